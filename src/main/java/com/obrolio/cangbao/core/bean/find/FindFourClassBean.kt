/*
 * Immutable data holder; image is an Int, unlike the String flag and titles.
 */
package com.obrolio.cangbao.core.bean.find

data class FindFourClassBean(
    val flag: String,
    val id: Int,
    val image: Int,
    val title1: String,
    val title2: String
)
