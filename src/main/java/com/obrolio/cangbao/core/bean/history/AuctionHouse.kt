/*
 * Holds a JSON object read by Gson: the "count" number and the "data" list of GlobalRowBean
 * entries.
 */
package com.obrolio.cangbao.core.bean.history

import com.google.gson.annotations.SerializedName
import com.obrolio.cangbao.core.bean.global.GlobalRowBean

data class AuctionHouse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("data")
    val `data`: List<GlobalRowBean>
)
