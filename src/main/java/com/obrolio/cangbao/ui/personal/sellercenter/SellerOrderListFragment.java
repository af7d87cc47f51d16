/*
 * Shows one paged list of a seller's orders, filtered by the type string given at creation.
 * Initial setup, pull-to-refresh, load-more and reload each set isRefresh and then call the
 * presenter's getSellerOrderListData with a page number and that type. The reply comes back
 * through showSellerOrderListData, which uses isRefresh to replace or append the adapter's data.
 * mCurrentPage advances only when an appended page is non-empty. Row clicks open the order detail;
 * child-view clicks ship goods, delete the order, start a chat or open the order user's profile.
 */
package com.obrolio.cangbao.ui.personal.sellercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractRootFragment;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.SellerOrderListContract;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.presenter.SellerOrderListPresenter;
import com.obrolio.cangbao.ui.personal.PersonalCenterActivity;
import com.obrolio.cangbao.ui.personal.adapter.SellerOrderListAdapter;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.widget.SpaceItemDecoration;

import io.rong.imkit.RongIM;

import java.util.List;

public class SellerOrderListFragment extends BaseAbstractRootFragment<SellerOrderListPresenter>
        implements SellerOrderListContract.View {

    /**
     * Both are set by the view binding and must be bound before setRefresh or initRecyclerView
     * runs.
     */
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;

    /**
     * Order filter read from the "param1" argument. When it is empty, no list is built and no
     * request is sent.
     */
    private String type;
    /**
     * Holds only the most recent page from the presenter; the adapter keeps the accumulated rows.
     */
    private List<OrderBean> mOrderList;
    private SellerOrderListAdapter mSellerOrderListAdapter;
    /**
     * Chooses how the next reply is applied: true replaces the adapter data, false appends to it.
     * Each request path sets it just before asking the presenter.
     */
    private boolean isRefresh = true;
    /**
     * Highest page already shown. It starts at 1 and every refresh or reload resets it to 1.
     */
    private int mCurrentPage;

    public SellerOrderListFragment() {
    }

    /**
     * Puts both strings in the arguments bundle so they survive fragment recreation; initView
     * reads "param1" as the order type.
     */
    public static SellerOrderListFragment getInstance(String param1, String param2) {
        SellerOrderListFragment fragment = new SellerOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", param1);
        bundle.putString("param2", param2);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        isInnerFragment = true;
        setRefresh();
        mCurrentPage = 1;
        // Stops any countdown the adapter is running before the list reloads from page 1.
        if (mSellerOrderListAdapter != null) {
            mSellerOrderListAdapter.stopCountDownTimer();
        }
        // The loading state appears only with a network connection; offline, the request is still
        // sent if a type is set.
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
        }
        // Requests go out only for a non-empty type, the same condition under which initView
        // builds the adapter that showSellerOrderListData writes into.
        if (!TextUtils.isEmpty(type)) {
            isRefresh = true;
            mPresenter.getSellerOrderListData(String.valueOf(mCurrentPage), type);
        }

    }

    @Override
    protected void initView() {
        super.initView();
        // Defaults to an empty string when the argument is missing, and that empty value skips
        // building the list.
        type = getArguments().getString("param1", "");
        if (TextUtils.isEmpty(type)) return;
        initRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refresh_recyclerview_root;
    }

    private void initRecyclerView() {
        mSellerOrderListAdapter = new SellerOrderListAdapter(mOrderList);
        mSellerOrderListAdapter.setOnItemClickListener((adapter, view, i) -> startOrderDetailPager(view, i));
        mSellerOrderListAdapter.setOnItemChildClickListener((adapter, view, i) -> clickChildEvent(view, i));
        mRecyclerView.setAdapter(mSellerOrderListAdapter);

        // The three return types get no spacing between rows; every other type gets a
        // SpaceItemDecoration of 30.
        if (type.equals("return_wait") || type.equals("return_doing") || type.equals("return_complete")) {
            mRecyclerView.addItemDecoration(new SpaceItemDecoration(0));
        } else {
            mRecyclerView.addItemDecoration(new SpaceItemDecoration(30));
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setHasFixedSize(true);
        mSellerOrderListAdapter.bindToRecyclerView(mRecyclerView);
    }

    private void clickChildEvent(View view, int i) {
        switch (view.getId()) {
            case R.id.send_goods_btn:
                sendGoods(i);
                break;
            case R.id.delete_order_btn:
                deleteOrder(i);
                break;
            case R.id.connect_buyer_btn:
                connectedBuyer(i);
                break;
            // The icon and the name both open the same profile page.
            case R.id.order_seller_icon:
                startUserHome(i);
                break;
            case R.id.order_seller_name:
                startUserHome(i);
                break;
        }
    }

    private void connectedBuyer(int positon) {
        // Together the two size checks admit only a position below the current data size, so a
        // click that arrives after the data has shrunk does nothing. The same guard is used by the
        // other handlers below.
        if (mSellerOrderListAdapter.getData().size() > 0 && mSellerOrderListAdapter.getData().size() > positon) {
            // Opens a private chat keyed by the order user's id as a string, titled with that
            // user's nick name.
            RongIM.getInstance().startPrivateChat(_mActivity,
                    String.valueOf(mSellerOrderListAdapter.getData().get(positon).getUser().getUser_id()),
                    mSellerOrderListAdapter.getData().get(positon).getUser().getNick_name());
        }
    }

    private void startUserHome(int positon) {
        if (mSellerOrderListAdapter.getData().size() > 0 && mSellerOrderListAdapter.getData().size() > positon) {
            Intent intent = new Intent(_mActivity, PersonalCenterActivity.class);
            intent.putExtra(Constants.USER_ID, mSellerOrderListAdapter.getData().get(positon).getUser().getUser_id());
            startActivity(intent);
        }
    }

    private void sendGoods(int positon) {
        if (mSellerOrderListAdapter.getData().size() > 0 && mSellerOrderListAdapter.getData().size() > positon) {
            Intent intent = new Intent(_mActivity, SendGoodsActivity.class);
            intent.putExtra("order_id", mSellerOrderListAdapter.getData().get(positon).getOrder_id());
            startActivity(intent);
        }
    }


    private void deleteOrder(int position) {
        // Only the order id goes to the presenter; the adapter's rows are not changed here.
        if (mSellerOrderListAdapter.getData().size() > 0 && mSellerOrderListAdapter.getData().size() > position)
            mPresenter.deleteOrder(mSellerOrderListAdapter.getData().get(position).getOrder_id());
    }

    private void startOrderDetailPager(View view, int positon) {
        if (mSellerOrderListAdapter.getData().size() > 0 && mSellerOrderListAdapter.getData().size() > positon) {
            Intent intent = new Intent(_mActivity, SellerOrderDetailActivity.class);
            intent.putExtra("order_id", mSellerOrderListAdapter.getData().get(positon).getOrder_id());
            startActivity(intent);
        }
    }

    /**
     * The spinner is closed after 500 ms whether or not the data has arrived yet. Load-more asks
     * for the next page, and the page only goes up once a page of orders arrives.
     */
    private void setRefresh() {
        // Set before the listeners exist, so a load-more before any reply asks for page 2.
        mCurrentPage = 1;
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mCurrentPage = 1;
            if (!TextUtils.isEmpty(type)) {
                isRefresh = true;
                mPresenter.getSellerOrderListData(String.valueOf(mCurrentPage), type);
            }
            refreshLayout.finishRefresh(500);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // A failed or empty result leaves the page as it was, so the next load-more asks for
            // the same page again. For example, if page 3 comes back empty, the next attempt
            // requests page 3 again.
            if (!TextUtils.isEmpty(type)) {
                isRefresh = false;
                mPresenter.getSellerOrderListData(String.valueOf(mCurrentPage + 1), type);
            }
            refreshLayout.finishLoadMore(500);
        });
    }

    @Override
    public void showSellerOrderListData(List<OrderBean> list) {
        mOrderList = list;
        // Tells the adapter when this reply arrived, before any rows are replaced or added.
        mSellerOrderListAdapter.setGetTime(System.currentTimeMillis());
        if (isRefresh) {
            mSellerOrderListAdapter.replaceData(mOrderList);
        } else {
            // Example: with mCurrentPage at 2, load-more asks for page 3. If 10 orders come back,
            // mCurrentPage becomes 3 and they are appended. An empty reply only shows the
            // no-more-data message.
            if (mOrderList.size() > 0) {
                mCurrentPage++;
                mSellerOrderListAdapter.addData(mOrderList);
            } else {
                CommonUtils.showMessage(_mActivity, getString(R.string.load_more_no_data));
            }
        }

        // Emptiness is tested on the adapter's full data, so an empty load-more page after earlier
        // pages does not blank the list.
        if (mSellerOrderListAdapter.getData().size() == 0)
            mSellerOrderListAdapter.setEmptyView(R.layout.view_empty);

        if (mSellerOrderListAdapter.getData().isEmpty()) {
            showEmpty();
        } else {
            showNormal();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an empty type, where no adapter was built.
        if (mSellerOrderListAdapter != null) {
            mSellerOrderListAdapter.stopCountDownTimer();
        }
    }

    @Override
    public void reload() {
        // Restarts from page 1 and replaces the list, the same as a pull-to-refresh but without
        // the spinner; no request is sent while no presenter is set.
        if (mSellerOrderListAdapter != null) {
            mSellerOrderListAdapter.stopCountDownTimer();
        }
        if (mPresenter != null) {
            mCurrentPage = 1;
            if (!TextUtils.isEmpty(type)) {
                isRefresh = true;
                mPresenter.getSellerOrderListData(String.valueOf(mCurrentPage), type);
            }
        }
    }
}
