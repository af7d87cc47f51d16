/*
 * Seller screen that splits auction goods into four paged lists, bidding, ended, failed and
 * drafts, under a segmented tab bar. initEventAndData sets the tab titles, builds one
 * SellerAuctionGoodsListFragment per status key and installs a pager adapter over them. It also
 * links the tab bar and the pager so that a change in either one moves the other. Titles and
 * fragments share indexes, so mTitles and mFragments must keep the same length and order.
 */
package com.obrolio.cangbao.ui.personal;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractCompatFragment;
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.presenter.CommonPresenter;

import java.util.ArrayList;

/**
 * 拍卖商品管理 Fragment
 */
public class AuctionGoodsManagerRootFragment extends BaseAbstractMVPCompatFragment<CommonPresenter>
 implements CommonContract.View{

    @BindView(R.id.auction_good_manager_slide_tab)
    SegmentTabLayout mAuctionManagerTabLayout;
    @BindView(R.id.auction_good_viewpager)
    ViewPager mAuctionViewPager;

    /**
     * Pages of the pager; the fragment at index i pairs with mTitles[i].
     */
    private ArrayList<BaseAbstractCompatFragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {
            "竞拍中","已结拍","已失败","草稿箱"
    };

    /**
     * Stores both values in the fragment's arguments under the keys "param1" and "param2".
     */
    public static AuctionGoodsManagerRootFragment getInstance(int param1, String param2){
        AuctionGoodsManagerRootFragment auctionGoodsManagerRootFragment = new AuctionGoodsManagerRootFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param1",param1);
        bundle.putString("param2",param2);
        auctionGoodsManagerRootFragment.setArguments(bundle);
        return auctionGoodsManagerRootFragment;
    }

    @Override
    protected void initEventAndData() {

        mAuctionManagerTabLayout.setTabData(mTitles);
        // Clearing first keeps the list at four pages if initEventAndData runs again, instead of
        // letting it grow to eight.
        mFragments.clear();
        mFragments.add(SellerAuctionGoodsListFragment.getInstance("doing",null));
        mFragments.add(SellerAuctionGoodsListFragment.getInstance("end",null));
        mFragments.add(SellerAuctionGoodsListFragment.getInstance("fail",null));
        // Each page gets a status key in the same order as the titles, so index 3 gets "draft"
        // under the fourth title.
        mFragments.add(SellerAuctionGoodsListFragment.getInstance("draft",null));


        //竞拍商品管理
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
                // Page title by index; for example position 1 gives the second title, "已结拍".
                return mTitles[position];
            }
        });

        mAuctionManagerTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager to the same index.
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
                // Swiping the pager moves the tab highlight to match, so the two stay in step in
                // both directions.
                mAuctionManagerTabLayout.setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Opens on the first page, the bidding list.
        mAuctionViewPager.setCurrentItem(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auction_goods_manager_root;
    }
}
