package com.obrolio.cangbao.widget.recycleview;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 可越界回弹的滚动视图：pulling past the top or bottom drags the content with resistance and lets it
 * spring back on release; a pull longer than the threshold reports isPullDown or isPullUp.
 */
public class YshrinkScrollView extends NestedScrollView {

    /**
     * Drag is scaled by this factor, so a 100 px pull moves the content 40 px.
     */
    private static final float RESISTANCE = 0.4f;

    private final float mPullThreshold;
    private PullCallBack mPullCallBack;
    private float mStartY;
    private boolean mTracking;
    private boolean mPullingDown;
    private boolean mPullingUp;

    public YshrinkScrollView(Context context) {
        this(context, null);
    }

    public YshrinkScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YshrinkScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPullThreshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        // Turns off the built-in edge glow, since this view draws its own rebound by moving the
        // child.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setmPullCallBack(PullCallBack pullCallBack) {
        mPullCallBack = pullCallBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = ev.getY();
                mTracking = true;
                mPullingDown = mPullingUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Catches gestures whose ACTION_DOWN never reached this method, so dy starts from
                // this move.
                if (!mTracking) {
                    mStartY = ev.getY();
                    mTracking = true;
                }
                float dy = ev.getY() - mStartY;
                boolean atTop = !canScrollVertically(-1);
                boolean atBottom = !canScrollVertically(1);
                // Only a pull past an edge is taken over. A drag inside the scrollable range goes
                // to super unchanged.
                if (content != null && ((atTop && dy > 0) || (atBottom && dy < 0))) {
                    mPullingDown = dy > 0;
                    mPullingUp = dy < 0;
                    content.setTranslationY(dy * RESISTANCE);
                    // Consumed so the nested scroll does not move as well.
                    return true;
                }
                // The finger came back past the start point, so the content snaps back before
                // normal scrolling resumes.
                if (content != null && content.getTranslationY() != 0) {
                    content.setTranslationY(0);
                }
                // Resetting every normal move makes dy at an edge count only from where the edge
                // was reached.
                mStartY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTracking = false;
                if (content != null && content.getTranslationY() != 0) {
                    // Undoes the resistance to get the finger distance: 40 px translation / 0.4 =
                    // 100 px, compared with the 60 dp threshold.
                    float pulled = Math.abs(content.getTranslationY()) / RESISTANCE;
                    content.animate().translationY(0).setDuration(200).start();
                    // A cancelled gesture still springs back but never reports.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulled > mPullThreshold && mPullCallBack != null) {
                        if (mPullingUp) {
                            mPullCallBack.isPullUp();
                        } else if (mPullingDown) {
                            mPullCallBack.isPullDown();
                        }
                    }
                    mPullingDown = mPullingUp = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
