/*
 * Holds one club or auction entry as Gson maps it from JSON keys, and flattens it into an Android
 * Parcel. writeToParcel writes primitives, strings and the preview image list in a fixed sequence.
 * The parcel constructor, reached through CREATOR.createFromParcel, reads them back in that same
 * sequence, so the two must change together.
 */
package com.obrolio.cangbao.core.bean.global

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obrolio.cangbao.core.bean.User

/**
 * Times are carried as Long, and is_collection, status and is_select as Int, matching the write
 * call used for each in the parcel.
 */
class GlobalClubBean(

    @SerializedName("id")
    var id:Int,
    @SerializedName("user_id")
    var user_id:Int,
    @SerializedName("cover")
    var cover:String,
    @SerializedName("name")
    var name:String,
    @SerializedName("translate_name")
    var translate_name:String,
    @SerializedName("address")
    var address:String,
    @SerializedName("preview_imgs")
    var preview_imgs:List<String>,
    @SerializedName("start_time")
    var start_time:Long,
    @SerializedName("end_time")
    var end_time:Long,
    @SerializedName("user")
    var user:User,
    @SerializedName("goods_num")
    var goods_num:Int,
    @SerializedName("user_auction")
    var user_auction:User,
    @SerializedName("translate_address")
    var translate_address:String,
    @SerializedName("is_collection")
    var is_collection:Int,
    @SerializedName("status")
    var status:Int,
    @SerializedName("auction_name")
    var auction_name:String,
    @SerializedName("is_select")
    var is_select:Int)
:Parcelable{
    // Reading the users back from a parcel is not implemented
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.createStringArrayList()?: arrayListOf(),
        parcel.readLong(),
        parcel.readLong(),
        TODO("user"),
        parcel.readInt(),
        TODO("user_auction"),
        parcel.readString()?:"",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()?:"",
        parcel.readInt()
    ) {

    }


    /**
     * Writes fifteen values and leaves out user and user_auction, so goods_num follows end_time
     * directly in the parcel. Strings use writeString and the image list uses writeStringList,
     * paired in the constructor with readString and createStringArrayList.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(id)
            writeInt(user_id)
            writeString(cover)
            writeString(name)
            writeString(translate_name)
            writeString(address)
            writeStringList(preview_imgs)
            writeLong(start_time)
            writeLong(end_time)
            writeInt(goods_num)
            writeString(translate_address)
            writeInt(is_collection)
            writeInt(status)
            writeString(auction_name)
            writeInt(is_select)
        }

    }



    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when rebuilding the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<GlobalClubBean> {
        override fun createFromParcel(parcel: Parcel): GlobalClubBean {
            return GlobalClubBean(parcel)
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<GlobalClubBean?> {
            return arrayOfNulls(size)
        }
    }
}
