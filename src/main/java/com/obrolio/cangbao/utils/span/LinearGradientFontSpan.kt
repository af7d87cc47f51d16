package com.obrolio.cangbao.utils.span

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.style.ReplacementSpan

/**
 * 渐变色字体span：draws the covered text with a left-to-right LinearGradient through colors.
 * A single color is drawn flat.
 */
class LinearGradientFontSpan(private val colors: IntArray) : ReplacementSpan() {
    /**
     * Width from the last getSize call; the gradient spans exactly this width.
     */
    private var mSize = 0

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Stored because draw gets no width. draw relies on getSize having run first for the same
        // text.
        mSize = paint.measureText(text, start, end).toInt()
        // Keeps the line height of the plain text.
        if (fm != null) {
            val metrics = paint.fontMetricsInt
            fm.top = metrics.top
            fm.ascent = metrics.ascent
            fm.descent = metrics.descent
            fm.bottom = metrics.bottom
        }
        return mSize
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int,
        paint: Paint
    ) {
        val oldShader = paint.shader
        val oldColor = paint.color
        // An empty colors array draws the text with the paint unchanged.
        when {
            // The gradient runs horizontally from x to x + mSize. CLAMP repeats the end colours
            // beyond that range.
            colors.size >= 2 -> paint.shader = LinearGradient(
                x, 0f, x + mSize, 0f, colors, null, Shader.TileMode.CLAMP
            )
            colors.size == 1 -> paint.color = colors[0]
        }
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        // The Paint is shared with the rest of the line, so its shader and colour are restored for
        // the text drawn after.
        paint.shader = oldShader
        paint.color = oldColor
    }
}
