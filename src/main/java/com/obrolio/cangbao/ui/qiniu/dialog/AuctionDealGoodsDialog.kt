/*
 * Looks up the cover image, goods name, bid count, user name, price and deal button views in
 * mRootView when initEventAndData runs, storing each in a lateinit field.
 */
package com.obrolio.cangbao.ui.qiniu.dialog

import android.widget.ImageView
import android.widget.TextView
import com.obrolio.cangbao.Api
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.fragment.AbstractSimpleDialogFragment

class AuctionDealGoodsDialog : AbstractSimpleDialogFragment() {

    private lateinit var cover: ImageView
    private lateinit var goodsName: TextView
    private lateinit var bidTimes: TextView
    private lateinit var userName: TextView
    private lateinit var price: TextView
    private lateinit var dealBtn: TextView
    /**
     * Assigned from outside; being lateinit, reading it before it has been set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var goodsBean: Api.GoodsInfo

    override fun initEventAndData() {
        initView()
    }

    override fun getLayout(): Int {
        return R.layout.auction_deal_goods_layout
    }

    /**
     * Every view field stays uninitialized until this runs, so no code may touch them before
     * initEventAndData.
     */
    private fun initView() {
        cover = mRootView.findViewById(R.id.img_cover)
        goodsName = mRootView.findViewById(R.id.tv_goods_name)
        bidTimes = mRootView.findViewById(R.id.tv_bid_times)
        userName = mRootView.findViewById(R.id.tv_user_name)
        price = mRootView.findViewById(R.id.tv_price)
        dealBtn = mRootView.findViewById(R.id.deal_btn)
    }

}
