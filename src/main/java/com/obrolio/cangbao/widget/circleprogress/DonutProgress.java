package com.obrolio.cangbao.widget.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 环形进度：a ring that fills clockwise from the top with the percentage in its centre.
 */
public class DonutProgress extends View {

    private final Paint mFinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mStrokeWidth;
    /**
     * Progress is a float, so fractional values such as the dialog's percentages are drawn without
     * rounding.
     */
    private float mProgress;
    private float mMax = 100;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        mFinishedPaint.setColor(Color.parseColor("#FF3740"));
        mFinishedPaint.setStyle(Paint.Style.STROKE);
        mFinishedPaint.setStrokeWidth(mStrokeWidth);
        mUnfinishedPaint.setColor(Color.parseColor("#DDDDDD"));
        mUnfinishedPaint.setStyle(Paint.Style.STROKE);
        mUnfinishedPaint.setStrokeWidth(mStrokeWidth);
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    /**
     * Progress out of getMax() (100 unless changed); values outside 0..max are clamped.
     */
    public void setProgress(float progress) {
        // Values outside 0..max are clamped here.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }

    public void setMax(float max) {
        // A max of zero or less is ignored, which keeps the divisions in onDraw valid.
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    public float getMax() {
        return mMax;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the path, so the diameter is reduced by one stroke width to
        // keep the ring inside the view. For example, a 100px view with an 18px stroke gives an
        // 82px diameter, inset 9px.
        float diameter = Math.min(getWidth(), getHeight()) - mStrokeWidth;
        float left = (getWidth() - diameter) / 2f;
        float top = (getHeight() - diameter) / 2f;
        mRect.set(left, top, left + diameter, top + diameter);
        // Progress becomes degrees. For example, 25 of 100 gives 90°.
        float sweep = mProgress / mMax * 360f;
        // The empty arc starts where the filled one ends, so they never overlap. -90° is the top.
        canvas.drawArc(mRect, -90 + sweep, 360 - sweep, false, mUnfinishedPaint);
        canvas.drawArc(mRect, -90, sweep, false, mFinishedPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // The cast truncates, so 99.6 shows as 99%.
        canvas.drawText((int) (mProgress / mMax * 100) + "%", mRect.centerX(), mRect.centerY() - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }
}
