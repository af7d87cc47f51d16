package com.obrolio.cangbao.widget.wheelPicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：a vertical wheel of text items. Dragging or flinging scrolls it; when it stops, the
 * item nearest the centre is selected and reported to the OnItemSelectedListener.
 * setSelectedItemPosition moves the wheel without reporting.
 */
public class WheelPicker extends View {

    private static final int VISIBLE_ITEM_COUNT = 5;

    private final List<Object> mData = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller mScroller;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private VelocityTracker mVelocityTracker;

    private OnItemSelectedListener mOnItemSelectedListener;
    private boolean mCyclic;
    private boolean mCanScroll = true;
    private int mItemHeight;
    private float mTextSize;
    private int mSelectedTextColor = Color.parseColor("#333333");
    private int mTextColor = Color.parseColor("#AAAAAA");
    /** Scroll position in pixels; item i sits at the centre when mScrollY == i * mItemHeight. */
    private int mScrollY;
    private int mSelectedPosition;
    private float mLastY;
    private float mDownY;
    private boolean mDragging;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mItemHeight = (int) (mTextSize * 2.6f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(mTextSize);
        mLinePaint.setColor(Color.parseColor("#E5E5E5"));
        mLinePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    /**
     * Replaces the items; the selection moves back into range when the list got shorter.
     */
    public void setData(List data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        int position = Math.max(0, Math.min(mSelectedPosition, mData.size() - 1));
        mScroller.forceFinished(true);
        mSelectedPosition = position;
        mScrollY = position * mItemHeight;
        requestLayout();
        invalidate();
    }

    public List getData() {
        return new ArrayList<>(mData);
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return mCyclic;
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    public void setSelectedItemPosition(int position) {
        if (mData.isEmpty()) {
            mSelectedPosition = 0;
            mScrollY = 0;
            invalidate();
            return;
        }
        int p = Math.max(0, Math.min(position, mData.size() - 1));
        mScroller.forceFinished(true);
        mSelectedPosition = p;
        mScrollY = p * mItemHeight;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return mSelectedPosition;
    }

    public Object getCurrentItem() {
        return mData.isEmpty() ? null : mData.get(mSelectedPosition);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public void setItemTextColor(int color) {
        mTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        mSelectedTextColor = color;
        invalidate();
    }

    /**
     * Text shown for an item: its toString().
     */
    protected String getItemText(Object item) {
        return item == null ? "" : item.toString();
    }

    /**
     * Called when the wheel settles on a position after a user scroll.
     */
    protected void onItemSelected(int position, Object data) {
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(this, data, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        for (Object item : mData) {
            maxWidth = Math.max(maxWidth, (int) mPaint.measureText(getItemText(item)));
        }
        int desiredWidth = maxWidth + getPaddingLeft() + getPaddingRight() + mItemHeight;
        int desiredHeight = mItemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = mData.size();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float halfItem = mItemHeight / 2f;
        canvas.drawLine(0, centerY - halfItem, getWidth(), centerY - halfItem, mLinePaint);
        canvas.drawLine(0, centerY + halfItem, getWidth(), centerY + halfItem, mLinePaint);
        if (size == 0) {
            return;
        }
        int centerIndex = Math.round((float) mScrollY / mItemHeight);
        int range = VISIBLE_ITEM_COUNT / 2 + 1;
        for (int i = centerIndex - range; i <= centerIndex + range; i++) {
            int index = i;
            if (mCyclic) {
                index = ((i % size) + size) % size;
            } else if (i < 0 || i >= size) {
                continue;
            }
            float offset = i * mItemHeight - mScrollY;
            float y = centerY + offset;
            float ratio = Math.min(1f, Math.abs(offset) / (mItemHeight * (range)));
            boolean selected = Math.abs(offset) < halfItem;
            mPaint.setColor(selected ? mSelectedTextColor : mTextColor);
            mPaint.setTextSize(selected ? mTextSize * 1.1f : mTextSize * (1f - 0.2f * ratio));
            mPaint.setAlpha((int) (255 * (1f - 0.6f * ratio)));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(getItemText(mData.get(index)), centerX, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mCanScroll || mData.isEmpty() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mScroller.forceFinished(true);
                mLastY = mDownY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!mDragging && Math.abs(y - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    mScrollY = clampScroll(mScrollY + (int) (mLastY - y));
                    mLastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    // A tap above or below the centre moves one item that way.
                    float delta = event.getY() - getHeight() / 2f;
                    int steps = Math.round(delta / mItemHeight);
                    smoothScrollTo((Math.round((float) mScrollY / mItemHeight) + steps) * mItemHeight);
                    performClick();
                } else {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocity = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFlingVelocity) {
                        int min = mCyclic ? Integer.MIN_VALUE / 2 : 0;
                        int max = mCyclic ? Integer.MAX_VALUE / 2 : (mData.size() - 1) * mItemHeight;
                        mScroller.fling(0, mScrollY, 0, -velocity, 0, 0, min, max);
                        int finalY = Math.round((float) mScroller.getFinalY() / mItemHeight) * mItemHeight;
                        mScroller.setFinalY(clampScroll(finalY));
                        postInvalidateOnAnimation();
                    } else {
                        smoothScrollTo(Math.round((float) mScrollY / mItemHeight) * mItemHeight);
                    }
                }
                recycleVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                smoothScrollTo(Math.round((float) mScrollY / mItemHeight) * mItemHeight);
                recycleVelocityTracker();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private int clampScroll(int scrollY) {
        if (mCyclic) {
            return scrollY;
        }
        return Math.max(0, Math.min(scrollY, (mData.size() - 1) * mItemHeight));
    }

    private void smoothScrollTo(int targetY) {
        int target = clampScroll(targetY);
        mScroller.startScroll(0, mScrollY, 0, target - mScrollY, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScrollY = mScroller.getCurrY();
            invalidate();
            if (mScroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        } else if (!mScroller.isFinished()) {
            settle();
        }
    }

    private boolean mSettling;

    private void settle() {
        if (mSettling || mData.isEmpty()) {
            return;
        }
        mSettling = true;
        int size = mData.size();
        int index = Math.round((float) mScrollY / mItemHeight);
        int position = mCyclic ? ((index % size) + size) % size : Math.max(0, Math.min(index, size - 1));
        mScrollY = clampScroll(mCyclic ? position * mItemHeight : index * mItemHeight);
        mSelectedPosition = position;
        invalidate();
        mSettling = false;
        onItemSelected(position, mData.get(position));
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
