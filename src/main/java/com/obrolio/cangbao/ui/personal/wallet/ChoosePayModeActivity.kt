/*
 * Lets the user pick a payment method for a recharge amount passed in as the "price" extra, then
 * asks the presenter to start the recharge. The presenter's list of pay modes arrives in
 * updatePayModeView, which records the entry marked default and fills the adapter. Tapping a row
 * makes it the only default and updates mPayType, which the pay button sends. Either a WeChat pay
 * event for the recharge scene or a direct success call leads to the same finish. It posts a
 * sticky event, closes any held top-up screen, opens the success screen and finishes this one.
 */
package com.obrolio.cangbao.ui.personal.wallet

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.component.constant.Constants
import com.obrolio.cangbao.contract.TopUpMarginContract
import com.obrolio.cangbao.core.bean.order.PayMode
import com.obrolio.cangbao.core.event.WechatPayEvent
import com.obrolio.cangbao.presenter.TopUpMarginPresenter
import com.obrolio.cangbao.ui.adapter.PayModeListAdapter
import com.obrolio.cangbao.utils.OtherUtils

import io.rong.eventbus.EventBus

import org.jetbrains.anko.startActivity

/**
 * //充值页面
 */
class ChoosePayModeActivity : BaseAbstractMVPCompatActivity<TopUpMarginPresenter>(), TopUpMarginContract.View {

    var mRechargeMoney = "0"
    var mPayModeDataList: MutableList<PayMode> = ArrayList()
    /**
     * Holds the pay mark of the selected mode. It stays "0" until the loaded list or a tap sets
     * it.
     */
    private var mPayType = "0"
    /**
     * The adapter is built over the initial empty list. Later lists reach it through replaceData.
     */
    val modeListAdapter = PayModeListAdapter(R.layout.item_pay_mode_list, mPayModeDataList)

    override fun initToolbar() {
        findViewById<AppCompatImageView>(R.id.back_icon).setOnClickListener { finish() }
        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.choosepaymode)
    }

    override fun initEventAndData() {
        val price = intent.getDoubleExtra("price", 0.0)
        // A missing extra falls back to 0.0. A price that is zero or below leaves the screen with
        // no pay modes loaded and no pay listener.
        if (price > 0) {
            // Example: 100.0 becomes "100.0" here, and that string is formatted again for the
            // amount label.
            mRechargeMoney = price.toString()
            mPresenter.getPayMode("3")
            findViewById<TextView>(R.id.recharge_amount_tv).text = getString(R.string.rmb) + OtherUtils.getFormatToString(mRechargeMoney)
            showList()
            findViewById<TextView>(R.id.sure_to_pay_btn).setOnClickListener { mPresenter.toRecharge(this, mRechargeMoney, mPayType, "2") }
        }
    }

    private fun showList() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.pay_mode_list).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.pay_mode_list).adapter = modeListAdapter
        modeListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_root -> setPayMode(position)
                else -> {
                }
            }
        }
    }

    private fun setPayMode(position: Int) {
        // Clears every flag first, so exactly one row is the default after the tap.
        for (data in modeListAdapter.data ) {
            data.defaultID = 0
        }
        modeListAdapter.data[position].defaultID = 1
        mPayType = modeListAdapter.data[position].pay_mark
        // Passing the adapter's own list back through replaceData refreshes the rows so the new
        // default shows.
        modeListAdapter.replaceData(modeListAdapter.data)
    }

    override fun wechatPay(wechatPayEvent: WechatPayEvent) {
        if (wechatPayEvent.scence == Constants.PAY_SCENE_RECHARGE) {
            showPaySucView()
        }
    }

    override fun updatePayModeView(payModeList: MutableList<PayMode>) {
        // An empty list keeps the current items and mPayType unchanged.
        if (!payModeList.isEmpty()) {
            for (mode in payModeList) {
                // If several modes are marked default, the last one wins. If none is, mPayType
                // keeps its earlier value.
                if (mode.defaultID == 1) mPayType = mode.pay_mark
            }
            mPayModeDataList = payModeList
            modeListAdapter.replaceData(mPayModeDataList)
        }
    }

    override fun showPaySucView() {
        EventBus.getDefault().postSticky(10111)
        val topUpDepositAccountActivity = TopUpDepositAccountActivity.newInstance
        // newInstance can be null when no top-up screen is held, so finish is only called on a
        // real instance.
        if (topUpDepositAccountActivity != null) {
            topUpDepositAccountActivity.finish()
        }
        startActivity<RechargePaySucActivity>()
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_pay_mode
    }

}
