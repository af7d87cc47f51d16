/*
 * Shows the search results for one keyword as a two-column grid of auction goods, with four
 * drop-down panels above it: price sort, start-time sort, category, and other filters (currency,
 * price range, date range). Every filter change resets paging to page 1, sets isRefresh and calls
 * getGlobalGoodsList. That method reads the current fields and widget text into request parameters
 * for the presenter. The presenter answers through showGlobalAuctionGoodsList, which uses
 * isRefresh to choose between replacing and appending. The category tree and the currency list are
 * requested once at start and fill their panels when they arrive.
 */
package com.obrolio.cangbao.ui.search;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.SearchGlobalGoodsContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.global.CurrencyBean;
import com.obrolio.cangbao.core.bean.login.InterestedData;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.core.event.CancelSearch;
import com.obrolio.cangbao.presenter.SearchGlobalGoodsPresenter;
import com.obrolio.cangbao.ui.global.GlobalAuctionDetailsActivity;
import com.obrolio.cangbao.ui.global.adapter.FilterChildSelectAdapter;
import com.obrolio.cangbao.ui.global.adapter.FilterOtherSelectAdapter;
import com.obrolio.cangbao.ui.global.adapter.FilterSelectAdapter;
import com.obrolio.cangbao.ui.global.view.SelectTimeIntervalDialog;
import com.obrolio.cangbao.ui.login.EditBaseInfoDialog;
import com.obrolio.cangbao.ui.login.SelectCallBack;
import com.obrolio.cangbao.ui.search.adapter.SearchGlobalGoodsListAdapter;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.utils.TimeU;
import com.obrolio.cangbao.widget.AuctionListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 *      描述 : 搜索框搜索结果
 */
public class ResultGlobalGoodsListActivity extends BaseAbstractMVPCompatActivity<SearchGlobalGoodsPresenter> implements SearchGlobalGoodsContract.View {

    @BindView(R.id.back)
    ImageButton mBackView;
    @BindView(R.id.clear_et_icon)
    ImageButton mClearEtIcon;
    @BindView(R.id.search_key_tv)
    TextView mSearchKeyTv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    // 标题排序部分
    @BindView(R.id.filter_price_title)
    TextView mPriceFilterTitle;
    @BindView(R.id.price_filter_view)
    RelativeLayout mPriceFilterView;
    @BindView(R.id.price_filter_title_view)
    RelativeLayout mPriceFilterTitleView;
    @BindView(R.id.price_filter_rv)
    RecyclerView mPriceFilterRv;

    @BindView(R.id.start_time_filter_title)
    TextView mStartTimeFilterTitle;
    @BindView(R.id.start_time_filter_title_view)
    RelativeLayout mStartTimeFilterTitleView;
    @BindView(R.id.start_time_filter_view)
    RelativeLayout mStartTimeFilterView;
    @BindView(R.id.start_time_filter_rv)
    RecyclerView mStartTimeFilterRv;

    @BindView(R.id.classified_filter_title)
    TextView mClassifiedFilterTitle;
    @BindView(R.id.classified_filter_title_view)
    RelativeLayout mClassifiedFilterTitleView;
    @BindView(R.id.classified_filter_view)
    RelativeLayout mClassifiedFilterView;
    @BindView(R.id.classified_root_rv)
    RecyclerView mClassifiedRootRv;
    @BindView(R.id.classified_child_rv)
    RecyclerView mClassifiedChildRv;

    @BindView(R.id.filter_title)
    TextView mFilterTitle;
    @BindView(R.id.filter_title_view)
    RelativeLayout mFilterTitleView;
    @BindView(R.id.other_filter_view)
    RelativeLayout mOtherFilterView;
    @BindView(R.id.coin_rv)
    RecyclerView mCoinRv;
    /**
     * Declared as a TextView rather than an input field: its text is only set from the number
     * dialog, and getGlobalGoodsList reads it as the minimum price string.
     */
    @BindView(R.id.start_price_et)
    TextView mStartPriceEt;
    @BindView(R.id.end_price_et)
    TextView mEndPriceEt;
    @BindView(R.id.start_time_tv)
    TextView mStartTimeTv;
    @BindView(R.id.end_time_tv)
    TextView mEndTimeTv;
    /**
     * Holds the three quick date ranges (preset offsets from now), as distinct from
     * mStartTimeTv/mEndTimeTv, which show the dates they produce.
     */
    @BindView(R.id.start_time_rv)
    RecyclerView mStartTimeRv;
    @BindView(R.id.other_filter_reset_tv)
    TextView mOtherFilterResetTv;
    @BindView(R.id.other_filter_confirm_tv)
    TextView mOtherFilterConfirmTv;
    /**
     * Dimming overlay that is shown and hidden together with whichever panel is open; tapping it
     * closes every panel without applying anything.
     */
    @BindView(R.id.cover_view)
    ImageView mCoverView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Tracks the select-all state driven by tapping position 0 of the currency grid; resetFilter
     * clears it along with the item flags.
     */
    private boolean isAllCoinSelect;                                                                // 是否全选所有币种
    private FilterSelectAdapter mPriceFilterSelectAdapter;                                          // 标题价格排序
    /**
     * Filled in initEventAndData; each option's fourth constructor argument is the sort path that
     * becomes mPriceSort when the option is picked.
     */
    private List<Category> mFilterPriceList = new ArrayList<>();

