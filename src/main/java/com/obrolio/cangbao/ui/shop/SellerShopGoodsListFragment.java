/*
 * Shows one seller's shop goods of a given type in a pull-to-refresh list, and turns taps on rows
 * and row buttons into edit, detail, delist, delete and relist actions. initView reads the type
 * and builds the adapter and list, and initEventAndData wires the refresh listeners and asks the
 * presenter for page 1. Presenter answers return through showSellerShopGoodsData, which replaces
 * or appends depending on the isRefresh flag set just before the request. They also return through
 * two success callbacks that remove the row whose position was sent with the request. The counter
 * mCurrentPage is shared by first load, pull refresh and load-more.
 */
package com.obrolio.cangbao.ui.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment;
import com.obrolio.cangbao.contract.SellerShopGoodsListContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.presenter.SellerShopGoodsListPresenter;
import com.obrolio.cangbao.ui.adapter.SellerShopGoodsListAdapter;
import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsActivity;
import com.obrolio.cangbao.ui.release.EditPublishActivity;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.widget.SpaceItemDecoration;

import java.util.List;

public class SellerShopGoodsListFragment extends BaseAbstractMVPCompatFragment<SellerShopGoodsListPresenter> implements SellerShopGoodsListContract.View {
    /**
     * True means the next list response replaces the rows, false means it is appended; each
     * request path sets it just before calling the presenter.
     */
    private boolean isRefresh = true;
    /**
     * Last page number shown; load-more asks for this plus one.
     */
    private int mCurrentPage;
    /**
     * List type read from "param1"; an empty type stops every request, and "draft" makes a plain
     * row tap open the editor.
     */
    private String type;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    private SellerShopGoodsListAdapter mSellerShopGoodsListAdapter;
    /**
     * Latest page handed over by the presenter; still null when initRecyclerView passes it to the
     * adapter.
     */
    private List<AuctionGoodsBean> mAuctionGoodsBeanList;

    public SellerShopGoodsListFragment() {
    }

    /**
     * Packs type under "param1" and uid under "param2"; initView reads "param1" back.
     */
    public static SellerShopGoodsListFragment getInstance(String type, String uid) {
        SellerShopGoodsListFragment myReleaseFragmentOfAuction = new SellerShopGoodsListFragment();
        Bundle args = new Bundle();
        args.putString("param1", type);
        args.putString("param2", uid);
        myReleaseFragmentOfAuction.setArguments(args);
        return myReleaseFragmentOfAuction;
    }

    @Override
    protected void initView() {
        super.initView();
        // The "" default makes a missing argument behave like an empty one, and the early return
        // then skips building the adapter and list.
        type = getArguments().getString("param1", "");
        if (TextUtils.isEmpty(type)) {
            return;
        }
        mCurrentPage = 1;
        initRecyclerView();
    }

    @Override
    protected void initEventAndData() {
        setRefresh();
        isInnerFragment = true;
        getSellerAuctionGoodsListData();
    }

