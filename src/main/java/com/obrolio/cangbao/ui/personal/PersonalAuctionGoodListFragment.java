/*
 * Shows one shop's goods in a pull-to-refresh grid. The shop id and type come from the arguments
 * set by getInstance. initView picks the item layout, column count and spacing from the type, and
 * opens the details screen when an item is tapped. initEventAndData installs the refresh and
 * load-more listeners and then asks the presenter for page 1. The presenter answers through
 * showAuctionGoodsList, which reads the isRefresh flag set by the last listener to fire to decide
 * whether to replace or append the goods. mCurrentPage is shared by the listeners and that
 * callback.
 */
package com.obrolio.cangbao.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractRootFragment;
import com.obrolio.cangbao.contract.PersonalAuctionGoodsListContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.presenter.PersonalAuctionGoodsListPresenter;
import com.obrolio.cangbao.ui.adapter.AuctionGoodsListAdapter;
import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsActivity;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.widget.AuctionListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PersonalAuctionGoodListFragment
        extends BaseAbstractRootFragment<PersonalAuctionGoodsListPresenter>
        implements PersonalAuctionGoodsListContract.View {

    RecyclerView mAuctionListRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    ImageView mEmptyView;
    /**
     * Starts true so that the first response replaces the adapter's contents instead of appending
     * to them.
     */
    private boolean isRefresh = true;
    /**
     * The last page that was shown; it is set to 1 in setRefresh before any request uses it.
     */
    private int mCurrentPage;
    private AuctionGoodsListAdapter mAuctionGoodsListAdapter;
    /**
     * At first this is the list handed to the adapter; showAuctionGoodsList later points it at the
     * newest page only, so the full list shown lives in the adapter's getData.
     */
    private List<AuctionGoodsBean> mAuctionGoodsListBean = new ArrayList<>();
    private int mShopID;
    private String mType;

    /**
     * @param param1 shopId
     * @param param2 type
     */
    public static PersonalAuctionGoodListFragment getInstance(
            int param1, String param2) {
        PersonalAuctionGoodListFragment fragment = new PersonalAuctionGoodListFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read back in initView.
        args.putInt("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        isInnerFragment = true;
        Bundle bundle = getArguments();
        // Needs the arguments bundle from getInstance; a fragment created any other way gets a
        // null bundle here.
        mShopID = bundle.getInt("param1");
        mType = bundle.getString("param2");
        // Only the exact type "shop" gets the shop item layout, three columns and 1dp gaps. Any
        // other type, including "auctioning", gets two columns with 7dp gaps. The adapter's third
        // argument is 2 and 1 in these cases.
        if ("shop".equals(mType)) {
            mAuctionGoodsListAdapter = new AuctionGoodsListAdapter(R.layout.shop_goods_list_item,
                                                                   mAuctionGoodsListBean, 2
            );
            mAuctionListRecyclerView.setHasFixedSize(true);
            AuctionListItemDecoration auctionListItemDecoration
                    = new AuctionListItemDecoration.Builder(_mActivity)
                    .setHorizontalSpan(R.dimen.dp_1)
                    .setVerticalSpan(R.dimen.dp_1)
                    .setShowLastLine(false)
                    .build();
            mAuctionListRecyclerView.addItemDecoration(auctionListItemDecoration);
            mAuctionListRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 3));
        } else {
            mAuctionGoodsListAdapter = new AuctionGoodsListAdapter(R.layout.auction_goods_list_item,
                                                                   mAuctionGoodsListBean, 1
            );
            mAuctionListRecyclerView.setHasFixedSize(true);
            AuctionListItemDecoration auctionListItemDecoration
                    = new AuctionListItemDecoration.Builder(_mActivity)
                    .setHorizontalSpan(R.dimen.dp_7)
                    .setVerticalSpan(R.dimen.dp_7)
                    .setShowLastLine(false)
                    .build();
            mAuctionListRecyclerView.addItemDecoration(auctionListItemDecoration);
            mAuctionListRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        }

        mAuctionGoodsListAdapter.bindToRecyclerView(mAuctionListRecyclerView);

        //item点击事件
        mAuctionGoodsListAdapter.setOnItemClickListener(
                (adapter, view, position) -> {
                    // The position indexes the adapter's full data, not mAuctionGoodsListBean,
                    // which holds only the last page received.
                    int goods_id = mAuctionGoodsListAdapter
                            .getData().get(position).getGoods_id();
                    Intent intent = new Intent(_mActivity,
                                               AuctionGoodsDetailsActivity.class
                    );
                    intent.putExtra("goods_id", goods_id);
                    // The fragment's type is passed under the key "auctioning", whatever its
                    // value.
                    intent.putExtra("auctioning", mType);
                    intent.putExtra("videoPath", mAuctionGoodsListAdapter
                            .getData().get(position).getVideo());
                    _mActivity.startActivity(intent);
                });

    }


    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // This must come before the request because it sets mCurrentPage to 1; without it the
        // first request would send page "0".
        setRefresh();
        // Only the exact type "auctioning" uses the auction list request; every other type uses
        // the shop goods request.
        if (mType.equals("auctioning")) {
            //正在拍卖
            mPresenter.getAuctionGoodsListData(String.valueOf(mCurrentPage), mType, mShopID);
        } else {
            //无需拍卖
            mPresenter.getShopGoodsListData(String.valueOf(mCurrentPage), mType, mShopID);
        }
        //进入就展示菊花
        if (CommonUtils.isNetworkConnected()) {
            // The spinner is shown only when a network is present; showNormal in the callback ends
            // it.
            showLoading();
        }
    }

    private void setRefresh() {
        mCurrentPage = 1;
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Going back to page 1 with isRefresh true makes the callback replace the list instead
            // of adding to it.
            mCurrentPage = 1;
            isRefresh = true;
            if (mType.equals("auctioning")) {
                mPresenter.getAuctionGoodsListData(
                        String.valueOf(mCurrentPage), mType, mShopID);
            } else {
                mPresenter.getShopGoodsListData(
                        String.valueOf(mCurrentPage), mType, mShopID);
            }
            // The refresh animation ends after 500 ms whether or not the response has arrived.
            refreshLayout.finishRefresh(500);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The next page is requested, and the page only advances once its goods arrive, so a
            // failed or empty load-more asks for the same page again.
            isRefresh = false;
            // Asks for the page after the last one shown: after page 1 is displayed, the request
            // sends "2".
            if (mType.equals("auctioning")) {
                mPresenter.getAuctionGoodsListData(
                        String.valueOf(mCurrentPage + 1),
                        mType, mShopID);
            } else {
                mPresenter.getShopGoodsListData(
                        String.valueOf(mCurrentPage + 1),
                        mType, mShopID);
            }

            refreshLayout.finishLoadMore(500);
        });
    }

    @Override
    public void showAuctionGoodsList(List<AuctionGoodsBean> datas) {
        mAuctionGoodsListBean = datas;
        // The flag reflects whichever listener fired last, so a response is treated as a refresh
        // or an append based on that.
        if (isRefresh) {
            mAuctionGoodsListAdapter.replaceData(mAuctionGoodsListBean);
        } else {
            // For example, if page 2 returns 10 goods, mCurrentPage becomes 2 and the next
            // load-more asks for "3". An empty page leaves the counter alone and shows a toast
            // instead.
            if (mAuctionGoodsListBean.size() > 0) {
                mCurrentPage++;
                mAuctionGoodsListAdapter.addData(mAuctionGoodsListBean);
            } else {
                showToast(getString(R.string.load_more_no_data));
            }
        }
        // The check uses the adapter's whole list, so an empty load-more after earlier goods keeps
        // the empty image hidden.
        if (mAuctionGoodsListAdapter.getData().isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
        // Ends the loading state that showLoading started.
        showNormal();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fr_auction_goods_list;
    }

}
