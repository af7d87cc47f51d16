/*
 * Gson fills the auction, goods_id and create_time keys. isSelect and isManager have no
 * annotation, so Gson matches them by field name.
 */
package com.obrolio.cangbao.core.bean.collect

import com.google.gson.annotations.SerializedName
import com.obrolio.cangbao.core.bean.global.GlobalClubBean

data class CollectGlobalClubBean(
  @SerializedName("auction") val globalClubBean: GlobalClubBean,
  @SerializedName("goods_id") val goods_id: Int,
  @SerializedName("create_time") val create_time: Long,
  var isSelect: Boolean,
  var isManager: Boolean
)
