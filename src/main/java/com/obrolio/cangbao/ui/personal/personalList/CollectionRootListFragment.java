/*
 * Shows one tab of a user's collected items as a paged list. The integer goods type from the
 * arguments picks the layout, the adapter and the request: types 1 to 3 use the goods adapter and
 * type 4 uses the club adapter. initView must run before initEventAndData, which wires click and
 * delete handlers onto whichever adapter initView built and then loads page 1. The presenter
 * answers through showAuctionGoodsList or showCollectGlobalClubList, and the shared isRefresh
 * flag, set before each request, tells those callbacks whether to replace the rows or append them.
 * In manage mode, set by updateManagerView, taps toggle selection, the delete button sends the
 * selected ids, and a successful delete reloads page 1.
 */
package com.obrolio.cangbao.ui.personal.personalList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractRootFragment;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.CollectionRootListContract;
import com.obrolio.cangbao.core.bean.CollectionAuctionGoodsBean;
import com.obrolio.cangbao.core.bean.collect.CollectGlobalClubBean;
import com.obrolio.cangbao.core.event.CollectTabChangeEvent;
import com.obrolio.cangbao.presenter.CollectionRootListPresenter;
import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsActivity;
import com.obrolio.cangbao.ui.global.GlobalAuctionDetailsActivity;
import com.obrolio.cangbao.ui.global.GlobalClubDetailsActivity;
import com.obrolio.cangbao.ui.personal.adapter.CollectAuctionClubListAdapter;
import com.obrolio.cangbao.ui.personal.adapter.CollectionAuctionGoodsListAdapter;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.widget.AuctionListItemDecoration;
import com.obrolio.cangbao.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CollectionRootListFragment extends BaseAbstractRootFragment<CollectionRootListPresenter> implements CollectionRootListContract.View {
    /**
     * These three views are assigned by the view binding class from the inflated layout, so they
     * are null before binding and after unbind.
     */
    RecyclerView mCollectListRv;
    SmartRefreshLayout mRefreshLayout;
    TextView mDeleteCollectTv;
    private CollectionAuctionGoodsListAdapter mCollectionAuctionGoodsListAdapter;
    private CollectAuctionClubListAdapter mCollectAuctionClubListAdapter;
    /**
     * Set just before every request and read by the show callbacks: true replaces the adapter's
     * rows, false appends them as a load-more.
     */
    private boolean isRefresh = true;
    /**
     * Recomputed from scratch on each toggle, so it only reflects the selection after the latest
     * click.
     */
    private boolean hasSelect = false;

    //1：竞买商品列表2:自营店商品列表3：拍卖展览商品列表；4：俱乐部
    private int mGoodsType;
    /**
     * Pages start at 1. A refresh, the first load and a successful delete all set it back to 1,
     * and a load-more that brings rows raises it by one.
     */
    private int mCurrentPage;
    /**
     * While true, row taps toggle selection instead of opening detail screens, and each loaded
     * bean carries the same flag.
     */
    private boolean mIsManager;//收藏管理 控件显隐


    /**
     * param1 is read back as mGoodsType in initView and must be 1 to 4; any other value leaves
     * both adapters null.
     */
    public static CollectionRootListFragment getInstance(int param1, String param2) {
        CollectionRootListFragment fragment = new CollectionRootListFragment();
        Bundle args = new Bundle();
        args.putInt("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fr_collect_auction_goods_list;
    }


    @Override
    protected void initView() {
        super.initView();
        // getArguments() is only set when the fragment comes from getInstance.
        mGoodsType = getArguments().getInt("param1");
        // The cast requires the RecyclerView's parent to be a SmartRefreshLayout; the margins
        // below change this params object in place.
        SmartRefreshLayout.LayoutParams refreshLP = (SmartRefreshLayout.LayoutParams) mCollectListRv.getLayoutParams();
        // Type 3 is a single column with 10 dp start and 6 dp end margins, types 1 and 2 are a
        // two-column grid with 7 dp gaps, and type 4 is a single column of clubs with 10 dp
        // spacing and unchanged margins.
        if (mGoodsType == 3) {
            refreshLP.setMarginStart(CommonUtils.dp2px(10));
            refreshLP.setMarginEnd(CommonUtils.dp2px(6));
            mCollectionAuctionGoodsListAdapter = new CollectionAuctionGoodsListAdapter(R.layout.collect_global_goods_list_item, null, mGoodsType);
            mCollectListRv.setLayoutManager(new LinearLayoutManager(_mActivity));
            // Binding also puts the adapter on the list, which setEmptyView(layout id) in the show
            // callbacks depends on.
            mCollectionAuctionGoodsListAdapter.bindToRecyclerView(mCollectListRv);
        } else if (mGoodsType == 1) {
            mCollectionAuctionGoodsListAdapter = new CollectionAuctionGoodsListAdapter(R.layout.collect_auction_goods_list_item, null, mGoodsType);
            AuctionListItemDecoration mAuctionDecoration = new AuctionListItemDecoration.Builder(_mActivity)
                    .setHorizontalSpan(R.dimen.dp_7)
                    .setVerticalSpan(R.dimen.dp_7)
                    .setShowLastLine(false)
                    .build();
            mCollectListRv.addItemDecoration(mAuctionDecoration);
            mCollectListRv.setLayoutManager(new GridLayoutManager(_mActivity, 2));
            refreshLP.setMarginStart(CommonUtils.dp2px(10));
            refreshLP.setMarginEnd(CommonUtils.dp2px(10));
            mCollectionAuctionGoodsListAdapter.bindToRecyclerView(mCollectListRv);
        } else if (mGoodsType == 2) {
            refreshLP.setMarginStart(CommonUtils.dp2px(10));
            refreshLP.setMarginEnd(CommonUtils.dp2px(10));
            mCollectionAuctionGoodsListAdapter = new CollectionAuctionGoodsListAdapter(R.layout.collect_shop_goods_list_item, null, mGoodsType);
            AuctionListItemDecoration mAuctionDecoration = new AuctionListItemDecoration.Builder(_mActivity)
                    .setHorizontalSpan(R.dimen.dp_7)
                    .setVerticalSpan(R.dimen.dp_7)
                    .setShowLastLine(false)
                    .build();
            mCollectListRv.addItemDecoration(mAuctionDecoration);
            mCollectListRv.setLayoutManager(new GridLayoutManager(_mActivity, 2));
            mCollectionAuctionGoodsListAdapter.bindToRecyclerView(mCollectListRv);
         } else if (mGoodsType == 4) {
            mCollectAuctionClubListAdapter = new CollectAuctionClubListAdapter(R.layout.collect_item_auction_club, null);
            mCollectListRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dp2px(10)));
            mCollectListRv.setLayoutManager(new LinearLayoutManager(_mActivity));
            mCollectAuctionClubListAdapter.bindToRecyclerView(mCollectListRv);
        }


    }


    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        isInnerFragment = true;

        // Listeners go in before the first load so that a pull during the initial request uses the
        // same paging state.
        setRefresh();

        if (mGoodsType == 4) {
            // In manage mode a tap flips the club's selection and rescans the rows to enable
            // delete. Otherwise it posts a CollectTabChangeEvent and opens the club's details with
            // its goods id as club_id.
            mCollectAuctionClubListAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (mIsManager) {
                    hasSelect = false;
                    CollectGlobalClubBean collectGlobalClubBean = (CollectGlobalClubBean) mCollectAuctionClubListAdapter.getData().get(position);
                    collectGlobalClubBean.setSelect(!collectGlobalClubBean.isSelect());
                    // setData swaps the row and notifies the adapter, so the changed selection is
                    // redrawn.
                    mCollectAuctionClubListAdapter.setData(position, collectGlobalClubBean);
                    // The scan stops at the first selected row, so delete stays enabled while at
                    // least one is selected. For example, with two rows selected, unticking one
                    // leaves it enabled.
                    for (CollectGlobalClubBean listBean : mCollectAuctionClubListAdapter.getData()) {
                        if (listBean.isSelect()) {
                            hasSelect = true;
                            break;
                        }
                    }
                    if (hasSelect) {
                        mDeleteCollectTv.setEnabled(true);
                    } else {
                        mDeleteCollectTv.setEnabled(false);
                    }
                } else {
                    RxBus.get().send(new CollectTabChangeEvent());
                    Intent intent = new Intent(_mActivity, GlobalClubDetailsActivity.class);
                    intent.putExtra("club_id", ((CollectGlobalClubBean) mCollectAuctionClubListAdapter.getData().get(position)).getGoods_id());
                    startActivity(intent);
                }
            });
            mCollectAuctionClubListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Unlike the row click, this toggle does not check mIsManager.
                    hasSelect = false;
                    CollectGlobalClubBean collectListItemBean = (CollectGlobalClubBean) mCollectAuctionClubListAdapter.getData().get(position);
                    collectListItemBean.setSelect(!collectListItemBean.isSelect());
                    mCollectAuctionClubListAdapter.setData(position, collectListItemBean);
                    for (CollectGlobalClubBean listBean : mCollectAuctionClubListAdapter.getData()) {
                        if (listBean.isSelect()) {
                            hasSelect = true;
                            break;
                        }
                    }
                    if (hasSelect) {
                        mDeleteCollectTv.setEnabled(true);
                    } else {
                        mDeleteCollectTv.setEnabled(false);
                    }
                }
            });

            mDeleteCollectTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ids come from every selected row. When nothing is selected no request is
                    // made, and the outcome arrives in deleteCollectListSuc or
                    // deleteCollectListFail.
                    List<Integer> selectList = new ArrayList<>();
                    for (CollectGlobalClubBean bean : mCollectAuctionClubListAdapter.getData()) {
                        if (bean.isSelect()) {
                            selectList.add(bean.getGoods_id());
                        }
                    }
                    if (!selectList.isEmpty()) {
                        mPresenter.deleteCollectionList(selectList, mGoodsType);
                    }
                }
            });
        } else

        {
            // The goods types 1, 2 and 3 share this branch and only differ in which detail screen
            // opens.
            mCollectionAuctionGoodsListAdapter.setOnItemClickListener((adapter, view, position) -> {

                if (mIsManager) {
                    hasSelect = false;
                    CollectionAuctionGoodsBean collectListItemBean = mCollectionAuctionGoodsListAdapter.getData().get(position);
                    collectListItemBean.setSelect(!collectListItemBean.isSelect());
                    mCollectionAuctionGoodsListAdapter.setData(position, collectListItemBean);
                    for (CollectionAuctionGoodsBean listBean : mCollectionAuctionGoodsListAdapter.getData()) {
                        if (listBean.isSelect()) {
                            hasSelect = true;
                            break;
                        }
                    }
                    if (hasSelect) {
                        mDeleteCollectTv.setEnabled(true);
                    } else {
                        mDeleteCollectTv.setEnabled(false);
                    }
                } else {
                    RxBus.get().send(new CollectTabChangeEvent());
                    int goodsId = mCollectionAuctionGoodsListAdapter.getData().get(position).getGoods_id();
                    // Type 3 opens the global auction details and returns early. Types 1 and 2
                    // share AuctionGoodsDetailsActivity and differ only in the "auctioning" extra.
                    if (mGoodsType == 3) {
                        Intent intent = new Intent(_mActivity, GlobalAuctionDetailsActivity.class);
                        intent.putExtra("goods_id", goodsId);
                        _mActivity.startActivity(intent);
                        return;
                    }
                    Intent intent = new Intent(_mActivity, AuctionGoodsDetailsActivity.class);
                    intent.putExtra("goods_id", goodsId);
                    if (mGoodsType == 1) {
                        intent.putExtra("auctioning", "auctioning");
                    } else {
                        intent.putExtra("auctioning", "shop");
                    }
                    _mActivity.startActivity(intent);
                }
            });
            mCollectionAuctionGoodsListAdapter.
                    setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            hasSelect = false;
                            CollectionAuctionGoodsBean collectListItemBean = (CollectionAuctionGoodsBean) mCollectionAuctionGoodsListAdapter.getData().get(position);
                            collectListItemBean.setSelect(!collectListItemBean.isSelect());
                            mCollectionAuctionGoodsListAdapter.setData(position, collectListItemBean);
                            for (CollectionAuctionGoodsBean listBean : mCollectionAuctionGoodsListAdapter.getData()) {
                                if (listBean.isSelect()) {
                                    hasSelect = true;
                                    break;
                                }
                            }
                            if (hasSelect) {
                                mDeleteCollectTv.setEnabled(true);
                            } else {
                                mDeleteCollectTv.setEnabled(false);
                            }
                        }
                    });

            mDeleteCollectTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<Integer> selectList = new ArrayList<>();
                    for (CollectionAuctionGoodsBean bean : mCollectionAuctionGoodsListAdapter.getData()) {
                        if (bean.isSelect()) {
                            selectList.add(bean.getGoods_id());
                        }
                    }
                    if (!selectList.isEmpty()) {
                        mPresenter.deleteCollectionList(selectList, mGoodsType);
                    }
                }
            });
        }
        mCollectListRv.setHasFixedSize(true);
        // The first load only runs with a connection. Offline the list stays unloaded until the
        // user pulls to refresh.
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
            mCurrentPage = 1;
            isRefresh = true;
            getCollectionList();
        }

    }

    /**
     * Uses the current page, so it reloads the page already shown rather than the next one.
     */
    private void getCollectionList() {
        getCollectionList(mCurrentPage);
    }

    /**
     * Type 4 calls the club request and the other types pass their goods type; the page goes out
     * as a decimal string.
     */
    private void getCollectionList(int page) {
        if (mGoodsType == 4) {
            mPresenter.getCollectionGlobalClub(String.valueOf(page));
        } else {
            mPresenter.getCollectionAuctionGoodsListData(mGoodsType, String.valueOf(page));
        }
    }

    /**
     * 刷新列表
     */
    private void setRefresh() {
        mCurrentPage = 1;
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mCurrentPage = 1;
            isRefresh = true;
            getCollectionList();
            // The refresh indicator closes after 500 ms whether or not the request has answered.
            refreshLayout.finishRefresh(500);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The next page is requested, and the page only goes up once that page brings rows, so
            // a failed or empty load-more asks for the same page again.
            isRefresh = false;
            getCollectionList(mCurrentPage + 1);
            // The load-more indicator closes on the same fixed 500 ms delay.
            refreshLayout.finishLoadMore(500);
        });
    }


    /**
     * Stamps each row with the current manage flag so new rows match the ones already shown. For
     * example, with page 2 shown, a load-more asks for page 3; ten rows append them and set the
     * page to 3, while zero rows keep page 2 and show a toast. The empty view only appears when no
     * rows remain at all.
     */
    @Override
    public void showAuctionGoodsList(List<CollectionAuctionGoodsBean> data) {
        Log.e("111", data.toString());
        for (CollectionAuctionGoodsBean bean: data) {
            bean.setManager(mIsManager);
        }
        if (isRefresh) {
            mCollectionAuctionGoodsListAdapter.replaceData(data);
        } else {
            if (data.size() > 0) {
                mCurrentPage++;
                mCollectionAuctionGoodsListAdapter.addData(data);
            } else {
                showToast(getString(R.string.load_more_no_data));
            }
        }
        if (mCollectionAuctionGoodsListAdapter.getData().isEmpty()) {
            mCollectionAuctionGoodsListAdapter.setEmptyView(R.layout.view_empty);
        }
        showNormal();
    }

    @Override
    public void showCollectGlobalClubList(List<CollectGlobalClubBean> data) {
        // The adapter's countdown is stopped and given the current time before its rows change.
        mCollectAuctionClubListAdapter.stopCountDownTimer();
        mCollectAuctionClubListAdapter.setGetTime(System.currentTimeMillis());
        //每一项添加是否可以点击
        for (CollectGlobalClubBean bean: data) {
            bean.setManager(mIsManager);
        }
        if (isRefresh) {
            mCollectAuctionClubListAdapter.replaceData(data);
        } else {
            if (data.size() > 0) {
                mCurrentPage++;
                mCollectAuctionClubListAdapter.addData(data);
            } else {
                showToast(getString(R.string.load_more_no_data));
            }
        }
        if (mCollectAuctionClubListAdapter.getData().isEmpty()) {
            mCollectAuctionClubListAdapter.setEmptyView(R.layout.view_empty);
        }
        showNormal();
    }

    /**
     * The flag is pushed into every loaded row. Passing the adapter's own list back to replaceData
     * forces all rows to redraw. Selections survive leaving manage mode, and the delete button is
     * shown only in manage mode.
     */
    @Override
    public void updateManagerView(boolean isManager) {
        mIsManager = isManager;
        if (mGoodsType == 4) {
            List<CollectGlobalClubBean> lists = mCollectAuctionClubListAdapter.getData();
            for (CollectGlobalClubBean bean : lists) {
                bean.setManager(isManager);
            }
            mCollectAuctionClubListAdapter.replaceData(lists);
        } else {
            List<CollectionAuctionGoodsBean> lists = mCollectionAuctionGoodsListAdapter.getData();
            for (CollectionAuctionGoodsBean bean : lists) {
                bean.setManager(isManager);
            }
            mCollectionAuctionGoodsListAdapter.replaceData(lists);
        }
        if (isManager) {
            mDeleteCollectTv.setVisibility(View.VISIBLE);
        } else {
            mDeleteCollectTv.setVisibility(View.GONE);
        }
    }

    /**
     * The delete button follows isChecked directly, even on an empty list, where a later click
     * sends nothing because no row is selected.
     */
    @Override
    public void updateAllSelectView(boolean isChecked) {
        if (mGoodsType == 4) {
            List<CollectGlobalClubBean> lists = mCollectAuctionClubListAdapter.getData();
            for (CollectGlobalClubBean bean : lists) {
                bean.setSelect(isChecked);
            }
            mCollectAuctionClubListAdapter.replaceData(lists);
        } else {
            List<CollectionAuctionGoodsBean> lists = mCollectionAuctionGoodsListAdapter.getData();
            for (CollectionAuctionGoodsBean bean : lists) {
                bean.setSelect(isChecked);
            }
            mCollectionAuctionGoodsListAdapter.replaceData(lists);
        }
        if (isChecked) {
            mDeleteCollectTv.setEnabled(true);
        } else {
            mDeleteCollectTv.setEnabled(false);
        }
    }

    @Override
    public void tabChanged() {
        // Only the button is disabled; the rows keep their selection flags.
        mDeleteCollectTv.setEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A reload from page 1 as a refresh shows the list without the deleted rows. The posted event
     * lets other listeners update too.
     */
    @Override
    public void deleteCollectListSuc() {
        //在此刷新列表
        mCurrentPage = 1;
        isRefresh = true;
        getCollectionList();
        RxBus.get().send(new CollectTabChangeEvent());
    }

    /**
     * After a failed delete the rows keep their selection, so the user can press delete again.
     */
    @Override
    public void deleteCollectListFail() {

    }
}
