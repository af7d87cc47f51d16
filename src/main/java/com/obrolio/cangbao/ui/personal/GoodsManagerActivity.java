/*
 * Shows a two-tab goods screen where a CommonTabLayout and a ViewPager stay in step.
 * initEventAndData builds one root fragment and one tab entity per title. A pager adapter serves
 * pages from mFragments. Tab clicks move the pager, and pager changes move the tab selection.
 * Titles and fragments are matched by index, so the two lists must keep the same length and order.
 */
package com.obrolio.cangbao.ui.personal;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.base.fragment.BaseAbstractCompatFragment;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.core.bean.TabEntity;
import com.obrolio.cangbao.presenter.CommonPresenter;

import java.util.ArrayList;

/**
 * 商品管理
 */
public class GoodsManagerActivity extends BaseAbstractMVPCompatActivity<CommonPresenter> implements CommonContract.View {


    /**
     * Labels for both the tab bar and getPageTitle. Entry i must describe the fragment at index i
     * of mFragments.
     */
    private final String[] mTitles= {
            "拍品",
            "宝库"
    };

    /**
     * These view fields are assigned by GoodsManagerActivity_ViewBinding from layout ids. They are
     * null until that binding runs.
     */
    CommonTabLayout mCommonTabLayout;
    ViewPager mViewPager;
    ImageView mBackIcon;
    private ArrayList<BaseAbstractCompatFragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    TextView mtv_title;
    RelativeLayout mrl_title;




    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_manager_root;
    }



    @Override
    protected void initToolbar() {
        mrl_title.setBackgroundColor(getResources().getColor(R.color.color_393939));
        mBackIcon.setImageDrawable(getDrawable(R.drawable.back_white));
        mBackIcon.setOnClickListener(v -> onBackPressedSupport());
        mtv_title.setText(getResources().getString(R.string.goods_manager));
        mtv_title.setTextColor(getResources().getColor(R.color.white));

    }

    @Override
    protected void initEventAndData() {
        // Both lists are cleared first, so a repeat call rebuilds them instead of appending.
        // Without the clear, two titles would end up with four fragments.
        mFragments.clear();
        mFragments.add(AuctionGoodsManagerRootFragment.getInstance(0, null));
        mFragments.add(ShopGoodsManagerRootFragment.getInstance(0, null));
        mTabEntities.clear();
        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        mCommonTabLayout.setTabData(mTabEntities);
        // Pages come from the prebuilt list, not from new instances. FragmentStatePagerAdapter may
        // destroy off-screen fragments and keep only their saved state.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
            @Override
            public int getCount() {
                // mFragments is set when the field is declared, so here the count is 2, one per
                // title.
                return mFragments == null ? 0 : mFragments.size();
            }
            @Override
            public CharSequence getPageTitle(int position) {
                // mTitles is indexed directly, so any position past the title array would throw
                // ArrayIndexOutOfBoundsException.
                return mTitles[position];
            }
        });
        // Tab to page: selecting tab 1 moves the pager to page 1.
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Page to tab: swiping to page 1 highlights tab 1, which keeps the two in sync in both
        // directions.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                mCommonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Starts on the first tab, which matches the ViewPager's initial page of 0.
        mCommonTabLayout.setCurrentTab(0);
    }



}