    /**
     * The first entry has a null sort path, so picking it sets mTimeSort to null and the request
     * goes out without a time sort.
     */
    private List<Category> mFilterStartTimeList = new ArrayList<>();
    private FilterSelectAdapter mStartTimeFilterSelectAdapter;                                      // 标题时间排序

    private SearchGlobalGoodsListAdapter mGlobalAuctionAdapter;
    /**
     * Empty until getGlobalNavigationListData runs, and while it is empty the category panel
     * refuses to open; once loaded, index 0 is the prepended "all" entry.
     */
    private List<Category> mGlobalCategories = new ArrayList<>();                                   // 全球专场导航
    private FilterSelectAdapter mClassifiedFilterRootAdapter;
    private FilterChildSelectAdapter mClassifiedFilterChildAdapter;
    private FilterOtherSelectAdapter mSelectCoinAdapter;
    /**
     * The currency id passed here is 0 and is not read; the click handler picks the date offset
     * from the item's position alone.
     */
    private List<CurrencyBean> mStartTimeList = new ArrayList<>();
    private FilterOtherSelectAdapter mSelectStartTimeAdapter;
    /**
     * A new dialog is built on every tap of either price field, and this field keeps only the
     * latest one.
     */
    private EditBaseInfoDialog mEditBaseInfoDialog;
    private SelectTimeIntervalDialog mSelectTimeIntervalDialog;
    /**
     * Must be set before each request: showGlobalAuctionGoodsList reads it when the response
     * arrives to decide between replacing the list and appending a page.
     */
    private boolean isRefresh = true;                                                               // 是否下拉刷新

    /**
     * Read from the launching intent's extras in initToolbar, so that method must run before
     * initEventAndData puts it in the search box and sends it with every request.
     */
    private String mSearchMark;                                                                     // 搜索关键字

    /* 网络请求参数 */
    private int mCurrentPage = 1;                                                                   // 当前页数
    /**
     * 0 means no category filter, and it is still sent as the string "0"; otherwise it holds the
     * id of the child category picked in the category panel.
     */
    private int mCateID;                                                                            // 藏宝馆一级、二级分类
    /**
     * Price sort and time sort are separate fields and are both sent on every request, so picking
     * one keeps the other.
     */
    private String mPriceSort;                                                                      // 价格排序参数
    private String mTimeSort;                                                                       // 开拍时间排序参数
    /**
     * Both times are seconds since the epoch; 0 means unset, and getGlobalGoodsList then sends
     * null for that end of the range.
     */
    private long mEndTime;                                                                          // 结束时间
    private long mStartTime;                                                                        // 开始时间

    @Override
    protected int getLayoutId() {
        return R.layout.activity_global_goods;
    }

