/*
 * Immutable pair of cover strings, hall_cover and house_cover, compared by value.
 */
package com.obrolio.cangbao.core.bean.global

data class GlobalTopIconBean(val hall_cover:String,
                            val house_cover:String)
