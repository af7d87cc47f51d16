package com.obrolio.cangbao.widget.commentStarView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 评分星星：five stars in a row. Touching or sliding sets a whole-star rating (1 to 5) before the
 * click listener runs, so a click listener reads the new rating.
 */
public class StarBarView extends View {

    /**
     * The measure, draw and touch code all size and clamp to this count.
     */
    private static final int STAR_COUNT = 5;

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private final float mStarSize;
    private final float mStarSpacing;
    private float mStarRating;
    private boolean mIndicator;

    public StarBarView(Context context) {
        this(context, null);
    }

    public StarBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stars are 20dp wide with 6dp gaps.
        mStarSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        mStarSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        mFillPaint.setColor(Color.parseColor("#FFB300"));
        mEmptyPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    public void setStarRating(float rating) {
        // Clamped to 0..5. Fractions are allowed here, but touches only ever set whole stars.
        mStarRating = Math.max(0, Math.min(rating, STAR_COUNT));
        invalidate();
    }

    public float getStarRating() {
        return mStarRating;
    }

    /**
     * true makes the bar display-only (touches do not change the rating).
     */
    public void setIndicator(boolean indicator) {
        mIndicator = indicator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five stars and four gaps: 5×20 + 4×6 = 124dp plus padding. resolveSize lets an exact or
        // at-most spec win.
        int width = (int) (mStarSize * STAR_COUNT + mStarSpacing * (STAR_COUNT - 1)) + getPaddingLeft() + getPaddingRight();
        int height = (int) mStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mStarSpacing);
            buildStar(left, top, mStarSize);
            canvas.drawPath(mStarPath, mEmptyPaint);
            // The fill for this star. For example, a rating of 3.5 fills stars 0 to 2, half of
            // star 3, and none of star 4.
            float fill = Math.max(0, Math.min(1, mStarRating - i));
            if (fill > 0) {
                int save = canvas.save();
                // A partly filled star is clipped from its left edge, so only its left part gets
                // the fill colour.
                canvas.clipRect(left, top, left + mStarSize * fill, top + mStarSize);
                canvas.drawPath(mStarPath, mFillPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        mStarPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        // Ten points, 36° apart, alternate between the outer and inner radius. They start at -90°,
        // so the first tip points up.
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.toRadians(-90 + k * 36);
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A display-only or disabled bar gets the default View touch handling.
        if (mIndicator || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            // DOWN must return true, or the later MOVE and UP events are not delivered.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setStarRating(ratingAt(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
                setStarRating(ratingAt(event.getX()));
                // The rating is set before performClick, so a click listener reads the new value.
                performClick();
                return true;
            // Other actions, such as CANCEL, are consumed. The rating from the last DOWN or MOVE
            // stays.
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int ratingAt(float x) {
        float relative = x - getPaddingLeft();
        // Each slot is one star plus one gap. For example, with a 20px star and 6px gap, x = 60
        // gives 60/26 = 2, which is the 3rd star. Touches left of the first star or past the last
        // are clamped to 1 and 5, so a touch never sets 0.
        int star = (int) (relative / (mStarSize + mStarSpacing)) + 1;
        return Math.max(1, Math.min(star, STAR_COUNT));
    }
}
