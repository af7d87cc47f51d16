/*
 * Shows a paged list of the users being followed, with pull-to-refresh, load-more, opening a
 * user's personal center on tap and unfollowing from a child button. The refresh and load-more
 * listeners set mCurrentPage and isRefresh and then ask the presenter for a page. The presenter
 * answers through showFollowListView, deleteFollowSuc or deleteFollowFail. initEventAndData wires
 * the listeners and adapter before requesting page 1, so the first result always has an adapter to
 * land in.
 */
package com.obrolio.cangbao.ui.personal.personalList

import android.content.Intent
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.activity.BaseAbstractRootCompatActivity
import com.obrolio.cangbao.component.constant.Constants
import com.obrolio.cangbao.contract.PersonalFollowListContract
import com.obrolio.cangbao.core.bean.personal.FollowBean
import com.obrolio.cangbao.presenter.PersonalFollowListPresenter
import com.obrolio.cangbao.ui.adapter.PersonalFollowListAdapter
import com.obrolio.cangbao.ui.personal.PersonalCenterActivity
import com.obrolio.cangbao.utils.CommonUtils
import com.obrolio.cangbao.utils.bindView
import com.obrolio.cangbao.widget.SpaceItemDecoration

/**
 * @describe  关注页面
 *
 */
class FollowActivity : BaseAbstractRootCompatActivity<PersonalFollowListPresenter>(),
    PersonalFollowListContract.View {

    private val mFollowListRecyclerView: RecyclerView by bindView(R.id.recyclerview)
    private val mRefreshLayout: SmartRefreshLayout by bindView(R.id.refreshLayout)
    private val mBackIcon: AppCompatImageView by bindView(R.id.backIcon)

    /**
     * Last page loaded into the list. Load-more requests mCurrentPage + 1 and advances only when
     * that page brings items: after page 1, load-more asks for "2" and a non-empty answer sets
     * this to 2.
     */
    private var mCurrentPage: Int = 0

    /**
     * Set before each request so showFollowListView knows whether the incoming page replaces the
     * list (true) or is appended (false).
     */
    private var isRefresh = true

    private var mPersonalFollowListAdapter: PersonalFollowListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.base_refresh_list
    }

    override fun initToolbar() {
    }

    override fun initEventAndData() {
        super.initEventAndData()
        setRefresh()
        mPersonalFollowListAdapter = PersonalFollowListAdapter(R.layout.personal_follow_list_item, null)
        mFollowListRecyclerView.adapter = mPersonalFollowListAdapter
        mFollowListRecyclerView.addItemDecoration(SpaceItemDecoration(3))
        mFollowListRecyclerView.layoutManager = LinearLayoutManager(this@FollowActivity)
        mFollowListRecyclerView.setHasFixedSize(true)
        mBackIcon.setOnClickListener { onBackPressedSupport() }
        // Opens the tapped user's personal center, passing that entry's follow_id under
        // Constants.USER_ID.
        mPersonalFollowListAdapter?.setOnItemClickListener { _, _, i ->
            val get = mPersonalFollowListAdapter?.data?.get(i)
            val intent = Intent(this@FollowActivity, PersonalCenterActivity::class.java)
            intent.putExtra(Constants.USER_ID, get?.follow_id)
            startActivity(intent)
        }
        mPersonalFollowListAdapter?.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.has_follow) {
                // The position travels with the bean so deleteFollowSuc can confirm the row still
                // holds the same user before removing it.
                mPresenter.deleteFollowByUserId(i, mPersonalFollowListAdapter!!.data[i])
            }
        }
        // The loading view appears only when a network is available.
        if (CommonUtils.isNetworkConnected()) {
            showLoading()
        }
        // The first load is treated as a refresh of page 1, so its result replaces whatever the
        // adapter holds.
        mPresenter?.apply {
            mCurrentPage = 1
            isRefresh = true
            getFollowList(mCurrentPage.toString())
        }
    }

    private fun setRefresh() {
        mCurrentPage = 1

        mRefreshLayout.setOnRefreshListener { refresh ->
            mCurrentPage = 1
            isRefresh = true
            mPresenter.getFollowList(mCurrentPage.toString())
            refresh.finishRefresh(500)
        }
        mRefreshLayout.setOnLoadMoreListener { loadMore ->
            isRefresh = false
            mPresenter.getFollowList((mCurrentPage + 1).toString())
            loadMore.finishLoadMore(500)
        }
    }

    override fun showFollowListView(followBeans: List<FollowBean>) {
        if (isRefresh) {
            mPersonalFollowListAdapter?.replaceData(followBeans)
        } else {
            // An empty later page means there is no more data (or the request failed), so only a
            // toast is shown; mCurrentPage stays as it is and the next load-more asks for it again.
            if (followBeans.isNotEmpty()) {
                mCurrentPage += 1
                mPersonalFollowListAdapter?.addData(followBeans)
            } else {
                showToast(getString(R.string.load_more_no_data))
            }
        }
        // Recomputed after every response, so a refresh that returns no items switches to the
        // empty view.
        if (mPersonalFollowListAdapter?.data?.isEmpty()!!) {
            showEmpty()
        } else {
            showNormal()
        }
    }

    override fun deleteFollowSuc(position: Int, cancelFollowBean: FollowBean) {
        // getOrNull returns null for an out-of-range position. The row is removed only if it still
        // carries the same follow_id; otherwise the list stays unchanged, but the empty or normal
        // state below is still refreshed.
        if(mPersonalFollowListAdapter?.data?.getOrNull(position)?.follow_id == cancelFollowBean.follow_id){
            mPersonalFollowListAdapter?.remove(position)
            showToast("取关成功")
        }
        if (mPersonalFollowListAdapter?.data?.isEmpty()!!) {
            showEmpty()
        } else {
            showNormal()
        }
    }

    override fun deleteFollowFail() {
        showToast("取关失败")
    }


}
