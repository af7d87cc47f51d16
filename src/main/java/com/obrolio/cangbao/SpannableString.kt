/*
 * Builds a styled text from content, applies one ColorClickSpan per WenWanSpanBean over that
 * bean's start to end range, then puts the result on the TextView.
 */
package com.obrolio.cangbao

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView

import com.obrolio.cangbao.utils.span.SpannableStringUtil
import com.obrolio.cangbao.utils.span.WenWanSpanBean

import java.util.ArrayList

class SpannableString {
    fun createColorSpan(content: String, textView: TextView, list: ArrayList<WenWanSpanBean>) {
        // Written with the full package name because this class's own name hides
        // android.text.SpannableString.
        val spannable = android.text.SpannableString(content)
        for (bean in list) {
            // The start and end values must lie within content, or setSpan throws.
            // INCLUSIVE_EXCLUSIVE means text inserted at the start is covered and text inserted at
            // the end is not.
            spannable.setSpan(
                SpannableStringUtil.ColorClickSpan(
                    bean.color,
                    bean.spanClickListener, bean.isBold, bean.isUnderLine
                ), bean!!.start, bean.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Without a movement method, the TextView does not pass taps on to its spans.
        textView.movementMethod =
            LinkMovementMethod.getInstance()
        // Zero is a fully transparent color, so a tapped span shows no highlight background.
        textView.highlightColor = 0
        textView.text = spannable
    }
}
