/*
 * Shows a paged list of coupons fetched with status "0" and lets the user redeem a typed code,
 * delete a coupon after confirming, or open MainActivity from a row. Pull-to-refresh sets mPage to
 * 1 and load-more raises it before asking the presenter, which answers through the contract
 * callbacks. getCouponsList replaces the list on page 1 and appends on later pages, while error
 * steps mPage back. Delete requests queue their coupon id in mPendingDeleteIds, and each success
 * or failure reply takes the oldest queued id, so replies are matched to requests first in, first
 * out.
 */
package com.obrolio.cangbao.ui.coupons.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.fragment.BaseAbstractRootFragment
import com.obrolio.cangbao.contract.CouponsFragmentContract
import com.obrolio.cangbao.core.bean.coupons.CouponListBean
import com.obrolio.cangbao.presenter.CouponsFragmentPresenter
import com.obrolio.cangbao.ui.MainActivity
import com.obrolio.cangbao.ui.coupons.adapter.CouponsRecyclerViewAdapter
import com.obrolio.cangbao.utils.CommonUtils
import com.obrolio.cangbao.utils.OtherUtils
import com.obrolio.cangbao.utils.implcallback.editchangCallBack

import kotlinx.android.synthetic.main.fragment_donotusercoupons.*

import org.jetbrains.anko.alert

/**
 * 功能：优惠券单
 */
