/*
 * Holds a JSON object read by Gson that pairs a "scroll_id" string with a "list" of
 * AuctionGoodsBean entries.
 */
package com.obrolio.cangbao.core.bean.history

import com.google.gson.annotations.SerializedName
import com.obrolio.cangbao.core.bean.AuctionGoodsBean

data class SearchResultGlobalGoods(
    @SerializedName("scroll_id")
    val scroll_id: String,
    @SerializedName("list")
    val list: List<AuctionGoodsBean>
)
