/*
 * Shows a paged list of deposit records below a header holding a frozen amount, sending requests
 * through the presenter and receiving results through the contract's View callbacks. mCurrentPage
 * and isRefresh are shared between the request side and showDepositRecordList. Each request sets
 * isRefresh so that the reply knows whether to replace or append. The page only advances when a
 * load-more reply has rows.
 */
package com.obrolio.cangbao.ui.personal

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment
import com.obrolio.cangbao.contract.DepositRecordContract
import com.obrolio.cangbao.core.bean.wallet.BalanceRecord
import com.obrolio.cangbao.core.bean.wallet.DepositInFreezeBean
import com.obrolio.cangbao.presenter.DepositRecordPresenter
import com.obrolio.cangbao.ui.personal.adapter.DepositRecordListAdapter

import kotlinx.android.synthetic.main.fragment_deposit_record_list.*
import org.jetbrains.anko.find
import org.jetbrains.anko.support.v4.startActivity

class RealTimeMarginFragment : BaseAbstractMVPCompatFragment<DepositRecordPresenter>(), DepositRecordContract.View {

    private var mCurrentPage = 0
    private var mDepositRecordListAdapter: DepositRecordListAdapter? = null
    var mHeaderGroup: View? = null
    private var mDepositRecordList: MutableList<BalanceRecord> = ArrayList()
    private var isRefresh = true

    companion object {
        fun newInstance(): RealTimeMarginFragment {
            return RealTimeMarginFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_deposit_record_list
    }

    override fun initEventAndData() {
        isInnerFragment = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRefresh()
        // setRefresh has just set mCurrentPage to 1, so this first request is for page "1", not 0.
        mPresenter.getDepositRecordList(mCurrentPage.toString())
        mPresenter.getDepositInFreeze()
        // showDepositAmount writes into this header, so it must be inflated before that reply is
        // handled.
        mHeaderGroup = LayoutInflater.from(activity).inflate(R.layout.header_real_time_margin, null) as LinearLayout
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mDepositRecordListAdapter = DepositRecordListAdapter(R.layout.item_balance_record_list, mDepositRecordList)
        recycler_view_root.adapter = mDepositRecordListAdapter
        recycler_view_root.layoutManager = LinearLayoutManager(context)
        recycler_view_root.setHasFixedSize(true)
        mDepositRecordListAdapter!!.addHeaderView(mHeaderGroup)
        mDepositRecordListAdapter!!.setOnItemClickListener { _, _, position ->
            val id = mDepositRecordListAdapter!!.data[position].id
            startActivity<DepositDetailActivity>("param1" to id)
        }
        recycler_view_root.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val canScrollVertically = recyclerView.canScrollVertically(-1)
                // This cast requires the fragment to be hosted by DepositRecordActivity; any other
                // host throws ClassCastException when scrolling stops.
                val depositRecordActivity = (activity as DepositRecordActivity)
                // Show the host's header only while the list is scrolled to the top
                if (!canScrollVertically) {
                    depositRecordActivity.visiable()
                } else {
                    depositRecordActivity.gone()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    private fun setRefresh() {
        mCurrentPage = 1
        // Pull-to-refresh restarts at page 1 and sets isRefresh so that the reply replaces the
        // list. The indicator is closed with a 500 argument right after the request, not when the
        // data arrives.
        normal_view.setOnRefreshListener {
            mCurrentPage = 1
            isRefresh = true
            mPresenter.getDepositRecordList(mCurrentPage.toString())
            it.finishRefresh(500)
        }

        normal_view.setOnLoadMoreListener {
            // The page only advances once a page of records arrives, so a failed or empty load asks
            // for that page again next time.
            isRefresh = false
            mPresenter.getDepositRecordList((mCurrentPage + 1).toString())
            it.finishLoadMore(500)
        }
    }

    override fun reload() {
        super.reload()
        if (mPresenter != null) {
            mCurrentPage = 1
            isRefresh = true
            mPresenter.getDepositRecordList(mCurrentPage.toString())
        }
    }


    /**
     * Worked example: after page 1 is shown, a load-more asks for page 2. If it returns rows,
     * mCurrentPage becomes 2 and the rows are appended; if it returns none, a toast is shown and
     * the page stays 1. A refresh reply replaces everything, even with an empty list.
     */
    override fun showDepositRecordList(balanceRecords: MutableList<BalanceRecord>) {
        mDepositRecordList = balanceRecords
        if (isRefresh) {
            mDepositRecordListAdapter!!.replaceData(mDepositRecordList)
        } else {
            if (mDepositRecordList.size > 0) {
                mCurrentPage += 1
                mDepositRecordListAdapter!!.addData(mDepositRecordList)
            } else {
                showToast(getString(R.string.load_more_no_data))
            }
        }
        // Chooses the empty or normal state from the adapter's whole data set, not just this
        // reply, so an empty load-more keeps the list visible.
        if (mDepositRecordListAdapter!!.data.isEmpty()) {
            showEmpty()
        } else {
            showNormal()
        }
    }

    override fun showDepositAmount(depositInFreezeBean: DepositInFreezeBean) {
        mHeaderGroup!!.find<TextView>(R.id.in_freeze_amount).text = depositInFreezeBean.amount
    }

    override fun onDestroy() {
        super.onDestroy()
        mDepositRecordList.clear()
    }

}
