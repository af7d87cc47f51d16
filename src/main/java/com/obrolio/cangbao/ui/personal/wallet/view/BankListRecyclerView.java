package com.obrolio.cangbao.ui.personal.wallet.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrolio.cangbao.ui.personal.adapter.BindBankCardListAdapter;

/**
 * 银行卡列表：左滑一行露出右侧的"删除"，点删除回调 onDeleteClick，普通点击回调 onItemClick。
 * 行的布局是 item_layout（横向 LinearLayout），内容占满宽度，item_delete 排在屏幕右外侧，
 * 滑动时滚动 item_layout 把它带进来。没有删除按钮的行（如底部"添加银行卡"）照常交给 RecyclerView。
 */
public class BankListRecyclerView extends RecyclerView {

    /**
     * Gesture modes, fixed on the first move past touch slop. NONE lasts until then, SWIPE is a
     * horizontal drag that scrolls the row, and SCROLL is a vertical drag left to RecyclerView.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_SWIPE = 1;
    private static final int MODE_SCROLL = 2;

    private final int mTouchSlop;
    private OnItemClickListener mListener;

    /** 本次手势按下的行 */
    private View mTouchItem;
    private LinearLayout mTouchLayout;
    /**
     * Width of the delete button, which is the furthest the row may scroll.
     */
    private int mTouchMaxScroll;
    /**
     * The row's scroll at ACTION_DOWN. The swipe offset is applied relative to it, so an open row
     * can be dragged shut.
     */
    private int mStartScrollX;
    /** 当前处于展开状态的行 */
    private LinearLayout mOpenLayout;

    private float mDownX;
    private float mDownY;
    private int mMode = MODE_NONE;

    public BankListRecyclerView(Context context) {
        this(context, null);
    }

