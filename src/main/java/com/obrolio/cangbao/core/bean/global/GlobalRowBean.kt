/*
 * Carries one row of a list as Gson fills it from the matching JSON keys. It is read-only and,
 * being a data class, compares and hashes by all fourteen properties.
 */
package com.obrolio.cangbao.core.bean.global

import com.google.gson.annotations.SerializedName
import com.obrolio.cangbao.core.bean.User

/**
 * Besides the nested user object, the row keeps user_icon and nick_name as plain strings. bg_color
 * and logo_type are kept as raw strings, with no parsing here.
 */
data class GlobalRowBean(@SerializedName("id")
                         val id:Int,
                         @SerializedName("user_id")
                         val user_id:Int,
                         @SerializedName("auctions_num")
                         val auctions_num:Int,
                         @SerializedName("goods_num")
                         val goods_num:Int,
                         @SerializedName("address")
                         val address:String,
                         @SerializedName("status")
                         val status:Int,
                         @SerializedName("user")
                         val user:User,
                         @SerializedName("bg_color")
                         val bg_color:String,
                         @SerializedName("logo_type")
                         val logo_type:String,
                         @SerializedName("cover")
                         val cover:String,
                         @SerializedName("logo")
                         val logo:String,
                         @SerializedName("name")
                         val name:String,
                         @SerializedName("user_icon")
                         val user_icon:String,
                         @SerializedName("nick_name")
                         val nick_name:String)
