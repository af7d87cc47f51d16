/*
 * Callback interface with one method that takes no arguments and returns nothing.
 */
package com.cb.esale.utils.spannable

interface SpanClickListener {
    fun spanClickListener()
}
