package com.obrolio.cangbao.ui.global;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.GlobalContract;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;
import com.obrolio.cangbao.presenter.GlobalPresenter;
import com.obrolio.cangbao.ui.global.adapter.GlobalAuctionRowListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 全球拍卖行列表: every auction house, page by page; a row opens the house's details.
 */
public class GlobalAuctionRowListActivity extends BaseAbstractMVPCompatActivity<GlobalPresenter> implements GlobalContract.View {

    ImageView mBackView;
    TextView mTitleTv;
    SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView mRecyclerView;

    private GlobalAuctionRowListAdapter mRowListAdapter;
    private boolean isRefresh = true;
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_global_row_list;
    }

    @Override
    protected void initToolbar() {
        mBackView = findViewById(R.id.back_icon);
        mTitleTv = findViewById(R.id.title_tv);
        mSmartRefreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycle_view);
        mTitleTv.setText(R.string.global_row_list_title);
        mBackView.setOnClickListener(v -> finish());
    }

    @Override
    protected void initEventAndData() {
        mRowListAdapter = new GlobalAuctionRowListAdapter(R.layout.item_global_auction_row, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mRowListAdapter);
        mRowListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(GlobalAuctionRowListActivity.this, GlobalRowDetailsActivity.class);
            // The "row_id" extra carries the house's user id. GlobalRowDetailsActivity reads it as
            // an int.
            intent.putExtra("row_id", mRowListAdapter.getData().get(position).getUser_id());
            startActivity(intent);
        });

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            mPage = 1;
            mPresenter.getGlobalAuctionRowList(mPage);
            // The refresh header closes after 500 ms whether or not the response has arrived.
            refreshLayout.finishRefresh(500);
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            // The page is advanced before the request. showGlobalAuctionRowList steps it back when
            // that page comes back empty.
            mPage++;
            mPresenter.getGlobalAuctionRowList(mPage);
            refreshLayout.finishLoadMore(500);
        });

        // The first load goes through the same refresh path as pull-to-refresh.
        isRefresh = true;
        mPage = 1;
        mPresenter.getGlobalAuctionRowList(mPage);
    }

    @Override
    public void showGlobalAuctionRowList(List<GlobalRowBean> rowBeanList) {
        if (isRefresh) {
            // A refresh replaces the list even when the new page is empty.
            mRowListAdapter.replaceData(rowBeanList);
        } else if (rowBeanList.size() > 0) {
            mRowListAdapter.addData(rowBeanList);
        } else {
            // Nothing on this page: stay on the last page that had rows.
            mPage--;
            showToast(getString(R.string.load_more_no_data));
        }
        // The empty view is set only when no rows are held at all.
        if (mRowListAdapter.getData().isEmpty()) {
            mRowListAdapter.setEmptyView(R.layout.view_empty);
        }
    }
}
