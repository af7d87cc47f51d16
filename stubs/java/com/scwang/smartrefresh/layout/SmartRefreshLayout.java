/* Stand-in for SmartRefreshLayout 1.1.0-alpha (com.scwang.smartrefresh): a small working rewrite of the members the app calls, not the original library. */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A container around one content view. Pulling the content down past the header's height and
 * releasing starts a refresh (OnRefreshListener); pulling it up past the footer's height, or scrolling
 * a RecyclerView content to its end, starts a load-more (OnLoadMoreListener, enabled once that listener
 * is set). finishRefresh/finishLoadMore end the state and slide the header/footer back.
 * Header, content and footer may also be given as XML children (header/footer recognised by type).
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final int ANIM_DURATION = 250;
    /** Without an OnRefreshListener a started refresh ends by itself after this time (ms). */
    private static final int NO_LISTENER_FINISH = 3000;

    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private int[] mPrimaryColors;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mNoMoreData;

    private RefreshState mState = RefreshState.None;
    private int mSpinner; // > 0: header shown (pulled down), < 0: footer shown (pulled up)
    private ValueAnimator mAnimator;

    private final int mTouchSlop;
    private float mDownY;
    private boolean mDragging;
    private int mDragDirection; // 1 = pulling down, -1 = pulling up

    private final RecyclerView.OnScrollListener mAutoLoadMore = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && mState == RefreshState.None && isLoadMoreEnabled()
                    && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ------------------------------------------------------------------ global defaults

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    // ------------------------------------------------------------------ children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = (RefreshHeader) child;
                applyColors(mHeader);
            } else if (child instanceof RefreshFooter && mFooter == null) {
                mFooter = (RefreshFooter) child;
                applyColors(mFooter);
            } else if (mContent == null) {
                mContent = child;
            }
        }
        attachContentListener();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mContent == null && !(child instanceof RefreshHeader) && !(child instanceof RefreshFooter)) {
            mContent = child;
            attachContentListener();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mHeader == null) {
            setRefreshHeader(sHeaderCreater != null
                    ? sHeaderCreater.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext()));
        }
        if (mFooter == null) {
            setRefreshFooter(sFooterCreater != null
                    ? sFooterCreater.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext()));
        }
    }

    private void attachContentListener() {
        if (mContent instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) mContent;
            rv.removeOnScrollListener(mAutoLoadMore);
            rv.addOnScrollListener(mAutoLoadMore);
        }
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        addEdgeView(header.getView(), 0);
        applyColors(header);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) {
            removeView(mFooter.getView());
        }
        mFooter = footer;
        addEdgeView(footer.getView(), -1);
        applyColors(footer);
        footer.setNoMoreData(mNoMoreData);
        return this;
    }

    private void addEdgeView(View view, int index) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        LayoutParams lp = view.getLayoutParams() != null
                ? generateLayoutParams(view.getLayoutParams())
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(view, index, lp);
    }

    // ------------------------------------------------------------------ colours

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        return setPrimaryColors(colors);
    }

    public SmartRefreshLayout setPrimaryColors(int... colors) {
        mPrimaryColors = colors;
        applyColors(mHeader);
        applyColors(mFooter);
        return this;
    }

    private void applyColors(com.scwang.smartrefresh.layout.api.RefreshInternal internal) {
        if (internal != null && mPrimaryColors != null) {
            internal.setPrimaryColors(mPrimaryColors);
        }
    }

    // ------------------------------------------------------------------ listeners and state

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    /** true: load-more is no longer started and the footer says so; a refresh clears it again. */
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    private boolean isLoadMoreEnabled() {
        return mLoadMoreListener != null && !mNoMoreData;
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
    }

    private void startRefresh() {
        setNoMoreData(false);
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight(), null);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh(NO_LISTENER_FINISH);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-footerHeight(), null);
        mLoadMoreListener.onLoadMore(this);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.Refreshing) {
                    setState(RefreshState.RefreshFinish);
                    animateSpinner(0, RefreshState.None);
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.Loading) {
                    setState(RefreshState.LoadFinish);
                    animateSpinner(0, RefreshState.None);
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    // ------------------------------------------------------------------ spinner (the pull offset)

    private int headerHeight() {
        return mHeader == null ? 0 : mHeader.getView().getMeasuredHeight();
    }

    private int footerHeight() {
        return mFooter == null ? 0 : mFooter.getView().getMeasuredHeight();
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        if (mContent != null) {
            mContent.setTranslationY(spinner);
        }
        if (mHeader != null) {
            mHeader.getView().setTranslationY(Math.max(spinner, 0));
            int h = headerHeight();
            mHeader.onMoving(h == 0 ? 0 : Math.max(spinner, 0) / (float) h, Math.max(spinner, 0), h);
        }
        if (mFooter != null) {
            mFooter.getView().setTranslationY(Math.min(spinner, 0));
            int h = footerHeight();
            mFooter.onMoving(h == 0 ? 0 : -Math.min(spinner, 0) / (float) h, -Math.min(spinner, 0), h);
        }
    }

    /** Slides the spinner to {@code target}; when it arrives the state becomes {@code endState} (if given). */
    private void animateSpinner(int target, final RefreshState endState) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mSpinner == target) {
            if (endState != null) {
                setState(endState);
            }
            return;
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCancelled && endState != null) {
                    setState(endState);
                }
            }
        });
        mAnimator.start();
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Only raw touches drive the pull in this stub. The library also takes nested scrolling
        // from its content as a pull, which this stub does not.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = e.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = e.getY() - mDownY;
                if (!mDragging && mState == RefreshState.None && Math.abs(dy) > mTouchSlop && mContent != null) {
                    float x = e.getX() - mContent.getLeft();
                    float y = e.getY() - mContent.getTop();
                    if (dy > 0 && !canScroll(mContent, -1, x, y)) {
                        mDragDirection = 1;
                    } else if (dy < 0 && isLoadMoreEnabled() && !canScroll(mContent, 1, x, y)) {
                        mDragDirection = -1;
                    } else {
                        break;
                    }
                    mDragging = true;
                    mDownY += mDragDirection * mTouchSlop;
                    dy = e.getY() - mDownY;
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragging) {
                    int spinner = (int) (dy * DRAG_RATE);
                    spinner = mDragDirection > 0 ? Math.max(spinner, 0) : Math.min(spinner, 0);
                    moveSpinner(spinner);
                    if (mDragDirection > 0) {
                        setState(spinner >= headerHeight() && spinner > 0
                                ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else {
                        setState(-spinner >= footerHeight() && spinner < 0
                                ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    }
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mState == RefreshState.ReleaseToRefresh && e.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else if (mState == RefreshState.ReleaseToLoad && e.getActionMasked() == MotionEvent.ACTION_UP) {
                        startLoadMore();
                    } else {
                        animateSpinner(0, RefreshState.None);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    /** Whether {@code view}, or a descendant under (x, y) in view coordinates, can scroll in {@code direction}. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float gx = x + group.getScrollX();
            float gy = y + group.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (gx >= child.getLeft() && gx < child.getRight() && gy >= child.getTop() && gy < child.getBottom()
                        && canScroll(child, direction, gx - child.getLeft(), gy - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) mContent.getLayoutParams();
            width = mContent.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = mContent.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = resolveSize(Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()),
                widthMeasureSpec);
        height = resolveSize(Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
        int edgeWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mContent && child.getVisibility() != GONE) {
                int lpHeight = child.getLayoutParams().height;
                child.measure(edgeWidth, lpHeight > 0
                        ? MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        if (mContent != null && mContent.getVisibility() != GONE) {
            LayoutParams lp = (LayoutParams) mContent.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int ct = getPaddingTop() + lp.topMargin;
            mContent.layout(left, ct, left + mContent.getMeasuredWidth(), ct + mContent.getMeasuredHeight());
            top = mContent.getTop();
            bottom = mContent.getBottom();
        }
        if (mHeader != null) {
            View v = mHeader.getView();
            v.layout(0, top - v.getMeasuredHeight(), v.getMeasuredWidth(), top);
        }
        if (mFooter != null) {
            View v = mFooter.getView();
            v.layout(0, bottom, v.getMeasuredWidth(), bottom + v.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /** Layout parameters of the children (margins are honoured for the content). */
    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }
    }
}
