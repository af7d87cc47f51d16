package com.obrolio.cangbao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形头像：the image is clipped to the largest circle that fits the view.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // CENTER_CROP fills the whole view, so the circle clip below has no empty bands inside it.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mClipPath.reset();
        // The circle is half the smaller content side, centred in the padded area. For example,
        // 120x80 with no padding gives radius 40 at (60, 40). Padding wider than the view would
        // make the radius negative, so it is floored at 0.
        float radius = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) / 2f;
        float cx = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2f;
        mClipPath.addCircle(cx, cy, Math.max(0, radius), Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first size change the path is empty, and the image is drawn unclipped.
        if (mClipPath.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
