/*
 * Shows the auctions the user has joined as a paged list that supports pull-to-refresh and
 * load-more, and opens auction details when an item is tapped. The presenter fetches each page,
 * and showAuctionGoodsList receives the result. Two fields carry state between the request and the
 * response: isRefresh decides whether the new page replaces the list or is appended to it, and
 * mCurrentPage records the last page that brought goods. Goods type 2 uses a one-column list and
 * the global auction screens, and every other type uses a two-column grid. A bid can be cancelled
 * from a confirm dialog, and when cancelSuc or updateBidList is called the list reloads from page
 * 1.
 */
package com.obrolio.cangbao.ui.personal.personalList;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractRootFragment;
import com.obrolio.cangbao.contract.HasJoinAuctionGoodsListContract;
import com.obrolio.cangbao.core.bean.publish.HasJoinAuctionResponse;
import com.obrolio.cangbao.presenter.HasAuctionGoodsListPresenter;
import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsActivity;
import com.obrolio.cangbao.ui.global.GlobalAuctionDetailsActivity;
import com.obrolio.cangbao.ui.personal.adapter.HasJoinAuctionGoodsListAdapter;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.utils.LogHelper;
import com.obrolio.cangbao.widget.AuctionListItemDecoration;

import java.util.List;

public class HasJoinAuctionGoodListFragment extends BaseAbstractRootFragment<HasAuctionGoodsListPresenter> implements HasJoinAuctionGoodsListContract.View {

    /**
     * Last page that was shown; it is reset to 1 before every full reload. Example: page 1 is on
     * screen, a load-more request asks for page 2, and only a non-empty answer moves this to 2.
     */
    private int mCurrentPage;
    /**
     * Read from the "param1" argument in initView. A value of 2 selects the one-column global
     * layout and GlobalAuctionDetailsActivity; any other value selects the grid and
     * AuctionGoodsDetailsActivity.
     */
    private int mGoodsType;
    private HasJoinAuctionGoodsListAdapter mHasJoinAuctionGoodsListAdapter;

    @BindView(R.id.auction_list_recycler_view)
    RecyclerView mAuctionListRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    
    /**
     * Set before each request so that showAuctionGoodsList knows whether to replace the adapter
     * data (true) or append to it (false).
     */
    private boolean isRefresh = true;

