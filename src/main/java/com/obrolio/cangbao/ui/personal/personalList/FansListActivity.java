/*
 * Shows a paged list of fans fetched through the presenter, with pull-to-refresh, load-more,
 * follow and unfollow buttons on each row, and a tap that opens that fan's personal page.
 * setRefresh sets up the refresh and load-more listeners and sends the first request for page 1.
 * The presenter answers through showFansListView, which reads the isRefresh flag set just before
 * each request to decide whether to replace or append rows. Follow and unfollow taps pass the row
 * position and bean to the presenter, and its success callbacks write the returned bean back into
 * that row.
 */
package com.obrolio.cangbao.ui.personal.personalList;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractRootCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.PersonalFansListContract;
import com.obrolio.cangbao.core.bean.personal.FansBean;
import com.obrolio.cangbao.presenter.PersonaFansListPresenter;
import com.obrolio.cangbao.ui.adapter.PersonalFansListAdapter;
import com.obrolio.cangbao.ui.personal.PersonalCenterActivity;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 粉丝的列表
 */
public class FansListActivity extends BaseAbstractRootCompatActivity<PersonaFansListPresenter> implements PersonalFansListContract.View {

    /**
     * These three views are set by FansListActivity_ViewBinding from the base_refresh_list layout,
     * and that binding throws if any of the ids is missing.
     */
    @BindView(R.id.recyclerview)
    RecyclerView mFansListRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.backIcon)
    ImageView mBackIcon;

    /**
     * Last page loaded; reset to 1 on every refresh and bumped by one on each load-more that
     * brings fans. Load-more asks for the page after it, so after a refresh and two loaded pages
     * the third scroll to the bottom asks for page "4".
     */
    private int mCurrentPage;
    /**
     * Tells showFansListView whether a reply answers a refresh, which replaces all rows, or a
     * load-more, which appends them. It is set right before each request, so it describes the last
     * request sent.
     */
    private boolean isRefresh = true;

    private PersonalFansListAdapter mPersonalFansListAdapter;
    /**
     * Handed to the adapter when the adapter is built. showFansListView later points this field at
     * each reply's list, so after the first reply it holds only the last page received.
     */
    private List<FansBean> mFansList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.base_refresh_list;
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setRefresh();

        mBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });

        //初始化列表
        mPersonalFansListAdapter = new PersonalFansListAdapter(R.layout.personal_follow_list_item, mFansList);
        mFansListRecyclerView.setAdapter(mPersonalFansListAdapter);

        mFansListRecyclerView.addItemDecoration(new SpaceItemDecoration(3));
        mFansListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mFansListRecyclerView.setHasFixedSize(true);

        //点击添加按钮，（加关注）；点击已关注（取关）
        mPersonalFansListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The presenter is given the position as well as the bean, so its success callback
                // can find the same row again.
                if (view.getId() == R.id.add_follow) {
                    FansBean fansBean = mPersonalFansListAdapter.getData().get(position);
                    mPresenter.addFollowByUserId(position, fansBean);
                } else if (view.getId() == R.id.has_follow) {
                    mPresenter.deleteFollowByUserId(position, mPersonalFansListAdapter.getData().get(position));
                }
            }
        });

        //点击进入个人主页
        mPersonalFansListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The fan is looked up in the adapter's data, not in mFansList, because that field
                // holds only the last page.
                FansBean fansBean = mPersonalFansListAdapter.getData().get(position);
                Intent intent = new Intent(FansListActivity.this, PersonalCenterActivity.class);
                intent.putExtra(Constants.USER_ID, fansBean.getUser_id());
                startActivity(intent);
            }
        });
    }

    private void setRefresh() {

        mCurrentPage = 1;
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            mCurrentPage = 1;
            isRefresh = true;
            mPresenter.getFansList(String.valueOf(mCurrentPage));
            // The spinner stops after a fixed 500 ms, not when the reply arrives.
            refreshlayout.finishRefresh(500);
        });

        mRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The next page is requested, and the page only advances once that page brings fans,
            // so a failed or empty load-more asks for the same page again.
            isRefresh = false;
            mPresenter.getFansList(String.valueOf(mCurrentPage + 1));
            refreshlayout.finishLoadMore(500);
        });

        // The loading state is shown only when the network is up. Offline, the request below is
        // still sent, but no loading view appears.
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
        }

        // mPresenter is injected by FansListActivity_MembersInjector. Without it no first page is
        // requested.
        if (mPresenter != null) {
            mCurrentPage = 1;
            isRefresh = true;
            mPresenter.getFansList(String.valueOf(mCurrentPage));
        }

    }

    /**
     * 展示粉丝列表
     */
    @Override
    public void showFansListView(List<FansBean> mFansList) {
        this.mFansList = mFansList;
        // Example: a refresh reply of 10 fans leaves exactly those 10 rows. A following load-more
        // reply of 10 appends them, giving 20 rows, and moves mCurrentPage from 1 to 2. An empty
        // load-more reply only shows a toast.
        if (isRefresh) {
            mPersonalFansListAdapter.replaceData(this.mFansList);
        } else {
            if (this.mFansList.size() > 0) {
                mCurrentPage++;
                mPersonalFansListAdapter.addData(this.mFansList);
            } else {
                showToast(getString(R.string.load_more_no_data));
            }
        }
        // The empty view depends on the adapter's total rows. An empty load-more after earlier
        // pages keeps the list visible, while an empty refresh shows the empty state.
        if (mPersonalFansListAdapter.getData().isEmpty()) {
            showEmpty();
        } else {
            showNormal();
        }
    }

    /**
     * 添加关注失败
     */
    @Override
    public void showAddFollowFail() {
        showToast("关注失败");
    }

    /**
     * 添加关注成功
     */
    @Override
    public void showAddFollowSuc(int position, FansBean fansBean) {
        showToast("关注成功");
        // Puts the updated bean at the row that was tapped, so that row redraws with its new
        // follow state, if that row still holds the same fan after a refresh.
        FansBean shown = mPersonalFansListAdapter.getItem(position);
        if (shown != null && shown.getUser_id() == fansBean.getUser_id()) {
            mPersonalFansListAdapter.setData(position, fansBean);
        }
    }

    /**
     * 删除关注失败
     */
    @Override
    public void deleteFollowFail() {
        showToast("取关失败");
    }

    /**
     * 删除关注成功
     */
    @Override
    public void deleteFollowSuc(int position, FansBean fansBean) {
        // Uses the same user id check as showAddFollowSuc, so a refreshed list that moved fans
        // around does not get another fan's row overwritten.
        FansBean shown = mPersonalFansListAdapter.getItem(position);
        if (shown != null && shown.getUser_id() == fansBean.getUser_id()) {
            mPersonalFansListAdapter.setData(position, fansBean);
        }
        showToast("取关成功");
    }
}
