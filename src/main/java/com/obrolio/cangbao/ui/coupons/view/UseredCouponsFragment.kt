/*
 * Shows a paged, pull-to-refresh list of coupons of one type, loading pages through the presenter
 * and deleting coupons after a confirmation dialog. newInstance stores the type as a string
 * argument, which onViewCreated reads into mType before requesting page 1. Refresh resets mPage to
 * 1 and load-more raises it, and the presenter answers through the contract callbacks. Deletes are
 * queued by coupon id in mPendingDeleteIds and matched oldest-first by the success and failure
 * callbacks.
 */
package com.obrolio.cangbao.ui.coupons.view

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.fragment.BaseAbstractRootFragment
import com.obrolio.cangbao.contract.CouponsFragmentContract
import com.obrolio.cangbao.core.bean.coupons.CouponListBean
import com.obrolio.cangbao.presenter.CouponsFragmentPresenter
import com.obrolio.cangbao.ui.coupons.adapter.CouponsRecyclerViewAdapter
import com.obrolio.cangbao.utils.OtherUtils

import kotlinx.android.synthetic.main.fragment_expiredcoupons.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.toast

class UseredCouponsFragment : BaseAbstractRootFragment<CouponsFragmentPresenter>(), CouponsFragmentContract.View {
    override fun error() {
        couponsRecyclerViewAdapter.setEmptyView(R.layout.view_empty_coupons)
        // A failed load-more steps mPage back, so the next load-more asks for the same page again.
        if (mPage > 1) mPage -= 1
    }

    override fun initEventAndData() {
        isInnerFragment = true
    }

    var mPosition: Int = 0

    /**
     * Holds coupon ids awaiting a delete reply, oldest at index 0; each success or failure reply
     * consumes one entry.
     */
    private val mPendingDeleteIds: MutableList<String> = ArrayList()

    companion object {
        fun newInstance(page: Int): UseredCouponsFragment {
            val fragment = UseredCouponsFragment()
            val bundle = Bundle()
            bundle.putString("PAGE", page.toString())
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun immediateUse() {

    }

    /**
     * 当前页码
     */
    var mPage = 1
    /**
     * 优惠券类型
     */
    var mType = "1"
    /**
     * 优惠券列表
     */
    var mList: MutableList<CouponListBean> = ArrayList()


    /**
     * Replaced in initList by an adapter built over whatever mList holds at that moment.
     */
    var couponsRecyclerViewAdapter = CouponsRecyclerViewAdapter(mList)

    override fun getLayoutId(): Int {
        return R.layout.fragment_expiredcoupons
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initList()

        // Throws if the fragment was created without the "PAGE" argument, so instances should come
        // from newInstance.
        mType = arguments!!.getString("PAGE")!!
        if (mPresenter != null) {
            mPresenter!!.getCouponsList(mType,mPage)
        }
    }

    /**
     * mPage has already been changed before the request. For example, a load-more from page 1 sets
     * mPage to 2, so these results are appended rather than replacing the list.
     */
    override fun getCouponsList(mCouponsList: MutableList<CouponListBean>) {
        refresh_srl.finishRefresh()
        refresh_srl.finishLoadMore()
        if (mPage == 1) {
            // mList now points at the received list object, so later pages append into it and the
            // adapter shares it.
            mList = mCouponsList
            couponsRecyclerViewAdapter.setNewData(mList)
            couponsRecyclerViewAdapter.notifyDataSetChanged()
        } else {
            // An empty later page is taken as the end of the data, and load-more stays off from
            // then on.
            if (mCouponsList.size == 0) {
                couponsRecyclerViewAdapter.isEnableLoadMore = false
            } else {
                mList.addAll(mCouponsList)
                couponsRecyclerViewAdapter.setNewData(mList)
            }
        }
    }

    override fun exchangCouponsFail(throwable: String) {

    }

    override fun exchangeCouoponsSuccess() {

    }

    override fun deleteCouponsSuccess() {
        // Looks up the deleted coupon by id in the current list, since the list may have changed
        // since the delete was requested.
        if (mPendingDeleteIds.isEmpty()) return
        val deletedId = mPendingDeleteIds.removeAt(0)
        // Ids are compared as strings because the queue stores them through toString.
        val index = mList.indexOfFirst { it.id.toString() == deletedId }
        // If a refresh has replaced the list and the coupon is gone, nothing is removed.
        if (index < 0) return
        mPosition = index
        mList.removeAt(mPosition)
        couponsRecyclerViewAdapter.notifyItemRemoved(mPosition)
    }

    override fun deleteCouponFail(throwable: Throwable) {
        if (mPendingDeleteIds.isNotEmpty()) mPendingDeleteIds.removeAt(0)
        context!!.toast(context!!.getString(R.string.delete_fail))
    }

    override fun noCoupons() {
        couponsRecyclerViewAdapter.setEmptyView(R.layout.view_empty_coupons)
    }

    private fun initList() {
        couponsRecyclerViewAdapter = CouponsRecyclerViewAdapter(mList)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        coupons_rv.layoutManager = linearLayoutManager
        coupons_rv.adapter = couponsRecyclerViewAdapter
        couponsRecyclerViewAdapter.bindToRecyclerView(coupons_rv)
        OtherUtils.setSmartLayout(context!!, refresh_srl)
        refresh_srl.setOnRefreshListener {
            mPage = 1
            mPresenter.getCouponsList(mType, mPage)
            // The indicator is closed after a delay whether or not the reply has arrived;
            // getCouponsList also closes it on reply.
            refresh_srl.finishRefresh(1000)
        }
        refresh_srl.setOnLoadMoreListener {
            mPage += 1
            mPresenter.getCouponsList(mType, mPage)
            refresh_srl.finishLoadMore(1000)
        }
        couponsRecyclerViewAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.delete_tv -> {
                    // Only taps on delete_tv are handled; other child views are ignored.
                    activity!!.alert("", context!!.resources.getString(R.string.delete_coupon)) {
                        positiveButton(android.R.string.yes) {
                            // The coupon id is kept until the delete replies, because
                            // deleteCouponsSuccess removes the row holding this coupon id.
                            mPosition = i
                            mPendingDeleteIds.add(mList[i].id.toString())
                            mPresenter.deleteCoupons(mList[i].id.toString())
                        }
                        negativeButton(android.R.string.no) { it.dismiss() }
                    }.show()
                }
            }
        }
    }

}
