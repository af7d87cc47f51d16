/*
 * Lists margin account entries page by page under a header with the balance, the frozen amount,
 * and withdraw and top-up buttons. On resume and on pull-to-refresh the presenter is asked for a
 * list page and for account info, and it answers through showMarginAccountInfoBeanList,
 * showMarginAccountInfoBean and errorList. mPage records the last requested page, so the list
 * callback uses it to choose between replacing and appending rows. deposit_account carries the
 * balance from the account-info callback to the withdraw button.
 */
package com.obrolio.cangbao.ui.personal

import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment
import com.obrolio.cangbao.contract.MarginAccountContract
import com.obrolio.cangbao.core.bean.wallet.MarginAccountInfoBean
import com.obrolio.cangbao.core.bean.wallet.MarginAccountListBean
import com.obrolio.cangbao.presenter.MarginAccountPresenter
import com.obrolio.cangbao.ui.personal.adapter.MarginUserListRecyclerViewAdapter
import com.obrolio.cangbao.ui.personal.wallet.TopUpDepositAccountActivity
import com.obrolio.cangbao.utils.OtherUtils
import com.obrolio.cangbao.widget.WithdrawalDialog
import kotlinx.android.synthetic.main.fragment_margin_account.*

import org.jetbrains.anko.startActivity

class MarginUserFragment : BaseAbstractMVPCompatFragment<MarginAccountPresenter>(), MarginAccountContract.View {

    companion object {
        fun newInstance() = MarginUserFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_margin_account
    var mHeaderGroup: View? = null
    var mPage = 1
    /**
     * Handed to the adapter as its starting data; the item click handler indexes it by the clicked
     * position, and onDestroy clears it.
     */
    var mList: MutableList<MarginAccountListBean> = ArrayList()
    val userListRecyclerViewAdapter = MarginUserListRecyclerViewAdapter(mList)
    var deposit_account = "0"

    override fun initEventAndData() {
        isInnerFragment = true

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inflated without a parent and added to the adapter as a header, so its views are found
        // through mHeaderGroup rather than the fragment's synthetic views.
        mHeaderGroup = LayoutInflater.from(activity).inflate(R.layout.header_margin, null)
        with(rv) {
            layoutManager = LinearLayoutManager(context!!).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        }

        userListRecyclerViewAdapter.bindToRecyclerView(rv)
        userListRecyclerViewAdapter.addHeaderView(mHeaderGroup)

        userListRecyclerViewAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Only entries whose is_skip is 1 open DepositDetailActivity, passing the entry's
                // mixed value as "param1"; taps on other entries do nothing.
                if (mList[position].is_skip == 1) {
                    val data = userListRecyclerViewAdapter.data[position]
                    requireActivity().startActivity<DepositDetailActivity>("param1" to data.mixed)
                }
            }
        })

        mHeaderGroup!!.findViewById<AppCompatTextView>(R.id.tv_draw_cash).setOnClickListener {
            // Withdrawal opens only for a positive balance: "0" or "0.00" shows the zero-price
            // toast, while "12.50" shows the dialog and then hands it the same string.
            if (deposit_account.toDouble()>0){
                val withdrawalDialog = WithdrawalDialog()
                withdrawalDialog.show(childFragmentManager, "WithdrawalDialog")
                withdrawalDialog.getPrcie(deposit_account)
            }else{
                Toast.makeText(requireActivity(),resources.getString(R.string.price_is_zero), Toast.LENGTH_SHORT).show()
            }
        }

        mHeaderGroup!!.findViewById<AppCompatTextView>(R.id.tv_drecharge).setOnClickListener{
            requireActivity().startActivity<TopUpDepositAccountActivity>()
        }

        OtherUtils.setSmartLayout(context!!, refresh_srl)
        // Refresh resets to page 1 and reloads both the list and the header figures; load more
        // below only advances the page and fetches the list.
        refresh_srl.setOnRefreshListener {
            mPage = 1
            mPresenter.getMarginAccountInfoBeanList(mPage)
            mPresenter.getDepositInFreeze()
        }

        refresh_srl.setOnLoadMoreListener {
            mPage += 1
            mPresenter.getMarginAccountInfoBeanList(mPage)
        }

    }

    override fun showMarginAccountInfoBeanList(list: MutableList<MarginAccountListBean>?) {
        // Both indicators finish whichever gesture started the request. A non-empty page 1
        // replaces the rows and a later page is appended; an empty result on any page marks no
        // more data and shows a toast.
        refresh_srl.finishRefresh()
        refresh_srl.finishLoadMore()
        if (list!!.isNotEmpty()) {
            if (mPage == 1) {
                userListRecyclerViewAdapter.replaceData(list)
            } else {
                userListRecyclerViewAdapter.addData(list)
            }
        } else {
            refresh_srl.setNoMoreData(true)
            Toast.makeText(requireActivity(),getString(R.string.load_more_no_data), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume restarts from page 1, so coming back after scrolling reloads the list from
        // the first page.
        mPage = 1
        mPresenter.getMarginAccountInfoBeanList(mPage)
        mPresenter.getDepositInFreeze()
    }

    override fun showMarginAccountInfoBean(marginAccountInfoBean: MarginAccountInfoBean?) {
        // Kept for the withdraw check; the header shows it followed by a space, and the freeze
        // line is three resource strings followed by freezing_amount.
        deposit_account = marginAccountInfoBean!!.deposit_account
        with(mHeaderGroup!!.findViewById<AppCompatTextView>(R.id.tv_price)) {
            text =  deposit_account + " "
        }
        with(mHeaderGroup!!.findViewById<TextView>(R.id.tv_freeze_prcie)) {
            text = StringBuilder()
                    .append(this@MarginUserFragment.context!!.resources.getString(R.string.in_freeze))
                    .append(this@MarginUserFragment.context!!.resources.getString(R.string.kg))
                    .append(this@MarginUserFragment.context!!.resources.getString(R.string.rmb))
                    .append(marginAccountInfoBean.freezing_amount)
                    .toString()
        }

    }

    override fun errorList() {
        refresh_srl.finishRefresh()
        refresh_srl.finishLoadMore()
        // A failed load-more steps mPage back, so the next load-more asks for the same page again.
        if (mPage > 1) mPage -= 1
    }

    override fun onDestroy() {
        super.onDestroy()
        mList.clear()
    }

}
