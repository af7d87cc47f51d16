package com.obrolio.cangbao.ui.global;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.MainGlobalContract;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;
import com.obrolio.cangbao.core.event.ToTopViewEvent;
import com.obrolio.cangbao.presenter.MainGlobalPresenter;
import com.obrolio.cangbao.ui.global.adapter.AuctionClubListAdapter;
import com.obrolio.cangbao.ui.global.adapter.HotAuctionRowListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 首页「全球拍」: hot auction houses across the top, then all auction sessions page by page
 * (collectable). Links to the house list, a house's details and a session's details.
 */
public class MainGlobalAucRootFragment extends BaseAbstractMVPCompatFragment<MainGlobalPresenter> implements MainGlobalContract.View {

    SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView mRecyclerView;
    private RecyclerView mHotRowRv;

    private AuctionClubListAdapter mClubListAdapter;
    private HotAuctionRowListAdapter mHotRowListAdapter;
    private LinearLayoutManager mLayoutManager;
    private View mEmptyView;
    private int mPage = 1;
    private boolean isRefresh = true;
    private boolean isToTop;

    public static MainGlobalAucRootFragment getInstance() {
        MainGlobalAucRootFragment fragment = new MainGlobalAucRootFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_global_auc_root;
    }

    /**
     * The list, its header and the adapters are built here after super has created the root, so
     * they exist once onCreateView returns. initEventAndData uses them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        initListView(root);
        return root;
    }

    private void initListView(View root) {
        mSmartRefreshLayout = root.findViewById(R.id.refresh_layout);
        mRecyclerView = root.findViewById(R.id.recycle_view);
        mClubListAdapter = new AuctionClubListAdapter(R.layout.item_auction_club, null);
        mLayoutManager = new LinearLayoutManager(_mActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Binding attaches the adapter to this list, and the header and empty view are shown
        // inside it.
        mClubListAdapter.bindToRecyclerView(mRecyclerView);

        View header = _mActivity.getLayoutInflater().inflate(R.layout.header_main_global_auc, mRecyclerView, false);
        mHotRowRv = header.findViewById(R.id.hot_row_rv);
        mHotRowListAdapter = new HotAuctionRowListAdapter(R.layout.item_hot_auction_row, null);
        mHotRowRv.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        mHotRowRv.setAdapter(mHotRowListAdapter);
        header.findViewById(R.id.more_row_view).setOnClickListener(v ->
                startActivity(new Intent(_mActivity, GlobalAuctionRowListActivity.class)));
        header.findViewById(R.id.more_club_view).setOnClickListener(v ->
                startActivity(new Intent(_mActivity, GlobalAuctionClubListActivity.class)));
        mClubListAdapter.addHeaderView(header);
        // The empty view is inflated once, using the list's parent for layout params without
        // attaching it, and reused on every empty result.
        mEmptyView = _mActivity.getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(), false);
    }

    @Override
    protected void initEventAndData() {
        isInnerFragment = true;
        mHotRowListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(_mActivity, GlobalRowDetailsActivity.class);
            intent.putExtra("row_id", mHotRowListAdapter.getData().get(position).getUser_id());
            startActivity(intent);
        });
        mClubListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(_mActivity, GlobalClubDetailsActivity.class);
            intent.putExtra("club_id", mClubListAdapter.getData().get(position).getId());
            startActivity(intent);
        });
        mClubListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.collect_icon) {
                // Collecting needs a login. Without one, the login view is shown and no request is
                // made.
                if (!mPresenter.getLoginStatus()) {
                    showLoginView();
                    return;
                }
                // The position is passed along so updateCollectClub can replace that same row.
                mPresenter.updateClubCollect(mClubListAdapter.getData().get(position), position);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The state is computed only when scrolling stops. The to-top state is true
                    // once the first visible position, with the header at 0, is above 2.
                    isToTop = mLayoutManager.findFirstVisibleItemPosition() > 2;
                    RxBus.get().send(new ToTopViewEvent(isToTop));
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadFirstPage();
            refreshLayout.finishRefresh(500);
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            mPage++;
            mPresenter.getGlobalAuctionClubList(mPage, null);
            refreshLayout.finishLoadMore(500);
        });
        loadFirstPage();
    }

    /**
     * Used by both the first load and pull-to-refresh: page 1 of sessions and the hot houses are
     * both reloaded.
     */
    private void loadFirstPage() {
        isRefresh = true;
        mPage = 1;
        mPresenter.getHotAuctionRowList();
        mPresenter.getGlobalAuctionClubList(mPage, null);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The last to-top state is resent when this tab becomes visible, so the shared to-top
        // control matches this list.
        RxBus.get().send(new ToTopViewEvent(isToTop));
    }

    @Override
    public void showGlobalAuctionRowList(List<GlobalRowBean> globalRowBeanList) {
        mHotRowListAdapter.replaceData(globalRowBeanList);
    }

    @Override
    public void showGlobalAuctionClubList(List<GlobalClubBean> globalClubBeanList) {
        if (isRefresh) {
            // The countdown is stopped and its base time reset to now before new data replaces the
            // list, so countdowns start from this response.
            mClubListAdapter.stopCountDownTimer();
            mClubListAdapter.setGetTime(System.currentTimeMillis());
            mClubListAdapter.replaceData(globalClubBeanList);
        } else if (globalClubBeanList.size() > 0) {
            mClubListAdapter.addData(globalClubBeanList);
        } else {
            // The empty load-more page is undone so the next load asks for the same page again.
            mPage--;
            showToast(getString(R.string.load_more_no_data));
        }
        if (mClubListAdapter.getData().isEmpty()) {
            mClubListAdapter.setEmptyView(mEmptyView);
        }
        showNormal();
    }

    @Override
    public void updateCollectClub(GlobalClubBean clubBean, int position) {
        // The timer is reset the same way before the row is swapped for its updated copy.
        mClubListAdapter.stopCountDownTimer();
        mClubListAdapter.setGetTime(System.currentTimeMillis());
        mClubListAdapter.setData(position, clubBean);
    }

    @Override
    public void goTop() {
        // Ignored while this tab is hidden or its list view is gone.
        if (!isSupportVisible() || mRecyclerView == null) {
            return;
        }
        isToTop = false;
        mRecyclerView.scrollToPosition(0);
        RxBus.get().send(new ToTopViewEvent(isToTop));
    }

    @Override
    public void stopScroll() {
        if (mRecyclerView != null) {
            mRecyclerView.stopScroll();
        }
    }

    @Override
    public void onDestroyView() {
        // The countdown is stopped before the views go away, so it does not keep running
        // afterwards.
        if (mClubListAdapter != null) {
            mClubListAdapter.stopCountDownTimer();
        }
        super.onDestroyView();
    }
}
