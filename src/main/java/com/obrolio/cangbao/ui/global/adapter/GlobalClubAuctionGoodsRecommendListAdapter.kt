/*
 * Binds each recommended auction lot to a grid card: spacing, a square cover image sized from the
 * screen width, title, start time, club name, price and collect icon. The club name on every card
 * comes from mAuction, which is set by the constructor and can be replaced through setauction.
 * convert reads mAuction at bind time, so a new value shows only on cards bound after the change.
 * Taps on the collect icon are passed on to the adapter's child click listener rather than handled
 * here.
 */
package com.obrolio.cangbao.ui.global.adapter

import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obrolio.cangbao.R
import com.obrolio.cangbao.component.constant.Constants
import com.obrolio.cangbao.core.bean.AuctionGoodsBean
import com.obrolio.cangbao.utils.CommonUtils
import com.obrolio.cangbao.utils.DensityUtil
import com.obrolio.cangbao.utils.ImageLoader
import com.obrolio.cangbao.utils.TimeU
import com.obrolio.cangbao.widget.card.CardView

class GlobalClubAuctionGoodsRecommendListAdapter(data: List<AuctionGoodsBean.RecommendListBean>, auction: String) :
BaseQuickAdapter<AuctionGoodsBean.RecommendListBean, BaseViewHolder>(R.layout.item_global_auction_goods, data) {

    internal var mAuction: String = ""

    init {
        mAuction = auction
    }


    fun setauction(auction: String){
        mAuction = auction
    }

    override fun convert(helper: BaseViewHolder?, item: AuctionGoodsBean.RecommendListBean?) {
        var layoutParams: ViewGroup.LayoutParams? = null

        val cardView = helper!!.getView<CardView>(R.id.card_view)

        //调整item的间隙
        layoutParams = cardView.layoutParams
        val params: GridLayoutManager.LayoutParams
        // Both branches give the same 5dp start and end margins, so even and odd columns are
        // spaced alike. The cast requires the list to be laid out by a GridLayoutManager.
        when (helper.adapterPosition % 2) {
            0 -> {
                params = layoutParams as GridLayoutManager.LayoutParams
                params.marginStart = CommonUtils.dp2px(5f)
                params.marginEnd = CommonUtils.dp2px(5f)
            }
            else -> {
                params = layoutParams as GridLayoutManager.LayoutParams
                params.marginStart = CommonUtils.dp2px(5f)
                params.marginEnd = CommonUtils.dp2px(5f)
            }
        }

        //调整图片的大小
        val imageView = helper.getView<ImageView>(R.id.global_shop_icon)
        val imageParams = imageView.layoutParams
        // Example: a 1080px-wide screen at density 3 gives 540 - 60 = 480px. The height is then
        // set to the same value, which keeps the image square.
        imageParams.width = mContext.resources.displayMetrics.widthPixels / 2 - DensityUtil.dip2px(mContext, 20f)
        imageParams.height = imageParams.width
        imageView.layoutParams = imageParams
        ImageLoader.LoadCornersImage(mContext, item!!.cover, helper.getView(R.id.global_shop_icon), 10)

        if (!TextUtils.isEmpty(item.title)) {
            helper.setText(R.id.global_shop_name, item.title)
        } else {
            helper.setText(R.id.global_shop_name, "")
        }
        if (!TextUtils.isEmpty(item.start_time.toString())) {
            // start_time is multiplied by 1000, so it is treated as seconds, before TimeU formats
            // it to the second.
            helper.setText(R.id.start_time, TimeU.formatTime(item.start_time.toLong() * 1000, "yyyy-MM-dd HH:mm:ss"))
        }
        helper.setText(R.id.auc_club_name, mAuction)

        // When now_price is 0, the start price label and start_price are shown instead. For
        // example, symbol "$" with start_price 500 shows "$500".
        if (item.now_price == 0) {
            helper.setText(R.id.price_title, mContext.getString(R.string.start_price))
            helper.setText(R.id.rate_price, String.format("%s%d", item.currency_symbol, item.start_price))
        } else {
            helper.setText(R.id.price_title, mContext.getString(R.string.now_price))
            helper.setText(R.id.rate_price, String.format("%s%d", item.currency_symbol, item.now_price))
        }

        val collect_icon = helper.getView<ImageView>(R.id.collect_icon)

        // The filled icon is shown only when isCollect equals Constants.IS_COLLECTION; any other
        // value shows the outline icon.
        if (item.isCollect == Constants.IS_COLLECTION){
            collect_icon.setImageResource(R.drawable.paipin_icon_shoucang_mian)
        }else{
            collect_icon.setImageResource(R.drawable.paipin_icon_shoucang_xian)
        }
        // Registers the icon for BaseQuickAdapter's child click callback, so whoever sets that
        // listener handles the collect tap.
        helper.addOnClickListener(R.id.collect_icon)

    }
}
