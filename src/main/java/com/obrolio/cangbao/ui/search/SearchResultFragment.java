/*
 * Shows the results of one keyword search in five sections (global goods, normal goods, auction
 * clubs, auction rows and shops), each made of a header layout above a RecyclerView.
 * initEventAndData reads the keyword from the arguments and asks the presenter for results. It
 * then binds each list to an adapter whose item clicks open a detail screen, and gives each More
 * link a click that opens a full list screen carrying the same keyword. The presenter answers
 * through updateSearchResult. That method either shows the empty image, or goes section by
 * section, hiding sections with no items and filling the others with a count label and their data.
 */
package com.obrolio.cangbao.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.SearchContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;
import com.obrolio.cangbao.core.bean.history.AuctionClub;
import com.obrolio.cangbao.core.bean.history.AuctionGoods;
import com.obrolio.cangbao.core.bean.history.AuctionHouse;
import com.obrolio.cangbao.core.bean.history.SearchHistoryData;
import com.obrolio.cangbao.core.bean.history.SearchResultBean;
import com.obrolio.cangbao.core.bean.history.Seller;
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean;
import com.obrolio.cangbao.presenter.SearchPresenter;
import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsActivity;
import com.obrolio.cangbao.ui.global.GlobalAuctionDetailsActivity;
import com.obrolio.cangbao.ui.global.GlobalClubDetailsActivity;
import com.obrolio.cangbao.ui.global.GlobalRowDetailsActivity;
import com.obrolio.cangbao.ui.personal.PersonalCenterActivity;
import com.obrolio.cangbao.ui.search.adapter.SearchResultAuctionClubAdapter;
import com.obrolio.cangbao.ui.search.adapter.SearchResultAuctionRowAdapter;
import com.obrolio.cangbao.ui.search.adapter.SearchResultCNGoodsAdapter;
import com.obrolio.cangbao.ui.search.adapter.SearchResultGlobalGoodsAdapter;
import com.obrolio.cangbao.ui.search.adapter.SearchResultShopAdapter;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.widget.SpaceItemDecoration;

import java.util.List;

/**
 * 搜索结果的内部页面
 */
