/* Stand-in for FlycoTabLayout 2.1.2 (com.flyco.tablayout): a small working rewrite of the members the app calls, not the original library. */
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of tabs shared by the three tab layouts: one title (and optional icon) per tab, the
 * selected/unselected colours, and the indicator under (line style) or behind (segment style) the
 * selected tab. Reads the tl_* attributes of R.styleable.FlycoTabLayout.
 */
class TabStrip extends LinearLayout {

    interface OnTabClick {
        void onTabClick(int position);
    }

    static final int STYLE_LINE = 0;
    static final int STYLE_SEGMENT = 1;

    private final int mStyle;
    private final int mTextSelectColor;
    private final int mTextUnselectColor;
    private final float mTextSize;
    private int mIndicatorColor;
    private final float mIndicatorHeight;
    private float mIndicatorWidth; // < 0: as wide as the tab (less its padding)
    private final int mTabPadding;
    private final boolean mSpaceEqual;

    private final List<TextView> mTitles = new ArrayList<>();
    private final List<ImageView> mIcons = new ArrayList<>();
    private final List<int[]> mIconRes = new ArrayList<>(); // {selected, unselected}
    private int mCurrent;
    private int mScrollPosition; // where the indicator is drawn; follows mCurrent except while a ViewPager scrolls
    private float mOffset; // 0..1 towards the next tab while a ViewPager scrolls
    private OnTabClick mOnTabClick;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    TabStrip(Context context, AttributeSet attrs, int style, boolean spaceEqualDefault) {
        super(context);
        mStyle = style;
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlycoTabLayout);
        int defIndicator = style == STYLE_SEGMENT ? 0xff222831 : 0xffffffff;
        mIndicatorColor = a.getColor(R.styleable.FlycoTabLayout_tl_indicator_color, defIndicator);
        mTextSelectColor = a.getColor(R.styleable.FlycoTabLayout_tl_textSelectColor, 0xffffffff);
        mTextUnselectColor = a.getColor(R.styleable.FlycoTabLayout_tl_textUnselectColor,
                style == STYLE_SEGMENT ? mIndicatorColor : 0xaaffffff);
        mTextSize = a.getDimension(R.styleable.FlycoTabLayout_tl_textsize, sp(14));
        mIndicatorHeight = a.getDimension(R.styleable.FlycoTabLayout_tl_indicator_height, dp(2));
        mIndicatorWidth = a.getDimension(R.styleable.FlycoTabLayout_tl_indicator_width, -1);
        mSpaceEqual = a.getBoolean(R.styleable.FlycoTabLayout_tl_tab_space_equal, spaceEqualDefault);
        mTabPadding = (int) a.getDimension(R.styleable.FlycoTabLayout_tl_tab_padding, mSpaceEqual ? dp(10) : dp(20));
        a.recycle();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    void setOnTabClick(OnTabClick onTabClick) {
        mOnTabClick = onTabClick;
    }

    /** Rebuilds the tabs; {@code icons} holds {selected, unselected} drawable ids (0 = none), or is null. */
    void setTabs(List<String> titles, List<int[]> icons) {
        removeAllViews();
        mTitles.clear();
        mIcons.clear();
        mIconRes.clear();
        for (int i = 0; i < titles.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(mTabPadding, 0, mTabPadding, 0);
            int[] icon = icons == null ? new int[]{0, 0} : icons.get(i);
            ImageView iconView = new ImageView(getContext());
            iconView.setVisibility(icon[0] == 0 && icon[1] == 0 ? GONE : VISIBLE);
            tab.addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            title.setText(titles.get(i));
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTabClick != null) {
                        mOnTabClick.onTabClick(position);
                    }
                }
            });
            LayoutParams lp = mSpaceEqual
                    ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView(tab, lp);
            mTitles.add(title);
            mIcons.add(iconView);
            mIconRes.add(icon);
        }
        mScrollPosition = mCurrent;
        mOffset = 0;
        updateSelection();
    }

    int getCurrent() {
        return mCurrent;
    }

    void select(int position) {
        mCurrent = position;
        mScrollPosition = position;
        mOffset = 0;
        updateSelection();
    }

    /** Moves the indicator while a ViewPager scrolls from {@code position} towards the next page. */
    void setScroll(int position, float offset) {
        mScrollPosition = position;
        mOffset = offset;
        invalidate();
    }

    TextView getTitleView(int tab) {
        return mTitles.get(tab);
    }

    View getTabView(int tab) {
        return getChildAt(tab);
    }

    void setIndicatorWidth(float widthPx) {
        mIndicatorWidth = widthPx;
        invalidate();
    }

    void setIndicatorColor(int color) {
        mIndicatorColor = color;
        invalidate();
    }

    private void updateSelection() {
        for (int i = 0; i < mTitles.size(); i++) {
            boolean selected = i == mCurrent;
            mTitles.get(i).setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            int res = mIconRes.get(i)[selected ? 0 : 1];
            if (res != 0) {
                mIcons.get(i).setImageResource(res);
            }
            getChildAt(i).setSelected(selected);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getChildCount();
        if (mStyle == STYLE_SEGMENT) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(mIndicatorColor);
            float half = dp(0.5f);
            mRect.set(half, half, getWidth() - half, getHeight() - half);
            canvas.drawRoundRect(mRect, dp(4), dp(4), mPaint);
        }
        if (mScrollPosition < 0 || mScrollPosition >= count) {
            return;
        }
        View tab = getChildAt(mScrollPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (mOffset > 0 && mScrollPosition + 1 < count) {
            View next = getChildAt(mScrollPosition + 1);
            left += (next.getLeft() - left) * mOffset;
            right += (next.getRight() - right) * mOffset;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mIndicatorColor);
        if (mStyle == STYLE_SEGMENT) {
            mRect.set(left, 0, right, getHeight());
            canvas.drawRoundRect(mRect, dp(4), dp(4), mPaint);
            return;
        }
        float width = mIndicatorWidth >= 0 ? mIndicatorWidth : right - left - 2 * mTabPadding;
        if (width <= 0 || mIndicatorHeight <= 0) {
            return;
        }
        float center = (left + right) / 2f;
        canvas.drawRect(center - width / 2f, getHeight() - mIndicatorHeight, center + width / 2f, getHeight(), mPaint);
    }
}