class DoNotUserCouponsFragment : BaseAbstractRootFragment<CouponsFragmentPresenter>(),
    CouponsFragmentContract.View {

    companion object {
        fun newInstance(): DoNotUserCouponsFragment = DoNotUserCouponsFragment()
    }

    /**
     * Page of the latest list request: starts at 1, reset to 1 by refresh and by a successful
     * redemption, raised by load-more, lowered by error while above 1.
     */
    var mPage: Int = 1
    /**
     * Set to the tapped row when a delete is confirmed, then overwritten in deleteCouponsSuccess
     * with the row where the coupon id is actually found.
     */
    var mPosition = 0
    /**
     * Ids of deletes still waiting for a reply, oldest first; the same id can appear twice if the
     * same row is confirmed twice before a reply.
     */
    private val mPendingDeleteIds: MutableList<String> = ArrayList()
    /**
     * Replaced by the received list on page 1 and handed to the adapter again through setNewData;
     * later pages append to it.
     */
    var mList: MutableList<CouponListBean> = ArrayList()
    var couponsRecyclerViewAdapter = CouponsRecyclerViewAdapter(mList)

    override fun getLayoutId(): Int {
        return R.layout.fragment_donotusercoupons
    }


    override fun noCoupons() {
        couponsRecyclerViewAdapter.setEmptyView(R.layout.view_empty_coupons)
    }

    override fun error() {
        showNormal()
        couponsRecyclerViewAdapter.setEmptyView(R.layout.view_empty_coupons)
        // A failed load-more steps mPage back, so the next load-more asks for the same page again.
        if (mPage > 1) --mPage
    }

    /**
     * The first page loads only when a presenter exists and the network is up; otherwise no
     * loading view is shown and the list stays empty until the user refreshes.
     */
    override fun initEventAndData() {
        super.initEventAndData()
        isInnerFragment = true
        if (mPresenter == null) return
        if (mPresenter != null && CommonUtils.isNetworkConnected()) {
            showLoading()
            mPresenter.getCouponsList("0", mPage)
        }
    }

    /**
     * 切换键盘
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs once the fragment is attached, so activity is available here for the
        // keyboard service.
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initList()

        code_et.isCursorVisible = false
        clear_edit_icon.setOnClickListener {
            requireView().findViewById<EditText>(R.id.code_et).setText("")
        }
        // The raw, untrimmed text goes to the presenter; the result comes back through
        // exchangeCouoponsSuccess or exchangCouponsFail.
        exchange_tv.setOnClickListener {
            if (mPresenter != null) {
                mPresenter.exchangeCouopons(code_et.text.toString())
            }
        }
        //隐藏键盘
        OtherUtils.HideKeyboard(activity as Activity)
        //监听输入框内容
        OtherUtils.TextChanges(code_et, object : editchangCallBack {
            // Whitespace counts as empty: typing "  " hides the clear icon and greys out the
            // exchange button.
            override fun onchange(s: CharSequence) {
                //判断输入内容长度
                if (s.trim().isEmpty()) {
                    clear_edit_icon.visibility = View.GONE
                    exchange_tv.background =
                        context!!.getDrawable(R.drawable.corners_btn_bg_donot_allow)
                    exchange_tv.isClickable = false
                } else {
                    clear_edit_icon.visibility = View.VISIBLE
                    exchange_tv.background =
                        context!!.getDrawable(R.drawable.corners_btn_bg_allow)
                    exchange_tv.isClickable = true
                }
            }
        })
    }

    /**
     * 初始化列表
     */
    private fun initList() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.coupons_rv).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.coupons_rv).adapter = couponsRecyclerViewAdapter

        // The adapter is bound only while mList is empty, which is the case when the view is first
        // created.
        if (mList.size == 0) {
            couponsRecyclerViewAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.coupons_rv))
        }

        OtherUtils.setSmartLayout(context!!, requireView().findViewById<SmartRefreshLayout>(R.id.normal_view))

        //监听刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.normal_view).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes getCouponsList replace the list instead of appending
                // to it.
                mPage = 1
                // The spinner is closed after 1000 ms even if no reply comes; getCouponsList also
                // closes it on a reply.
                requireView().findViewById<SmartRefreshLayout>(R.id.normal_view).finishRefresh(1000)
                if (mPresenter != null) {
                    mPresenter.getCouponsList("0", mPage)
                }
            }
        })

        //监听加载
        requireView().findViewById<SmartRefreshLayout>(R.id.normal_view).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page rises before the request, e.g. from 2 to 3, and error brings it back to
                // 2 if page 3 fails.
                ++mPage
                requireView().findViewById<SmartRefreshLayout>(R.id.normal_view).finishLoadMore(1000)
                if (mPresenter != null) {
                    mPresenter.getCouponsList("0", mPage)
                }
            }
        })

        //列表点击事件
        couponsRecyclerViewAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cl -> {
                    GOUseCoupon(position)
                }
                R.id.use_tv -> {
                    GOUseCoupon(position)
                }
                R.id.delete_tv -> {
                    // Confirming records the row and queues its coupon id; cancelling dismisses
                    // the dialog and redraws that row.
                    activity!!.alert("", context!!.resources.getString(R.string.delete_coupon)) {
                        positiveButton(android.R.string.yes) {
                            mPosition = position
                            // The coupon id is kept until the delete replies, because
                            // deleteCouponsSuccess removes the row holding this coupon id.
                            mPendingDeleteIds.add(mList[position].id.toString())
                            mPresenter.deleteCoupons(mList[position].id.toString())
                        }
                        negativeButton(android.R.string.no) {
                            it.dismiss()
                            couponsRecyclerViewAdapter.notifyItemChanged(position)
                        }
                    }.show()
                }
            }
        }
    }

    /**
     * 根据类型去使用优惠券
     */
    fun DoNotUserCouponsFragment.GOUseCoupon(position: Int) {
        // A use_type of 1 opens PAGE 1 in MainActivity, and any other value opens PAGE 3.
        val use_type: Int = if (1 == mList[position].use_type) {
            1
        } else {
            3
        }

        //跳转
        val intent = Intent()
        intent.setClass(activity!!, MainActivity::class.java)
        intent.putExtra("isshow", "1")
        intent.putExtra("PAGE", use_type)
        startActivity(intent)
    }

    /**
     * 获取优惠券列表
     */
    override fun getCouponsList(mCouponsList: MutableList<CouponListBean>) {
        showNormal()
        requireView().findViewById<SmartRefreshLayout>(R.id.normal_view).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.normal_view).finishLoadMore()

        // Page 1 replaces everything. On later pages an empty result turns off the adapter's
        // load-more, e.g. page 3 with 0 items leaves mPage at 3 and the list unchanged.
        if (mPage == 1) {
            mList = mCouponsList
            couponsRecyclerViewAdapter.setNewData(mList)
            couponsRecyclerViewAdapter.notifyDataSetChanged()
        } else {
            //判断本次是否有数据
            if (mCouponsList.size == 0) {
                couponsRecyclerViewAdapter.setEnableLoadMore(false)
            } else {
                mList.addAll(mCouponsList)
                couponsRecyclerViewAdapter.setNewData(mList)
            }
        }
    }

    /**
     * 删除优惠券成功
     */
    override fun deleteCouponsSuccess() {
        // Looks up the deleted coupon by id in the current list, since the list may have changed
        // since the delete was requested.
        if (mPendingDeleteIds.isEmpty()) return
        // The oldest pending id is taken, e.g. with "7" and "9" queued, this reply removes "7"
        // wherever it now sits.
        val deletedId = mPendingDeleteIds.removeAt(0)
        val index = mList.indexOfFirst { it.id.toString() == deletedId }
        // If a refresh has already dropped the coupon, the lookup gives -1 and nothing is removed.
        if (index < 0) return
        mPosition = index
        mList.removeAt(mPosition)
        couponsRecyclerViewAdapter.notifyItemRemoved(mPosition)
    }

    override fun deleteCouponFail(error: Throwable) {
        // A failed delete takes the oldest pending id as well, so later replies still line up with
        // their requests.
        if (mPendingDeleteIds.isNotEmpty()) mPendingDeleteIds.removeAt(0)
        Toast.makeText(context!!, context!!.getString(R.string.delete_fail), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * 兑换成功
     */
    override fun exchangeCouoponsSuccess() {
        // Page 1 is reloaded so the redeemed coupon shows up; clearing the input afterwards
        // empties the code field.
        mPage = 1
        mPresenter.getCouponsList("0", mPage)
        requireView().findViewById<EditText>(R.id.code_et).setText("")
    }

    override fun immediateUse() {
    }

    /**
     * 兑换失败
     */
    override fun exchangCouponsFail(msg: String) {
        // The presenter's message is shown exactly as received.
        Toast.makeText(context!!, msg, Toast.LENGTH_SHORT).show()
    }
}
