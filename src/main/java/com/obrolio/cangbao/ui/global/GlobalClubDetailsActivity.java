/*
 * Shows one club's details, identified by the "club_id" intent extra: a header with the club's
 * info, a collect toggle, sort tabs and a search box, above a two-column grid of its auction
 * goods. initEventAndData inflates the header, adds it to the adapter, wires every listener, then
 * asks the presenter for the club detail and page 1 of goods. The presenter answers through the
 * View callbacks: initAuctionInfoView fills the header, updateAuctionGoods replaces or appends
 * goods, and the collect callbacks update isCollect. Every trigger that asks for goods first sets
 * mPage and isRefresh, and each request carries the current mLotSort, mPriceSort and mSearchKey,
 * so sort and search persist across refresh and load-more.
 */
package com.obrolio.cangbao.ui.global;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.GlobalClubContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.presenter.GlobalClubPresenter;
import com.obrolio.cangbao.ui.adapter.GlobalClubAuctionGoodsListAdapter;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.utils.KeyBoardUtils;
import com.obrolio.cangbao.utils.TimeU;
import com.obrolio.cangbao.widget.behavior.AnimatorUtil;
import com.obrolio.cangbao.widget.dialog.BaseMarkDialog;

import java.util.List;

import butterknife.BindView;

/**
 * MVP view; mPresenter comes from the base class and receives every request, and the results come
 * back through the GlobalClubContract.View methods below.
 */
public class GlobalClubDetailsActivity extends BaseAbstractMVPCompatActivity<GlobalClubPresenter> implements GlobalClubContract.View {

