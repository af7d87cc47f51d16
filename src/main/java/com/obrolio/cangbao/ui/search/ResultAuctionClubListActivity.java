/*
 * Shows a single-column, paged list of auction clubs that match a search keyword passed in
 * SEARCH_MARK. It shares the refresh and load-more scheme of the goods results: isRefresh and
 * mPage are set before each presenter call, and showGlobalAuctionClubList either replaces or
 * appends and advances mPage only on a non-empty page. A tap on a club opens its details. A tap on
 * the collect icon goes through the presenter's updateClubCollect and comes back to
 * updateCollectClub. The adapter runs a countdown timer, which is stopped on each collect update
 * and in onDestroy.
 */
package com.obrolio.cangbao.ui.search;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.SearchClubContract;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.core.event.CancelSearch;
import com.obrolio.cangbao.presenter.SearchClubPresenter;
import com.obrolio.cangbao.ui.global.GlobalClubDetailsActivity;
import com.obrolio.cangbao.ui.global.adapter.AuctionClubListAdapter;
import com.obrolio.cangbao.utils.CommonUtils;

import java.util.List;

public class ResultAuctionClubListActivity extends BaseAbstractMVPCompatActivity<SearchClubPresenter> implements SearchClubContract.View {
    @BindView(R.id.search_back_ib)
    ImageButton mBackView;
    @BindView(R.id.search_edit)
    TextView mSearchKeyTv;
    @BindView(R.id.clear_et_icon)
    ImageButton mClearEtIcon;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private AuctionClubListAdapter mAuctionClubListAdapter;
    private int mPage;
    private String mSearchMark;
    private boolean isRefresh = true;

    @Override
    protected void initToolbar() {
        // Read here, before initEventAndData uses it; missing extras throw.
        mSearchMark = getIntent().getExtras().getString(Constants.SEARCH_MARK);

        mBackView.setOnClickListener(v -> finish());
        // The clear icon posts CancelSearch on RxBus, opens a fresh SearchActivity and closes this
        // screen.
        mClearEtIcon.setOnClickListener(v -> {
            RxBus.get().send(new CancelSearch());
            startActivity(new Intent(this, SearchActivity.class));
            finish();
        });
        // Tapping the keyword goes back to the previous screen, where it can be edited.
        mSearchKeyTv.setOnClickListener(v -> finish());
    }

    @Override
    protected void initEventAndData() {
        setRefresh();
        mSearchKeyTv.setText(mSearchMark);
        mAuctionClubListAdapter = new AuctionClubListAdapter(R.layout.item_auction_club, null);
        mRecyclerView.setAdapter(mAuctionClubListAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAuctionClubListAdapter.setOnItemClickListener((adapter, view, position) -> {
            //跳转拍卖会详情
            Intent intent = new Intent(this, GlobalClubDetailsActivity.class);
            intent.putExtra("club_id", mAuctionClubListAdapter.getData().get(position).getId());
            startActivity(intent);
        });
        mAuctionClubListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.collect_icon) {
                    GlobalClubBean globalClubBean = mAuctionClubListAdapter.getData().get(position);
                    mPresenter.updateClubCollect(globalClubBean, position);
                }
            }
        });
        isRefresh = true;
        // Without a network no first page is requested and mPage stays 0, so a later load-more
        // asks for page 0 + 1 = 1.
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
            mPage = 1;
            mPresenter.getSearchGlobalAuctionClubList(mPage, mSearchMark);
        }
    }

    private void setRefresh() {
        //刷新
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            mPage = 1;
            // showLoading here is matched by showNormal at the end of showGlobalAuctionClubList.
            showLoading();
            mPresenter.getSearchGlobalAuctionClubList(mPage, mSearchMark);
            refreshLayout.finishRefresh(500);
        });
        //加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            // The next page is requested, and mPage only goes up once its clubs arrive, so a failed
            // load-more asks for the same page again.
            mPresenter.getSearchGlobalAuctionClubList(mPage + 1, mSearchMark);
            refreshLayout.finishLoadMore(500);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_result_global_club_list;
    }

    /**
     * With mPage at 1, a load-more asks for page 2. Five clubs arriving make mPage 2 and are
     * appended. An empty page leaves mPage at 1 and shows the no-more-data toast.
     */
    @Override
    public void showGlobalAuctionClubList(List<GlobalClubBean> globalClubBeanList) {
        if (isRefresh) {
            mAuctionClubListAdapter.replaceData(globalClubBeanList);
        } else {
            if (globalClubBeanList.size() > 0) {
                mPage++;
                mAuctionClubListAdapter.addData(globalClubBeanList);
            } else {
                showToast(getString(R.string.load_more_no_data));
            }
        }
        if (mAuctionClubListAdapter.getData().isEmpty()) {
            mAuctionClubListAdapter.setEmptyView(R.layout.view_empty);
        }
        // Runs on every branch, so the loading state ends whenever any page result arrives, even
        // an empty one.
        showNormal();
    }

    /**
     * Replaces the row with the bean the presenter returned. The adapter's countdown is stopped
     * and its time base reset before that row is rebound.
     */
    @Override
    public void updateCollectClub(GlobalClubBean globalClubBean, int position) {
        mAuctionClubListAdapter.stopCountDownTimer(); // 停止倒计时
        mAuctionClubListAdapter.setGetTime(System.currentTimeMillis()); // 记录刷新时间戳
        mAuctionClubListAdapter.setData(position, globalClubBean);
    }

    /**
     * The adapter's countdown timer is stopped when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止倒计时
        mAuctionClubListAdapter.stopCountDownTimer();
    }
}
