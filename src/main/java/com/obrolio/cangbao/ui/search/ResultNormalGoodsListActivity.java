/*
 * Shows auction goods matching a search text in a two-column grid, with three drop-down filter
 * panels behind a shared dark cover: starting-price sort, start-time sort and category marks. The
 * search text comes from the launching intent. Every query goes to the presenter with a page
 * number plus the text, category marks and two sort paths held in fields. Filter or category taps
 * and pull-to-refresh reset to page 1 and set isRefresh, so the answer in
 * showNormalAuctionGoodsList replaces the list. Load-more clears isRefresh, so the answer is
 * appended and the page counter advances only when rows arrive.
 */
package com.obrolio.cangbao.ui.search;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.obrolio.cangbao.contract.ResultNormalContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.global.CurrencyBean;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.core.event.CancelSearch;
import com.obrolio.cangbao.presenter.ResultNormalGoodsPresenter;
import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsActivity;
import com.obrolio.cangbao.ui.global.adapter.FilterOtherSelectAdapter;
import com.obrolio.cangbao.ui.global.adapter.FilterSelectAdapter;
import com.obrolio.cangbao.ui.search.adapter.SearchAuctionGoodsListAdapter;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.widget.AuctionListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 搜索结果页---普通拍卖品列表
 */
public class ResultNormalGoodsListActivity extends BaseAbstractMVPCompatActivity<ResultNormalGoodsPresenter> implements ResultNormalContract.View{

    @BindView(R.id.search_key_tv)
    TextView mSearchKeyTv;//搜索框

    @BindView(R.id.back_view)
    ImageButton mBackView;//返回

    @BindView(R.id.clear_et_icon)
    ImageButton mClearEtIcon;//清除输入框文字

    @BindView(R.id.price_filter_title)
    TextView mPriceFilterTitle;//商品最低起拍价格 标题

    @BindView(R.id.start_time_filter_title)
    TextView mStartTimeFilterTitle;//商品开拍时间 标题

    @BindView(R.id.classified_filter_title)
    TextView mClassifiedFilterTitle;//分类筛选

    @BindView(R.id.classified_filter_view)
    RelativeLayout mClassifiedFilterView;//分类总布局

    @BindView(R.id.classified_root_rv)
    RecyclerView mClassifiedRootRv;//分类标签列表

    @BindView(R.id.price_filter_view)
    RelativeLayout mPriceFilterView;//商品最低起拍价格筛选项布局

    @BindView(R.id.start_time_filter_view)
    RelativeLayout mStartTimeFilterView;//商品开拍时间筛选项布局

    @BindView(R.id.price_filter_title_view)
    RelativeLayout mPriceFilterTitleView;//商品最低起拍价格 标题

    @BindView(R.id.start_time_filter_title_view)
    RelativeLayout mStartTimeFilterTitleView;//商品开拍时间 标题

    @BindView(R.id.classified_filter_title_view)
    RelativeLayout mClassifiedFilterTitleView;//分类筛选标题

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;//刷新组件

    @BindView(R.id.price_filter_rv)
    RecyclerView mPriceFilterRv;//商品最低起拍价格筛选列表

    @BindView(R.id.start_time_filter_rv)
    RecyclerView mStartTimeFilterRv;//商品开拍时间筛选列表

    @BindView(R.id.normal_goods_rv)
    RecyclerView mNormalGoodsRv;//商品列表

    @BindView(R.id.cover_view)
    ImageView mCoverView;//背景半透明遮罩

    /**
     * Last page whose results are shown. Load-more asks for mCurrentPage + 1, and only
     * showNormalAuctionGoodsList moves it forward, so a page that returns no rows is asked for
     * again on the next load-more.
     */
    private int mCurrentPage = 1;//当前页
    private SearchAuctionGoodsListAdapter mSearchAuctionGoodsListAdapter;//拍卖商品适配器
    /**
     * Category marks sent to the presenter. It is null when no tag is selected or the first tag
     * was tapped; otherwise it is the Gson JSON of the selected marks with the brackets stripped.
     */
    private String mCateMark;//分类标签
    private FilterSelectAdapter mPriceFilterSelectAdapter;//商品最低起拍价格筛选列表适配器
    private FilterSelectAdapter mStartTimeFilterSelectAdapter;//商品开拍时间筛选列表适配器
    private List<Category> mFilterPriceList = new ArrayList<>();//商品最低起拍价格筛选列表
    private List<Category> mFilterStartTimeList = new ArrayList<>();//商品开拍时间筛选列表
    private List<CurrencyBean> mCateMarkList = new ArrayList<>();//分类标签列表
    private FilterOtherSelectAdapter mSelectCateAdapter;//分类标签适配器
    /**
     * Tells showNormalAuctionGoodsList whether the next response replaces the list (true: first
     * load, refresh, filter change) or is appended to it (false: load-more).
     */
    private boolean isRefresh = true;
    private String mSearchMark;//搜索文本
    private String mPriceSort;//商品最低起拍价格排序路径
    private String mTimeSort;//商品开拍时间排序路径