    @Override
    protected void initToolbar() {
        // getExtras() is dereferenced directly, so the screen must be started with an extras
        // bundle holding the search keyword.
        mSearchMark = getIntent().getExtras().getString(Constants.SEARCH_MARK);
        mBackView.setOnClickListener(view -> finish());
        // The clear icon posts CancelSearch on the bus, opens a fresh search screen and closes
        // this one, so the keyword can be typed again from scratch.
        mClearEtIcon.setOnClickListener(view -> {
            RxBus.get().send(new CancelSearch());
            startActivity(new Intent(this, SearchActivity.class));
            finish();
        });
        // Tapping the keyword only closes this screen and returns to the one beneath it, with no
        // bus event.
        mSearchKeyTv.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Builds every list and adapter, wires all the click handlers, then starts the first loads.
     * The click handlers share the paging and filter fields with getGlobalGoodsList and the
     * presenter callbacks.
     */
    @Override
    protected void initEventAndData() {
        isRefresh = true;
        mSearchKeyTv.setText(mSearchMark);
        // Starts with no data; bindToRecyclerView attaches the adapter and lets it manage the
        // empty view set later in showGlobalAuctionGoodsList.
        mGlobalAuctionAdapter = new SearchGlobalGoodsListAdapter(R.layout.item_global_auction_goods, null);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setHasFixedSize(true);
        mGlobalAuctionAdapter.bindToRecyclerView(mRecyclerView);

        // The category root list starts empty and is filled by getGlobalNavigationListData; the
        // child list is filled from a root's children when a root is tapped.
        mClassifiedFilterRootAdapter = new FilterSelectAdapter(R.layout.item_select_filter, null);
        mClassifiedRootRv.setAdapter(mClassifiedFilterRootAdapter);
        mClassifiedRootRv.setLayoutManager(new LinearLayoutManager(this));
        mClassifiedRootRv.setHasFixedSize(true);

        mClassifiedFilterChildAdapter = new FilterChildSelectAdapter(R.layout.item_select_filter, null);
        mClassifiedChildRv.setAdapter(mClassifiedFilterChildAdapter);
        mClassifiedChildRv.setLayoutManager(new LinearLayoutManager(this));
        mClassifiedChildRv.setHasFixedSize(true);

        // The currency grid starts empty and is filled by showCurrencyBeans; the same spacing
        // decoration is built again below for the date-range chips.
        mSelectCoinAdapter = new FilterOtherSelectAdapter(R.layout.item_select_other_filter, null);
        AuctionListItemDecoration mAuctionListItemDecoration = new AuctionListItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dp_16)     // 设置分割线横向间距 DP
                .setVerticalSpan(R.dimen.dp_12)       // 设置分割线纵向间距 DP
                .setShowLastLine(false)               // 设置是否显示最后一行分割线
                .build();
        mCoinRv.setLayoutManager(new GridLayoutManager(this, 4));
        mCoinRv.addItemDecoration(mAuctionListItemDecoration);
        mCoinRv.setAdapter(mSelectCoinAdapter);

        mFilterPriceList.clear();
        // None of the options starts selected, so no price sort is sent until the user picks one.
        mFilterPriceList.add(new Category("浏览最高", null, false, "playcount"));
        mFilterPriceList.add(new Category("价格最低", null, false, "priceasc"));
        mFilterPriceList.add(new Category("价格最高", null, false, "pricedesc"));
        mPriceFilterSelectAdapter = new FilterSelectAdapter(R.layout.item_select_filter, mFilterPriceList);
        mPriceFilterRv.setAdapter(mPriceFilterSelectAdapter);
        mPriceFilterRv.setLayoutManager(new LinearLayoutManager(this));
        mPriceFilterRv.setHasFixedSize(true);

        mFilterStartTimeList.clear();
        // This third constructor argument is the selected flag, false for all three, so the title
        // text stays as laid out until a pick is made.
        mFilterStartTimeList.add(new Category("默认排序", null, false, null));
        mFilterStartTimeList.add(new Category("最近开拍", null, false, "starttimeasc"));
        mFilterStartTimeList.add(new Category("最晚开拍", null, false, "starttimedesc"));
        mStartTimeFilterSelectAdapter = new FilterSelectAdapter(R.layout.item_select_filter, mFilterStartTimeList);
        mStartTimeFilterRv.setAdapter(mStartTimeFilterSelectAdapter);
        mStartTimeFilterRv.setLayoutManager(new LinearLayoutManager(this));
        mStartTimeFilterRv.setHasFixedSize(true);

        mStartTimeList.clear();
        // The three quick ranges map by position to the second offsets applied in the click
        // handler below.
        mStartTimeList.add(new CurrencyBean(0, "近三天", false));
        mStartTimeList.add(new CurrencyBean(0, "近一周", false));
        mStartTimeList.add(new CurrencyBean(0, "近一月", false));
        mSelectStartTimeAdapter = new FilterOtherSelectAdapter(R.layout.item_select_other_filter, mStartTimeList);
        mStartTimeRv.setAdapter(mSelectStartTimeAdapter);
        mStartTimeRv.setLayoutManager(new LinearLayoutManager(this));
        mStartTimeRv.setHasFixedSize(true);

        AuctionListItemDecoration mAuctionListStartTimeItemDecoration = new AuctionListItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dp_16)     // 设置分割线横向间距 DP
                .setVerticalSpan(R.dimen.dp_12)       // 设置分割线纵向间距 DP
                .setShowLastLine(false)               // 设置是否显示最后一行分割线
                .build();
        // The quick-range chips end up in the same four-column grid with the same spacing as the
        // currency chips.
        mStartTimeRv.setLayoutManager(new GridLayoutManager(this, 4));
        mStartTimeRv.addItemDecoration(mAuctionListStartTimeItemDecoration);
        mStartTimeRv.setAdapter(mSelectStartTimeAdapter);

