/*
 * Shows a two-column grid of auction goods for one search, with pull-to-refresh and load-more
 * paging. initToolbar reads the intent extras through getBundleData, and initEventAndData needs
 * those fields, so it relies on initToolbar having run first. mSearchType picks one of two
 * adapters and presenter queries; the presenter answers through showAuctionGoodsList or
 * showGlobalAuctionGoodsList. Every request path sets isRefresh and a page number before calling
 * the presenter, and the show methods read isRefresh to decide whether to replace or append. The
 * show methods only advance mCurrentPage when a page actually arrives.
 */
package com.obrolio.cangbao.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractRootCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.ClassicResultContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.presenter.ClassicResultPresenter;
import com.obrolio.cangbao.ui.adapter.AuctionGoodsListAdapter;
import com.obrolio.cangbao.ui.adapter.GlobalClassClubAuctionGoodsListAdapter;
import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsActivity;
import com.obrolio.cangbao.ui.global.GlobalAuctionDetailsActivity;
import com.obrolio.cangbao.widget.AuctionListItemDecoration;

import java.util.List;

public class ClassicResultActivity extends BaseAbstractRootCompatActivity<ClassicResultPresenter> implements ClassicResultContract.View {
    @BindView(R.id.back_image_view)
    ImageView mBackBtn;
    @BindView(R.id.auction_list_recycler_view)
    RecyclerView mAuctionListRecyclerView;
    @BindView(R.id.search_title)
    TextView mSearchTitleTv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * mCurrentPage starts at 1 and goes up by one per loaded page; mSearchID -1 means the list is
     * driven by mSearchMark instead of a category id.
     */
    private int mSearchID, mCurrentPage, mSearchType;
    /**
     * mSearchTitle fills the header text; mSearchMark is only read when mSearchID is -1.
     */
    private String mSearchTitle, mSearchMark;
    /**
     * Only one of these two adapters is created, chosen by mSearchType, and the other stays null
     * for the life of the screen.
     */
    private AuctionGoodsListAdapter mAuctionGoodsListAdapter;
    private GlobalClassClubAuctionGoodsListAdapter mGlobalAuctionAdapter;
    /**
     * Shared with the show methods: true means the next page that arrives replaces the list, false
     * means it is appended.
     */
    private boolean isRefresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classic_result;
    }

    @Override
    protected void initToolbar() {
        mBackBtn.setOnClickListener(v -> ClassicResultActivity.this.finish());
        // Runs here so the fields it fills are ready before initEventAndData reads them.
        getBundleData();
    }

    private void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        // SEARCH_ID and SEARCH_TYPE must be present as Integer extras: a missing one unboxes null
        // and throws, and a missing extras bundle throws earlier.
        mSearchID = (Integer) bundle.get(Constants.SEARCH_ID);
        mSearchTitle = bundle.getString(Constants.SEARCH_TITLE);
        mSearchType = (Integer) bundle.get(Constants.SEARCH_TYPE);
        // The mark is only read in the -1 case, so it stays null for category searches.
        if (mSearchID == -1) {
            mSearchMark = bundle.getString(Constants.SEARCH_MARK);
        }
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setRefresh();
        mSearchTitleTv.setText(mSearchTitle);

        mCurrentPage = 1;
        isRefresh = true;
        // Type 1 lists goods by mark or by category; any other type lists global auction goods by
        // mSearchID.
        if (mSearchType == 1) {
            mAuctionGoodsListAdapter = new AuctionGoodsListAdapter(R.layout.auction_goods_list_item, null, 0);
            AuctionListItemDecoration mDecoration = new AuctionListItemDecoration.Builder(this)
                    .setHorizontalSpan(R.dimen.dp_7)
                    .setVerticalSpan(R.dimen.dp_7)
                    .setShowLastLine(false)
                    .build();
            mAuctionListRecyclerView.addItemDecoration(mDecoration);
            // setEmptyView with a layout id inflates against the bound RecyclerView, so binding
            // must happen before showAuctionGoodsList can show the empty view.
            mAuctionGoodsListAdapter.bindToRecyclerView(mAuctionListRecyclerView);
            mAuctionListRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            // Opens the goods details with its id and video path read from the tapped row.
            mAuctionGoodsListAdapter.setOnItemClickListener((adapter, view, position) -> {
                int goods_id = mAuctionGoodsListAdapter.getData().get(position).getGoods_id();
                Intent intent = new Intent(this, AuctionGoodsDetailsActivity.class);
                intent.putExtra("goods_id", goods_id);
                intent.putExtra("videoPath", mAuctionGoodsListAdapter.getData().get(position).getVideo());
                startActivity(intent);
            });
            // Tells the RecyclerView that its own size does not depend on its contents, so item
            // changes need not relayout it.
            mAuctionListRecyclerView.setHasFixedSize(true);
            if (mSearchID == -1) {
                mPresenter.getAuctionGoodsListDataByMark(mSearchMark, mCurrentPage);
            } else {
                mPresenter.getAuctionGoodsListByCate(String.valueOf(mSearchID), mCurrentPage);
            }
        } else {
            mGlobalAuctionAdapter = new GlobalClassClubAuctionGoodsListAdapter(R.layout.item_global_auction_goods, null);
            mAuctionListRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            mGlobalAuctionAdapter.bindToRecyclerView(mAuctionListRecyclerView);
            mGlobalAuctionAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(this, GlobalAuctionDetailsActivity.class);
                intent.putExtra("goods_id", mGlobalAuctionAdapter.getData().get(position).getGoods_id());
                startActivity(intent);
            });
            mGlobalAuctionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on the collect icon act; the presenter toggles the collect state
                    // and reports back through updateCollectGoodsItem with the same position.
                    if (view.getId() == R.id.collect_icon) {
                        AuctionGoodsBean auctionGoodsBean = (AuctionGoodsBean) mGlobalAuctionAdapter.getData().get(position);
                        mPresenter.updateGoodsCollect(auctionGoodsBean, position);
                    }
                }
            });
            mPresenter.getGlobalAuctionList(String.valueOf(mSearchID), mCurrentPage);
        }
    }

    private void setRefresh() {
        //刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            mCurrentPage = 1;
            if (mSearchType == 1) {
                if (mSearchID == -1) {
                    mPresenter.getAuctionGoodsListDataByMark(mSearchMark, mCurrentPage);
                } else {
                    mPresenter.getAuctionGoodsListByCate(String.valueOf(mSearchID), mCurrentPage);
                }
            } else {
                mPresenter.getGlobalAuctionList(String.valueOf(mSearchID), mCurrentPage);
            }
            // Closes the refresh indicator after 500 ms whether or not the data has arrived yet.
            refreshLayout.finishRefresh(500);
        });
        //加载更多
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            // The next page is requested, and the page only advances once its goods arrive, so a
            // failed load-more asks for the same page on the next pull.
            if (mSearchType == 1) {
                if (mSearchID == -1) {
                    mPresenter.getAuctionGoodsListDataByMark(mSearchMark, mCurrentPage + 1);
                } else {
                    mPresenter.getAuctionGoodsListByCate(String.valueOf(mSearchID), mCurrentPage + 1);
                }
            } else {
                mPresenter.getGlobalAuctionList(String.valueOf(mSearchID), mCurrentPage + 1);
            }
            refreshLayout.finishLoadMore(500);
        });
    }

    /**
     * Used only on the type 1 path, since only that path creates mAuctionGoodsListAdapter. For
     * example, with mCurrentPage at 1 a load-more asks for page 2. If 10 goods arrive, they are
     * appended and mCurrentPage becomes 2. If none arrive, a toast shows and the next pull asks
     * for page 2 again.
     */
    @Override
    public void showAuctionGoodsList(List<AuctionGoodsBean> goodsBeanList) {
        if (isRefresh) {
            mAuctionGoodsListAdapter.replaceData(goodsBeanList);
        } else {
            if (goodsBeanList.size() > 0) {
                mCurrentPage++;
                mAuctionGoodsListAdapter.addData(goodsBeanList);
            } else {
                showToast(getString(R.string.load_more_no_data));
            }
        }
        // When no goods are left, the grid is swapped for a single-column list before the empty
        // layout is shown.
        if (mAuctionGoodsListAdapter.getData().isEmpty()) {
            mAuctionListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mAuctionGoodsListAdapter.setEmptyView(R.layout.view_empty);
        }
    }

    /**
     * Works the same way as showAuctionGoodsList, but for the global adapter.
     */
    @Override
    public void showGlobalAuctionGoodsList(List<AuctionGoodsBean> onlineList) {
        if (isRefresh) {
            mGlobalAuctionAdapter.replaceData(onlineList);
        } else {
            if (onlineList.size() > 0) {
                mCurrentPage++;
                mGlobalAuctionAdapter.addData(onlineList);
            } else {
                showToast(getString(R.string.load_more_no_data));
            }
        }
        if (mGlobalAuctionAdapter.getData().isEmpty()) {
            mAuctionListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mGlobalAuctionAdapter.setEmptyView(R.layout.view_empty);
        }
    }

    /**
     * Puts the bean returned by the presenter back at its row, which rebinds that row with the new
     * collect state.
     */
    @Override
    public void updateCollectGoodsItem(AuctionGoodsBean auctionGoodsBean, int position) {
        mGlobalAuctionAdapter.setData(position, auctionGoodsBean);
    }
}
