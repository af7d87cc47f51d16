/* Stand-in for ZoomPreviewPicture (com.previewlibrary.wight.BezierBannerView): a dot page indicator that
 * follows a ViewPager (plain circles, no bezier animation). Not the original library. */
package com.previewlibrary.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class BezierBannerView extends View implements ViewPager.OnPageChangeListener {
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mNormalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private ViewPager mViewPager;
    private int mCount;
    private int mSelected;

    public BezierBannerView(Context context) {
        this(context, null);
    }

    public BezierBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BezierBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 4 * density;
        mSpacing = 12 * density;
        mSelectedPaint.setColor(Color.WHITE);
        mNormalPaint.setColor(0x88FFFFFF);
    }

    /** Follows the pager: one dot per page, the current page highlighted. */
    public void attachToViewpager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        mCount = adapter == null ? 0 : adapter.getCount();
        mSelected = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(this);
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() {
        return mSelected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (mCount <= 0 ? 0 : (mCount - 1) * mSpacing + 2 * mRadius * mCount) + getPaddingLeft() + getPaddingRight();
        int h = (int) (2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCount <= 0) {
            return;
        }
        float total = (mCount - 1) * mSpacing + 2 * mRadius * mCount;
        float x = (getWidth() - total) / 2f + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            canvas.drawCircle(x, y, mRadius, i == mSelected ? mSelectedPaint : mNormalPaint);
            x += 2 * mRadius + mSpacing;
        }
    }

    /**
     * Scroll offsets are ignored, so the highlight jumps when a page is selected; the library's
     * indicator moves its dot along with the drag.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