public class SearchResultFragment
        extends BaseAbstractMVPCompatFragment<SearchPresenter>
        implements SearchContract.View {

    /**
     * Header layouts, one per section; updateSearchResult hides each one together with its
     * RecyclerView when that section's data list is empty.
     */
    @BindView(R.id.global_goods_view)
    RelativeLayout mGlobalGoodsView;
    @BindView(R.id.normal_goods_view)
    RelativeLayout mNormalGoodsView;
    @BindView(R.id.club_view)
    RelativeLayout mClubView;
    @BindView(R.id.row_view)
    RelativeLayout mRowView;
    @BindView(R.id.shop_view)
    RelativeLayout mShopView;
    /**
     * Count labels and More links, one of each per section; a More link is visible only when its
     * section's count is above 2.
     */
    @BindView(R.id.global_count_tv)
    TextView mGlobalGoodsCountTv;
    @BindView(R.id.more_global_goods_icon)
    TextView mGlobalGoodsMoreTv;
    @BindView(R.id.global_goods_rv)
    RecyclerView mGlobalGoodsRv;
    @BindView(R.id.cn_count_tv)
    TextView mCNGoodsCountTv;
    @BindView(R.id.more_cn_goods_icon)
    TextView mCNGoodsMoreTv;
    @BindView(R.id.cn_goods_rv)
    RecyclerView mCNGoodsRv;
    @BindView(R.id.club_count_tv)
    TextView mAuctionClubCountTv;
    @BindView(R.id.more_club_icon)
    TextView mAucClubMoreTv;
    @BindView(R.id.club_rv)
    RecyclerView mAuctionClubRv;
    @BindView(R.id.more_row_icon)
    TextView mAuctionRowMoreTv;
    @BindView(R.id.row_count_tv)
    TextView mRowCountTv;
    @BindView(R.id.auction_row_rv)
    RecyclerView mAuctionRowRv;
    @BindView(R.id.more_shop_icon)
    TextView mShopMoreTV;
    @BindView(R.id.shop_count_tv)
    TextView mShopCountTV;
    @BindView(R.id.shop_rv)
    RecyclerView mShopRv;

    /**
     * Shown only when all five section counts are zero, and hidden again as soon as any one count
     * is not.
     */
    @BindView(R.id.empty_image)
    ImageView mEmptyView;



    /**
     * Adapters are created in initEventAndData with null data and filled later by replaceData;
     * click handlers read the clicked item back from them by position.
     */
    private SearchResultGlobalGoodsAdapter mSearchResultGlobalGoodsAdapter;
    private SearchResultCNGoodsAdapter mSearchResultCNGoodsAdapter;
    private SearchResultAuctionRowAdapter mSearchResultAuctionRowAdapter;
    private SearchResultShopAdapter mSearchResultShopAdapter;
    private SearchResultAuctionClubAdapter mSearchResultAuctionClubAdapter;
    /**
     * Taken from the "param1" argument; it is both the query sent to the presenter and the value
     * passed under Constants.SEARCH_MARK by every More link.
     */
    private String mSearchKeyWord;


    /**
     * Both strings are stored as arguments, but only "param1" is read in this class, as the search
     * keyword.
     */
    public static SearchResultFragment getInstance(String param1, String param2) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * With no arguments the keyword stays null, and that null is what gets passed to the presenter
     * and the More links.
     */
    private void getBundleData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mSearchKeyWord = arguments.getString("param1");
        }
    }

    @Override
    protected void initEventAndData() {
        // Without an injected presenter this returns before anything is set up, so the lists get
        // no layout manager or adapter and the More links get no click listener.
        if (mPresenter == null) {
            return;
        }
        //获取搜索关键字
        getBundleData();
        //是否为内部搜索结果
        isInnerFragment = true;

        //请求搜索结果
        mPresenter.getSearchResult(mSearchKeyWord);


        // Every section is wired the same way: a vertical linear layout, a 10dp item gap, the
        // adapter bound to its RecyclerView, and an item click that opens a detail screen with an
        // id taken from the clicked item.
        mGlobalGoodsRv.setLayoutManager(new LinearLayoutManager(_mActivity));
        mSearchResultGlobalGoodsAdapter = new SearchResultGlobalGoodsAdapter(R.layout.search_result_global_goods_item, null);
        mGlobalGoodsRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dp2px(10.0F)));
        mSearchResultGlobalGoodsAdapter.bindToRecyclerView(mGlobalGoodsRv);
        mSearchResultGlobalGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(_mActivity, GlobalAuctionDetailsActivity.class);
                // The position indexes the adapter's current data, so the id always comes from the
                // list most recently passed to replaceData.
                intent.putExtra("goods_id", mSearchResultGlobalGoodsAdapter.getData().get(position).getGoods_id());
                startActivity(intent);
            }
        });


        mCNGoodsRv.setLayoutManager(new LinearLayoutManager(_mActivity));
        mSearchResultCNGoodsAdapter = new SearchResultCNGoodsAdapter(R.layout.search_result_normal_goods_item, null);
        mCNGoodsRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dp2px(10.0F)));
        mSearchResultCNGoodsAdapter.bindToRecyclerView(mCNGoodsRv);
        mSearchResultCNGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(_mActivity, AuctionGoodsDetailsActivity.class);
                intent.putExtra("goods_id", mSearchResultCNGoodsAdapter.getData().get(position).getGoods_id());
                startActivity(intent);
            }
        });



        mAuctionClubRv.setLayoutManager(new LinearLayoutManager(_mActivity));
        mSearchResultAuctionClubAdapter = new SearchResultAuctionClubAdapter(R.layout.search_result_global_club_item, null);
        mAuctionClubRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dp2px(10.0F)));
        mSearchResultAuctionClubAdapter.bindToRecyclerView(mAuctionClubRv);
        mSearchResultAuctionClubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(_mActivity, GlobalClubDetailsActivity.class);
                // Clubs are identified by getId, while the goods sections send getGoods_id.
                intent.putExtra("club_id", mSearchResultAuctionClubAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });


        mAuctionRowRv.setLayoutManager(new LinearLayoutManager(_mActivity));
        mSearchResultAuctionRowAdapter = new SearchResultAuctionRowAdapter(R.layout.search_result_global_row_item, null);
        mAuctionRowRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dp2px(10.0F)));
        mSearchResultAuctionRowAdapter.bindToRecyclerView(mAuctionRowRv);
        mSearchResultAuctionRowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(_mActivity, GlobalRowDetailsActivity.class);
                // The row detail screen receives the row's user id under the key "row_id".
                intent.putExtra("row_id", mSearchResultAuctionRowAdapter.getData().get(position).getUser_id());
                startActivity(intent);
            }
        });


        mShopRv.setLayoutManager(new LinearLayoutManager(_mActivity));
        mSearchResultShopAdapter = new SearchResultShopAdapter(R.layout.search_result_shop_item, null);
        mShopRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dp2px(10.0F)));
        mSearchResultShopAdapter.bindToRecyclerView(mShopRv);
        mSearchResultShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopUserInfoBean tempShopInfo = mSearchResultShopAdapter.getData().get(position);
                Intent intent = new Intent(_mActivity, PersonalCenterActivity.class);
                // Shops open the personal center under Constants.USER_ID rather than a
                // section-specific key.
                intent.putExtra(Constants.USER_ID, tempShopInfo.getUser_id());
                startActivity(intent);
            }
        });


        // Each More link starts its full list screen from the host activity and passes the
        // keyword, so that screen can run the same search with more results.
        mAuctionRowMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_mActivity, ResultAuctionRowListActivity.class);
                intent.putExtra(Constants.SEARCH_MARK,mSearchKeyWord);
                _mActivity.startActivity(intent);
            }
        });

        mAucClubMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_mActivity, ResultAuctionClubListActivity.class);
                intent.putExtra(Constants.SEARCH_MARK,mSearchKeyWord);
                _mActivity.startActivity(intent);
            }
        });

        mGlobalGoodsMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_mActivity, ResultGlobalGoodsListActivity.class);
                intent.putExtra(Constants.SEARCH_MARK,mSearchKeyWord);
                _mActivity.startActivity(intent);
            }
        });

        mCNGoodsMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_mActivity, ResultNormalGoodsListActivity.class);
                intent.putExtra(Constants.SEARCH_MARK,mSearchKeyWord);
                _mActivity.startActivity(intent);
            }
        });


        mShopMoreTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_mActivity, SearchShopListActivity.class);
                intent.putExtra(Constants.SEARCH_MARK,mSearchKeyWord);
                _mActivity.startActivity(intent);
            }
        });
    }



    @Override
    public void updateSearchResult(SearchResultBean searchResultBean) {
        // A failed search (null) leaves the error state the observer has shown.
        if (searchResultBean == null) {
            return;
        }
        // When every count is zero, the empty image is shown and the method returns without
        // touching the sections, which keep whatever visibility and data they had. Every one of
        // the five sub-results must be non-null here.
        if (searchResultBean.getAuction_house().getCount() == 0 && searchResultBean.getAuction_hall().getCount() == 0 &&
                searchResultBean.getGlobal_goods().getCount() == 0 && searchResultBean.getNormal_goods().getCount() == 0 &&
                searchResultBean.getSeller().getCount() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            showNormal();
            return;
        }
        mEmptyView.setVisibility(View.GONE);
        AuctionGoods glogalGoods = searchResultBean.getGlobal_goods();
        // Visibility follows the data list while the More link follows the count. For example,
        // count 5 with 2 items shows the section and its More link, and count 2 shows the section
        // without it. A section with a non-zero count but an empty list is hidden.
        if (glogalGoods.getData().isEmpty()) {
            mGlobalGoodsView.setVisibility(View.GONE);
            mGlobalGoodsRv.setVisibility(View.GONE);
        } else {
            if (glogalGoods.getCount() > 2) {
                mGlobalGoodsMoreTv.setVisibility(View.VISIBLE);
            } else {
                mGlobalGoodsMoreTv.setVisibility(View.GONE);
            }
            mGlobalGoodsView.setVisibility(View.VISIBLE);
            mGlobalGoodsRv.setVisibility(View.VISIBLE);
            // The label is the fixed prefix, the count, and a unit character, which differs
            // between sections.
            mGlobalGoodsCountTv.setText("约" + glogalGoods.getCount() + "件");
            mSearchResultGlobalGoodsAdapter.replaceData(glogalGoods.getData());
        }

        AuctionGoods cnGoods = searchResultBean.getNormal_goods();
        if (cnGoods.getData().isEmpty()) {
            mCNGoodsRv.setVisibility(View.GONE);
            mNormalGoodsView.setVisibility(View.GONE);
        } else {
            if (cnGoods.getCount() > 2) {
                mCNGoodsMoreTv.setVisibility(View.VISIBLE);
            } else {
                mCNGoodsMoreTv.setVisibility(View.GONE);
            }
            mCNGoodsRv.setVisibility(View.VISIBLE);
            mNormalGoodsView.setVisibility(View.VISIBLE);
            mCNGoodsCountTv.setText("约" + cnGoods.getCount() + "件");
            mSearchResultCNGoodsAdapter.replaceData(cnGoods.getData());
        }

        AuctionClub auctionClub = searchResultBean.getAuction_hall();
        if (auctionClub.getData().isEmpty()) {
            mClubView.setVisibility(View.GONE);
            mAuctionClubRv.setVisibility(View.GONE);
        } else {
            if (auctionClub.getCount() > 2) {
                mAucClubMoreTv.setVisibility(View.VISIBLE);
            } else {
                mAucClubMoreTv.setVisibility(View.GONE);
            }
            mClubView.setVisibility(View.VISIBLE);
            mAuctionClubRv.setVisibility(View.VISIBLE);
            mAuctionClubCountTv.setText("约" + auctionClub.getCount() + "场");
            // The club adapter is given the current time and has its countdown timer stopped
            // before the new club items replace the old ones.
            mSearchResultAuctionClubAdapter.setGetTime(System.currentTimeMillis());
            mSearchResultAuctionClubAdapter.stopCountDownTimer();
            mSearchResultAuctionClubAdapter.replaceData(auctionClub.getData());
        }

        AuctionHouse auctionRow = searchResultBean.getAuction_house();
        if (auctionRow.getData().isEmpty()) {
            mRowView.setVisibility(View.GONE);
            mAuctionRowRv.setVisibility(View.GONE);
        } else {
            if (auctionRow.getCount() > 2) {
                mAuctionRowMoreTv.setVisibility(View.VISIBLE);
            } else {
                mAuctionRowMoreTv.setVisibility(View.GONE);
            }
            mRowView.setVisibility(View.VISIBLE);
            mAuctionRowRv.setVisibility(View.VISIBLE);
            mRowCountTv.setText("约" + auctionRow.getCount() + "家");
            // Row and shop sections repeat the goods pattern; only their unit character and
            // adapter differ.
            mSearchResultAuctionRowAdapter.replaceData(auctionRow.getData());
        }

        Seller seller = searchResultBean.getSeller();
        if (seller.getData().isEmpty()) {
            mShopRv.setVisibility(View.GONE);
            mShopView.setVisibility(View.GONE);
        } else {
            if (seller.getCount() > 2) {
                mShopMoreTV.setVisibility(View.VISIBLE);
            } else {
                mShopMoreTV.setVisibility(View.GONE);
            }
            mShopRv.setVisibility(View.VISIBLE);
            mShopView.setVisibility(View.VISIBLE);
            mShopCountTV.setText("约" + seller.getCount() + "家");
            mSearchResultShopAdapter.replaceData(seller.getData());
        }

    }

    /**
     * Search history is not shown on this screen, so history updates are ignored.
     */
    @Override
    public void updateSearchHistory(List<SearchHistoryData> searchHistoryDataList) {

    }
    /**
     * Cancelling a search needs no action from this view.
     */
    @Override
    public void cancelSearch() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This layout must contain every id bound above, because the view binding requires each one.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result;
    }

}
