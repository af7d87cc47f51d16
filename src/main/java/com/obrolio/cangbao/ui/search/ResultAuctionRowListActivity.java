/*
 * Shows the search results for a search mark passed in the launching Intent, loaded page by page
 * through SearchRowPresenter. initToolbar reads the mark and wires the toolbar buttons.
 * initEventAndData needs it to have run first, because it puts mSearchMark into the search text.
 * initEventAndData then sets up the refresh handlers and adapter and asks for page 1 when the
 * network is up. Each reply arrives in showGlobalAuctionRowList, which reads the shared isRefresh
 * flag to choose between replacing and appending, and advances mPage.
 */
package com.obrolio.cangbao.ui.search;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.SearchRowContract;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;
import com.obrolio.cangbao.core.event.CancelSearch;
import com.obrolio.cangbao.presenter.SearchRowPresenter;
import com.obrolio.cangbao.ui.global.GlobalRowDetailsActivity;
import com.obrolio.cangbao.ui.search.adapter.SearchAuctionRowListAdapter;
import com.obrolio.cangbao.utils.CommonUtils;

import java.util.List;

/**
 * 全球行家列表
 */
public class ResultAuctionRowListActivity extends BaseAbstractMVPCompatActivity<SearchRowPresenter> implements SearchRowContract.View {

    /**
     * These package-visible view fields are set by ResultAuctionRowListActivity_ViewBinding by
     * view id and set back to null on unbind.
     */
    ImageButton mBackView;
    TextView mSearchKeyTv;
    ImageButton mClearEtIcon;
    SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView mRecyclerView;

    /**
     * Chooses what the next reply does: true replaces the list, false appends to it. Every request
     * path sets it just before calling the presenter.
     */
    private boolean isRefresh = true;
    /**
     * Last page whose rows are on screen. For example, after page 1 mPage is 1 and load more asks
     * for page 2. Ten rows make it 2; an empty reply leaves it at 1, so the next load more asks
     * for page 2 again.
     */
    private int mPage;
    private String mSearchMark;
    private SearchAuctionRowListAdapter mAuctionRowListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_result_global_row_list;
    }

    @Override
    protected void initToolbar() {
        mSearchMark = getIntent().getExtras().getString(Constants.SEARCH_MARK);  // 获取搜索标记
        mBackView.setOnClickListener(view -> ResultAuctionRowListActivity.this.finish());
        // CancelSearch goes out on RxBus before SearchActivity opens and this screen closes.
        mClearEtIcon.setOnClickListener(view -> {
            // 跳转到搜索页面，清除当前搜索结果
            RxBus.get().send(new CancelSearch());
            startActivity(new Intent(ResultAuctionRowListActivity.this, SearchActivity.class));
            ResultAuctionRowListActivity.this.finish();
        });
        mSearchKeyTv.setOnClickListener(view -> ResultAuctionRowListActivity.this.finish());
    }

    @Override
    protected void initEventAndData() {
        setRefresh();
        mSearchKeyTv.setText(mSearchMark);
        mAuctionRowListAdapter = new SearchAuctionRowListAdapter(R.layout.item_auction_raw, null);
        mRecyclerView.setAdapter(mAuctionRowListAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 跳转行家详情
        mAuctionRowListAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent(ResultAuctionRowListActivity.this, GlobalRowDetailsActivity.class);
            // i is the clicked position in the adapter's data list, and that row's user id is
            // passed on under the "row_id" extra.
            intent.putExtra("row_id", mAuctionRowListAdapter.getData().get(i).getUser_id());
            startActivity(intent);
        });

        // Set again so the first reply replaces the adapter's initial null data instead of
        // appending.
        isRefresh = true;
        // When offline, no request is made and no loading view is shown.
        if (CommonUtils.isNetworkConnected()) {
            showLoading();  // 加载图
            mPage = 1;
            mPresenter.getSearchGlobalAuctionRowList(mPage, mSearchMark);
        }
    }

    /**
     * 刷新功能
     */
    private void setRefresh() {
        mSmartRefreshLayout.setOnRefreshListener((refreshLayout -> {
            isRefresh = true;
            showLoading();
            // Pull-to-refresh starts over at page 1, so rows fetched by earlier load-more calls
            // are dropped when the reply replaces the list.
            mPage = 1;
            mPresenter.getSearchGlobalAuctionRowList(mPage, mSearchMark);
            // The header closes after 500 ms whether or not the reply has arrived.
            refreshLayout.finishRefresh(500);
        }));

        // Load more sets isRefresh to false before the request, so the reply is appended; it asks
        // for the next page, and mPage only goes up once that page brings rows.
        mSmartRefreshLayout.setOnLoadMoreListener((refreshLayout -> {
            isRefresh = false;
            mPresenter.getSearchGlobalAuctionRowList(mPage + 1, mSearchMark);
            refreshLayout.finishLoadMore(500);
        }));
    }

    /**
     * 展示搜索到的全球行家列表
     */
    @Override
    public void showGlobalAuctionRowList(List<GlobalRowBean> globalRowList) {
        // A refresh reply replaces the list even when empty, so stale rows never survive a
        // refresh.
        if (isRefresh) {
            mAuctionRowListAdapter.replaceData(globalRowList);
        } else {
            // An empty load-more page only shows a toast; mPage and the list stay as they were.
            if (globalRowList.size() > 0) {
                mPage++;
                mAuctionRowListAdapter.addData(globalRowList);
            } else {
                showToast(getString(R.string.load_more_no_data));
            }
        }

        // Tested on the adapter's whole data after the merge, so an empty append on a non-empty
        // list still ends in showNormal.
        if (mAuctionRowListAdapter.getData().isEmpty()) {
            mAuctionRowListAdapter.setEmptyView(R.layout.view_empty);
        } else {
            showNormal();
        }
    }
}
