/*
 * Holds one goods item as parsed from JSON, with every field preset to an empty string or zero, so
 * keys missing from the payload keep those values. The fields cover listing data, order in the
 * room, stock and sales, and auction and draw settings.
 */
package com.obrolio.cangbao.core.bean.qinu

import com.google.gson.annotations.SerializedName

/**
 * The sale price is stored as text, while the auction prices are whole numbers.
 */
class GoodsBean {
    /**
     * 商品id
     */
    var goods_id: String = ""
    /**
     * 店铺id
     */
    var user_id: String = ""
    /**
     * 商品展示图
     */
    var cover: String = ""
    /**
     * 商品标题
     */
    var title: String = ""
    /**
     * 商品售价
     */
    var sell_price: String = ""
    /**
     * 直播间商品顺序
     */
    var order: Int = 0
    /**
     * 商品状态
     */
    var status: Int = 0
    /**
     * 拍卖-加价幅度
     */
    var range_price: Int = 0
    /**
     * 抽奖-时间
     */
    var end_time: Int = 0
    /**
     * 拍卖-结束时间
     */
    var set_end_time: Int = 0
    /**
     * 拍卖-保证金
     */
    var deposit_price: Int = 0
    /**
     * 拍卖-起拍价
     */
    var start_price: Int = 0
    /**
     * 拍卖-出价
     */
    var now_price: Int = 0
    /**
     * 商品库存
     */
    var stock: Int = 0
    /**
     * 商品销售数量
     */
    var sale_num: Int = 0
    /**
     * 对应接口字段 return
     */

    @SerializedName("return")
    var isReturn: Int = 0


}
