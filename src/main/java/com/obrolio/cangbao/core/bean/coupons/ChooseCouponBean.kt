package com.obrolio.cangbao.core.bean.coupons

/**
 * Coupons of one order (coupon/usable/{order_id}), split into the ones the order can use and the
 * ones it cannot. Either list may be missing in the JSON and then stays null.
 */
data class ChooseCouponBean(
    val usable: MutableList<UsableBean>?,
    val disabled: MutableList<DisabledBean>?
) {

    /**
     * is_choose is local state: 1 marks the coupon picked for the order.
     */
    data class UsableBean(
        val coupon: Coupon,
        val coupon_id: Int,
        val id: Int,
        val status: Int,
        val use_end_time: Int,
        val use_start_time: Int,
        val use_type: Int,
        val user_id: Int,
        var is_choose: Int
    )

    data class DisabledBean(
        val coupon: Coupon,
        val coupon_id: Int,
        val id: Int,
        val status: Int,
        val use_end_time: Int,
        val use_start_time: Int,
        val use_type: Int,
        val user_id: Int
    )
}
