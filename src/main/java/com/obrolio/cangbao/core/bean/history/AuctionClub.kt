/*
 * Holds a JSON object read by Gson: the "count" number and the "data" list of GlobalClubBean
 * entries.
 */
package com.obrolio.cangbao.core.bean.history

import com.google.gson.annotations.SerializedName
import com.obrolio.cangbao.core.bean.global.GlobalClubBean

data class AuctionClub(
    @SerializedName("count")
    val count: Int,
    @SerializedName("data")
    val `data`: List<GlobalClubBean>
)
