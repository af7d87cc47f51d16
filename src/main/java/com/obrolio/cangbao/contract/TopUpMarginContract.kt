/*
 * Pairs a margin top-up screen with its presenter. The presenter fetches pay modes by a type
 * string and gives them to the view as a list. It then starts a recharge, which ends either in a
 * WechatPayEvent sent to the view or in a plain success call.
 */
package com.obrolio.cangbao.contract

import android.app.Activity

import com.obrolio.cangbao.base.presenter.IPresenter
import com.obrolio.cangbao.base.view.IBaseView
import com.obrolio.cangbao.core.bean.order.PayMode
import com.obrolio.cangbao.core.event.WechatPayEvent

/**
 * 充值保证金
 */
interface TopUpMarginContract {
    interface View : IBaseView {

        /**
         * 更新支付模块
         *
         * @param payModeList 支付模式列表
         */
        fun updatePayModeView(payModeList: MutableList<PayMode>)

        /**
         * 微信支付
         *
         * @param wechatPayEvent 回调事件
         */
        fun wechatPay(wechatPayEvent: WechatPayEvent)

        /**
         * 支付成功
         */
        fun showPaySucView()
    }

    /**
     * The amount, pay type and recharge_type all reach toRecharge as strings, so any number check
     * is left to the implementation. The Activity is passed on each call, not kept by the
     * contract.
     */
    interface Presenter : IPresenter<View> {

        /**
         * 获取支付列表
         */
        fun getPayMode(type: String)

        /**
         * 去充值
         */
        fun toRecharge(
            rechargeMoneyActivity: Activity,
            mRechargeMoney: String,
            mPayType: String,
            recharge_type: String
        )
    }
}
