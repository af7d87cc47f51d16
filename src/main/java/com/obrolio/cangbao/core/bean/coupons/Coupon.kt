/*
 * Immutable data class holding one coupon's id, name, money and condition values.
 */
package com.obrolio.cangbao.core.bean.coupons

data class Coupon(
    val condition: Int,
    val condition_desc: String,
    val coupon_id: Int,
    val money: Int,
    val name: String
)
