/*
 * Shows a buyer's return orders as three swipeable pages under a sliding tab strip, each page a
 * BuyerOrderListFragment created with its own status key. initView fills mFragments and hands them
 * to a FragmentStatePagerAdapter on the child fragment manager. It then links the tab layout to
 * the pager, opens page 0 and calls showNormal. Adapter positions index both mFragments and
 * mTitles, so the two lists must keep the same length and order.
 */
package com.obrolio.cangbao.ui.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractCompatFragment;
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.presenter.CommonPresenter;

import java.util.ArrayList;

/**
 * 订单退货根
 */
public class BuyerOrderReturnRootFragment extends BaseAbstractMVPCompatFragment<CommonPresenter>
        implements CommonContract.View {


    @BindView(R.id._tab)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;


    /**
     * Tab labels by page position, in the same order in which initView adds the list pages.
     */
    private final String[] mTitles = {"待处理", "进行中", "已完成"};
    private ArrayList<BaseAbstractCompatFragment> mFragments = new ArrayList<>();


    /**
     * Stores param1 and param2 in the argument bundle under those exact keys.
     */
    public static BuyerOrderReturnRootFragment getInstance(String param1, String param2) {
        BuyerOrderReturnRootFragment fragment = new BuyerOrderReturnRootFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {
        super.initView();
        // Clearing first stops a repeated initView from appending a second set of three pages,
        // which would make getCount return 6 while mTitles has only 3 labels.
        mFragments.clear();
        mFragments.add(BuyerOrderListFragment.getInstance("return_wait", null));
        mFragments.add(BuyerOrderListFragment.getInstance("return_doing", null));
        mFragments.add(BuyerOrderListFragment.getInstance("return_complete", null));
        // Uses the child fragment manager because the pages live inside this fragment.
        mViewPager.setAdapter(new FragmentStatePagerAdapter((getChildFragmentManager())) {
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
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mSlidingTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        showNormal();
    }

    @Override
    protected void initEventAndData() {
        isInnerFragment = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buyer_order_return_root;
    }
}
