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
 * 圆形进度：a disc that fills from the bottom up with the percentage written in its centre.
 */
public class CircleProgress extends View {

    private final Paint mFinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;
    private int mMax = 100;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFinishedPaint.setColor(Color.parseColor("#CCFF3740"));
        mUnfinishedPaint.setColor(Color.parseColor("#66000000"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setProgress(int progress) {
        // Progress is clamped to 0..max.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setMax(int max) {
        // A max of zero or less is ignored, which keeps the divisions in onDraw valid.
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    public int getMax() {
        return mMax;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float diameter = Math.min(getWidth(), getHeight());
        float left = (getWidth() - diameter) / 2f;
        float top = (getHeight() - diameter) / 2f;
        mRect.set(left, top, left + diameter, top + diameter);
        // The height of the filled part, measured from the bottom. For example, 50 of 100 on a
        // 200px disc gives 100px.
        float yHeight = (float) mProgress / mMax * diameter;
        float radius = diameter / 2f;
        // Half the angle of the filled arc is acos((r - y) / r). y = 0 gives 0°, y = r gives 90°,
        // and y = 2r gives 180°.
        float angle = (float) (Math.acos((radius - yHeight) / radius) * 180 / Math.PI);
        float startAngle = 90 + angle;
        float sweepAngle = 360 - angle * 2;
        // With a fill paint and no centre, drawArc fills the segment between the arc and its
        // chord. This gives the empty part, running from the lower left of the fill line over the
        // top.
        canvas.drawArc(mRect, startAngle, sweepAngle, false, mUnfinishedPaint);
        canvas.save();
        // An arc centred on 270° (the top), turned 180° about the centre, becomes the filled
        // segment at the bottom.
        canvas.rotate(180, mRect.centerX(), mRect.centerY());
        canvas.drawArc(mRect, 270 - angle, angle * 2, false, mFinishedPaint);
        canvas.restore();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // The percentage is an integer and is truncated. For example, 33 of 70 shows 47%. The
        // ascent and descent offset centres the text vertically.
        canvas.drawText(mProgress * 100 / mMax + "%", mRect.centerX(), mRect.centerY() - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }
}
