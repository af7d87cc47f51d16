/*
 * Draws a span's text over a filled rounded rectangle, padded by the radius on each side. getSize
 * stores the padded width in mSize and draw reuses it, so draw depends on the layout having
 * measured the same range first.
 */
package com.obrolio.cangbao.utils.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * 背景带有圆角的span，在每个字符上设置也会产生间隙
 */
class RadiusBackgroundSpan(private val mColor: Int, private val mRadius: Int,val textColor:Int=-999) :
    ReplacementSpan() {
    private var mSize = 0

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Example: text measuring 40.5 px with radius 3 gives (40.5 + 6).toInt() = 46, and the
        // text is drawn from x + 3 inside that width.
        mSize = (paint.measureText(text, start, end) + mRadius * 2).toInt()
        return mSize
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int,
        paint: Paint
    ) {
        val color = paint.color
        paint.color = mColor
        paint.isAntiAlias = true
        //背景矩形：以基线为准，上至ascent，下至descent
        val rect = RectF(
            x + 0.toFloat(), y + paint.ascent(),
            x + mSize, y + paint.descent()
        )
        canvas.drawRoundRect(
            rect,
            mRadius.toFloat(),
            mRadius.toFloat(),
            paint
        )
        // -999 means no text color was given, so the paint's original color is put back.
        if (textColor!=-999){
            paint.color = textColor
            paint.isFakeBoldText = false
        }else{
            paint.color = color
        }
        canvas.drawText(text, start, end, x + mRadius, y.toFloat(), paint)
    }

}
