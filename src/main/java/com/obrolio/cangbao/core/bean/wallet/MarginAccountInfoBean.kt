/*
 * Carries two margin account amounts, both kept as strings, not numbers.
 */
package com.obrolio.cangbao.core.bean.wallet

data class MarginAccountInfoBean(
    val deposit_account: String,
    val freezing_amount: String
)
