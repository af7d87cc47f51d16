/*
 * Shows a two-column grid of goods with the mark "hot", loaded page by page from AuctionPresenter.
 * Pull-to-refresh reloads page 1 and load-more asks for the page after mCurrentPage. The isRefresh
 * flag, set before each request, tells showAuctionGoodsList whether to replace or append the
 * result. Tapping an item opens AuctionGoodsDetailsActivity with that item's goods id and the
 * mark.
 */
package com.obrolio.cangbao.ui.auction;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.AuctionContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.event.ChangeTabEvent;
import com.obrolio.cangbao.presenter.AuctionPresenter;
import com.obrolio.cangbao.ui.adapter.AuctionGoodsListAdapter;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.widget.AuctionListItemDecoration;

import java.util.List;

public class AuctionRecommendActivity extends BaseAbstractMVPCompatActivity<AuctionPresenter> implements AuctionContract.View {

    /**
     * These view fields are package-private so that AuctionRecommendActivity_ViewBinding, in the
     * same package, can assign them.
     */
    ImageView mBack;

    RecyclerView mRecycv;

    SmartRefreshLayout mRefreshLayout;

    private AuctionGoodsListAdapter mAuctionGoodsListAdapter;
    /**
     * True means the next result replaces the list; false means it is appended as a further page.
     */
    private boolean isRefresh = true;
    private int mCurrentPage = 1;
    private GridLayoutManager mGridLayoutManager;
    private View mEmptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auction_recommend;
    }


    @Override
    protected void initToolbar() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
    }

    @Override
    protected void initEventAndData() {
        // The parent is passed only for layout params and the view is not attached; it is used as
        // the adapter's empty view.
        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecycv.getParent(), false);

        // The cast requires the recycler's direct parent to be a SmartRefreshLayout; any other
        // parent throws ClassCastException.
        SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) mRecycv.getLayoutParams();

        layoutParams.setMarginStart(CommonUtils.dp2px(16));
        layoutParams.setMarginEnd(CommonUtils.dp2px(16));

        mAuctionGoodsListAdapter = new AuctionGoodsListAdapter(R.layout.auction_goods_list_item, null, 0);

        AuctionListItemDecoration build = new AuctionListItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dp_7)
                .setVerticalSpan(R.dimen.dp_7)
                .setShowLastLine(false)
                .build();

        mRecycv.addItemDecoration(build);

        // Span count 2 gives two items per row.
        mGridLayoutManager = new GridLayoutManager(this, 2);
        mRecycv.setLayoutManager(mGridLayoutManager);

        mAuctionGoodsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(AuctionRecommendActivity.this, AuctionGoodsDetailsActivity.class);
            // The position indexes the adapter's current data, so it stays correct after pages are
            // appended.
            intent.putExtra("goods_id", mAuctionGoodsListAdapter.getData().get(position).getGoods_id());
            intent.putExtra("mark","hot");
            startActivity(intent);
        });
        mRecycv.setHasFixedSize(true);
        mRecycv.setAdapter(mAuctionGoodsListAdapter);
        setRefresh();
        isRefresh = true;
        mCurrentPage = 1;
        // When offline, no request is made, so showAuctionGoodsList never runs and the empty view
        // is never set.
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
            mPresenter.getAuctionGoodsListData(mCurrentPage, "hot");
        }

    }

    private void setRefresh() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            showLoading();
            mCurrentPage = 1;
            isRefresh = true;
            mPresenter.getAuctionGoodsListData(mCurrentPage, "hot");
            // The refresh animation is closed after a 500 ms delay whether or not the data has
            // arrived.
            refreshLayout.finishRefresh(500);
        });

        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            showLoading();
            // The page number advances only once a page of goods arrives, so a failed load-more
            // (reported as an empty list) asks for the same page again.
            isRefresh = false;
            mPresenter.getAuctionGoodsListData(mCurrentPage + 1, "hot");
            refreshLayout.finishLoadMore(500);
        });
    }

    /**
     * goTop, stopScroll, updateTabView and showAuctionHotGoodsList satisfy AuctionContract.View
     * and do nothing here.
     */
    @Override
    public void goTop() {

    }

    @Override
    public void stopScroll() {

    }

    @Override
    public void updateTabView(ChangeTabEvent changeTabEvent) {

    }

    @Override
    public void showAuctionGoodsList(List<AuctionGoodsBean> goodsBeanList) {
        // A refresh replaces the data even with an empty list, then scrolls back to the top.
        if (isRefresh) {
            mAuctionGoodsListAdapter.replaceData(goodsBeanList);
            mRecycv.scrollToPosition(0);
        } else {
            // Example: with mCurrentPage at 3, load-more requests page 4. Ten items arriving make
            // it 4 and are appended; an empty list leaves it at 3 and shows a toast.
            if (goodsBeanList.size() > 0) {
                mCurrentPage++;
                mAuctionGoodsListAdapter.addData(goodsBeanList);
            } else {
                showToast(getString(R.string.load_more_no_data));
            }
        }
        // The empty view is set only when no items remain after the update.
        if (mAuctionGoodsListAdapter.getData().isEmpty()){
            mAuctionGoodsListAdapter.setEmptyView(mEmptyView);
        }
        showNormal();
    }

    @Override
    public void showAuctionHotGoodsList(List<AuctionGoodsBean> beanList) {

    }
}
