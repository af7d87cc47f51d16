/*
 * Builds styled strings for TextViews: clickable colored ranges, a full-length gradient, and a tag
 * prefix drawn on a rounded red background. The createColorSpan overloads place ColorClickSpan
 * instances and then switch the TextView to LinkMovementMethod, which is what routes taps to each
 * span's onClick.
 */
package com.obrolio.cangbao.utils.span

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.cb.esale.utils.spannable.SpanClickListener

import java.util.ArrayList

object SpannableStringUtil {
    /**
     * 设置局部文字颜色变化、局部文字字体加粗
     * @param content 源文字
     * @param textView TextView控件
     * @param list span集合
     */
    fun createColorSpan(content: String, textView: TextView, list: ArrayList<WenWanSpanBean>) {
        val ssb = SpannableString(content)
        // Each bean's start..end must lie within content, as setSpan rejects out-of-range indices;
        // an empty list still sets the plain text.
        for (colorSpanBean in list) {
            ssb.setSpan(ColorClickSpan(colorSpanBean.color, colorSpanBean.spanClickListener, colorSpanBean.isBold),colorSpanBean.start, colorSpanBean.end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the ClickableSpans draw but never receive clicks; a
        // transparent highlight hides the pressed-link highlight.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
        textView.text = ssb
    }
    /**
     * 设置局部文字颜色变化、局部文字字体加粗
     * @param content 源文字
     * @param textView TextView控件
     * @param colorSpanBean span bean
     */
    fun createColorSpan(content: String, textView: TextView, colorSpanBean: WenWanSpanBean) {
        val ssb = SpannableString(content)
        ssb.setSpan(ColorClickSpan(colorSpanBean.color, colorSpanBean.spanClickListener, colorSpanBean.isBold),colorSpanBean.start, colorSpanBean.end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
        textView.text = ssb
    }
    /**
     * 渐变色字体
     * @param string 文字
     * @param colors 渐变色
     * @return 渐变色字体串
     */
    fun getGradientSpan(string: String,colors:IntArray): SpannableStringBuilder {
        val txt=string
        val builder = SpannableStringBuilder(txt)
        builder.setSpan(LinearGradientFontSpan(colors), 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
    fun packGoodsTag(tag: String,name: String): SpannableString {
        val bg = RadiusBackgroundSpan(Color.parseColor("#F4152F"), 3,Color.WHITE)
        // Example: tag "ABC" and name "pen" give "ABC pen"; both spans cover indices 0..3, so the
        // space and name keep default styling.
        var txt=tag+" "+name
        val spannableString = SpannableString(txt)
        spannableString.setSpan(bg, 0, tag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // AbsoluteSizeSpan(13) uses pixels, not dip, since no dip flag is passed.
        spannableString.setSpan(
            AbsoluteSizeSpan(13),
            0,
            tag.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
    /**
     * 自定义ClickableSpan
     */
    class ColorClickSpan(
        private val textColor: Int,
        private val spanClickListener: SpanClickListener?,
        private val isBold: Boolean,
        private val isUnderlineText: Boolean = false
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            // A null listener leaves the span colored but does nothing on tap.
            spanClickListener?.spanClickListener()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The parent call applies link color and underline first; the following lines override
            // both, so the bean's color wins.
            super.updateDrawState(ds)
            //设置文本颜色
            ds.color = textColor
            //是否加粗
            ds.isFakeBoldText = isBold
            //是否显示下划线
            ds.isUnderlineText = isUnderlineText
        }
    }
}
