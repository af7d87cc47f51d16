/*
 * Immutable record wrapping a nested Coupon with ids, status flags and Int times; data-class
 * equality compares all twelve fields.
 */
package com.obrolio.cangbao.core.bean.coupons

data class CouponListBean(
    val coupon: Coupon,
    val coupon_id: Int,
    val id: Int,
    val is_del: Int,
    val pack_id: Int,
    val send_time: Int,
    val status: Int,
    val use_end_time: Int,
    val use_start_time: Int,
    val use_time: Int,
    val use_type: Int,
    val user_id: Int
)
