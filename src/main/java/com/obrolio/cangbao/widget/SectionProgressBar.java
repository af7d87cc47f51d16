package com.obrolio.cangbao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.LinkedList;

/**
 * 分段录制进度条：the recorded length grows while the state is START, each finished section leaves
 * a break point mark, and the minimum-length mark shows where a video becomes long enough.
 */
public class SectionProgressBar extends View {

    /** 录制状态 */
    public enum State {
        START, PAUSE
    }

    /**
     * The default minimum length is 3000 ms (3 s).
     */
    private static final long DEFAULT_MIN_TIME = 3000;

    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBreakPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LinkedList<Long> mBreakPointList = new LinkedList<>();
    private final float mBreakWidth;

    /**
     * Volatile because setCurrentState is not synchronized, while onDraw reads the state under the
     * lock.
     */
    private volatile State mCurrentState = State.PAUSE;
    /**
     * Starts at 1 and is never set below 1, so the divisions in onDraw never divide by zero.
     */
    private long mTotalTime = 1;
    private long mMinTime = DEFAULT_MIN_TIME;
    private int mProceedingSpeed = 1;
    private long mLastUpdateTime;
    /**
     * Recorded length in millis, already multiplied by the speed. It only advances inside onDraw.
     */
    private float mRecordedTime;

    public SectionProgressBar(Context context) {
        this(context, null);
    }

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressPaint.setColor(Color.parseColor("#FF3740"));
        mBreakPaint.setColor(Color.WHITE);
        mMinPaint.setColor(Color.parseColor("#FFD54F"));
        mBreakWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        setBackgroundColor(Color.parseColor("#66000000"));
    }

    /**
     * Full length of the bar in millis.
     */
    public void setTotalTime(Context context, long totalTime) {
        mTotalTime = Math.max(1, totalTime);
        invalidate();
    }

    /**
     * Sets the minimum-length mark. A value of 0 or less, or one at or past the total time, hides
     * the mark.
     */
    public void setFirstPointTime(long minTime) {
        mMinTime = minTime;
        invalidate();
    }

    /**
     * How fast the bar grows while recording, e.g. 2 for a double-speed recording.
     */
    public void setProceedingSpeed(int speed) {
        // Speeds below 1 are treated as 1.
        mProceedingSpeed = Math.max(1, speed);
    }

    /**
     * Marks the end of a section at time millis; the bar snaps to it.
     */
    public synchronized void addBreakPointTime(long time) {
        mBreakPointList.add(time);
        // Snapping to the given time drops the drift from adding up frame intervals.
        mRecordedTime = time;
        postInvalidate();
    }

    /**
     * Drops the last section; the bar goes back to the previous mark.
     */
    public synchronized void removeLastBreakPoint() {
        if (!mBreakPointList.isEmpty()) {
            mBreakPointList.removeLast();
        }
        // After the removal, the bar returns to the previous mark, or to 0 when no sections are
        // left.
        mRecordedTime = mBreakPointList.isEmpty() ? 0 : mBreakPointList.getLast();
        postInvalidate();
    }

    public synchronized boolean isRecorded() {
        return !mBreakPointList.isEmpty();
    }

    public void setCurrentState(State state) {
        mCurrentState = state;
        if (state == State.START) {
            // Restarting the clock here keeps the paused interval from being counted.
            mLastUpdateTime = SystemClock.uptimeMillis();
        }
        postInvalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (mCurrentState == State.START) {
            long now = SystemClock.uptimeMillis();
            // Real elapsed time is scaled by the speed. For example, a 16 ms frame at speed 2 adds
            // 32 ms.
            mRecordedTime += (now - mLastUpdateTime) * mProceedingSpeed;
            mLastUpdateTime = now;
        }
        float recorded = Math.min(mRecordedTime, mTotalTime);
        // Recorded time maps to a width in pixels. For example, 4500 of 15000 ms on a 1000px bar
        // gives 300px. Time past the total stops at the right edge.
        float progressRight = width * recorded / mTotalTime;
        canvas.drawRect(0, 0, progressRight, height, mProgressPaint);
        if (mMinTime > 0 && mMinTime < mTotalTime) {
            float x = width * (float) mMinTime / mTotalTime;
            // The minimum mark is drawn to the right of its x, and break marks to the left of
            // theirs, so a break at the same time stays beside it.
            canvas.drawRect(x, 0, x + mBreakWidth, height, mMinPaint);
        }
        for (Long point : mBreakPointList) {
            float x = width * Math.min(point, mTotalTime) / (float) mTotalTime;
            canvas.drawRect(x - mBreakWidth, 0, x, height, mBreakPaint);
        }
        // Redraws every frame while recording, because time only advances when onDraw runs. It
        // stops once the bar is full or paused.
        if (mCurrentState == State.START && recorded < mTotalTime) {
            postInvalidateOnAnimation();
        }
    }
}
