/*
 * Shows four seller goods lists in a ViewPager that is kept in step with a SegmentTabLayout.
 * initEventAndData sets the tab labels and builds one SellerShopGoodsListFragment for each status
 * key: "show", "end", "fail" and "draft". It gives these fragments to a FragmentStatePagerAdapter
 * on the child fragment manager. It also adds two listeners, so that tapping a tab moves the pager
 * and swiping the pager moves the tab. Both view fields must be bound before initEventAndData
 * runs, because it calls them directly.
 */
package com.obrolio.cangbao.ui.personal;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractCompatFragment;
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.presenter.CommonPresenter;
import com.obrolio.cangbao.ui.shop.SellerShopGoodsListFragment;

import java.util.ArrayList;

/**
 * <p>Description: 商家商品管理数据容器
 */
public class ShopGoodsManagerRootFragment extends BaseAbstractMVPCompatFragment<CommonPresenter> implements CommonContract.View {
    /**
     * Pages in display order; index i pairs with mTitles[i], so the list and the title array must
     * keep the same length and order.
     */
    private ArrayList<BaseAbstractCompatFragment> mFragments = new ArrayList<>();
    /**
     * Tab labels, one per page; getPageTitle indexes this array directly, so a page without a
     * title would throw ArrayIndexOutOfBoundsException.
     */
    private final String[] mTitles = {
            "展示中",
            "已售出",
            "已失败",
            "草稿箱"
    };

    /**
     * Package-private so the view binding can assign them; both are null until binding has run.
     */
    SegmentTabLayout mAuctionManagerTabLayout;
    ViewPager mAuctionViewPager;

    /**
     * Stores the two values in the arguments Bundle under "param1" and "param2", where they
     * persist when the system re-creates the fragment.
     */
    public static ShopGoodsManagerRootFragment getInstance(int param1, String param2) {
        ShopGoodsManagerRootFragment sampleFragment = new ShopGoodsManagerRootFragment();
        Bundle args = new Bundle();
        args.putInt("param1", param1);
        args.putString("param2", param2);
        sampleFragment.setArguments(args);
        return sampleFragment;
    }

    @Override
    protected void initEventAndData() {
        mAuctionManagerTabLayout.setTabData(mTitles);
        // Clearing first keeps the list at exactly four pages if this method runs again, instead
        // of appending duplicates.
        mFragments.clear();
        // The key chooses which group of goods the child list shows; every page passes null as the
        // second argument.
        mFragments.add(SellerShopGoodsListFragment.getInstance("show", null));
        mFragments.add(SellerShopGoodsListFragment.getInstance("end", null));
        mFragments.add(SellerShopGoodsListFragment.getInstance("fail", null));
        mFragments.add(SellerShopGoodsListFragment.getInstance("draft", null));
        // getChildFragmentManager nests the pages under this fragment, so they follow its
        // lifecycle; getItem hands back the prebuilt instances from mFragments by position.
        mAuctionViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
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
        mAuctionManagerTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab index and page index line up one to one, because both come from the same
                // four-entry order.
                mAuctionViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mAuctionViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the tab highlight when the user swipes, so the tab bar matches the visible
                // page.
                mAuctionManagerTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the first page, the "show" list.
        mAuctionViewPager.setCurrentItem(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auction_goods_manager_root;
    }
}
