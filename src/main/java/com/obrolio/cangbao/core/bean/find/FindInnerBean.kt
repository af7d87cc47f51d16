package com.obrolio.cangbao.core.bean.find

import com.obrolio.cangbao.core.bean.AuctionGoodsBean

/**
 * @Description: 发现内层
 */
data class FindInnerBean(
    val bidCountList: List<AuctionGoodsBean>, /* 参拍量 */
    val newestList: List<AuctionGoodsBean>, /* 最新开拍*/
    val findSlideBean: FindSlideBean //轮播
)