    @BindView(R.id.back_icon)
    ImageView mBackIcon;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    ImageView mClubIcon;
    TextView mClubNameTv;
    TextView mCNNameTv;
    TextView mGoodsNumTv;
    TextView mAuctionRowNameTv;
    TextView mAucStartTimeTv;
    TextView mAucAddressTv;
    TextView mAucAddressCNNameTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.empty_view)
    TextView mEmptyView;
    @BindView(R.id.fly_icon)
    ImageView mFlyIcon;
    @BindView(R.id.bg_icon)
    ImageView mBgIcon;
    @BindView(R.id.share_icon)
    ImageView mShareIcon;
    LinearLayout mAucRowView;
    ImageView mCollectClubIcon;
    RelativeLayout mDefaultView;
    TextView mDefaultTv;
    RelativeLayout mLotView;
    TextView mLotTv;
    ImageView mLotIv;
    RelativeLayout mPriceView;
    TextView mPriceTv;
    ImageView mPriceIv;
    EditText mSearchEdit;
    ImageButton mClearEditIcon;

    private GlobalClubBean mGlobalClubBean;

    /**
     * Chooses replace versus append in updateAuctionGoods. Every page-1 trigger (search, sort
     * tabs, pull-to-refresh, first load) sets it true; only load-more sets it false.
     */
    private boolean isRefresh = true;

    /**
     * Mirrors whether the club is collected. It is read from the club detail, and afterwards
     * changes only in the success callbacks, never when the icon is tapped.
     */
    private int isCollect = Constants.NOT_COLLECTION;

    private GlobalClubAuctionGoodsListAdapter mGlobalAuctionGoodsListAdapter;

    /**
     * Stays 0 if the intent carries no "club_id"; every presenter request uses it.
     */
    private int mClubID = 0;

    /**
     * At most one of these is non-null after a sort tab click, because each tab clears the other;
     * both null means the default order.
     */
    private String mLotSort;
    private String mPriceSort;

    private LinearLayout mHeaderGroup;

    /**
     * While true, the default tab's click does nothing; the lot and price clicks set it to false.
     */
    private boolean mIsDefault = true;

    /**
     * Page number of the last goods page added to the list; load-more requests mPage + 1.
     */
    private int mPage;

    private String mSearchKey;
    /**
     * Tracks whether the back-to-top icons are showing, so the show and hide animations run only
     * on a change of state.
     */
    private boolean mShowToTop;

    private BaseMarkDialog mBaseMarkDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_global_club_detail;
    }

    @Override
    protected void initToolbar() {
        // Read here, and every later request for this screen is keyed on it.
        mClubID = getIntent().getIntExtra("club_id", 0);
        mBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initEventAndData() {
        // Registers the pull-to-refresh and load-more listeners before any data request is made.
        setRefresh();
        // 两列网格布局
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        //设置固定大小
        mRecyclerView.setHasFixedSize(true);

        // Starts with no data; the first goods page arrives through updateAuctionGoods.
        mGlobalAuctionGoodsListAdapter = new GlobalClubAuctionGoodsListAdapter(R.layout.item_global_auction_goods, null);
        mGlobalAuctionGoodsListAdapter.bindToRecyclerView(mRecyclerView);
        // Inflated with no parent because the adapter hosts it as a header; the lookups below must
        // follow this line and precede the listeners that use these views.
        mHeaderGroup = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.activity_global_club_detail_top, null);
        mClubIcon = mHeaderGroup.findViewById(R.id.club_icon);
        mClubNameTv = mHeaderGroup.findViewById(R.id.club_name);
        mCNNameTv = mHeaderGroup.findViewById(R.id.transation_name);
        mGoodsNumTv = mHeaderGroup.findViewById(R.id.goods_num);
        mAuctionRowNameTv = mHeaderGroup.findViewById(R.id.auction_row_name);
        mAucStartTimeTv = mHeaderGroup.findViewById(R.id.auc_start_time);
        mAucAddressTv = mHeaderGroup.findViewById(R.id.auc_address);
        mAucRowView = mHeaderGroup.findViewById(R.id.auc_row_view);
        mAucAddressCNNameTv = mHeaderGroup.findViewById(R.id.auc_address_transation);
        mCollectClubIcon = mHeaderGroup.findViewById(R.id.collect_club_icon);
        mDefaultView = mHeaderGroup.findViewById(R.id.default_view);
        mDefaultTv = mHeaderGroup.findViewById(R.id.default_title);
        mLotView = mHeaderGroup.findViewById(R.id.lot_view);
        mLotTv = mHeaderGroup.findViewById(R.id.lot_title);
        mLotIv = mHeaderGroup.findViewById(R.id.lot_icon);
        mPriceView = mHeaderGroup.findViewById(R.id.price_view);
        mPriceTv = mHeaderGroup.findViewById(R.id.price_title);
        mPriceIv = mHeaderGroup.findViewById(R.id.price_icon);
        mSearchEdit = mHeaderGroup.findViewById(R.id.search_edit);
        mClearEditIcon = mHeaderGroup.findViewById(R.id.clear_edit_icon);
        mGlobalAuctionGoodsListAdapter.addHeaderView(mHeaderGroup);
        mEmptyView.setVisibility(View.GONE);
        // The keyboard is closed at start; tapping the box shows the cursor, and the search action
        // hides both again.
        KeyBoardUtils.closeKeyboard(this, mSearchEdit);
        mSearchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchEdit.setCursorVisible(true);
            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes every editor action; the query itself is sent by the
                // text watcher below, not by the search key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchEdit.setCursorVisible(false);
                    KeyBoardUtils.closeKeyboard(GlobalClubDetailsActivity.this, mSearchEdit);
                }
                return true;
            }
        });
        // Every keystroke restarts from page 1 and re-queries with the trimmed text. A text that
        // trims to empty reloads page 1 with no search key.
        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mSearchKey = s.toString().trim();
                mPage = 1;
                isRefresh = true;
                if (!TextUtils.isEmpty(mSearchKey)) {
                    // With text present, the clear button gets the delete drawable and a listener
                    // that empties the box.
                    mClearEditIcon.setBackground(getDrawable(R.drawable.rc_cs_delete));
                    mClearEditIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(mSearchEdit.getText().toString())) {
                                return;
                            }
                            // Setting the text to "" re-enters afterTextChanged. That takes the
                            // empty branch, which swaps the icon and listener and reloads page 1
                            // with no search key, before the lines below run.
                            mSearchEdit.setText("");
                            mSearchKey = null;
                            KeyBoardUtils.closeKeyboard(GlobalClubDetailsActivity.this, mSearchEdit);
                            mSearchEdit.setCursorVisible(false);
                            mClearEditIcon.setBackground(getDrawable(R.drawable.cliub_search_icon));
                        }
                    });
                    // The query keeps the current sort and restarts at page 1, since mPage was
                    // just reset.
                    mPresenter.getGlobalAuctionGoodsByAuctionID(mClubID, mPage, mLotSort, mPriceSort, mSearchKey);

                } else {
                    mSearchKey = null;
                    mClearEditIcon.setBackground(getDrawable(R.drawable.cliub_search_icon));
                    // With an empty box the clear button shows the search drawable and its tap
                    // does nothing.
                    mClearEditIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    mPresenter.getGlobalAuctionGoodsByAuctionID(mClubID, mPage, mLotSort, mPriceSort, null);
                }
            }
        });

        // The icon starts shifted down by 400 pixels; the scroll listener below shows and hides it
        // through AnimatorUtil.
        mFlyIcon.setTranslationY(400);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only checked when scrolling stops. The adapter's position 0 is the header, so
                // for example a first visible position of 3 shows the back-to-top icons and a
                // position of 2 or less hides them.
                int position = gridLayoutManager.findFirstVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (position > 2) {
                        if (!mShowToTop) {
                            if (mFlyIcon != null && mBackIcon != null) {
                                AnimatorUtil.translateShow(mFlyIcon, null);
                                AnimatorUtil.scaleShow(mBgIcon, null);
                            }
                        }
                        mShowToTop = true;
                    } else {
                        if (mShowToTop) {
                            if (mFlyIcon != null && mBackIcon != null) {
                                AnimatorUtil.translateHide(mFlyIcon, null);
                                AnimatorUtil.scaleHide(mBgIcon, null);
                            }
                        }
                        mShowToTop = false;
                    }
                }
            }
        });

        mGlobalAuctionGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the goods detail screen for the tapped item, passing its goods_id.
                Intent intent = new Intent(GlobalClubDetailsActivity.this, GlobalAuctionDetailsActivity.class);
                intent.putExtra("goods_id", mGlobalAuctionGoodsListAdapter.getData().get(position).getGoods_id());
                startActivity(intent);
            }
        });
        mBgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps straight to the top without smooth scrolling, hides both icons and resets
                // the flag so the next idle check starts fresh.
                mRecyclerView.scrollToPosition(0);
                AnimatorUtil.translateHide(mFlyIcon, null);
                AnimatorUtil.scaleHide(mBgIcon, null);
                mShowToTop = false;
            }
        });

        mGlobalAuctionGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the item's collect icon is handled; the presenter gets the item and its
                // position and sends the updated item back through updateCollectGoodsItem.
                if (view.getId() == R.id.collect_icon) {
                    AuctionGoodsBean auctionGoodsBean = mGlobalAuctionGoodsListAdapter.getData().get(position);
                    mPresenter.updateGoodsCollect(auctionGoodsBean, position);
                }
            }
        });

        mAucRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The club detail may not have arrived yet, so the tap is ignored until
                // initAuctionInfoView stores it.
                if (mGlobalClubBean == null) {
                    return;
                }
                Intent intent = new Intent(GlobalClubDetailsActivity.this, GlobalRowDetailsActivity.class);
                // The "row_id" passed on is the club user's user_id.
                intent.putExtra("row_id", mGlobalClubBean.getUser().getUser_id());
                startActivity(intent);
            }
        });
        mCollectClubIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses the request from the current state; isCollect only changes once the
                // matching success callback runs.
                if (isCollect == Constants.NOT_COLLECTION) {
                    mPresenter.collectionAuction(mClubID);
                } else {
                    mPresenter.deleteCollectionAuction(mClubID);
                }
            }
        });
        mDefaultView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsDefault) {
                    return;
                }
                // Resets the tab colours and both arrow icons to their unselected look before
                // reloading.
                mDefaultTv.setTextColor(ContextCompat.getColor(GlobalClubDetailsActivity.this, R.color.color_44336));
                mPriceTv.setTextColor(ContextCompat.getColor(GlobalClubDetailsActivity.this, R.color.tab_unselect_color));
                mPriceIv.setBackground(getDrawable(R.drawable.select_normal));
                mLotTv.setTextColor(ContextCompat.getColor(GlobalClubDetailsActivity.this, R.color.tab_unselect_color));
                mLotIv.setBackground(getDrawable(R.drawable.select_normal));
                // Clearing both sorts, and passing null below, brings back the default order while
                // keeping the current search key.
                mLotSort = null;
                mPriceSort = null;
                mPage = 1;
                isRefresh = true;
                mPresenter.getGlobalAuctionGoodsByAuctionID(mClubID, mPage, null, null, mSearchKey);
            }
        });
        mLotView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting lot clears the price sort and resets its arrow, so only one sort is
                // sent.
                mIsDefault = false;
                mPriceSort = null;
                mLotTv.setTextColor(ContextCompat.getColor(GlobalClubDetailsActivity.this, R.color.color_44336));
                mDefaultTv.setTextColor(ContextCompat.getColor(GlobalClubDetailsActivity.this, R.color.tab_unselect_color));
                mPriceTv.setTextColor(ContextCompat.getColor(GlobalClubDetailsActivity.this, R.color.tab_unselect_color));
                mPriceIv.setBackground(getDrawable(R.drawable.select_normal));
                // Toggles direction: the first click, or one after a price or default sort, gives
                // "lotdesc"; the next gives "lotasc"; a third gives "lotdesc" again.
                if ("lotdesc".equals(mLotSort)) {
                    mLotSort = "lotasc";
                    mLotIv.setBackground(getDrawable(R.drawable.select_top));
                } else {
                    mLotSort = "lotdesc";
                    mLotIv.setBackground(getDrawable(R.drawable.select_botoom));
                }
                mPage = 1;
                isRefresh = true;
                mPresenter.getGlobalAuctionGoodsByAuctionID(mClubID, mPage, mLotSort, mPriceSort, mSearchKey);
            }
        });
        mPriceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsDefault = false;
                mLotSort = null;
                mPriceTv.setTextColor(ContextCompat.getColor(GlobalClubDetailsActivity.this, R.color.color_44336));
                mDefaultTv.setTextColor(ContextCompat.getColor(GlobalClubDetailsActivity.this, R.color.tab_unselect_color));
                mLotTv.setTextColor(ContextCompat.getColor(GlobalClubDetailsActivity.this, R.color.tab_unselect_color));
                mLotIv.setBackground(getDrawable(R.drawable.select_normal));
                // Same toggle as the lot tab: "pricedesc" on the first click, then "priceasc",
                // then back.
                if ("pricedesc".equals(mPriceSort)) {
                    mPriceSort = "priceasc";
                    mPriceIv.setBackground(getDrawable(R.drawable.select_top));
                } else {
                    mPriceSort = "pricedesc";
                    mPriceIv.setBackground(getDrawable(R.drawable.select_botoom));
                }
                mPage = 1;
                isRefresh = true;
                mPresenter.getGlobalAuctionGoodsByAuctionID(mClubID, mPage, mLotSort, mPriceSort, mSearchKey);
            }
        });
        // First load: the club detail and page 1 of its goods with no sort and no search key.
        isRefresh = true;
        mPage = 1;
        mPresenter.getAuctionDetail(mClubID);
        mPresenter.getGlobalAuctionGoodsByAuctionID(mClubID, mPage, null, null, null);
    }

    /**
     * Chooses the collect icon's drawable from isCollect; called once the detail arrives and after
     * each successful collect or uncollect.
     */
    private void updateCollection() {
        if (isCollect == Constants.NOT_COLLECTION) {
            mCollectClubIcon.setImageDrawable(getDrawable(R.drawable.paimaihang_icon_shoucang_xian));
        } else {
            mCollectClubIcon.setImageDrawable(getDrawable(R.drawable.paimaihang_icon_shoucang_mian));
        }
    }

    @Override
    public void initAuctionInfoView(final GlobalClubBean globalClubBean) {
        mGlobalClubBean = globalClubBean;
        // For status 2, a dialog is shown whose button finishes the activity, and the header is
        // left unfilled, so the share and collect state below are never set.
        if (mGlobalClubBean.getStatus() == 2) {
            mBaseMarkDialog = new BaseMarkDialog(this, "该拍卖会已失效", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }, false);
            mBaseMarkDialog.show();
            return;
        }
        // An empty name leaves the club name view unchanged.
        if (!TextUtils.isEmpty(globalClubBean.getName())) {
            mClubNameTv.setText(globalClubBean.getName());
        }
        // The share listener is only set here, so sharing does nothing until a valid detail
        // arrives.
        mShareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareGlobalAuctionInfo(globalClubBean, mPresenter.getUserId());
            }
        });
        isCollect = mGlobalClubBean.is_collection();
        updateCollection();

        mAucAddressCNNameTv.setText(globalClubBean.getTranslate_address());
        mAuctionRowNameTv.setText(globalClubBean.getUser().getNick_name());
        mGoodsNumTv.setText("拍品数量：" + globalClubBean.getGoods_num());
        mAucAddressTv.setText("竞拍地点：" + globalClubBean.getAddress());
        // start_time is in seconds; multiplying by 1000L gives milliseconds in long arithmetic.
        // For example 1,700,000,000 × 1000 would overflow an int, whose maximum is about 2.1
        // billion.
        mAucStartTimeTv.setText("开拍时间：" + TimeU.formatTime(globalClubBean.getStart_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        mCNNameTv.setText(globalClubBean.getTranslate_name());
        // Glide is given the application instance instead of this activity.
        Glide.with(CangBaoApp.getInstance())
                .load(globalClubBean.getCover())
                .apply(new RequestOptions().centerCrop())
                .into(mClubIcon);
    }

    @Override
    public void updateAuctionGoods(List<AuctionGoodsBean> auctionGoodsList) {
        if (isRefresh) {
            // A page-1 result replaces the whole list, so an older page 1 or appended pages are
            // dropped.
            mGlobalAuctionGoodsListAdapter.replaceData(auctionGoodsList);
        } else {
            // An empty page during load-more means there is nothing further to fetch (or the
            // request failed). mPage stays as it is, so the next load-more asks for that page again.
            if (auctionGoodsList.size() > 0) {
                mPage++;
                mGlobalAuctionGoodsListAdapter.addData(auctionGoodsList);
            } else {
                showToast(getString(R.string.load_more_no_data));
            }
        }
        // The empty view sits below the header: its top margin is the header's height plus 100dp
        // converted to pixels, and the header's height is 0 if it has not been laid out yet.
        if (mGlobalAuctionGoodsListAdapter.getData().isEmpty()) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mEmptyView.getLayoutParams());
            layoutParams.setMargins(0, mHeaderGroup.getHeight() + CommonUtils.dp2px(100), 0, 0);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mEmptyView.setLayoutParams(layoutParams);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void collectSuc() {
        // The state is set before updateCollection so the icon shows the new state.
        isCollect = Constants.IS_COLLECTION;
        showToast("收藏成功");
        updateCollection();
    }

    @Override
    public void collectFail() {
        // On failure isCollect and the icon stay as they were.
        showToast("收藏失败");
    }

    @Override
    public void deleteCollectSuc() {
        isCollect = Constants.NOT_COLLECTION;
        showToast("取消成功");
        updateCollection();
    }

    @Override
    public void deleteCollectFail() {
        showToast("取消失败");
    }

    @Override
    public void updateCollectGoodsItem(AuctionGoodsBean auctionGoodsBean, int position) {
        // Replaces the item at the same position the click handler passed to the presenter,
        // refreshing that one cell.
        mGlobalAuctionGoodsListAdapter.setData(position, auctionGoodsBean);
    }

    /**
     * 设置刷新
     */
    private void setRefresh() {
        // Reloads page 1 and keeps the current sort and search key.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            isRefresh = true;
            mPresenter.getGlobalAuctionGoodsByAuctionID(mClubID, mPage, mLotSort, mPriceSort, mSearchKey);
            // The spinner stops after 500 ms, whether or not the goods have arrived.
            refreshLayout.finishRefresh(500);
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            // The next page is requested, and mPage only goes up once its goods arrive, so a failed
            // or empty load-more asks for the same page again.
            mPresenter.getGlobalAuctionGoodsByAuctionID(mClubID, mPage + 1, mLotSort, mPriceSort, mSearchKey);
            // As with refresh, the load-more indicator stops after 500 ms, independent of the
            // response.
            refreshLayout.finishLoadMore(500);
        });
    }
}
