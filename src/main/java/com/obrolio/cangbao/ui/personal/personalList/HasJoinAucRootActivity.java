/*
 * Hosts two tabs of joined-auction lists, each a HasJoinAuctionGoodListFragment, in a ViewPager
 * kept in step with a CommonTabLayout. initEventAndData builds the fragment and tab lists in the
 * same order as mTitles. It then links tab selection to the pager and page selection to the tabs.
 * Last, it sets a pager adapter that serves the prepared fragments. No code in this class calls
 * the presenter.
 */
package com.obrolio.cangbao.ui.personal.personalList;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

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
 * @des 已参与的拍卖：全球拍、国内拍
 */
public class HasJoinAucRootActivity extends BaseAbstractMVPCompatActivity<CommonPresenter> implements CommonContract.View {

    @BindView(R.id._tab)
    CommonTabLayout mCommonTabLayout;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @BindView(R.id.backIcon)
    ImageView mBackIcon;

    /**
     * Both the tab bar and getPageTitle read these by position, so the order must match the
     * fragment order in mFragments.
     */
    private final String[] mTitles = {"全球拍", "国内拍",};
    private ArrayList<BaseAbstractCompatFragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_has_join_auc_root;
    }

    @Override
    protected void initToolbar() {
        mBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
    }

    @Override
    protected void initEventAndData() {
        // Clearing first keeps a repeated call from doubling the pages and tabs.
        mFragments.clear();
        mFragments.add(HasJoinAuctionGoodListFragment.getInstance(2, null));//全球拍
        mFragments.add(HasJoinAuctionGoodListFragment.getInstance(1, null));//国内拍

        mTabEntities.clear();
        for (String title : mTitles) {//标题
            mTabEntities.add(new TabEntity(title, 0, 0));
        }

        mCommonTabLayout.setTabData(mTabEntities);//初始化数据 ==》 只支持自定义的 CustomTabEntity 类
        //TabSelect
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab moves the pager, and onPageSelected below moves the tab bar, so
                // taps and swipes both keep the two in step.
                mViewPager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {//重复点击事件

            }
        });
        //滑动
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mCommonTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //设置适配器
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The adapter takes its instances from mFragments, so position 0 is the first
                // fragment added and position 1 the second.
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

        // Starts on the first tab, which matches the pager's initial page 0.
        mCommonTabLayout.setCurrentTab(0);

    }

}
