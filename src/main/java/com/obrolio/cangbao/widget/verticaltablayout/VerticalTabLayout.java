package com.obrolio.cangbao.widget.verticaltablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向标签栏：a scrollable column of text tabs with one selected at a time. Tabs come from a
 * TabAdapter (or a ViewPager's page titles); selection changes are reported to the
 * OnTabSelectedListeners.
 */
public class VerticalTabLayout extends ScrollView {

    private final LinearLayout mTabStrip;
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private TabAdapter mTabAdapter;
    private int mSelectedPosition = -1;
    private int mSelectedTextColor = Color.parseColor("#F44336");
    private int mTextColor = Color.parseColor("#6F6F6F");
    private int mSelectedBackgroundColor = Color.WHITE;
    private int mBackgroundColor = Color.parseColor("#F5F5F5");
    private int mIndicatorColor = Color.parseColor("#F44336");
    private ViewPager mViewPager;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Lets the strip stretch to the full height when the tabs are shorter than the view.
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.VERTICAL);
        // The strip is the ScrollView's only child; all tabs go into it.
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundColor(mBackgroundColor);
    }

    /**
     * Rebuilds the tabs from the adapter and selects the first one (without reporting it).
     */
    public void setTabAdapter(TabAdapter adapter) {
        mTabAdapter = adapter;
        mTabStrip.removeAllViews();
        // -1 means nothing selected, so the next setTabSelected on any index counts as a new
        // selection.
        mSelectedPosition = -1;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(adapter.getTitle(i));
        }
        if (getTabCount() > 0) {
            // updateSelection, not setTabSelected, so listeners and the pager are not told.
            updateSelection(0);
        }
    }

    public TabAdapter getTabAdapter() {
        return mTabAdapter;
    }

    /**
     * Tabs follow the pager's page titles, and selecting a tab turns the page (and back).
     */
    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        final android.support.v4.view.PagerAdapter pagerAdapter = viewPager.getAdapter();
        setTabAdapter(new TabAdapter() {
            @Override
            public int getCount() {
                return pagerAdapter.getCount();
            }

            @Override
            public String getTitle(int position) {
                CharSequence title = pagerAdapter.getPageTitle(position);
                return title == null ? "" : title.toString();
            }
        });
        // The adapter already selected 0, so when the pager is on page 0 this reports
        // onTabReselected.
        setTabSelected(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // setTabSelected turns the pager, which calls back here. This check and the one in
                // setTabSelected stop the loop.
                if (position != mSelectedPosition) {
                    setTabSelected(position);
                }
            }
        });
    }

    private void addTab(String title) {
        // The index is fixed when the tab is added and equals its place in the strip, which
        // setTabAdapter rebuilds in full.
        final int position = mTabStrip.getChildCount();
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setMinHeight(dp(50));
        tab.setPadding(dp(8), dp(12), dp(8), dp(12));
        tab.setTextColor(mTextColor);
        tab.setBackgroundColor(mBackgroundColor);
        tab.setOnClickListener(v -> setTabSelected(position));
        mTabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Selects the tab at position and reports it (onTabReselected when it was already selected).
     */
    public void setTabSelected(int position) {
        if (position < 0 || position >= getTabCount()) {
            return;
        }
        boolean reselected = position == mSelectedPosition;
        // Must run before setCurrentItem: onPageSelected compares against mSelectedPosition and
        // would otherwise select again and report twice.
        updateSelection(position);
        if (mViewPager != null && mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position);
        }
        // Iterates a copy so a listener may add or remove listeners during the callback.
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            if (reselected) {
                listener.onTabReselected(getTabAt(position), position);
            } else {
                listener.onTabSelected(getTabAt(position), position);
            }
        }
    }

    private void updateSelection(int position) {
        mSelectedPosition = position;
        for (int i = 0; i < getTabCount(); i++) {
            TextView tab = getTabAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(selected ? mSelectedTextColor : mTextColor);
            if (selected) {
                tab.setBackground(selectedBackground());
            } else {
                tab.setBackgroundColor(mBackgroundColor);
            }
        }
        final TextView selectedTab = getTabAt(position);
        if (selectedTab != null) {
            // Posted because tab bounds are only valid after layout, for example right after
            // setTabAdapter.
            post(() -> {
                int top = selectedTab.getTop();
                int bottom = selectedTab.getBottom();
                // Scrolls just enough to show the whole tab: up to its top, or down until its
                // bottom is at the view's lower edge.
                if (top < getScrollY()) {
                    smoothScrollTo(0, top);
                } else if (bottom > getScrollY() + getHeight()) {
                    smoothScrollTo(0, bottom - getHeight());
                }
            });
        }
    }

    /**
     * The selected tab's background: plain, with a short bar on its left edge.
     */
    private Drawable selectedBackground() {
        // A new drawable per call, so no two tabs share one background.
        GradientDrawable background = new GradientDrawable();
        background.setColor(mSelectedBackgroundColor);
        GradientDrawable bar = new GradientDrawable();
        bar.setColor(mIndicatorColor);
        LayerDrawable layer = new LayerDrawable(new Drawable[]{background, bar});
        // Layer 1 is the bar: 3 dp wide on the start edge, inset 14 dp top and bottom so it is
        // shorter than the tab.
        layer.setLayerGravity(1, Gravity.START | Gravity.FILL_VERTICAL);
        layer.setLayerWidth(1, dp(3));
        layer.setLayerInset(1, 0, dp(14), 0, dp(14));
        return layer;
    }

    public int getSelectedTabPosition() {
        return mSelectedPosition;
    }

    public int getTabCount() {
        return mTabStrip.getChildCount();
    }

    public TextView getTabAt(int position) {
        View child = mTabStrip.getChildAt(position);
        // Out-of-range positions give null because getChildAt returns null.
        return child instanceof TextView ? (TextView) child : null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Null and duplicate listeners are ignored, so each listener is called once per change.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.remove(listener);
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        mTextColor = normalColor;
        mSelectedTextColor = selectedColor;
        // Tabs added later read the new colours in addTab. Existing tabs are repainted only when
        // one is selected.
        if (mSelectedPosition >= 0) {
            updateSelection(mSelectedPosition);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Supplies the tab titles.
     */
    public interface TabAdapter {
        int getCount();

        String getTitle(int position);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(TextView tab, int position);

        void onTabReselected(TextView tab, int position);
    }
}
