/*
 * Shows an auction screen with a horizontal row of four category tabs, a two-column grid of at
 * most four recommended goods, and a two-column paged grid of goods for the selected category
 * inside a pull-to-refresh layout. The presenter answers through showAuctionGoodsList and
 * showAuctionHotGoodsList. The shared isRefresh flag, set before each main-list request, decides
 * whether the answer replaces the list or is appended to it. mCurrentMark is set by
 * updateSlideTabView and is the category sent with every main-list request and with item clicks.
 * Whether the list is scrolled away from its top is published as a ToTopViewEvent over RxBus.
 */
package com.obrolio.cangbao.ui.auction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.AuctionContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.TabEntity;
import com.obrolio.cangbao.core.event.ChangeTabEvent;
import com.obrolio.cangbao.core.event.ToTopViewEvent;
import com.obrolio.cangbao.presenter.AuctionPresenter;
import com.obrolio.cangbao.ui.adapter.AuctionGoodsListAdapter;
import com.obrolio.cangbao.ui.adapter.SlideTabAdapter;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.widget.AuctionListItemDecoration;
import com.obrolio.cangbao.widget.SpaceHoriItemDecoration;
import com.obrolio.cangbao.widget.card.CardView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

@SuppressWarnings({"unused", "unchecked"})
public class AuctionGoodRootListFragment extends BaseAbstractMVPCompatFragment<AuctionPresenter> implements AuctionContract.View {
    @BindView(R.id.rv_auction_hot)
    RecyclerView mAuctionHot;
    @BindView(R.id.mark_rv)
    RecyclerView mSlidingTabLayout;
    @BindView(R.id.auction_list_recycler_view)
    RecyclerView mAuctionListRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.card_view)
    CardView mCardviews;

    // Category key of the selected tab, sent with each main-list request and passed to the details
    // screen; null until updateSlideTabView first runs.
    private String mCurrentMark;
    // Two adapters of the same type: the first backs the paged main list, the second the
    // recommended grid.
    private AuctionGoodsListAdapter mAuctionGoodsListAdapter, mAuctionHotGoodsListAdapter;
    private GridLayoutManager mGridLayoutManager, mGridLayoutManager1;
    // True when the next main-list result should replace the list from page 1, false when it
    // should be appended after a load-more.
    private boolean isRefresh = true;
    // Last page shown in the main list; starts at 1, and only showAuctionGoodsList moves it
    // forward.
    private int mCurrentPage = 1;
    // Set by updateTabView so that a later initEventAndData keeps the tab chosen by the event
    // instead of selecting the first tab.
    private boolean isEvent;
    private SlideTabAdapter mSlideTabAdapter;
    private int mCurrentTab = 0;
    // Last scroll state sent in a ToTopViewEvent.
    private boolean isToTop;
    private View mEmptyView;

    // Creates the fragment with an empty arguments bundle.
    public static AuctionGoodRootListFragment getInstance() {
        AuctionGoodRootListFragment fragment = new AuctionGoodRootListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Makes the tab at position the only selected one, records its mark and scrolls the tab row.
    // Each change goes through setData so the adapter redraws that row. Position must be a valid
    // index into the tab list, or get throws.
    public void updateSlideTabView(int position) {
        for (int i = 0; i < mSlideTabAdapter.getData().size(); i++) {
            TabEntity entity = mSlideTabAdapter.getData().get(i);
            if (entity.isSelect()) {
                entity.setSelect(false);
                mSlideTabAdapter.setData(i, entity);
            }
        }
        TabEntity entity = mSlideTabAdapter.getData().get(position);
        entity.setSelect(true);
        mSlideTabAdapter.setData(position, entity);
        mCurrentMark = entity.getMark();
        //更新tab置顶
        if (position < mSlideTabAdapter.getData().size() / 2) {
            mSlidingTabLayout.scrollToPosition(0);
        } else {
            mSlidingTabLayout.scrollToPosition(mSlideTabAdapter.getData().size() - 1);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        //侧滑分类
        List<TabEntity> stringList = new ArrayList<>();
        // Each tab pairs a display label with the mark sent to the server; updateTabView maps the
        // same four marks to positions 0 to 3, so the order here must match.
        stringList.add(new TabEntity("老货", "oldgoods", false));
        stringList.add(new TabEntity("工艺品", "crafts", false));
        stringList.add(new TabEntity("0元起", "zero", false));
        stringList.add(new TabEntity("即将结束", "soon", false));
        //设置空页面
        mEmptyView = _mActivity.getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mAuctionListRecyclerView.getParent(), false);
        mSlideTabAdapter = new SlideTabAdapter(R.layout.item_slide_tab, stringList);
        mSlidingTabLayout.addItemDecoration(new SpaceHoriItemDecoration(CommonUtils.dp2px(40)));
        mSlidingTabLayout.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        mSlideTabAdapter.bindToRecyclerView(mSlidingTabLayout);
        mSlideTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tab click restarts paging at page 1 in replace mode for the new mark and
                // reports the list as at the top.
                showLoading();
                mAuctionListRecyclerView.stopScroll();
                mCurrentPage = 1;
                isRefresh = true;
                mCurrentTab = position;
                updateSlideTabView(mCurrentTab);
                isToTop = false;
                RxBus.get().send(new ToTopViewEvent(isToTop));
                //获取拍卖品列表
                mPresenter.getAuctionGoodsListData(mCurrentPage, mCurrentMark);
            }
        });
        //推荐拍品
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAuctionHot.getLayoutParams();
        // The cast requires the recommended grid to sit in a LinearLayout; its 16dp side margins
        // match the main list.
        layoutParams.setMarginStart(CommonUtils.dp2px(16));
        layoutParams.setMarginEnd(CommonUtils.dp2px(16));
        // Starts with no data; showAuctionHotGoodsList fills it.
        mAuctionHotGoodsListAdapter = new AuctionGoodsListAdapter(R.layout.auction_goods_list_item, null, 0);
        AuctionListItemDecoration hotItemDecoration = new AuctionListItemDecoration.Builder(_mActivity)
                .setHorizontalSpan(R.dimen.dp_7)
                .setVerticalSpan(R.dimen.dp_7)
                .setShowLastLine(false)
                .build();
        mAuctionHot.addItemDecoration(hotItemDecoration);
        mGridLayoutManager = new GridLayoutManager(_mActivity, 2);
        mAuctionHot.setLayoutManager(mGridLayoutManager);
        // Opens the details screen with the clicked goods id and the current tab mark, not the hot
        // mark this grid was loaded with.
        mAuctionHotGoodsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(_mActivity, AuctionGoodsDetailsActivity.class);
            intent.putExtra("goods_id", mAuctionHotGoodsListAdapter.getData().get(position).getGoods_id());
            intent.putExtra("mark", mCurrentMark);
            _mActivity.startActivity(intent);
        });
        mAuctionHot.setHasFixedSize(true);
        mAuctionHot.setAdapter(mAuctionHotGoodsListAdapter);
        //拍品列表
        SmartRefreshLayout.LayoutParams layoutParams1 = (SmartRefreshLayout.LayoutParams) mAuctionListRecyclerView.getLayoutParams();
        // The cast requires the main list to be a direct child of the SmartRefreshLayout.
        layoutParams1.setMarginStart(CommonUtils.dp2px(16));
        layoutParams1.setMarginEnd(CommonUtils.dp2px(16));
        mAuctionGoodsListAdapter = new AuctionGoodsListAdapter(R.layout.auction_goods_list_item, null, 0);
        AuctionListItemDecoration auctionListItemDecoration = new AuctionListItemDecoration.Builder(_mActivity)
                .setHorizontalSpan(R.dimen.dp_7)
                .setVerticalSpan(R.dimen.dp_7)
                .setShowLastLine(false)
                .build();
        mAuctionListRecyclerView.addItemDecoration(auctionListItemDecoration);
        mGridLayoutManager1 = new GridLayoutManager(_mActivity, 2);
        mAuctionListRecyclerView.setLayoutManager(mGridLayoutManager1);
        mAuctionGoodsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(_mActivity, AuctionGoodsDetailsActivity.class);
            intent.putExtra("goods_id", mAuctionGoodsListAdapter.getData().get(position).getGoods_id());
            intent.putExtra("mark", mCurrentMark);
            _mActivity.startActivity(intent);
        });
        mAuctionListRecyclerView.setHasFixedSize(true);
        mAuctionListRecyclerView.setAdapter(mAuctionGoodsListAdapter);
    }

    @Override
    protected void initEventAndData() {
        setRefresh();
        //推荐拍品
        mCardviews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_mActivity, AuctionRecommendActivity.class));
            }
        });

        //监听滚动
        isToTop = false;
        // Starts with the list reported as at the top.
        RxBus.get().send(new ToTopViewEvent(isToTop));
        mAuctionListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The first visible item is read on every state change but published only when
                // scrolling comes to rest: resting with item 6 first sends true, and resting with
                // item 5 first sends false.
                int itemPosition = mGridLayoutManager1.findFirstVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isToTop = itemPosition > 5;
                    RxBus.get().send(new ToTopViewEvent(isToTop));
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        isRefresh = true;
        mCurrentPage = 1;
        // If a tab-change event already set the tab and started loading, this default selection
        // and main-list loading is skipped once, only the recommended list is requested, and the
        // flag is cleared.
        if (isEvent) {
            isEvent = false;
            //推荐拍品列表
            mPresenter.getAuctionHotGoodsListData(mCurrentPage, "hot");
            return;
        }
        // Default path: selects the first tab, which sets mCurrentMark, then loads both lists only
        // when a network is connected; without one, nothing is requested and no loading state is
        // shown.
        mCurrentTab = 0;
        updateSlideTabView(mCurrentTab);
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
            //推荐拍品列表
            mPresenter.getAuctionHotGoodsListData(mCurrentPage, "hot");
            //获取拍卖品列表
            mPresenter.getAuctionGoodsListData(mCurrentPage, mCurrentMark);
        }
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Resends the last scroll state each time the fragment becomes visible.
        RxBus.get().send(new ToTopViewEvent(isToTop));
    }

    /**
     * 设置刷新
     */
    private void setRefresh() {
        //刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh reloads both lists from page 1.
            showLoading();
            mCurrentPage = 1;
            isRefresh = true;
            //推荐拍品列表
            mPresenter.getAuctionHotGoodsListData(mCurrentPage, "hot");
            //获取拍卖品列表
            mPresenter.getAuctionGoodsListData(mCurrentPage, mCurrentMark);
            // The spinner is closed after 500 ms whether or not the responses have arrived.
            refreshLayout.finishRefresh(500);
        });
        //加载
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            showLoading();
            // The page number advances only once a page of goods arrives, so a failed or empty
            // load-more asks for the same page again.
            isRefresh = false;
            //获取拍卖品列表
            mPresenter.getAuctionGoodsListData(mCurrentPage + 1, mCurrentMark);
            // As with refresh, the load-more indicator closes on a timer, not when data arrives.
            refreshLayout.finishLoadMore(500);
        });
    }

    /**
     * 更新分类
     */
    @Override
    public void updateTabView(ChangeTabEvent event) {
        // Flags the event so that initEventAndData, if it runs after this, skips its default tab
        // selection.
        isEvent = true;
        String tabStr = event.getTabStr();
        int pos = -1;
        // An unknown tab string leaves pos at -1, so mCurrentTab keeps its previous value and that
        // tab is reloaded.
        switch (tabStr) {
            case "oldgoods":
                pos = 0;
                break;
            case "crafts":
                pos = 1;
                break;
            case "zero":
                pos = 2;
                break;
            case "soon":
                pos = 3;
                break;
        }
        switch (pos) {
            case 0:
                mCurrentTab = 0;
                break;
            case 1:
                mCurrentTab = 1;
                break;
            case 2:
                mCurrentTab = 2;
                break;
            case 3:
                mCurrentTab = 3;
                break;
        }
        // Resets the scroll state sent to receivers before reloading page 1 of the chosen tab.
        RxBus.get().send(new ToTopViewEvent(false));
        updateSlideTabView(mCurrentTab);
        showLoading();
        mCurrentPage = 1;
        isRefresh = true;
        mPresenter.getAuctionGoodsListData(mCurrentPage, mCurrentMark);
    }


    @Override
    public void showAuctionGoodsList(List<AuctionGoodsBean> auctionGoodsBeans) {
        // Replace mode swaps in the whole result and jumps to the top. Append mode advances
        // mCurrentPage only when items come back: a non-empty page 2 makes the next load-more ask
        // for page 3, while an empty page 2 leaves the count at 1 and shows a no-more-data toast.
        if (isRefresh) {
            mAuctionGoodsListAdapter.replaceData(auctionGoodsBeans);
            mAuctionListRecyclerView.scrollToPosition(0);
        } else {
            if (auctionGoodsBeans.size() > 0) {
                mCurrentPage++;
                mAuctionGoodsListAdapter.addData(auctionGoodsBeans);
            } else {
                showToast(getString(R.string.load_more_no_data));
            }
        }
        // Checked after either mode, so the empty view appears whenever the list ends up empty.
        if (mAuctionGoodsListAdapter.getData().isEmpty()) {
            mAuctionGoodsListAdapter.setEmptyView(mEmptyView);
        }
        // Ends the loading state started by whichever request led here.
        showNormal();
    }

    @Override
    public void showAuctionHotGoodsList(List<AuctionGoodsBean> auctionGoodsBeans) {
        // Shows the recommended card only when items arrive, and keeps at most the first four: 7
        // items show items 0 to 3. An empty result shows a toast and leaves the card and grid as
        // they were.
        if (auctionGoodsBeans.size() > 0) {
            mCardviews.setVisibility(View.VISIBLE);
            if (auctionGoodsBeans.size() <= 4) {
                mAuctionHotGoodsListAdapter.setNewData(auctionGoodsBeans);
            } else {
                List<AuctionGoodsBean> temp = new ArrayList<>();
                temp.add(auctionGoodsBeans.get(0));
                temp.add(auctionGoodsBeans.get(1));
                temp.add(auctionGoodsBeans.get(2));
                temp.add(auctionGoodsBeans.get(3));
                mAuctionHotGoodsListAdapter.setNewData(temp);
            }
        } else {
            showToast(getString(R.string.load_more_no_data));
        }
    }

    @Override
    public void goTop() {
        // Clears the flag without sending an event; only the scroll listener, a tab change or
        // onSupportVisible publish the state.
        isToTop = false;
        mAuctionListRecyclerView.scrollToPosition(0);
    }

    @Override
    public void stopScroll() {
        mAuctionListRecyclerView.stopScroll();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fr_auction_goods_root_list;
    }
}