    @Override
    protected void initToolbar() {
        // Expects the launching intent to carry extras holding Constants.SEARCH_MARK; getExtras()
        // returns null for an intent without extras, and this line would then throw.
        // initEventAndData shows this value and sends it with every query.
        mSearchMark = getIntent().getExtras().getString(Constants.SEARCH_MARK);

        mBackView.setOnClickListener(view -> finish());//返回

        mClearEtIcon.setOnClickListener(view -> {//清空输入框文字（清除上一页的数据）
            // The event is posted before the new SearchActivity starts and this screen finishes,
            // so this screen is replaced rather than stacked under it.
            RxBus.get().send(new CancelSearch());
            startActivity(new Intent(ResultNormalGoodsListActivity.this, SearchActivity.class));
            finish();
        });

        mSearchKeyTv.setOnClickListener(view -> finish());//搜索框文本，点击返回至上一页
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_goods;
    }

    @Override
    protected void initEventAndData() {
        // The first response must replace the adapter's data, so the flag is set before any
        // request is made.
        isRefresh = true;
        mSearchKeyTv.setText(mSearchMark);

        // The adapter starts with no data; rows arrive only through showNormalAuctionGoodsList.
        mSearchAuctionGoodsListAdapter = new SearchAuctionGoodsListAdapter(R.layout.auction_goods_list_item, null);
        mNormalGoodsRv.setHasFixedSize(true);
        AuctionListItemDecoration memberGroupDecoration = new AuctionListItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dp_7)
                .setVerticalSpan(R.dimen.dp_7)
                .setShowLastLine(false)
                .build();
        mNormalGoodsRv.addItemDecoration(memberGroupDecoration);
        mNormalGoodsRv.setLayoutManager(new GridLayoutManager(this, 2));
        // bindToRecyclerView attaches the adapter to the grid so that the layout-id empty view set
        // in showNormalAuctionGoodsList can be shown inside it.
        mSearchAuctionGoodsListAdapter.bindToRecyclerView(mNormalGoodsRv);

        // Each Category's last argument is the sort path sent as mPriceSort when that row is
        // picked. No row starts selected, so mPriceSort stays null until the first pick. The lists
        // are cleared first so that a repeated call does not duplicate entries.
        mFilterPriceList.clear();
        mFilterPriceList.add(new Category("浏览最高", null, false, "playcount"));
        mFilterPriceList.add(new Category("价格最低", null, false, "priceasc"));
        mFilterPriceList.add(new Category("价格最高", null, false, "pricedesc"));
        mPriceFilterSelectAdapter = new FilterSelectAdapter(R.layout.item_select_filter, mFilterPriceList);
        mPriceFilterRv.setAdapter(mPriceFilterSelectAdapter);
        mPriceFilterRv.setLayoutManager(new LinearLayoutManager(this));
        mPriceFilterRv.setHasFixedSize(true);

        mFilterStartTimeList.clear();
        // This entry's sort path is null, so picking it sets mTimeSort back to null and later
        // queries carry no time sort.
        mFilterStartTimeList.add(new Category("默认排序", null, false, null));
        mFilterStartTimeList.add(new Category("最近上拍", null, false, "newest"));
        mFilterStartTimeList.add(new Category("即将结束", null, false, "soonend"));
        mStartTimeFilterSelectAdapter = new FilterSelectAdapter(R.layout.item_select_filter, mFilterStartTimeList);
        mStartTimeFilterRv.setAdapter(mStartTimeFilterSelectAdapter);
        mStartTimeFilterRv.setLayoutManager(new LinearLayoutManager(this));
        mStartTimeFilterRv.setHasFixedSize(true);

