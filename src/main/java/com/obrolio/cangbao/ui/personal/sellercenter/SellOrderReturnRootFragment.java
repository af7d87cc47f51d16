/*
 * Shows the seller's return orders as three SellerOrderListFragment pages, created with the keys
 * "return_wait", "return_doing" and "return_complete", in a ViewPager with a sliding tab strip.
 * initView rebuilds the page list, sets an adapter over the child fragment manager, links the
 * tabs, selects the first page and switches to normal content. Titles and pages are matched by
 * index, so both have to keep the same length and order.
 */
package com.obrolio.cangbao.ui.personal.sellercenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractCompatFragment;
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.presenter.CommonPresenter;

import java.util.ArrayList;

public class SellOrderReturnRootFragment extends BaseAbstractMVPCompatFragment<CommonPresenter> implements CommonContract.View {

    /**
     * Read by position in getPageTitle; a fourth page without a fourth title would throw
     * ArrayIndexOutOfBoundsException.
     */
    private final String[] mTitles = { "待处理", "进行中", "已完成" };

    private ArrayList<BaseAbstractCompatFragment> mFragments = new ArrayList<>();

    SlidingTabLayout mSlidingTabLayout;
    ViewPager mViewPager;
    /**
     * Values go into the arguments Bundle, which the system keeps when it recreates the fragment,
     * unlike constructor parameters.
     */
    public static SellOrderReturnRootFragment getInstance(String param1, String param2) {
        SellOrderReturnRootFragment fragment = new SellOrderReturnRootFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buyer_order_return_root;
    }

    @Override
    protected void initEventAndData() {
        isInnerFragment = true;
    }

    @Override
    protected void initView() {
        super.initView();
        // Cleared first so that running initView again, as when the view is recreated, leaves
        // three pages rather than six.
        mFragments.clear();
        mFragments.add(SellerOrderListFragment.getInstance("return_wait",null));
        mFragments.add(SellerOrderListFragment.getInstance("return_doing",null));
        mFragments.add(SellerOrderListFragment.getInstance("return_complete",null));
        // The child fragment manager makes the pages belong to this fragment; the state adapter
        // may destroy off-screen pages while keeping their saved state.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments == null ? 0 : mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
            }
        });
        // The tab strip takes its titles and count from the pager's adapter, so the adapter has to
        // be set first.
        mSlidingTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        showNormal();
    }
}
