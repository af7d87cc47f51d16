/*
 * Holds a room's goods count, all goods and live goods, both lists starting empty.
 */
package com.obrolio.cangbao.core.bean.qinu

class LiveGoodsBean {
    /**
     * 直播间内商品数
     */
    var count: Int = 0

    /**
     * 所有商品数据
     */
    var list: ArrayList<GoodsBean> = arrayListOf()

    /**
     * 直播中商品
     */
    var live_goods: ArrayList<GoodsBean> = arrayListOf()
}
