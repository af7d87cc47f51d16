/*
 * Hosts the buyer's order screen as six tabbed pages: five BuyerOrderListFragment lists keyed all,
 * pay, send, receive and comment, then a BuyerOrderReturnRootFragment that nests its own three
 * return tabs. initToolbar installs the toolbar with its title hidden. initEventAndData builds the
 * pages and wires the back icon, the pager adapter and the tab strip, then jumps to the page given
 * by the PAGE intent extra.
 */
package com.obrolio.cangbao.ui.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.base.fragment.BaseAbstractCompatFragment;
import com.obrolio.cangbao.contract.OrderRootContract;
import com.obrolio.cangbao.presenter.OrderRootPresenter;

import java.util.ArrayList;

public class BuyerOrderRootActivity extends BaseAbstractMVPCompatActivity<OrderRootPresenter>
        implements OrderRootContract.View {


    @BindView(R.id.order_slide_tab)
    SlidingTabLayout mOrderTabLayout;
    @BindView(R.id.order_viewpager)
    ViewPager mOrderViewPager;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_icon)
    ImageView mBackIcon;

    private ArrayList<BaseAbstractCompatFragment> mFragments = new ArrayList<>();
    /**
     * Titles by position; the sixth label belongs to the return page added last in
     * initEventAndData.
     */
    private final String[] mTitles = {"全部", "待付款", "待发货", "待收货", "待评价","售后"};


    @Override
    protected void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void initEventAndData() {

        mFragments.add(BuyerOrderListFragment.getInstance("all", null));
        mFragments.add(BuyerOrderListFragment.getInstance("pay", null));
        mFragments.add(BuyerOrderListFragment.getInstance("send", null));
        mFragments.add(BuyerOrderListFragment.getInstance("receive", null));
        mFragments.add(BuyerOrderListFragment.getInstance("comment", null));
        mFragments.add(BuyerOrderReturnRootFragment.getInstance("return", null));

        mBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the on-screen back icon to the inherited onBackPressedSupport handler.
                onBackPressedSupport();
            }
        });
        mOrderViewPager.setAdapter(new FragmentStatePagerAdapter((getSupportFragmentManager())) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                // The count comes from mTitles (6) while getItem reads mFragments, so both must
                // keep six entries or paging goes out of bounds.
                return mTitles == null ? 0 : mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });

        mOrderTabLayout.setViewPager(mOrderViewPager);

        // PAGE is a tab index that defaults to 0, the all-orders list; for example, PAGE = 5 opens
        // the return tab.
        int currentPage = getIntent().getIntExtra("PAGE", 0);
        mOrderViewPager.setCurrentItem(currentPage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_root;
    }
}
