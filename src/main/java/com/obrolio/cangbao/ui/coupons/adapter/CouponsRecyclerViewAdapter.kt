/*
 * Binds each coupon in the user's coupon list to a row and styles it by region and state.
 * BaseQuickAdapter calls convert for every bound row. Texts come from the item and its nested
 * coupon, then use_type selects the domestic or global look, and status chooses between an active
 * use button and a greyed label. Clicks on delete_tv, use_tv and the cl container all go to the
 * host's child-click listener, which must tell them apart by view id.
 */
package com.obrolio.cangbao.ui.coupons.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obrolio.cangbao.R
import com.obrolio.cangbao.core.bean.coupons.CouponListBean
import com.obrolio.cangbao.utils.TimeU

class CouponsRecyclerViewAdapter(layout: Int, data: List<CouponListBean>) :
        BaseQuickAdapter<CouponListBean, BaseViewHolder>(layout, data) {


    constructor(data: List<CouponListBean>) : this(R.layout.item_coupons, data)

    override fun convert(helper: BaseViewHolder, item: CouponListBean) {
        val coupon = item.coupon

        // A use_type of 1 yields the domestic flag and usage strings, and every other value yields
        // the global ones. The period is the start and end timestamps, each formatted as
        // yyyy.MM.dd and joined by a hyphen.
        helper
                .setText(R.id.money_tv, coupon.money.toString())
                .setText(R.id.pay_money_tv, coupon.condition_desc)
                .setText(R.id.global_tv, if (item.use_type == 1) mContext.getString(R.string.domestic_auc) else mContext.getString(R.string.global_auc))
                .setText(R.id.global_use_tv, if (item.use_type == 1) mContext.getString(R.string.user_for_domestic_paipai) else mContext.getString(R.string.user_for_foreign_paipai))
                .setText(R.id.time_tv, TimeU.TimeStamp2Date(item.use_start_time.toString(), "yyyy.MM.dd") + "-" + TimeU.TimeStamp2Date(item.use_end_time.toString(), "yyyy.MM.dd"))
                .addOnClickListener(R.id.delete_tv)
                .addOnClickListener(R.id.use_tv)
                .addOnClickListener(R.id.cl)
        val use_type = item.use_type

        val ivIcon = helper.getView<ImageView>(R.id.view)
        val globalTv = helper.getView<TextView>(R.id.global_tv)
        val useTv = helper.getView<TextView>(R.id.use_tv)
        val timeTv = helper.getView<TextView>(R.id.time_tv)
        val userDecTv = helper.getView<TextView>(R.id.user_dec_tv)

        val status = item.status
        // This grey is shared by every inactive text. This getColor overload resolves the colour
        // without a theme, unlike the call in the choose adapters.
        val color = mContext.resources.getColor(R.color.tab_unselect_color)
        val globalUseTv = helper.getView<TextView>(R.id.global_use_tv)
        // Only use_type 1 and 3 are styled. For any other value, the icon, flag and colours keep
        // whatever the view already had.
        when (use_type) {
            1 -> {
                // A status of 0 means a usable coupon: it gets the active icon and flag plus a
                // coloured use button, and use_tv's text is not set here.
                if (status == 0) {
                    //未使用
                    ivIcon.setImageDrawable(mContext.getDrawable(R.drawable.icon_coupons_domestic_use))
                    globalTv.background = mContext.getDrawable(R.drawable.coupon_flag_domestic_tv_bg)
                    useTv.setTextColor(mContext.resources.getColor(R.color.color_5AADFF))
                    useTv.background = mContext.getDrawable(R.drawable.coupon_use_domestic_tv_bg)
                } else {
                    ivIcon.setImageDrawable(mContext.getDrawable(R.drawable.icon_coupons_domestic_nouse))
                    globalTv.background = mContext.getDrawable(R.drawable.coupon_flag_domestic_used_tv_bg)
                    useTv.setTextColor(color)
                    timeTv.setTextColor(color)
                    globalUseTv.setTextColor(mContext.resources.getColor(R.color.province_line_border))
                    // A status of 1 labels the button as used and 2 as expired. Any other non-zero
                    // status keeps the previous text, while the styling above still greys the row.
                    when (item.status) {
                        1 -> {
                            useTv.text = mContext.getString(R.string.usered)
                        }
                        2 -> {
                            useTv.text = mContext.getString(R.string.expired)
                        }
                    }
                    userDecTv.setTextColor(color)
                    useTv.background = null
                }

            }
            3 -> {
                // This mirrors the domestic branch, using the global drawables and button colour.
                if (status == 0) {
                    ivIcon.setImageDrawable(mContext.getDrawable(R.drawable.icon_coupons_global_use))
                    globalTv.background = mContext.getDrawable(R.drawable.coupon_flag_global_tv_bg)
                    useTv.setTextColor(mContext.resources.getColor(R.color.color_44336))
                    useTv.background = mContext.getDrawable(R.drawable.coupon_use_global_tv_bg)
                } else {
                    ivIcon.setImageDrawable(mContext.getDrawable(R.drawable.icon_coupons_global_nouse))
                    globalTv.background = mContext.getDrawable(R.drawable.coupon_flag_global_used_tv_bg)
                    useTv.setTextColor(color)
                    timeTv.setTextColor(color)
                    userDecTv.setTextColor(color)
                    globalUseTv.setTextColor(mContext.resources.getColor(R.color.province_line_border))
                    // These are the same status labels as in the domestic branch.
                    when (item.status) {
                        1 -> {
                            useTv.text = mContext.getString(R.string.usered)
                        }
                        2 -> {
                            useTv.text = mContext.getString(R.string.expired)
                        }
                    }
                    useTv.background = null
                }
            }
        }

    }


}
