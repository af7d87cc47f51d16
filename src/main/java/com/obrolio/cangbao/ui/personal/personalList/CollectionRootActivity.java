/*
 * Hosts four CollectionRootListFragment pages in a ViewPager under a CommonTabLayout, and each
 * one's listener moves the other so the tab bar and the pager stay in step. A manager-mode flag
 * and a select-all flag live here and reach the fragments only as RxBus events, not as direct
 * calls. After each change the toolbar buttons are redrawn from those flags. Every tab or page
 * switch posts a CollectTabChangeEvent, and tabChanged sets both flags back to false, broadcasts
 * them and redraws the buttons.
 */
package com.obrolio.cangbao.ui.personal.personalList;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractRootCompatActivity;
import com.obrolio.cangbao.base.fragment.BaseAbstractCompatFragment;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.CollectionRootListContract;
import com.obrolio.cangbao.core.bean.CollectionAuctionGoodsBean;
import com.obrolio.cangbao.core.bean.TabEntity;
import com.obrolio.cangbao.core.bean.collect.CollectGlobalClubBean;
import com.obrolio.cangbao.core.event.CollectTabChangeEvent;
import com.obrolio.cangbao.core.event.IsManagerEvent;
import com.obrolio.cangbao.core.event.SelectAllEvent;
import com.obrolio.cangbao.presenter.CollectionRootListPresenter;

import java.util.ArrayList;
import java.util.List;

public class CollectionRootActivity extends BaseAbstractRootCompatActivity<CollectionRootListPresenter> implements CollectionRootListContract.View {

    @BindView(R.id._tab)
    CommonTabLayout mCommonTabLayout;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @BindView(R.id.iv_back)
    ImageView mBackIcon;

    @BindView(R.id.select_all_btn)
    TextView mSelectAllBtn;

    @BindView(R.id.manager_btn)
    TextView mManagerBtn;

    @BindView(R.id.finish_btn)
    TextView mFinishBtn;

    /**
     * True while the toolbar shows select-all and finish instead of manage and back; only the
     * manage button sets it, and only initEventAndData and tabChanged clear it.
     */
    private boolean mIsManager;
    /**
     * Flipped by each select-all tap; the button label then offers the opposite action.
     */
    private boolean isSelectAll;
    /**
     * Tab labels; index i must describe the fragment at index i of mFragments, because the tab
     * bar, the pager titles and the fragment list all share one position index.
     */
    private final String[] mTitles = {"全球拍", "拍卖会", "国内拍", "宝库"};


    /**
     * Built once in initEventAndData; the pager adapter returns these same instances from getItem
     * and does not create new ones.
     */
    private ArrayList<BaseAbstractCompatFragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        // Resets both flags and clears both lists first, so a repeated call rebuilds them instead
        // of appending a second set of pages and tabs.
        mIsManager = false;
        isSelectAll = false;
        mFragments.clear();
        // Type codes go in the order 3, 4, 1, 2, so page 0 shows type 3, page 1 type 4, page 2
        // type 1 and page 3 type 2, lining up with mTitles.
        mFragments.add(CollectionRootListFragment.getInstance(3, null));
        mFragments.add(CollectionRootListFragment.getInstance(4, null));
        mFragments.add(CollectionRootListFragment.getInstance(1, null));
        mFragments.add(CollectionRootListFragment.getInstance(2, null));
        mTabEntities.clear();
        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        mCommonTabLayout.setTabData(mTabEntities);
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return null == mFragments ? 0 : mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Indexes mTitles directly, so a fragment list longer than mTitles would throw
                // here.
                return mTitles[position];
            }
        });
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a different tab also fires onPageSelected below, so such a tap posts
                // CollectTabChangeEvent twice.
                RxBus.get().send(new CollectTabChangeEvent());
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                RxBus.get().send(new CollectTabChangeEvent());
                // Moves the tab bar when the user swipes the pager, mirroring the tab listener
                // above.
                mCommonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
        });
        // Highlights the first tab; the pager starts on page 0, so the two agree at start.
        mCommonTabLayout.setCurrentTab(0);
        mManagerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enters manager mode and tells listeners before the buttons are swapped.
                mIsManager = true;
                RxBus.get().send(new IsManagerEvent(mIsManager));
                updateManagerView();
            }
        });
        mFinishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the same event a tab switch posts, then redraws the buttons from the
                // current mIsManager.
                RxBus.get().send(new CollectTabChangeEvent());
                updateManagerView();
            }
        });
        mSelectAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: the first tap makes isSelectAll true, sends SelectAllEvent(true) and
                // sets the label to no_select_all; a second tap reverses all three.
                isSelectAll = !isSelectAll;
                RxBus.get().send(new SelectAllEvent(isSelectAll));
                updateSelectAllView();
            }
        });
    }

    private void updateManagerView() {
        // Manager mode hides manage and back and shows select-all and finish; otherwise the
        // reverse, so exactly one pair is visible.
        if(mIsManager){
            mManagerBtn.setVisibility(View.GONE);
            mBackIcon.setVisibility(View.GONE);
            mSelectAllBtn.setVisibility(View.VISIBLE);
            mFinishBtn.setVisibility(View.VISIBLE);
        }else{
            mManagerBtn.setVisibility(View.VISIBLE);
            mBackIcon.setVisibility(View.VISIBLE);
            mSelectAllBtn.setVisibility(View.GONE);
            mFinishBtn.setVisibility(View.GONE);
        }
    }

    private void updateSelectAllView() {
        // The label names the action a tap will take: no_select_all while everything is selected,
        // select_all otherwise.
        if(isSelectAll){
            mSelectAllBtn.setText(getString(R.string.no_select_all));
        }else{
            mSelectAllBtn.setText(getString(R.string.select_all));
        }
    }

    @Override
    protected void initToolbar(){
        mBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon goes through onBackPressedSupport, the same path as the system
                // back key.
                onBackPressedSupport();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection_root;
    }

    @Override
    public void tabChanged() {
        // Leaves manager mode and clears the selection, sending both false flags on RxBus so
        // listeners reset too, then redraws the buttons and the select-all label.
        mIsManager = false;
        isSelectAll = false;
        RxBus.get().send(new IsManagerEvent(mIsManager));
        RxBus.get().send(new SelectAllEvent(isSelectAll));
        updateManagerView();
        updateSelectAllView();
    }

    @Override
    public void showCollectGlobalClubList(List<CollectGlobalClubBean> list) {

    }

    @Override
    public void showAuctionGoodsList(List<CollectionAuctionGoodsBean> list) {

    }

    @Override
    public void updateManagerView(boolean isManager) {

    }

    @Override
    public void updateAllSelectView(boolean isAll) {

    }

    @Override
    public void deleteCollectListSuc() {

    }

    @Override
    public void deleteCollectListFail() {

    }

}
