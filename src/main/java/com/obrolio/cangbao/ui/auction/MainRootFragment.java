/*
 * Hosts three sibling screens in a swipeable pager under a text tab bar, with search and scan
 * buttons above them. initEventAndData builds the tab entries and the three child fragments,
 * attaches a state pager adapter over them, and wires the tab bar and the pager to follow each
 * other, so a tab tap moves the pager and a swipe moves the tab. The starting page comes from the
 * "PAGE" argument that getInstance sets. The scan button launches a scanner for a result, and
 * onActivityResult turns a scanned value of the form key=number into a profile screen launch.
 * updateTabView jumps to the third page and forwards the event's tab string on the bus.
 */
package com.obrolio.cangbao.ui.auction;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractCompatFragment;
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.MainRootContract;
import com.obrolio.cangbao.core.bean.TabEntity;
import com.obrolio.cangbao.core.event.ChangeTabEvent;
import com.obrolio.cangbao.core.event.ChangeTabPositionEvent;
import com.obrolio.cangbao.core.event.StopScrollEvent;
import com.obrolio.cangbao.presenter.MainRootPresenter;
import com.obrolio.cangbao.ui.find.MainFindRootFragment;
import com.obrolio.cangbao.ui.find.view.TextChangeTabLayout;
import com.obrolio.cangbao.ui.global.MainGlobalAucRootFragment;
import com.obrolio.cangbao.ui.personal.PersonalCenterActivity;
import com.obrolio.cangbao.ui.personal.sellercenter.ScanActivity;
import com.obrolio.cangbao.ui.search.SearchActivity;
import com.obrolio.cangbao.utils.LogHelper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class MainRootFragment extends BaseAbstractMVPCompatFragment<MainRootPresenter> implements MainRootContract.View {
    /**
     * Pages in pager order; the adapter reads positions straight from this list, so its order must
     * match the titles in mAuctionNavList.
     */
    private ArrayList<BaseAbstractCompatFragment> mFragments = new ArrayList<>();

    /**
     * Tab titles, one per page; the title at index i labels the page at mFragments index i.
     */
    private String[] mAuctionNavList = {"首页", "全球拍", " 国内拍"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Child fragments are kept in fields so that running initEventAndData again reuses the same
     * instances instead of creating new ones.
     */
    private MainFindRootFragment mMainFindRootFragment;
    private MainGlobalAucRootFragment mGlobalAucRootFragment;
    private AuctionGoodRootListFragment mAuctionGoodRootListFragment;

    /**
     * Request code sent with the scanner launch and matched again in onActivityResult to pick out
     * its result.
     */
    private static final int REQUEST_CODE_SCAN = 1;

    @BindView(R.id.auction_root_tab)
    TextChangeTabLayout mTextChangeTabLayout;
    @BindView(R.id.auction_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.auction_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.search_view)
    ImageButton mSearchBtn;
    @BindView(R.id.scan_button)
    ImageButton mScanBtn;
    @BindView(R.id.root_view)
    RelativeLayout mTabRootView;

    /**
     * Stores the starting page under the "PAGE" key, which initEventAndData reads to set both the
     * pager and the tab bar; the expected values are 0 to 2, one for each page.
     */
    public static MainRootFragment getInstance(int page) {
        MainRootFragment fragment = new MainRootFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PAGE", page);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initEventAndData() {
        // Both lists are cleared first, so running setup again after the view is recreated
        // rebuilds three entries rather than appending three more.
        mFragments.clear();
        mTabEntities.clear();

        for (String nav : mAuctionNavList) mTabEntities.add(new TabEntity(nav, 0, 0));

        if (mMainFindRootFragment == null) mMainFindRootFragment = MainFindRootFragment.getInstance();
        if (mGlobalAucRootFragment == null)
            mGlobalAucRootFragment = MainGlobalAucRootFragment.getInstance();
        if (mAuctionGoodRootListFragment == null)
            mAuctionGoodRootListFragment = AuctionGoodRootListFragment.getInstance();

        mFragments.add(mMainFindRootFragment);
        mFragments.add(mGlobalAucRootFragment);
        mFragments.add(mAuctionGoodRootListFragment);

        // The adapter uses the child fragment manager because these pages are nested inside this
        // fragment.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments == null ? 0 : mFragments.size();
            }
        });

        // The pager is moved to the requested page, and the tab bar is later set to the same page
        // once its tab data is in place.
        int page = getArguments().getInt("PAGE");
        // ViewPager clamps an out-of-range index, so a page argument of 5 shows the last page,
        // index 2.
        mViewPager.setCurrentItem(page);
        mViewPager.setOffscreenPageLimit(4);

        // throttleFirst passes the first click and drops any further clicks for the next second,
        // so a quick double tap opens one search screen, not two.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mSearchBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(view -> mPresenter != null)
                .subscribe(view -> startActivity(new Intent(_mActivity, SearchActivity.class))));

        mPresenter.addRxBindingSubscribe(RxView.clicks(mScanBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(view -> mPresenter != null)
                .subscribe(o -> {
                    // The scanner opens only when isPermissionOK() returns true; otherwise the
                    // click does nothing here.
                    if (isPermissionOK()) {
                        Intent intent = new Intent(_mActivity, ScanActivity.class);
                        intent.putExtra("scan_type", 1);
                        // Launched for a result under REQUEST_CODE_SCAN so that onActivityResult
                        // can read the scanned text.
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                    }
                }));

        mTextChangeTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A StopScrollEvent goes out on the bus before the page changes, so any subscriber
                // that tracks scrolling is told first.
                RxBus.get().send(new StopScrollEvent());
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the user swipes; a tab tap also reaches this
                // point after setCurrentItem.
                mTextChangeTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



        mTextChangeTabLayout.setTabData(mTabEntities);
        mTextChangeTabLayout.setCurrentTab(page);

    }


    private void updateSelectTabView(int position) {
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mTabRootView.getLayoutParams();
        if (position == 1) {
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        } else {
            layoutParams.setScrollFlags(0);
        }
        mTextChangeTabLayout.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auction;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 处理二维码扫描结果
         */
        if (requestCode == REQUEST_CODE_SCAN) {
            //处理扫描结果
            if (resultCode == 200) {
                // Only result code 200 with a non-empty "scan" extra is handled; any other result
                // is ignored without a message.
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("scan"))) {
                    LogHelper.i(data.getStringExtra("scan"));
                    String strCode = data.getStringExtra("scan");

                    // The id is everything after the first '=': for "uid=42" the index is 3, the
                    // substring is "42" and the profile opens for user 42. For "a=b" or "x=1=2",
                    // Integer.valueOf throws, and the catch turns that into a retry toast; text
                    // without any '=' gets the unrecognized-code toast instead.
                    int index = strCode.indexOf("=");
                    if (index != -1) {
                        try {
                            String id = strCode.substring(index + 1);
                            Intent mIntent = new Intent(_mActivity, PersonalCenterActivity.class);
                            mIntent.putExtra(Constants.USER_ID, Integer.valueOf(id));
                            _mActivity.startActivity(mIntent);
                        } catch (Exception e) {
                            LogHelper.e(e.toString());
                            showToast("扫描结果解析失败，请再次扫描");
                        }

                    } else {
                        showToast("无法识别该二维码");
                    }


                }

            }
        }
    }

    @Override
    public void updateTabView(ChangeTabPositionEvent event) {
        // Does nothing, and sends no event, when the third tab is already current.
        if (mTextChangeTabLayout.getCurrentTab() == 2) return;
        // Switching the pager triggers onPageSelected, which moves the tab bar to page 2; the
        // event's tab string then goes out as a ChangeTabEvent.
        mViewPager.setCurrentItem(2);
        RxBus.get().send(new ChangeTabEvent(event.getTabStr()));
    }
}
