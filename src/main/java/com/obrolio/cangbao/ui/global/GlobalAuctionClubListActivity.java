/*
 * Shows a tabbed pager of global auction club lists. The first tab, "全部", has no date filter, and
 * each later tab is one day returned by TimeU.getNext15DaysFromNow. mStartTime supplies the tab
 * titles and mFragments the pages; both are filled in step, so index i of each list refers to the
 * same day. Selecting a tab moves the pager without animation, and setViewPager links the tab
 * strip to the pager.
 */
package com.obrolio.cangbao.ui.global;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.base.fragment.BaseAbstractCompatFragment;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.core.bean.publish.TimeBean;
import com.obrolio.cangbao.presenter.CommonPresenter;
import com.obrolio.cangbao.utils.TimeU;

import java.util.ArrayList;
import java.util.List;

public class GlobalAuctionClubListActivity extends BaseAbstractMVPCompatActivity<CommonPresenter> implements CommonContract.View {

    @BindView(R.id.tool_bar)
    Toolbar mToolbar;
    @BindView(R.id.iv_back)
    ImageView mBackIcon;
    @BindView(R.id._tab)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Must keep the same length and order as mFragments: getCount and getPageTitle read this list,
     * while getItem indexes mFragments.
     */
    private List<TimeBean> mStartTime = new ArrayList<>();
    private ArrayList<BaseAbstractCompatFragment> mFragments = new ArrayList<>();

    @Override
    protected void initToolbar() {
        mBackIcon.setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_global_club_list;
    }

    @Override
    protected void initEventAndData() {
        // A View holds one click listener, so this replaces the one set in initToolbar with the
        // same action.
        mBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });

        // Both lists are cleared together so they stay aligned if this method runs again.
        mFragments.clear();
        mStartTime.clear();
        mStartTime.add(new TimeBean("全部", null));
        // A null date gives the unfiltered list.
        mFragments.add(GlobalAuctionClubListFragment.getInstance(null, null));
        // The argument is in seconds. Each returned value is also multiplied by 1000 before
        // formatting, so it is in seconds too.
        List<Long> next15DaysFromNow = TimeU.getNext15DaysFromNow(System.currentTimeMillis() / 1000);
        for (long time : next15DaysFromNow) {
            mStartTime.add(new TimeBean(TimeU.formatTime(time * 1000, "MM月dd日"), TimeU.formatTime(time * 1000, "yyyy-MM-dd")));
            // Both fragment arguments get the same yyyy-MM-dd string; the fragment reads only the
            // first one as its date filter.
            mFragments.add(GlobalAuctionClubListFragment.getInstance(TimeU.formatTime(time * 1000, "yyyy-MM-dd"), TimeU.formatTime(time * 1000, "yyyy-MM-dd")));
        }

        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // false jumps straight to the page with no scroll animation.
                mViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances built above, so each tab keeps the date it was created
                // with.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mStartTime == null ? 0 : mStartTime.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mStartTime.get(position).getName();
            }
        });
        // Called after setAdapter so the tab strip is linked to a pager that already has its pages
        // and titles.
        mSlidingTabLayout.setViewPager(mViewPager);
    }
}
