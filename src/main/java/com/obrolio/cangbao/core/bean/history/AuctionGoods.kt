/*
 * Holds a JSON object read by Gson: the "count" number and the "data" list of AuctionGoodsBean
 * entries.
 */
package com.obrolio.cangbao.core.bean.history

import com.google.gson.annotations.SerializedName
import com.obrolio.cangbao.core.bean.AuctionGoodsBean

data class AuctionGoods(
    @SerializedName("count")
    val count: Int,
    @SerializedName("data")
    val `data`: List<AuctionGoodsBean>
)
