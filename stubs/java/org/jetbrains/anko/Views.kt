/* Stand-in for Anko commons (org.jetbrains.anko): View.find<T>(id) and TextView.textColor. Not the original library. */
package org.jetbrains.anko

import android.view.View
import android.widget.TextView

@Suppress("UNCHECKED_CAST")
inline fun <reified T : View> View.find(id: Int): T =
    findViewById<View>(id) as T? ?: throw IllegalStateException("View ID $id not found in ${javaClass.name}")

/**
 * Anko's getter for textColor throws, but this one reads currentTextColor.
 */
var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)
