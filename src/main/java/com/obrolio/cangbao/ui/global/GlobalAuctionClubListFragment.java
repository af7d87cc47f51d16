/*
 * Paged list of global auction clubs for one date filter, taken from the "param1" argument.
 * initEventAndData wires the listeners and asks the presenter for page 1. The presenter answers
 * through showGlobalAuctionClubList, which replaces or appends rows depending on isRefresh; the
 * refresh and load-more listeners both set that flag. A row click opens the details screen with
 * the club id, and a collect-icon click sends the club and its position to the presenter, which
 * answers through updateCollectClub.
 */
package com.obrolio.cangbao.ui.global;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment;
import com.obrolio.cangbao.contract.GlobalClubListContract;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.presenter.GlobalClubListPresenter;
import com.obrolio.cangbao.ui.global.adapter.AuctionClubListAdapter;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.widget.SpaceItemDecoration;

import java.util.List;

public class GlobalAuctionClubListFragment extends BaseAbstractMVPCompatFragment<GlobalClubListPresenter> implements GlobalClubListContract.View {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    private AuctionClubListAdapter mAuctionClubListAdapter;
    private View mEmptyView;
    /**
     * The last page shown. It is set to 1 on refresh and goes up by one only when a load-more
     * returns clubs.
     */
    private int mPage;
    /**
     * Chooses replace or append in showGlobalAuctionClubList. Whichever listener fired last
     * decides the value.
     */
    private boolean isRefresh = true;
    /**
     * Date filter sent with every page request.
     */
    private String mCurrentTime;

    /**
     * Both strings are stored, but this class reads only param1.
     */
    public static GlobalAuctionClubListFragment getInstance(String param1, String param2) {
        GlobalAuctionClubListFragment fragment = new GlobalAuctionClubListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // it only when the list is empty.
        mEmptyView = _mActivity.getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(), false);
        mAuctionClubListAdapter = new AuctionClubListAdapter(R.layout.item_auction_club, null);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(CommonUtils.dp2px(1.0F)));
        mRecyclerView.setAdapter(mAuctionClubListAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_global_club_list;
    }

    @Override
    protected void initEventAndData() {
        // Bundle returns the default "" when the value is missing or null, so the "全部" tab sends
        // an empty filter.
        mCurrentTime = getArguments().getString("param1", "");
        setRefresh();

        isInnerFragment = true;
        mAuctionClubListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(_mActivity, GlobalClubDetailsActivity.class);
            intent.putExtra("club_id", mAuctionClubListAdapter.getData().get(position).getId());
            startActivity(intent);
        });
        mAuctionClubListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.collect_icon) {
                    // The position is passed along so the reply can replace the same row.
                    mPresenter.updateClubCollect(mAuctionClubListAdapter.getData().get(position), position);
                }
            }
        });

        isRefresh = true;
        // Page 1 is requested only if a presenter has been injected.
        if (mPresenter != null) {
            mPage = 1;
            mPresenter.getGlobalAuctionClubList(mPage, mCurrentTime);
        }
    }

    @Override
    public void showGlobalAuctionClubList(List<GlobalClubBean> globalClubList) {
        // A refresh replaces the whole list. Load-more appends. An empty page (or a failed request)
        // only shows a toast, and mPage stays as it is.
        if (isRefresh) {
            mAuctionClubListAdapter.replaceData(globalClubList);
        } else {
            // For example, after a refresh mPage is 1 and load-more asks for page 2. If page 2 has
            // clubs, mPage becomes 2 and the next request is page 3. If page 3 is empty, mPage
            // stays 2 and page 3 is asked for again.
            if (globalClubList.size() > 0) {
                mPage++;
                mAuctionClubListAdapter.addData(globalClubList);
            } else {
                showToast(getString(R.string.load_more_no_data));
            }
        }

        // The empty view is set only when no rows remain after the update.
        if (mAuctionClubListAdapter.getData().isEmpty()) {
            mAuctionClubListAdapter.setEmptyView(mEmptyView);
        }
        showNormal();
    }

    @Override
    public void updateCollectClub(GlobalClubBean clubBean, int position) {
        // The adapter's timers are stopped and its time base is set to now before the single row
        // is replaced.
        mAuctionClubListAdapter.stopCountDownTimer();
        mAuctionClubListAdapter.setGetTime(System.currentTimeMillis());

        // Replaces the item at the same position with the club returned by the presenter.
        mAuctionClubListAdapter.setData(position, clubBean);
    }

    private void setRefresh() {
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            isRefresh = true;
            mPresenter.getGlobalAuctionClubList(mPage, mCurrentTime);
            // The header closes after 500 ms, whether or not a response has arrived.
            refreshLayout.finishRefresh(500);
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            // The next page is requested, and mPage only goes up once its clubs arrive, so a failed
            // or empty load-more asks for the same page again.
            mPresenter.getGlobalAuctionClubList(mPage + 1, mCurrentTime);
            refreshLayout.finishLoadMore(500);
        });
    }
}