        /* 筛选列表空白点击触发事件 */
        mOtherFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissFilterView();
            }
        });
        mStartPriceEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a number entry dialog; an empty result leaves the field's previous text,
                // so a value can only be cleared with the reset button.
                mEditBaseInfoDialog = new EditBaseInfoDialog(2, true, null, ResultGlobalGoodsListActivity.this, new SelectCallBack() {
                    @Override
                    public void onSelectClassify(String cateName) {
                        if (!TextUtils.isEmpty(cateName)) {
                            mStartPriceEt.setText(cateName);
                        }
                    }

                    @Override
                    public void onSelectClassifyList(List<InterestedData> dataList) {
                    }
                });
                mEditBaseInfoDialog.show();
                mEditBaseInfoDialog.showKeyboard();
            }
        });
        mEndPriceEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEditBaseInfoDialog = new EditBaseInfoDialog(2, true, null, ResultGlobalGoodsListActivity.this, new SelectCallBack() {
                    @Override
                    public void onSelectClassify(String cateName) {
                        if (!TextUtils.isEmpty(cateName)) {
                            mEndPriceEt.setText(cateName);
                        }
                    }

                    @Override
                    public void onSelectClassifyList(List<InterestedData> dataList) {
                    }
                });
                mEditBaseInfoDialog.show();
                mEditBaseInfoDialog.showKeyboard();
            }
        });
        // Both date fields open the same interval dialog, which sets the start and the end
        // together.
        mStartTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectTimeFilterDialog();
            }
        });
        mEndTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectTimeFilterDialog();
            }
        });
        // Pull-to-refresh resets to page 1. Load-more asks for the next page, and the page only
        // advances once its goods arrive. Both spinners are closed after a fixed 500 ms rather
        // than when the response arrives.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // isRefresh is set before the request so that the response replaces the list instead
            // of appending to it.
            isRefresh = true;
            mCurrentPage = 1;
            getGlobalGoodsList();
            refreshLayout.finishRefresh(500);
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            getGlobalGoodsList(mCurrentPage + 1);
            refreshLayout.finishLoadMore(500);
        });
        // Opens the detail screen for the tapped goods, passing its goods_id taken from the
        // adapter's current data.
        mGlobalAuctionAdapter.setOnItemClickListener((adapter1, view, i) -> {
            Intent intent = new Intent(this, GlobalAuctionDetailsActivity.class);
            intent.putExtra("goods_id", mGlobalAuctionAdapter.getData().get(i).getGoods_id());
            startActivity(intent);
        });
        // Currency chips: position 0 works as a select-all toggle and the others toggle singly.
        // Only selection flags change here; they are read by getGlobalGoodsList on the next
        // request of any kind.
        mSelectCoinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Select-all flips every item, including item 0, between all on and all off
                // according to isAllCoinSelect, then redraws the whole grid.
                if (i == 0) {
                    if (isAllCoinSelect) {
                        for (CurrencyBean currencyBean : mSelectCoinAdapter.getData()) {
                            currencyBean.setSelect(false);
                        }
                        isAllCoinSelect = false;
                    } else {
                        for (CurrencyBean currencyBean : mSelectCoinAdapter.getData()) {
                            currencyBean.setSelect(true);
                        }
                        isAllCoinSelect = true;
                    }
                    mSelectCoinAdapter.replaceData(mSelectCoinAdapter.getData());
                } else {
                    // Tapping a single currency clears item 0's mark and flips only the tapped
                    // item; setData redraws just that position.
                    mSelectCoinAdapter.getData().get(0).setSelect(false);
                    mSelectCoinAdapter.getData().get(i).setSelect(!mSelectCoinAdapter.getData().get(i).isSelect());
                    mSelectCoinAdapter.setData(i, mSelectCoinAdapter.getData().get(i));
                }
            }
        });
        // Quick date range: marks only the tapped chip, then sets both ends of the interval
        // relative to the current time, replacing any interval chosen in the dialog.
        mSelectStartTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                for (int p = 0; p < mSelectStartTimeAdapter.getData().size(); p++) {
                    if (i == p) {
                        mSelectStartTimeAdapter.getData().get(p).setSelect(true);
                    } else {
                        mSelectStartTimeAdapter.getData().get(p).setSelect(false);
                    }
                }
                mSelectStartTimeAdapter.replaceData(mSelectStartTimeAdapter.getData());

                // 时间区间以秒为单位
                switch (i) {
                    // The offsets are in seconds on top of now in seconds; for example, position 0
                    // gives an end 172800 seconds, that is 48 hours, after the start.
                    case 0:
                        mStartTime = System.currentTimeMillis() / 1000;
                        mEndTime = mStartTime + 172800L;
                        break;
                    case 1:
                        mStartTime = System.currentTimeMillis() / 1000;
                        mEndTime = mStartTime + 518400L;
                        break;
                    case 2:
                        mStartTime = System.currentTimeMillis() / 1000;
                        mEndTime = mStartTime + 2505600L;
                        break;
                }
                // Stored times are in seconds, so they are multiplied by 1000 before being
                // formatted as dates for the two fields.
                if (mStartTime != 0) {
                    mStartTimeTv.setText(TimeU.formatTime(mStartTime * 1000, "yyyy-MM-dd"));
                }
                if (mEndTime != 0) {
                    mEndTimeTv.setText(TimeU.formatTime(mEndTime * 1000, "yyyy-MM-dd"));
                }
            }
        });
        // Price sort panel: picking the option that is already selected only closes the panel,
        // with no new request.
        mPriceFilterSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (mPriceFilterSelectAdapter.getData().get(i).isSelect()) {
                    dismissFilterView();
                    return;
                }
                // Single selection: the tapped option is marked and its name becomes the panel
                // title, and every other option is unmarked.
                for (int p = 0; p < mPriceFilterSelectAdapter.getData().size(); p++) {
                    if (i == p) {
                        mPriceFilterSelectAdapter.getData().get(p).setSelect(true);
                        mPriceFilterTitle.setText(mPriceFilterSelectAdapter.getData().get(p).getCate_name());
                    } else {
                        mPriceFilterSelectAdapter.getData().get(p).setSelect(false);
                    }
                }
                mPriceFilterSelectAdapter.replaceData(mPriceFilterSelectAdapter.getData());
                dismissFilterView();
                // A new sort order reloads from page 1 with isRefresh set, so the list is replaced
                // and scrolled to the top.
                mCurrentPage = 1;
                isRefresh = true;
                mPriceSort = mPriceFilterSelectAdapter.getData().get(i).getmSortPath();
                getGlobalGoodsList();
            }
        });
        // Same single-select flow as the price panel, but it writes mTimeSort; the first option's
        // null path removes the time sort.
        mStartTimeFilterSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (mStartTimeFilterSelectAdapter.getData().get(i).isSelect()) {
                    dismissFilterView();
                    return;
                }
                for (int p = 0; p < mStartTimeFilterSelectAdapter.getData().size(); p++) {
                    if (i == p) {
                        mStartTimeFilterSelectAdapter.getData().get(p).setSelect(true);
                        mStartTimeFilterTitle.setText(mStartTimeFilterSelectAdapter.getData().get(p).getCate_name());
                    } else {
                        mStartTimeFilterSelectAdapter.getData().get(p).setSelect(false);
                    }
                }
                mStartTimeFilterSelectAdapter.replaceData(mStartTimeFilterSelectAdapter.getData());
                dismissFilterView();
                mCurrentPage = 1;
                isRefresh = true;
                mTimeSort = mStartTimeFilterSelectAdapter.getData().get(i).getmSortPath();
                getGlobalGoodsList();
            }
        });
        // Category root list: a root only opens its children, and the request happens when a child
        // is tapped, except for position 0, which is the prepended "all" entry.
        mClassifiedFilterRootAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Tapping the root that is already selected does nothing and leaves the panel
                // open.
                if (mClassifiedFilterRootAdapter.getData().get(i).isSelect()) {
                    return;
                }
                List<Category> rootList = mClassifiedFilterRootAdapter.getData();
                for (Category cateBean : rootList) {
                    if (cateBean.isSelect()) {
                        cateBean.setSelect(false);
                    }
                }
                rootList.get(i).setSelect(true);
                mClassifiedFilterRootAdapter.replaceData(rootList);
                // The "all" entry clears the category filter (mCateID 0), hides the child list and
                // reloads page 1 at once.
                if (i == 0) {
                    mClassifiedFilterTitle.setText("全部");
                    mClassifiedChildRv.setVisibility(View.GONE);
                    mClassifiedRootRv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    mCateID = 0;
                    mCurrentPage = 1;
                    isRefresh = true;
                    getGlobalGoodsList();
                    dismissFilterView();
                } else {
                    // Child flags persist across visits because children are stored on their root.
                    // A mark is kept only on the child whose id equals mCateID, so a child picked
                    // earlier under another root shows unmarked here.
                    List<Category> mClassifiedFilterChilds = rootList.get(i).getChildren();
                    for (Category cateBean : mClassifiedFilterChilds) {
                        if (cateBean.isSelect() && cateBean.getCate_id() != mCateID) {
                            cateBean.setSelect(false);
                        }
                    }
                    mClassifiedFilterChildAdapter.replaceData(mClassifiedFilterChilds);
                    mClassifiedRootRv.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    mClassifiedChildRv.setVisibility(View.VISIBLE);
                }
            }
        });
        // Child category: marks only the tapped child and uses its id as the filter. Tapping the
        // already marked child does nothing.
        mClassifiedFilterChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (mClassifiedFilterChildAdapter.getData().get(i).isSelect()) {
                    return;
                }
                List<Category> childList = mClassifiedFilterChildAdapter.getData();
                for (Category cateBean : childList) {
                    if (cateBean.isSelect()) {
                        cateBean.setSelect(false);
                    }
                }
                childList.get(i).setSelect(true);
                mClassifiedFilterChildAdapter.replaceData(childList);
                mClassifiedFilterTitle.setText(childList.get(i).getCate_name());
                // The filter is always a child's id; no root category id is ever sent.
                mCateID = childList.get(i).getCate_id();
                mCurrentPage = 1;
                isRefresh = true;
                getGlobalGoodsList();
                dismissFilterView();
            }
        });
        // These three handlers close the open panel when the area around its list is tapped.
        mPriceFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissFilterView();
            }
        });
        mStartTimeFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissFilterView();
            }
        });
        mClassifiedFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissFilterView();
            }
        });
        // The four title bars pass indexes 0 to 3 to updateSelectFilterView, which toggles the
        // matching panel.
        mPriceFilterTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateSelectFilterView(0);
            }
        });
        mStartTimeFilterTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateSelectFilterView(1);
            }
        });
        mClassifiedFilterTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateSelectFilterView(2);
            }
        });
        mFilterTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateSelectFilterView(3);
            }
        });
        // Confirm does not copy any values itself: getGlobalGoodsList reads the currency flags,
        // price texts and times as they stand, and the list reloads from page 1.
        mOtherFilterConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCurrentPage = 1;
                isRefresh = true;
                getGlobalGoodsList();
                dismissFilterView();
            }
        });
        mCoverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissFilterView();
            }
        });
        // Reset only clears the other-filter inputs and sends no request; the list changes on the
        // next confirm, refresh or sort change.
        mOtherFilterResetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetFilter();
            }
        });
        // The collect icon hands the item and its position to the presenter, which reports back
        // through updateCollectGoodsItem with that same position.
        mGlobalAuctionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.collect_icon) {
                    // 收藏/取消收藏竞拍单品
                    AuctionGoodsBean auctionGoodsBean = mGlobalAuctionAdapter.getData().get(position);
                    mPresenter.updateGoodsCollect(auctionGoodsBean, position);
                }
            }
        });
        // 获取全球专场单品数据
        if (CommonUtils.isNetworkConnected()) {
            // Without a network connection nothing is requested at start, so the list, the
            // category panel and the currency grid stay empty until a pull-to-refresh.
            showLoading();
            mCurrentPage = 1;
            isRefresh = true;
            mPresenter.getGlobalNavigationListData();
            mPresenter.getCoinList();
            getGlobalGoodsList();
        }
    }

    /**
     * Opens the date interval dialog. It keeps one dialog instance and stores the seconds it
     * returns in mStartTime and mEndTime.
     */
    private void showSelectTimeFilterDialog() {
        if (mSelectTimeIntervalDialog == null) {
            mSelectTimeIntervalDialog = new SelectTimeIntervalDialog();
        }
        // An instance that is still added is dismissed before it is shown again, so the same
        // fragment is not shown twice.
        if (mSelectTimeIntervalDialog.isAdded()) {
            mSelectTimeIntervalDialog.dismiss();
        }
        mSelectTimeIntervalDialog.show(getSupportFragmentManager(), "SelectTimeIntervalDialog");
        // The callback is attached after show and replaces any previous one. A returned 0 still
        // overwrites the field but leaves the displayed date as it was.
        mSelectTimeIntervalDialog.setSelectTimeCallBack((startTime, endTime) -> {
            mStartTime = startTime;
            mEndTime = endTime;
            if (mStartTime != 0) {
                mStartTimeTv.setText(TimeU.formatTime(mStartTime * 1000, "yyyy-MM-dd"));
            }
            if (mEndTime != 0) {
                mEndTimeTv.setText(TimeU.formatTime(mEndTime * 1000, "yyyy-MM-dd"));
            }
        });
    }

    /**
     * Clears only the other-filter inputs: currency flags, select-all state, price texts,
     * quick-range marks and both times. The sorts, category and paging are kept, and no request is
     * sent.
     */
    private void resetFilter() {
        for (CurrencyBean currencyBean : mSelectCoinAdapter.getData()) {
            currencyBean.setSelect(false);
        }
        mSelectCoinAdapter.replaceData(mSelectCoinAdapter.getData());
        isAllCoinSelect = false;

        mStartPriceEt.setText(null);
        mEndPriceEt.setText(null);

        for (CurrencyBean currencyBean : mSelectStartTimeAdapter.getData()) {
            currencyBean.setSelect(false);
        }
        mSelectStartTimeAdapter.replaceData(mSelectStartTimeAdapter.getData());
        mStartTimeTv.setText(null);
        mEndTimeTv.setText(null);
        mStartTime = 0;
        mEndTime = 0;
    }

    /**
     * Handles a tap on one of the four title bars: index 0 is price, 1 is start time, 2 is
     * category and 3 is other filters. The tapped title turns darker, the others grey, and every
     * other panel and the cover are hidden. The chosen panel then toggles, with the cover
     * following its visibility.
     */
    private void updateSelectFilterView(int filterType) {
        switch (filterType) {
            case 0:    // 标题栏最左侧价格筛选
                mPriceFilterTitle.setTextColor(Color.parseColor("#6F6F6F"));
                mStartTimeFilterTitle.setTextColor(Color.parseColor("#AAAAAA"));
                mClassifiedFilterTitle.setTextColor(Color.parseColor("#AAAAAA"));
                mFilterTitle.setTextColor(Color.parseColor("#AAAAAA"));
                mStartTimeFilterView.setVisibility(View.GONE);
                mClassifiedFilterView.setVisibility(View.GONE);
                mOtherFilterView.setVisibility(View.GONE);
                mCoverView.setVisibility(View.GONE);
                if (mPriceFilterView.getVisibility() == View.GONE) {
                    mPriceFilterView.setVisibility(View.VISIBLE);
                    mCoverView.setVisibility(View.VISIBLE);
                } else {
                    mPriceFilterView.setVisibility(View.GONE);
                    mCoverView.setVisibility(View.GONE);
                }
                break;
            case 1:
                mPriceFilterTitle.setTextColor(Color.parseColor("#AAAAAA"));
                mStartTimeFilterTitle.setTextColor(Color.parseColor("#6F6F6F"));
                mClassifiedFilterTitle.setTextColor(Color.parseColor("#AAAAAA"));
                mFilterTitle.setTextColor(Color.parseColor("#AAAAAA"));
                mPriceFilterView.setVisibility(View.GONE);
                mOtherFilterView.setVisibility(View.GONE);
                mClassifiedFilterView.setVisibility(View.GONE);
                mCoverView.setVisibility(View.GONE);
                if (mStartTimeFilterView.getVisibility() == View.GONE) {
                    mStartTimeFilterView.setVisibility(View.VISIBLE);
                    mCoverView.setVisibility(View.VISIBLE);
                } else {
                    mStartTimeFilterView.setVisibility(View.GONE);
                    mCoverView.setVisibility(View.GONE);
                }
                break;
            case 2:
                mPriceFilterTitle.setTextColor(Color.parseColor("#AAAAAA"));
                mStartTimeFilterTitle.setTextColor(Color.parseColor("#AAAAAA"));
                mClassifiedFilterTitle.setTextColor(Color.parseColor("#6F6F6F"));
                mFilterTitle.setTextColor(Color.parseColor("#AAAAAA"));
                mPriceFilterView.setVisibility(View.GONE);
                mStartTimeFilterView.setVisibility(View.GONE);
                mOtherFilterView.setVisibility(View.GONE);
                mCoverView.setVisibility(View.GONE);
                if (mClassifiedFilterView.getVisibility() == View.GONE) {
                    // With no categories loaded the method returns here, after the step above has
                    // already hidden every panel and the cover, so nothing is shown.
                    if (mGlobalCategories.isEmpty()) {
                        return;
                    }
                    mClassifiedFilterView.setVisibility(View.VISIBLE);
                    mCoverView.setVisibility(View.VISIBLE);
                    mClassifiedRootRv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else {
                    mClassifiedFilterView.setVisibility(View.GONE);
                    mCoverView.setVisibility(View.GONE);
                }
                break;
            case 3:
                mPriceFilterTitle.setTextColor(Color.parseColor("#AAAAAA"));
                mStartTimeFilterTitle.setTextColor(Color.parseColor("#AAAAAA"));
                mClassifiedFilterTitle.setTextColor(Color.parseColor("#AAAAAA"));
                mFilterTitle.setTextColor(Color.parseColor("#6F6F6F"));
                mPriceFilterView.setVisibility(View.GONE);
                mStartTimeFilterView.setVisibility(View.GONE);
                mClassifiedFilterView.setVisibility(View.GONE);
                mCoverView.setVisibility(View.GONE);
                if (mOtherFilterView.getVisibility() == View.GONE) {
                    mOtherFilterView.setVisibility(View.VISIBLE);
                    mCoverView.setVisibility(View.VISIBLE);
                } else {
                    mOtherFilterView.setVisibility(View.GONE);
                    mCoverView.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Requests the page held in mCurrentPage; refresh and filter changes set it to 1 first.
     */
    private void getGlobalGoodsList() {
        getGlobalGoodsList(mCurrentPage);
    }

    /**
     * Builds the request from the current filter state; an empty text, a zero time or an empty
     * currency selection becomes null.
     */
    private void getGlobalGoodsList(int page) {
        String minPrice = null;
        if (!TextUtils.isEmpty(mStartPriceEt.getText().toString())) {
            minPrice = mStartPriceEt.getText().toString();
        }
        String maxPrice = null;
        if (!TextUtils.isEmpty(mEndPriceEt.getText().toString())) {
            maxPrice = mEndPriceEt.getText().toString();
        }
        String startTime = null;
        if (mStartTime != 0) {
            startTime = String.valueOf(mStartTime);
        }
        String endTime = null;
        if (mEndTime != 0) {
            endTime = String.valueOf(mEndTime);
        }
        // Currency ids are gathered in grid order from every selected item, including item 0 when
        // it is marked.
        List<Integer> mCoinIDs = new ArrayList<>();
        for (CurrencyBean currencyBean : mSelectCoinAdapter.getData()) {
            if (currencyBean.isSelect()) {
                mCoinIDs.add(currencyBean.getCurrency_id());
            }
        }
        String currencyIds;                                                                         // 币种ID集合,以,隔开
        if (!mCoinIDs.isEmpty()) {
            // Gson serialises the ids as a JSON array and the regex strips the brackets; for
            // example [3, 7, 12] becomes "[3,7,12]" and then "3,7,12".
            currencyIds = new Gson().toJson(mCoinIDs).replaceAll("[\\[\\]]", "");
        } else {
            currencyIds = null;
        }
        // Keyword, category and both sorts are sent every time alongside the other filters, so
        // changing one filter keeps all the others.
        mPresenter.getGlobalAuctionGoodsList(page, mSearchMark, String.valueOf(mCateID), mPriceSort, mTimeSort, currencyIds, minPrice, maxPrice, startTime, endTime);
    }

    /**
     * Hides all four panels and the cover but leaves the title colours as they were.
     */
    private void dismissFilterView() {
        mPriceFilterView.setVisibility(View.GONE);
        mStartTimeFilterView.setVisibility(View.GONE);
        mClassifiedFilterView.setVisibility(View.GONE);
        mOtherFilterView.setVisibility(View.GONE);
        mCoverView.setVisibility(View.GONE);
    }

    /************************************* Start Interactive Callback Function ********************************************/

    @Override
    public void showGlobalAuctionGoodsList(List<AuctionGoodsBean> auctionGoodsBeans) {
        // When isRefresh is set, the list is replaced and scrolled to the top. On load-more a
        // non-empty page is appended and only then advances mCurrentPage. For example, from page 1
        // a load-more asks for 2; if page 2 is empty a toast is shown and mCurrentPage stays 1, so
        // the next load-more asks for 2 again.
        if (isRefresh) {
            mRecyclerView.scrollToPosition(0);
            mGlobalAuctionAdapter.replaceData(auctionGoodsBeans);
        } else {
            if (auctionGoodsBeans.size() > 0) {
                mCurrentPage++;
                mGlobalAuctionAdapter.addData(auctionGoodsBeans);
            } else {
                showToast(getString(R.string.load_more_no_data));
            }
        }
        // The empty view is set only when the adapter ends up holding no goods, such as a refresh
        // that returns nothing.
        if (mGlobalAuctionAdapter.getData().isEmpty()) {
            mGlobalAuctionAdapter.setEmptyView(R.layout.view_empty);
        }
        showNormal();
    }

    /**
     * Replaces the item at the position captured when the collect icon was tapped with the
     * presenter's updated bean.
     */
    @Override
    public void updateCollectGoodsItem(AuctionGoodsBean auctionMasterPicture, int item) {
        mGlobalAuctionAdapter.setData(item, auctionMasterPicture);
    }

    /**
     * Only the children of the first returned category are used. An empty response is ignored,
     * leaving the category panel unopenable.
     */
    @Override
    public void getGlobalNavigationListData(List<Category> categoryBeans) {
        if (categoryBeans.isEmpty()) {
            return;
        }
        // The children list is used and modified in place: the "all" entry is inserted at index 0,
        // already selected, which is why position 0 means "all" in the root click handler.
        mGlobalCategories = categoryBeans.get(0).getChildren();
        mGlobalCategories.add(0, new Category("全部", null, true, null));
        mClassifiedFilterRootAdapter.replaceData(mGlobalCategories);
    }

    /**
     * An empty currency list is ignored and the grid keeps what it had; position 0 of whatever
     * list arrives acts as the select-all chip in the click handler.
     */
    @Override
    public void showCurrencyBeans(List<CurrencyBean> currencyBeans) {
        if (currencyBeans.isEmpty()) {
            return;
        }
        mSelectCoinAdapter.replaceData(currencyBeans);
    }

    /************************************* End Interactive Callback Function ********************************************/
}
