/* Stand-in for SmartRefreshHeader 1.1.0-alpha (com.scwang.smartrefresh.header.DeliveryHeader): a small working rewrite, not the original library. */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * A header drawing a parcel under a parachute: it comes down with the pull and sways while refreshing.
 * Primary colours: [0] background, [1] drawing colour.
 */
public class DeliveryHeader extends View implements RefreshHeader {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mBackgroundColor;
    private int mDrawColor = 0xff999999;
    private float mPercent;
    private boolean mRefreshing;
    private long mStartTime;

    public DeliveryHeader(Context context) {
        this(context, null);
    }

    public DeliveryHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(dp(100));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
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
        if (colors.length > 0) {
            mBackgroundColor = colors[0];
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mDrawColor = colors[1];
        }
        invalidate();
    }

    @Override
    public void onMoving(float percent, int offset, int height) {
        mPercent = Math.min(percent, 1f);
        invalidate();
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        boolean refreshing = newState == RefreshState.Refreshing;
        if (refreshing && !mRefreshing) {
            mStartTime = SystemClock.uptimeMillis();
        }
        mRefreshing = refreshing;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float box = dp(20);
        float cx = w / 2f;
        float progress = mRefreshing ? 1f : mPercent;
        float boxTop = h * 0.55f * progress;
        canvas.save();
        if (mRefreshing) {
            float t = (SystemClock.uptimeMillis() - mStartTime) / 600f;
            canvas.rotate((float) (12 * Math.sin(t * Math.PI)), cx, boxTop - box);
        }
        mPaint.setColor(mDrawColor);
        mPaint.setStyle(Paint.Style.FILL);
        // parachute canopy
        mRect.set(cx - box * 1.5f, boxTop - box * 2.2f, cx + box * 1.5f, boxTop - box * 0.6f);
        canvas.drawArc(mRect, 180, 180, true, mPaint);
        // strings
        mPaint.setStrokeWidth(dp(1));
        canvas.drawLine(cx - box * 1.5f, boxTop - box * 1.4f, cx - box / 2, boxTop, mPaint);
        canvas.drawLine(cx + box * 1.5f, boxTop - box * 1.4f, cx + box / 2, boxTop, mPaint);
        // parcel
        canvas.drawRect(cx - box / 2, boxTop, cx + box / 2, boxTop + box, mPaint);
        mPaint.setColor(mBackgroundColor == 0 ? 0xffffffff : mBackgroundColor);
        canvas.drawLine(cx - box / 2, boxTop + box / 2, cx + box / 2, boxTop + box / 2, mPaint);
        canvas.restore();
        if (mRefreshing) {
            postInvalidateOnAnimation();
        }
    }
}