    /**
     * Both values are stored as fragment arguments, but only "param1" is read back, as the goods
     * type in initView.
     */
    public static HasJoinAuctionGoodListFragment getInstance(int param1, String param2) {
        HasJoinAuctionGoodListFragment fragment = new HasJoinAuctionGoodListFragment();
        Bundle args = new Bundle();
        args.putInt("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        isInnerFragment = true;
        setRefresh();

        // This depends on initView having already stored mGoodsType; if it is still 0, the grid
        // branch is used.
        if (mGoodsType == 2) {
            mHasJoinAuctionGoodsListAdapter = new HasJoinAuctionGoodsListAdapter(R.layout.has_join_auc_global_goods_list_item, null, mGoodsType);
            mAuctionListRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        } else {
            mHasJoinAuctionGoodsListAdapter = new HasJoinAuctionGoodsListAdapter(R.layout.has_join_auction_goods_list_item, null, mGoodsType);
            // Spacing decoration is added only for the two-column grid, with 7dp gaps and no line
            // after the last row.
            RecyclerView.ItemDecoration itemDecoration = new AuctionListItemDecoration.Builder(_mActivity)
                .setHorizontalSpan(R.dimen.dp_7)
                .setVerticalSpan(R.dimen.dp_7)
                .setShowLastLine(false)
                .build();
            mAuctionListRecyclerView.addItemDecoration(itemDecoration);
            mAuctionListRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        }

        mAuctionListRecyclerView.setAdapter(mHasJoinAuctionGoodsListAdapter);
        mHasJoinAuctionGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cancel_price:
                        AlertDialog.Builder builder;
                        // API 21 and above get the Material light alert theme; older versions use
                        // the default dialog theme.
                        if (Build.VERSION.SDK_INT >= 21) {
                            builder = new android.app.AlertDialog.Builder(_mActivity, android.R.style.Theme_Material_Light_Dialog_Alert);
                        } else {
                            builder = new android.app.AlertDialog.Builder(_mActivity);
                        }
                        builder.setTitle("确认取消出价？");
                        builder.setMessage("注：取消后保证金将原路返回");
                        builder.setPositiveButton(getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    builder.create().cancel();
                                }
                            });
                        // The button with the confirm label sends the bid-cancel request for the
                        // tapped goods; the reload happens later, when cancelSuc is called.
                        builder.setNegativeButton(getString(R.string.confirm),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // position comes from the click that opened the dialog, and
                                    // the goods id is looked up in the adapter data when confirm
                                    // is pressed.
                                    mPresenter.cancelGlobalBidder(mHasJoinAuctionGoodsListAdapter.getData().get(position).getGoods_id());
                                    builder.create().cancel();
                                }
                            });
                        builder.setCancelable(false);

                        builder.create().show();
                        break;
                    // This child button always opens the global auction details, whatever
                    // mGoodsType is.
                    case R.id.continue_price:
                        Intent intent1 = new Intent(_mActivity, GlobalAuctionDetailsActivity.class);
                        intent1.putExtra("goods_id", mHasJoinAuctionGoodsListAdapter.getData().get(position).getGoods_id());
                        _mActivity.startActivity(intent1);
                        break;
                }
            }
        });

        mHasJoinAuctionGoodsListAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            if (mGoodsType == 2){
                Intent intent = new Intent(_mActivity, GlobalAuctionDetailsActivity.class);
                intent.putExtra("goods_id", mHasJoinAuctionGoodsListAdapter.getData().get(position).getGoods_id());
                _mActivity.startActivity(intent);
            } else {
                Intent intent = new Intent(_mActivity, AuctionGoodsDetailsActivity.class);
                intent.putExtra("goods_id", mHasJoinAuctionGoodsListAdapter.getData().get(position).getGoods_id());
                // The extra "auctioning" is passed only to the non-global details screen.
                intent.putExtra("auctioning", "auctioning");
                _mActivity.startActivity(intent);
            }
        });

        mAuctionListRecyclerView.setHasFixedSize(true);
        // First load: page 1 is requested as a refresh. The loading view is shown only when a
        // network is available, but the request is sent in either case.
        if (mPresenter != null){
            mCurrentPage = 1;
            isRefresh = true;
            if (CommonUtils.isNetworkConnected()){
                showLoading();
            }
            mPresenter.getHasJoinAuctionGoodsListData(String.valueOf(mCurrentPage), String.valueOf(mGoodsType));
        }
    }



    /**
     * Pull-down resets to page 1 and replaces the list. Load-more appends the next page, and
     * mCurrentPage is advanced in showAuctionGoodsList, not here.
     */
    private void setRefresh(){
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            mCurrentPage = 1;
            isRefresh = true;
           mPresenter.getHasJoinAuctionGoodsListData(String.valueOf(mCurrentPage), String.valueOf(mGoodsType));
            // The spinner is closed 500 ms after the request is sent, without waiting for the
            // response.
            refreshlayout.finishRefresh(500);
        });

        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The next page is requested, and the page number only advances once that page brings
            // goods, so a failed or empty load-more asks for the same page again.
            isRefresh = false;
            mPresenter.getHasJoinAuctionGoodsListData(String.valueOf(mCurrentPage + 1), String.valueOf(mGoodsType));
            refreshlayout.finishLoadMore(500);
        });
    }

    @Override
    protected void initView() {
        super.initView();
        // The goods type must be in place before initEventAndData builds the adapter and sends the
        // first request with it.
        mGoodsType = getArguments().getInt("param1");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fr_has_join_auction_goods_list;
    }

    @Override
    public void showAuctionGoodsList(List<HasJoinAuctionResponse> list) {
        LogHelper.i("HasJoinAuctionResponse = ="+list.toString());
        if (isRefresh) {
            mHasJoinAuctionGoodsListAdapter.replaceData(list);
        } else {
            if (list.size() > 0) {
                mCurrentPage ++;
                mHasJoinAuctionGoodsListAdapter.addData(list);
            } else {
                showToast(getString(R.string.load_more_no_data));
            }
        }
        // Example: after a refresh that returns 0 items the adapter is empty, so the empty view is
        // shown; an empty load-more after 10 items keeps the normal view.
        if (mHasJoinAuctionGoodsListAdapter.getData().isEmpty()){
            showEmpty();
        }else{
            showNormal();
        }
    }

    @Override
    public void cancelSuc() {
        // After a successful cancel the list is reloaded from page 1, so the cancelled bid's new
        // state is read from the server.
        mCurrentPage = 1;
        isRefresh = true;
        mPresenter.getHasJoinAuctionGoodsListData(String.valueOf(mCurrentPage), String.valueOf(mGoodsType));
    }

    @Override
    public void updateBidList() {
        // Same full reload as cancelSuc: back to page 1, with the returned data replacing the
        // list.
        mCurrentPage = 1;
        isRefresh = true;
        mPresenter.getHasJoinAuctionGoodsListData(String.valueOf(mCurrentPage), String.valueOf(mGoodsType));
    }
}
