/* Stand-in for FlycoTabLayout 2.1.2 (com.flyco.tablayout): a small working rewrite of the members the app calls, not the original library. */
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontally scrollable row of tabs titled by a ViewPager's page titles. It follows the pager
 * (indicator moves with the scroll, the selected tab is kept in view) and a click on a tab selects
 * that page; the listener hears onTabSelect for a new page and onTabReselect for the current one.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final TabStrip mStrip;
    private ViewPager mViewPager;
    private OnTabSelectListener mListener;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mStrip.setScroll(position, positionOffset);
            scrollToTab(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            mStrip.select(position);
            scrollToTab(position, 0);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mStrip = new TabStrip(context, attrs, TabStrip.STYLE_LINE, false);
        addView(mStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mStrip.setOnTabClick(new TabStrip.OnTabClick() {
            @Override
            public void onTabClick(int position) {
                if (mViewPager == null) {
                    return;
                }
                if (mViewPager.getCurrentItem() != position) {
                    mViewPager.setCurrentItem(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
    }

    /** Builds one tab per page (titled by the adapter's getPageTitle) and follows the pager from now on. */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = vp;
        PagerAdapter adapter = vp.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles.add(title == null ? "" : title.toString());
        }
        mStrip.setTabs(titles, null);
        mStrip.select(vp.getCurrentItem());
        vp.addOnPageChangeListener(mPageListener);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /** Scrolls so that the tab at {@code position} (+ offset towards the next) sits in the middle. */
    private void scrollToTab(int position, float offset) {
        View tab = mStrip.getTabView(position);
        if (tab == null || getWidth() == 0) {
            return;
        }
        float left = tab.getLeft();
        float width = tab.getWidth();
        View next = mStrip.getTabView(position + 1);
        if (next != null && offset > 0) {
            left += (next.getLeft() - left) * offset;
            width += (next.getWidth() - width) * offset;
        }
        smoothScrollTo((int) (left - (getWidth() - width) / 2f), 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            scrollToTab(mStrip.getCurrent(), 0);
        }
    }
}
