/*
 * Binds each coupon that can be applied to the current selection into the shared coupon row
 * layout, and marks the one currently chosen. BaseQuickAdapter calls convert per bound row. Texts
 * come from the item and its nested coupon, then the tick, icon and flag follow is_choose,
 * use_type and status. Taps anywhere on the cl container reach the host through its child-click
 * listener.
 */
package com.obrolio.cangbao.ui.coupons.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.obrolio.cangbao.R
import com.obrolio.cangbao.core.bean.coupons.ChooseCouponBean
import com.obrolio.cangbao.utils.TimeU

/**
 * Describe 选择优惠券可以用的
 */
class ChooseUseCouponsRecyclerViewAdapter(layout: Int, data: List<ChooseCouponBean.UsableBean>) :
        BaseQuickAdapter<ChooseCouponBean.UsableBean, BaseViewHolder>(layout, data) {


    constructor(data: List<ChooseCouponBean.UsableBean>) : this(R.layout.item_coupons, data)

    override fun convert(helper: BaseViewHolder, item: ChooseCouponBean.UsableBean) {
        val coupon = item.coupon

        // The text rules match the other coupon lists: use_type 1 gives domestic strings and any
        // other value gives global ones, and the period is two yyyy.MM.dd dates joined by a
        // hyphen. Only cl is registered for clicks, so the whole row acts as the choice target.
        helper
                .setText(R.id.money_tv, coupon.money.toString())
                .setText(R.id.pay_money_tv, coupon.condition_desc)
                .setText(R.id.global_tv, if (item.use_type == 1) mContext.getString(R.string.domestic_auc) else mContext.getString(R.string.global_auc))
                .setText(R.id.global_use_tv, if (item.use_type == 1) mContext.getString(R.string.user_for_domestic_paipai) else mContext.getString(R.string.user_for_foreign_paipai))
                .setText(R.id.time_tv, TimeU.TimeStamp2Date(item.use_start_time.toString(), "yyyy.MM.dd") + "-" + TimeU.TimeStamp2Date(item.use_end_time.toString(), "yyyy.MM.dd"))
                .addOnClickListener(R.id.cl)


        val use_type = item.use_type

        val ivIcon = helper.getView<ImageView>(R.id.view)
        val globalTv = helper.getView<TextView>(R.id.global_tv)
        val useTv = helper.getView<TextView>(R.id.use_tv)
        // The use button plays no part in this list and is hidden, and selection goes through the
        // cl click instead.
        useTv.visibility = View.GONE
        val timeTv = helper.getView<TextView>(R.id.time_tv)
        val userDecTv = helper.getView<TextView>(R.id.user_dec_tv)

        val status = item.status
        val color = mContext.resources.getColor(R.color.tab_unselect_color, mContext.theme)
        val swipeMenu: SwipeMenuLayout = helper.getView(R.id.sml)
        //不能滑动
        swipeMenu.setSwipeEnable(false)
        // The tick is visible only when is_choose is exactly 1, and any other value hides it.
        val chooseIv = helper.getView<ImageView>(R.id.chooseed_iv)
        val is_choose = item.is_choose
        if (is_choose == 1) {
            //已经选中了，
            chooseIv.visibility = View.VISIBLE
        } else {
            chooseIv.visibility = View.GONE
        }
        // A status of 0 shows the active domestic or global icon and flag, while any non-zero
        // status swaps in the used-style drawables and greys the time and description texts.
        // Colours are written only in the non-zero branch. For use_type values other than 1 and 3,
        // the icon and flag stay as they were.
        when (use_type) {
            1 -> {
                if (status == 0) {
                    ivIcon.setImageDrawable(mContext.getDrawable(R.drawable.icon_coupons_domestic_use))
                    globalTv.background = mContext.getDrawable(R.drawable.coupon_flag_domestic_tv_bg)
                } else {
                    ivIcon.setImageDrawable(mContext.getDrawable(R.drawable.icon_coupons_domestic_nouse))
                    globalTv.background = mContext.getDrawable(R.drawable.coupon_flag_domestic_used_tv_bg)

                    timeTv.setTextColor(color)
                    userDecTv.setTextColor(color)

                }
            }
            3 -> {
                if (status == 0) {
                    ivIcon.setImageDrawable(mContext.getDrawable(R.drawable.icon_coupons_global_use))
                    globalTv.background = mContext.getDrawable(R.drawable.coupon_flag_global_tv_bg)
                } else {
                    ivIcon.setImageDrawable(mContext.getDrawable(R.drawable.icon_coupons_global_nouse))
                    globalTv.background = mContext.getDrawable(R.drawable.coupon_flag_global_used_tv_bg)
                    timeTv.setTextColor(color)
                    userDecTv.setTextColor(color)
                }
            }
        }

    }


}
