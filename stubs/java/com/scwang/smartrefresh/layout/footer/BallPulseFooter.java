/* Stand-in for SmartRefreshLayout 1.1.0-alpha (com.scwang.smartrefresh): a small working rewrite of the members the app calls, not the original library. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A footer of three balls that pulse (in the animating colour) while loading. */
public class BallPulseFooter extends View implements RefreshFooter {

    private static final long PERIOD = 750;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mNormalColor = 0xffeeeeee;
    private int mAnimatingColor = 0xffe75946;
    private boolean mManualAnimatingColor;
    private boolean mAnimating;
    private long mStartTime;

    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(dp(60));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Colour of the balls while loading. */
    public BallPulseFooter setAnimatingColor(int color) {
        mAnimatingColor = color;
        mManualAnimatingColor = true;
        invalidate();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (!mManualAnimatingColor && colors.length > 0) {
            mAnimatingColor = colors[0];
            invalidate();
        }
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        boolean animating = newState == RefreshState.Loading;
        if (animating && !mAnimating) {
            mStartTime = SystemClock.uptimeMillis();
        }
        mAnimating = animating;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = dp(4);
        float gap = dp(6);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        long elapsed = SystemClock.uptimeMillis() - mStartTime;
        mPaint.setColor(mAnimating ? mAnimatingColor : mNormalColor);
        for (int i = 0; i < 3; i++) {
            float scale = 1f;
            if (mAnimating) {
                // each ball shrinks and grows once per period, the next one a third of a period later
                double phase = ((elapsed + i * PERIOD / 3) % PERIOD) / (double) PERIOD;
                scale = (float) (0.4 + 0.6 * Math.abs(Math.cos(Math.PI * phase)));
            }
            canvas.drawCircle(cx + (i - 1) * (2 * radius + gap), cy, radius * scale, mPaint);
        }
        if (mAnimating) {
            postInvalidateOnAnimation();
        }
    }
}