    /**
     * Used for the first load and for reload: shows loading only when a network is connected,
     * resets to page 1 in replace mode, and sends nothing if the presenter is absent or the type
     * is empty.
     */
    private void getSellerAuctionGoodsListData() {
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
        }
        isRefresh = true;
        mCurrentPage = 1;
        if (mPresenter == null || TextUtils.isEmpty(type)) {
            return;
        }
        mPresenter.getSellerShopGoodsListData(String.valueOf(mCurrentPage), type);
    }

    private void initRecyclerView() {
        // The adapter is given the type and the still-null list; bindToRecyclerView runs last,
        // after the decoration and layout manager are set.
        mSellerShopGoodsListAdapter = new SellerShopGoodsListAdapter(type,R.layout.item_seller_shop_goods_list, mAuctionGoodsBeanList);
        mSellerShopGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Draft rows open the editor on a tap; every other type opens the goods detail
                // page.
                if ("draft".equals(type)) {
                    editShopGoods(position);
                } else {
                    startShopDetailPager(view, position);
                }

            }
        });
        mSellerShopGoodsListAdapter.setOnItemChildClickListener((adapter, view, position) ->
                clickChildEvent(view, position));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(15));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setHasFixedSize(true);
        mSellerShopGoodsListAdapter.bindToRecyclerView(mRecyclerView);
    }

    private void startShopDetailPager(View view, int position) {
        // Reads goods id and video from the tapped row and opens the detail screen with the "shop"
        // marker.
        int goods_id = mSellerShopGoodsListAdapter.getData().get(position).getGoods_id();

        Intent intent = new Intent(_mActivity, AuctionGoodsDetailsActivity.class);
        intent.putExtra("videoPath", mSellerShopGoodsListAdapter.getData().get(position).getVideo());
        intent.putExtra("goods_id", goods_id);
        intent.putExtra("auctioning", "shop");
        _mActivity.startActivity(intent);
    }

    private void clickChildEvent(View view, final int position) {
        // Delist and delete ask for confirmation first, and their cancel listeners do nothing, so
        // the dialog just closes; edit and both relist buttons act at once.
        switch (view.getId()) {
            case R.id.undercarriage_btn://下架按钮
                showSelectDialog("是否确认下架?", "确认", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        undercarriage(position);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                break;
            case R.id.edit_btn://编辑按钮
                editShopGoods(position);
                break;
            case R.id.delete_btn:
                showSelectDialog("确认删除草稿?", "确认", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteShopGoods(position);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                break;
            case R.id.fail_reauc_btn:
            case R.id.reauc_btn:
                shopToAuc(position);
                break;
            default:
                break;
        }
    }

    private void shopToAuc(int position) {
        // Guards against a stale position, e.g. with 3 rows position 3 fails size > position and
        // nothing opens.
        if (mSellerShopGoodsListAdapter.getData().size() > 0 && mSellerShopGoodsListAdapter.getData().size() > position) {
            int goods_id = mSellerShopGoodsListAdapter.getData().get(position).getGoods_id();

            Intent intent = new Intent(_mActivity, EditPublishActivity.class);
            intent.putExtra("goods_id", goods_id);
            // Same editor as editShopGoods, but with the "shop_to_auc" marker instead of "shop".
            intent.putExtra("auctioning", "shop_to_auc");
            startActivity(intent);
        }
    }
    //删除草稿
    private void deleteShopGoods(int position) {
        if (mSellerShopGoodsListAdapter.getData().size() > 0 && mSellerShopGoodsListAdapter.getData().size() > position) {
            // The position travels with the request so deleteShopGoodsSuc can remove the same row.
            mPresenter.deleteShopGoods(position, mSellerShopGoodsListAdapter.getData().get(position).getGoods_id());
        }
    }

    private void editShopGoods(int position) {
        if (mSellerShopGoodsListAdapter.getData().size() > 0 && mSellerShopGoodsListAdapter.getData().size() > position) {
            int goods_id = mSellerShopGoodsListAdapter.getData().get(position).getGoods_id();

            Intent intent = new Intent(_mActivity, EditPublishActivity.class);
            intent.putExtra("goods_id", goods_id);
            // type cannot be null here, since initView defaults it to "".
            if (type.equals("draft")) {
                intent.putExtra("is_draft", true);
            }
            intent.putExtra("auctioning", "shop");
            startActivity(intent);
        }
    }

    //商店下架
    private void undercarriage(int position) {
        if (mSellerShopGoodsListAdapter.getData().size() > 0 && mSellerShopGoodsListAdapter.getData().size() > position) {
            // As with delete, the position is handed on for downShopGoodsSuc.
            mPresenter.downShopGoods(position, mSellerShopGoodsListAdapter.getData().get(position).getGoods_id());
        }
    }

    /**
     * Refresh resets to page 1; load-more asks for the next page, and the page counter advances
     * once that page brings goods. Both stop the spinner after 1000 ms regardless of when the
     * response arrives.
     */
    private void setRefresh() {
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            mCurrentPage = 1;
            if (!TextUtils.isEmpty(type)) {
                isRefresh = true;
                mPresenter.getSellerShopGoodsListData("1", this.type);
            }
            refreshlayout.finishRefresh(1000);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // A failed or empty page leaves the counter as it was, so a later load-more asks for
            // the same page again.
            if (!TextUtils.isEmpty(type)) {
                isRefresh = false;
                // Asks for the next page without touching the counter, e.g. with page 2 shown it
                // sends "3".
                mPresenter.getSellerShopGoodsListData(String.valueOf(mCurrentPage + 1), this.type);
            }
            refreshlayout.finishLoadMore(1000);
        });
    }

    @Override
    public void showSellerShopGoodsData(List<AuctionGoodsBean> mAuctionGoodsBeanList) {
        this.mAuctionGoodsBeanList = mAuctionGoodsBeanList;
        // A refresh replaces the rows even when the new list is empty.
        if (isRefresh) {
            mSellerShopGoodsListAdapter.replaceData(this.mAuctionGoodsBeanList);
        } else {
            // E.g. with mCurrentPage 1, a load-more page of 10 goods moves the counter to 2 and
            // appends them; an empty page shows a toast and leaves it at 1.
            if (this.mAuctionGoodsBeanList.size() > 0) {
                //有数据
                mCurrentPage++;
                mSellerShopGoodsListAdapter.addData(this.mAuctionGoodsBeanList);
            } else {
                //没有数据
                CommonUtils.showMessage(_mActivity, getString(R.string.load_more_no_data));
            }
        }

        // The empty view is set only when the adapter holds no rows after the replace or append.
        if (mSellerShopGoodsListAdapter.getData().isEmpty()) {
            mSellerShopGoodsListAdapter.setEmptyView(R.layout.view_empty);
        }

        showNormal();
    }

    //删除草稿和item关闭成功回调
    @Override
    public void downShopGoodsSuc(int position) {
        // Removes the row at the position sent with the delist request.
        mSellerShopGoodsListAdapter.remove(position);
    }

    @Override
    public void deleteShopGoodsSuc(int position) {
        mSellerShopGoodsListAdapter.remove(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refresh_recyclerview_root;
    }

    @Override
    public void reload() {
        getSellerAuctionGoodsListData();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