        // CurrencyBean's first argument is the mark that is collected into mCateMark. The first
        // entry works as the reset option in the click handler below rather than as a mark.
        mCateMarkList.clear();
        mCateMarkList.add(new CurrencyBean("", "全部", false));
        mCateMarkList.add(new CurrencyBean("oldgoods", "老货", false));
        mCateMarkList.add(new CurrencyBean("crafts", "工艺品", false));
        mCateMarkList.add(new CurrencyBean("zero", "0元起", false));
        mCateMarkList.add(new CurrencyBean("refund", "包退", false));
        mSelectCateAdapter = new FilterOtherSelectAdapter(R.layout.item_select_other_filter, mCateMarkList);
        AuctionListItemDecoration memberGroupDecoration1 = new AuctionListItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dp_16)
                .setVerticalSpan(R.dimen.dp_12)
                .setShowLastLine(false)
                .build();
        // Four tags per row.
        mClassifiedRootRv.setLayoutManager(new GridLayoutManager(this, 4));
        mClassifiedRootRv.addItemDecoration(memberGroupDecoration1);
        mClassifiedRootRv.setAdapter(mSelectCateAdapter);

        //刷新
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts from page 1 and keeps every current filter and sort.
            isRefresh = true;
            mCurrentPage = 1;
            getNormalGoodsList();
            // Closes the refresh indicator after 500 ms, whether or not the response has arrived
            // yet.
            refreshLayout.finishRefresh(500);
        });

        //加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            // Requests the page after mCurrentPage without changing the counter. On page 3, for
            // example, this asks for 4, and mCurrentPage becomes 4 only if page 4 comes back
            // non-empty.
            mPresenter.getNormalAuctionGoodsList(mCurrentPage + 1, mSearchMark, mCateMark, mPriceSort, mTimeSort);
            refreshLayout.finishLoadMore(500);
        });

        //商品item点击监听
        mSearchAuctionGoodsListAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent(this, AuctionGoodsDetailsActivity.class);
            // Position i indexes the adapter's current data, which holds every page appended so
            // far.
            intent.putExtra("goods_id", mSearchAuctionGoodsListAdapter.getData().get(i).getGoods_id());
            startActivity(intent);
        });

        //分类点击监听
        mSelectCateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                mCurrentPage = 1;
                isRefresh = true;

                // Flips the tapped tag, so several tags after the first can be selected at once.
                mSelectCateAdapter.getData().get(position).setSelect(!mSelectCateAdapter.getData().get(position).isSelect());
                // Tapping the first tag unselects every other tag and drops the category filter,
                // whichever state the first tag itself was flipped to.
                if (position == 0) {
                    for (int i = 1; i < mSelectCateAdapter.getData().size(); i++) {
                        mSelectCateAdapter.getData().get(i).setSelect(false);
                    }
                    mCateMark = null;
                    // replaceData with the same list redraws every row, because any of them may
                    // have changed.
                    mSelectCateAdapter.replaceData(mSelectCateAdapter.getData());
                } else {
                    // setData with the same object redraws only the tapped row; the first tag is
                    // then unselected and redrawn the same way.
                    mSelectCateAdapter.setData(position, mSelectCateAdapter.getData().get(position));
                    mSelectCateAdapter.getData().get(0).setSelect(false);
                    mSelectCateAdapter.setData(0, mSelectCateAdapter.getData().get(0));

                    // Collects the marks of all selected tags in list order, not in tap order.
                    List<String> list = new ArrayList<>();
                    for (CurrencyBean data : mSelectCateAdapter.getData()) {
                        if (data.isSelect()) {
                            list.add(data.getMarkID());
                        }
                    }
                    if (list.isEmpty()) {
                        mCateMark = null;
                    } else {
                        Gson gson = new Gson();
                        // Gson writes a JSON array and the regex removes only the brackets, so the
                        // quotes stay: with oldgoods and zero selected, ["oldgoods","zero"]
                        // becomes "oldgoods","zero".
                        mCateMark = gson.toJson(list).replaceAll("[\\[\\]]", "");
                    }
                }
                // Runs after both branches and queries page 1 with the new marks.
                getNormalGoodsList();
            }
        });

        //价格筛选点击监听
        mPriceFilterSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Tapping the current choice again only closes the panel and sends no request.
                if (mPriceFilterSelectAdapter.getData().get(position).isSelect()) {
                    dismissFilterView();
                    return;
                }
                // Leaves exactly one price row selected and shows its label in the panel title.
                for (int i = 0; i < mPriceFilterSelectAdapter.getData().size(); i++) {
                    if (position == i) {
                        mPriceFilterSelectAdapter.getData().get(i).setSelect(true);
                        mPriceFilterTitle.setText(mPriceFilterSelectAdapter.getData().get(i).getCate_name());
                    } else {
                        mPriceFilterSelectAdapter.getData().get(i).setSelect(false);
                    }
                }
                mPriceFilterSelectAdapter.replaceData(mPriceFilterSelectAdapter.getData());
                dismissFilterView();

                mCurrentPage = 1;
                isRefresh = true;
                // The chosen row's sort path becomes the price sort for this request and for every
                // later one, load-more included.
                mPriceSort =  mPriceFilterSelectAdapter.getData().get(position).getmSortPath();
                getNormalGoodsList();
            }
        });

        //开拍时间筛选点击监听
        mStartTimeFilterSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Uses the same single-choice logic as the price panel, but writes mTimeSort and
                // the time title.
                if (mStartTimeFilterSelectAdapter.getData().get(position).isSelect()) {
                    dismissFilterView();
                    return;
                }
                for (int i = 0; i < mStartTimeFilterSelectAdapter.getData().size(); i++) {
                    if (position == i) {
                        mStartTimeFilterSelectAdapter.getData().get(i).setSelect(true);
                        mStartTimeFilterTitle.setText(mStartTimeFilterSelectAdapter.getData().get(i).getCate_name());
                    } else {
                        mStartTimeFilterSelectAdapter.getData().get(i).setSelect(false);
                    }
                }
                mStartTimeFilterSelectAdapter.replaceData(mStartTimeFilterSelectAdapter.getData());
                dismissFilterView();

                mCurrentPage = 1;
                isRefresh = true;

                mTimeSort = mStartTimeFilterSelectAdapter.getData().get(position).getmSortPath();
                getNormalGoodsList();
            }
        });

        //类目选择布局点击空白区域，退出筛选
        mPriceFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissFilterView();
            }
        });

        //类目选择布局点击空白区域，退出筛选
        mStartTimeFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissFilterView();
            }
        });

        //类目选择布局点击空白区域，退出筛选
        mClassifiedFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissFilterView();
            }
        });

        //标题点击
        mPriceFilterTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateSelectFilterView(0);
            }
        });

        //标题点击
        mStartTimeFilterTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateSelectFilterView(1);
            }
        });

        //标题点击
        mClassifiedFilterTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateSelectFilterView(2);
            }
        });

        //黑色遮罩点击
        mCoverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissFilterView();
            }
        });

        // The first load runs only when a network is connected. Otherwise no request and no
        // loading view start here, and pull-to-refresh can still load later.
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
            mCurrentPage = 1;
            isRefresh = true;
            getNormalGoodsList();
        }
    }

    /**
     * 展开或缩回 筛选项布局
     * @param flag 0-最低起拍价格筛选项，1-开拍时间筛选项，2-分类筛选项
     */
    private void updateSelectFilterView(int flag) {
        // Each case first dims the other two titles and hides their panels and the cover, then
        // toggles its own panel. At most one panel is therefore open, and the cover shows only
        // alongside it. Tapping an open panel's title closes that panel.
        switch (flag) {
            case 0:
                mPriceFilterTitle.setTextColor(Color.parseColor("#6F6F6F"));
                mStartTimeFilterTitle.setTextColor(Color.parseColor("#AAAAAA"));
                mClassifiedFilterTitle.setTextColor(Color.parseColor("#AAAAAA"));
                mStartTimeFilterView.setVisibility(View.GONE);
                mClassifiedFilterView.setVisibility(View.GONE);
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
                mPriceFilterView.setVisibility(View.GONE);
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
                mPriceFilterView.setVisibility(View.GONE);
                mStartTimeFilterView.setVisibility(View.GONE);
                mCoverView.setVisibility(View.GONE);
                if (mClassifiedFilterView.getVisibility() == View.GONE) {
                    mClassifiedFilterView.setVisibility(View.VISIBLE);
                    mCoverView.setVisibility(View.VISIBLE);
                    mClassifiedRootRv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else {
                    mClassifiedFilterView.setVisibility(View.GONE);
                    mCoverView.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 获取搜索结果的拍卖品列表
     */
    private void getNormalGoodsList() {
        // Sends mCurrentPage together with every filter field; callers set mCurrentPage to 1
        // before calling.
        mPresenter.getNormalAuctionGoodsList(mCurrentPage, mSearchMark, mCateMark, mPriceSort, mTimeSort);
    }

    /**
     * 收起所有的筛选布局
     */
    private void dismissFilterView() {
        // Hides all three panels and the cover without touching title colours or any selection.
        mPriceFilterView.setVisibility(View.GONE);
        mStartTimeFilterView.setVisibility(View.GONE);
        mClassifiedFilterView.setVisibility(View.GONE);
        mCoverView.setVisibility(View.GONE);
    }

    @Override
    public void showNormalAuctionGoodsList(List<AuctionGoodsBean> data) {
        // Replace mode: the result, even an empty list, takes the place of whatever was shown, and
        // the grid scrolls back to the top.
        if (isRefresh) {
            mSearchAuctionGoodsListAdapter.replaceData(data);
            mNormalGoodsRv.scrollToPosition(0);
        } else {
            // Append mode: only a non-empty page moves mCurrentPage forward, so an empty page
            // leaves the counter as it is and shows a toast instead.
            if (data.size() > 0) {
                mCurrentPage += 1;
                mSearchAuctionGoodsListAdapter.addData(data);
            } else {
                showToast(getString(R.string.load_more_no_data)); //没有更多数据
            }
        }
        // The empty view is set only when the adapter holds no rows after the update, for example
        // when a refresh returns nothing.
        if (mSearchAuctionGoodsListAdapter.getData().isEmpty()) {
            mSearchAuctionGoodsListAdapter.setEmptyView(R.layout.view_empty);
        }
        // Leaves the loading state that showLoading started before the first request.
        showNormal();
    }
}
