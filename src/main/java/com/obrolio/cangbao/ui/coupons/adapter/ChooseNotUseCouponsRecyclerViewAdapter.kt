/*
 * Binds each coupon that cannot be applied to the current selection into the shared coupon row
 * layout, and draws it in a greyed, inactive style. BaseQuickAdapter calls convert once per bound
 * row. The method fills the texts from the item and its nested coupon, then restyles the icon,
 * flag and action views according to use_type.
 */
package com.obrolio.cangbao.ui.coupons.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.obrolio.cangbao.R
import com.obrolio.cangbao.core.bean.coupons.ChooseCouponBean
import com.obrolio.cangbao.utils.TimeU

/**
 * Describe 选择优惠券 不能用的优惠券列表
 */
class ChooseNotUseCouponsRecyclerViewAdapter(layout: Int, data: List<ChooseCouponBean.DisabledBean>) :
        BaseQuickAdapter<ChooseCouponBean.DisabledBean, BaseViewHolder>(layout, data) {


    /**
     * Fixes the row layout to item_coupons, the same layout each of the coupon list adapters here
     * uses.
     */
    constructor(data: List<ChooseCouponBean.DisabledBean>) : this(R.layout.item_coupons, data)

    override fun convert(helper: BaseViewHolder, item: ChooseCouponBean.DisabledBean) {
        val coupon = item.coupon

        // A use_type of 1 picks the domestic flag and usage strings, and every other value, not
        // only 3, falls back to the global strings. The period is both timestamps formatted as
        // yyyy.MM.dd and joined by a hyphen. Registering delete_tv and use_tv lets the host's
        // child-click listener receive taps on them.
        helper
                .setText(R.id.money_tv, coupon.money.toString())
                .setText(R.id.pay_money_tv, coupon.condition_desc)
                .setText(R.id.global_tv, if (item.use_type == 1) mContext.getString(R.string.domestic_auc) else mContext.getString(R.string.global_auc))
                .setText(R.id.global_use_tv, if (item.use_type == 1) mContext.getString(R.string.user_for_domestic_paipai) else mContext.getString(R.string.user_for_foreign_paipai))
                .setText(R.id.time_tv, TimeU.TimeStamp2Date(item.use_start_time.toString(), "yyyy.MM.dd") + "-" + TimeU.TimeStamp2Date(item.use_end_time.toString(), "yyyy.MM.dd"))
                .addOnClickListener(R.id.delete_tv)
                .addOnClickListener(R.id.use_tv)

        val use_type = item.use_type

        val ivIcon = helper.getView<ImageView>(R.id.view)
        val globalTv = helper.getView<TextView>(R.id.global_tv)
        val useTv = helper.getView<TextView>(R.id.use_tv)
        val timeTv = helper.getView<TextView>(R.id.time_tv)
        val userDecTv = helper.getView<TextView>(R.id.user_dec_tv)
        val color = mContext.resources.getColor(R.color.tab_unselect_color, mContext.theme)
        val swipeMenu: SwipeMenuLayout = helper.getView(R.id.sml)
        //不能滑动
        swipeMenu.setSwipeEnable(false)
        // Both branches grey the use, time and description texts with tab_unselect_color and clear
        // use_tv's text and background, so no action is offered. They differ only in the domestic
        // or global icon and flag. For a use_type other than 1 or 3, this method leaves these
        // views untouched.
        when (use_type) {
            1 -> {
                ivIcon.setImageDrawable(mContext.getDrawable(R.drawable.icon_coupons_domestic_nouse))
                globalTv.background = mContext.getDrawable(R.drawable.coupon_flag_domestic_used_tv_bg)
                useTv.setTextColor(color)
                timeTv.setTextColor(color)
                useTv.text = ""
                userDecTv.setTextColor(color)
                useTv.background = null
            }
            3 -> {
                ivIcon.setImageDrawable(mContext.getDrawable(R.drawable.icon_coupons_global_nouse))
                globalTv.background = mContext.getDrawable(R.drawable.coupon_flag_global_used_tv_bg)
                useTv.setTextColor(color)
                timeTv.setTextColor(color)
                useTv.text = ""
                userDecTv.setTextColor(color)
                useTv.background = null

            }
        }

    }


}
