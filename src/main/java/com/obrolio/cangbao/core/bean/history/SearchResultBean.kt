/*
 * Groups five search sections that Gson reads from one JSON object, each under its own key,
 * including two AuctionGoods sections and a Seller.
 */
package com.obrolio.cangbao.core.bean.history

import com.google.gson.annotations.SerializedName

data class SearchResultBean(
    @SerializedName("global_goods")
    val global_goods: AuctionGoods,
    @SerializedName("normal_goods")
    val normal_goods: AuctionGoods,
    @SerializedName("auction_hall")
    val auction_hall: AuctionClub,
    @SerializedName("auction_house")
    val auction_house: AuctionHouse,
    @SerializedName("seller")
    val seller: Seller
)
