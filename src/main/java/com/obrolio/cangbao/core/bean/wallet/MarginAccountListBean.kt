package com.obrolio.cangbao.core.bean.wallet

/**
 * class ： 0 店铺入 1 商品会 2 商品退
 */
data class MarginAccountListBean(
    val amount: String, // 变动金额
    val `class`: Int, // 保证金 商品保证金等录入分类
    val completion_time: Int, // 时间
    val id: Int,
    val is_skip: Int, //   是否可跳转详情  0->否 1->是
    val mixed: Int, // 0 收入 1 支出
    val mode: String, // 来源
    val status: Int, // 状态
    val class_2: Int = 0 // 金额方向 1 -> 加 2 -> 减
)
