/*
 * Shows one seller's auction goods of a single type as a paged list with pull-to-refresh and
 * load-more. Taps on a row or its buttons go to the editor, the detail screen or a presenter
 * action. The type comes from the fragment arguments, and every request is skipped when it is
 * empty. Requests go through the presenter with a page number, and showSellerAuctionGoodsData
 * receives the result. It uses isRefresh, set just before each request, to decide whether to
 * replace the rows or append them, and mCurrentPage only moves forward on a non-empty appended
 * page.
 */
package com.obrolio.cangbao.ui.personal;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment;
import com.obrolio.cangbao.contract.SellerAuctionGoodsListContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.presenter.SellerAuctionGoodsListPresenter;
import com.obrolio.cangbao.ui.adapter.SellerAuctionGoodsListAdapter;
import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsActivity;
import com.obrolio.cangbao.ui.release.EditPublishActivity;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.widget.SpaceItemDecoration;

import java.util.List;

public class SellerAuctionGoodsListFragment extends BaseAbstractMVPCompatFragment<SellerAuctionGoodsListPresenter>
        implements SellerAuctionGoodsListContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private SellerAuctionGoodsListAdapter mSellerAuctionGoodsListAdapter;
    private String type;
    /**
     * Holds only the most recent page handed back by the presenter, not the whole list; the
     * adapter's own data is the full list.
     */
    private List<AuctionGoodsBean> mAuctionGoodsBeanList;
    /**
     * Read when a response arrives, so it reflects whichever request was sent last: true replaces
     * the rows, false appends them.
     */
    private boolean isRefresh = true;
    /**
     * Last page number that has been shown; load-more asks for this plus one.
     */
    private int mCurrentPage;

    /**
     * Stores type under "param1" and source under "param2"; only "param1" is read back here, in
     * initView.
     */
    public static SellerAuctionGoodsListFragment getInstance(String type, String source) {
        SellerAuctionGoodsListFragment fragment = new SellerAuctionGoodsListFragment();
        Bundle args = new Bundle();
        args.putString("param1", type);
        args.putString("param2", source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing argument reads as an empty string, so type is never null after this.
        type = getArguments().getString("param1", "");
        // With no type the adapter is not built; every request in this class also checks type, and
        // onStop null-checks the adapter.
        if (TextUtils.isEmpty(type)) return;
        mCurrentPage = 1;
        initRecyclerView();
    }

    @Override
    protected void initEventAndData() {
        isInnerFragment = true;
        setRefresh();
        getSellerAuctionGoodsListData();
    }

    private void getSellerAuctionGoodsListData() {
        // The loading state is shown only when online, but the request below is sent either way.
        if (CommonUtils.isNetworkConnected()){
            showLoading();
        }
        // Resetting both fields makes reload behave like a pull-to-refresh: page 1 replaces
        // whatever rows are shown.
        isRefresh = true;
        mCurrentPage = 1;
        if ((mPresenter != null)&&!TextUtils.isEmpty(type)){
            mPresenter.getSellerAuctionGoodsListData(String.valueOf(mCurrentPage),type);
        }
    }

    private void initRecyclerView() {
        mSellerAuctionGoodsListAdapter = new SellerAuctionGoodsListAdapter(type,R.layout.item_seller_auction_goods_list,mAuctionGoodsBeanList);
        mSellerAuctionGoodsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping a row of the draft type opens the editor; any other type opens the detail
            // screen.
            if ("draft".equals(type)){
                editAuctionGoods(position);
            }else {
                startAuctionDetailPager(view, position);
            }
        });
        mSellerAuctionGoodsListAdapter.setOnItemChildClickListener((adapter, view, position) -> clickChildEvent(view, position));
        mSellerAuctionGoodsListAdapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(15));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setHasFixedSize(true);

    }

    private void startAuctionDetailPager(View view, int position) {
        // The detail screen receives the row's goods_id and its video path.
        int goods_id = mSellerAuctionGoodsListAdapter.getData().get(position).getGoods_id();
        Intent intent = new Intent(_mActivity, AuctionGoodsDetailsActivity.class);
        intent.putExtra("videoPath",mSellerAuctionGoodsListAdapter.getData().get(position).getVideo());
        intent.putExtra("goods_id",goods_id);
        _mActivity.startActivity(intent);
    }

    private void clickChildEvent(View view, int position) {
        // Delete, hide and take-down each ask for confirmation first and do nothing on cancel;
        // edit and reshelf open the editor at once.
        switch (view.getId()){
            case R.id.delete_btn:
                showSelectDialog("确认删除草稿?","确认", "取消"
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // position was captured when the button was tapped, so
                                // deleteAuctionGoods checks it again against the rows present when
                                // the dialog is confirmed.
                                deleteAuctionGoods(position);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {}});
                break;
            case R.id.edit_btn:
               editAuctionGoods(position);
                break;
            case R.id.hide_btn:
                showSelectDialog("隐藏后将不会出现在历史记录中，是否确认隐藏?","确认", "取消"
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                goodsHide(position);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {}});
                break;
            case R.id.reshelf_btn:
                reshelfAuctionGoods(position);
                break;
            case R.id.undercarriage_btn:
                showSelectDialog("是否确认下架?","确认", "取消"
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                undercarriage(position);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {}});
                break;
        }
    }

    private void deleteAuctionGoods(int position) {
        // Drops a position that no longer exists, for example position 4 after a refresh left only
        // 3 rows.
        if ((mSellerAuctionGoodsListAdapter.getData().size()>0)&&(mSellerAuctionGoodsListAdapter.getData().size()>position)){
            mPresenter.deleteGoods(mSellerAuctionGoodsListAdapter.getData().get(position).getGoods_id());
        }
    }

    private void reshelfAuctionGoods(int position) {
        if ((mSellerAuctionGoodsListAdapter.getData().size()>0)&&(mSellerAuctionGoodsListAdapter.getData().size()>position)){
            int goods_id = mSellerAuctionGoodsListAdapter.getData().get(position).getGoods_id();
            Intent intent = new Intent(_mActivity, EditPublishActivity.class);
            // Sends the same goods_id and "auctioning" extras as editAuctionGoods, so the editor
            // gets identical input from both buttons.
            intent.putExtra("auctioning","auctioning");
            intent.putExtra("goods_id",goods_id);
            startActivity(intent);
        }
    }

    private void editAuctionGoods(int position) {
        if ((mSellerAuctionGoodsListAdapter.getData().size()>0)&&(mSellerAuctionGoodsListAdapter.getData().size()>position)){
            int goods_id = mSellerAuctionGoodsListAdapter.getData().get(position).getGoods_id();
            Intent intent = new Intent(_mActivity, EditPublishActivity.class);
            intent.putExtra("goods_id",goods_id);
            intent.putExtra("auctioning","auctioning");
            startActivity(intent);
        }
    }

    private void goodsHide(int position) {
        if ((mSellerAuctionGoodsListAdapter.getData().size()>0)&&(mSellerAuctionGoodsListAdapter.getData().size()>position)){
            mPresenter.hideGoods(mSellerAuctionGoodsListAdapter.getData().get(position).getGoods_id());
        }
    }

    private void undercarriage(int position) {
        if ((mSellerAuctionGoodsListAdapter.getData().size()>0)&&(mSellerAuctionGoodsListAdapter.getData().size()>position)){
            mPresenter.undercarriage(mSellerAuctionGoodsListAdapter.getData().get(position).getGoods_id());
        }
    }

    /**
     * Pull-to-refresh always asks for page 1. Load-more asks for the next page, and the page only
     * advances once a page of goods arrives.
     */
    private void setRefresh() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mCurrentPage = 1;
            if (!TextUtils.isEmpty(type)){
                isRefresh = true;
                // Asks for page 1 and leaves mCurrentPage at 1, so the next load-more asks for
                // page 2.
                mPresenter.getSellerAuctionGoodsListData(String.valueOf(1),type);
            }
            // The header closes after 1000 ms whether or not the response has arrived.
            refreshLayout.finishRefresh(1000);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // A load-more that fails or comes back empty leaves the page number as it was, so the
            // next one asks for the same page again.
            if (!TextUtils.isEmpty(type)){
                isRefresh = false;
                mPresenter.getSellerAuctionGoodsListData(String.valueOf(mCurrentPage + 1),type);
            }
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refresh_recyclerview_root;
    }

    @Override
    public void showSellerAuctionGoodsData(List<AuctionGoodsBean> sellerAuctionGoodsBean) {
        this.mAuctionGoodsBeanList = sellerAuctionGoodsBean;
        // Stamps each delivery with the current time before the rows are updated.
        mSellerAuctionGoodsListAdapter.setGetTime(System.currentTimeMillis());
        if (isRefresh){
            // A refresh replaces the rows even with an empty page and does not change
            // mCurrentPage.
            mSellerAuctionGoodsListAdapter.replaceData(mAuctionGoodsBeanList);
        }else {
            if (mAuctionGoodsBeanList.size()>0){
                // Example: with page 2 shown, load-more asks for 3; a non-empty page 3 makes
                // mCurrentPage 3, an empty one leaves it at 2 and shows the no-more-data message.
                mCurrentPage++;
                mSellerAuctionGoodsListAdapter.addData(mAuctionGoodsBeanList);
            }else {
                CommonUtils.showMessage(_mActivity, getString(R.string.load_more_no_data));
            }
        }

        // Checked on the merged rows, so an empty load-more after earlier pages does not bring up
        // the empty view.
        if (mSellerAuctionGoodsListAdapter.getData().isEmpty()){
            mSellerAuctionGoodsListAdapter.setEmptyView(R.layout.view_empty);
        }
        showNormal();
    }

    @Override
    public void reload() {
        getSellerAuctionGoodsListData();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mSellerAuctionGoodsListAdapter!=null){
            // Timers are stopped each time the fragment stops; the null check covers an empty
            // type, where the adapter is never built.
            mSellerAuctionGoodsListAdapter.cancelAllTimers();
        }

    }
}
