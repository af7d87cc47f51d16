package com.obrolio.cangbao.ui.personal.sellercenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.base.fragment.BaseAbstractCompatFragment;
import com.obrolio.cangbao.contract.OrderRootContract;
import com.obrolio.cangbao.presenter.OrderRootPresenter;

import java.util.ArrayList;

/**
 * 卖家订单：全部 / 待付款 / 待发货 / 待收货 / 待评价 / 售后，"PAGE" 指定打开的页。
 */
public class SellerOrderRootActivity extends BaseAbstractMVPCompatActivity<OrderRootPresenter>
        implements OrderRootContract.View {

    SlidingTabLayout mOrderTabLayout;
    ViewPager mOrderViewPager;
    Toolbar mToolbar;
    ImageView mBackIcon;

    /**
     * Filled in initEventAndData. Index i holds the page for mTitles[i].
     */
    private final ArrayList<BaseAbstractCompatFragment> mFragments = new ArrayList<>();
    /** 与 mFragments 顺序一致；第 5 页是售后（退货）页 */
    private final String[] mTitles = {"全部", "待付款", "待发货", "待收货", "待评价", "售后"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_order_root;
    }

    @Override
    protected void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mBackIcon = findViewById(R.id.back_icon);
        mOrderTabLayout = findViewById(R.id.order_slide_tab);
        mOrderViewPager = findViewById(R.id.order_viewpager);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        mBackIcon.setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initEventAndData() {
        mFragments.add(SellerOrderListFragment.getInstance("all", null));
        mFragments.add(SellerOrderListFragment.getInstance("pay", null));
        mFragments.add(SellerOrderListFragment.getInstance("send", null));
        mFragments.add(SellerOrderListFragment.getInstance("receive", null));
        mFragments.add(SellerOrderListFragment.getInstance("comment", null));
        // The after-sales page is a different fragment type from the five list pages.
        mFragments.add(SellOrderReturnRootFragment.getInstance("return", null));

        // getCount comes from mTitles, so mFragments must hold exactly one fragment per title, in
        // the same order.
        mOrderViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // Keeps one page on each side alive. Pages further away may be dropped by the state
        // adapter and fetched again through getItem.
        mOrderViewPager.setOffscreenPageLimit(1);
        mOrderTabLayout.setViewPager(mOrderViewPager);

        // An out-of-range PAGE falls back to 0 (全部). For example, PAGE=5 opens 售后 and PAGE=6 opens
        // 全部.
        int currentPage = getIntent().getIntExtra("PAGE", 0);
        if (currentPage < 0 || currentPage >= mTitles.length) {
            currentPage = 0;
        }
        mOrderViewPager.setCurrentItem(currentPage);
    }
}