    public BankListRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BankListRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 被回收的行先收起，免得复用到别的卡片时还是展开的
        setRecyclerListener(holder -> {
            if (holder instanceof BindBankCardListAdapter.ItemRemoveViewHolder) {
                LinearLayout layout = ((BindBankCardListAdapter.ItemRemoveViewHolder) holder).layout;
                if (layout != null) {
                    layout.scrollTo(0, 0);
                    if (mOpenLayout == layout) {
                        mOpenLayout = null;
                    }
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mMode = MODE_NONE;
            mDownX = e.getX();
            mDownY = e.getY();
            findTouchItem(e.getX(), e.getY());
            // Only one row stays open. A touch anywhere but the open row closes it first.
            if (mOpenLayout != null && mOpenLayout != mTouchLayout) {
                closeOpenItem();
            }
            if (mTouchLayout != null) {
                // 让 RecyclerView 记下按下位置，之后若是竖向拖动还能照常滚动列表
                super.onInterceptTouchEvent(e);
                // Claims the gesture at DOWN for swipeable rows, so the following events reach
                // onTouchEvent rather than the row's children.
                return true;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mTouchLayout == null) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                super.onTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = e.getX() - mDownX;
                float dy = e.getY() - mDownY;
                if (mMode == MODE_NONE) {
                    // Horizontal wins only when dx beats both the slop and dy. With a slop of 8
                    // px, dx=12, dy=5 swipes, while dx=5, dy=12 scrolls.
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mMode = MODE_SWIPE;
                        // RecyclerView has already seen the DOWN, so it is sent a cancel here to
                        // keep the list from scrolling along with the swipe.
                        cancelSuper(e);
                    } else if (Math.abs(dy) > mTouchSlop) {
                        mMode = MODE_SCROLL;
                    }
                }
                if (mMode == MODE_SWIPE) {
                    int x = (int) (mStartScrollX - dx);
                    // Clamped to 0..mTouchMaxScroll. For example, an open row at 120 dragged right
                    // by 50 px sits at 70.
                    mTouchLayout.scrollTo(Math.max(0, Math.min(mTouchMaxScroll, x)), 0);
                    return true;
                }
                // Until the mode is known, events are consumed and nothing moves.
                return mMode == MODE_SCROLL ? super.onTouchEvent(e) : true;
            }
            case MotionEvent.ACTION_UP:
                if (mMode == MODE_SWIPE) {
                    settle();
                } else if (mMode == MODE_NONE) {
                    // The gesture never passed the slop, so it is a tap. RecyclerView is cancelled
                    // and the click is handled here.
                    cancelSuper(e);
                    onTap(e.getX());
                } else {
                    super.onTouchEvent(e);
                }
                clearTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mMode == MODE_SWIPE) {
                    settle();
                } else {
                    super.onTouchEvent(e);
                }
                clearTouch();
                return true;
            default:
                // Other actions, such as extra pointers, are swallowed during a swipe.
                return mMode == MODE_SWIPE || super.onTouchEvent(e);
        }
    }

    /** 找到手指下的行；只有带删除按钮的行参与左滑 */
    private void findTouchItem(float x, float y) {
        mTouchItem = null;
        mTouchLayout = null;
        View child = findChildViewUnder(x, y);
        if (child == null) {
            return;
        }
        ViewHolder holder = getChildViewHolder(child);
        if (!(holder instanceof BindBankCardListAdapter.ItemRemoveViewHolder)) {
            return;
        }
        BindBankCardListAdapter.ItemRemoveViewHolder removeHolder = (BindBankCardListAdapter.ItemRemoveViewHolder) holder;
        TextView delete = removeHolder.delete;
        if (removeHolder.layout == null || delete == null) {
            return;
        }
        mTouchItem = child;
        mTouchLayout = removeHolder.layout;
        mTouchMaxScroll = delete.getWidth();
        mStartScrollX = mTouchLayout.getScrollX();
    }

    private void onTap(float x) {
        View item = mTouchItem;
        LinearLayout layout = mTouchLayout;
        // The position is negative for an unbound row, or when header subtraction makes it so. No
        // listener is called in that case.
        int position = getDataPosition(item);
        if (layout.getScrollX() > 0) {
            // 已展开：点在露出的删除区域就删除，点别处只收起
            boolean onDelete = x >= item.getRight() - layout.getScrollX();
            layout.scrollTo(0, 0);
            mOpenLayout = null;
            if (onDelete && position >= 0 && mListener != null) {
                mListener.onDeleteClick(position);
            }
        } else if (position >= 0 && mListener != null) {
            mListener.onItemClick(item, position);
        }
    }

    /** 松手后滑过一半就完全展开，否则收起 */
    private void settle() {
        // With a delete width of 200, releasing at 100 opens the row and releasing at 99 closes
        // it. A zero width never opens.
        if (mTouchLayout.getScrollX() * 2 >= mTouchMaxScroll && mTouchMaxScroll > 0) {
            mTouchLayout.scrollTo(mTouchMaxScroll, 0);
            mOpenLayout = mTouchLayout;
        } else {
            mTouchLayout.scrollTo(0, 0);
            if (mOpenLayout == mTouchLayout) {
                mOpenLayout = null;
            }
        }
    }

    private void closeOpenItem() {
        mOpenLayout.scrollTo(0, 0);
        mOpenLayout = null;
    }

    /** 数据下标：适配器位置减去头部数量 */
    private int getDataPosition(View item) {
        int position = getChildAdapterPosition(item);
        // Headers are subtracted only for a BaseQuickAdapter. NO_POSITION passes through
        // unchanged.
        if (position != NO_POSITION && getAdapter() instanceof BaseQuickAdapter) {
            position -= ((BaseQuickAdapter) getAdapter()).getHeaderLayoutCount();
        }
        return position;
    }

    private void cancelSuper(MotionEvent e) {
        // A copy is sent so the caller's event keeps its own action, and the copy is recycled
        // afterwards.
        MotionEvent cancel = MotionEvent.obtain(e);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    private void clearTouch() {
        // Runs after every UP or CANCEL, so the next gesture starts with no row held.
        mTouchItem = null;
        mTouchLayout = null;
        mMode = MODE_NONE;
    }
}
