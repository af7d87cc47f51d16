/*
 * Handles a margin top-up: it loads the payment modes for a type, requests recharge data from the
 * server and hands that data to the matching payment channel. attachView subscribes to
 * WechatPayEvent on RxBus, and that subscription is how WeChat results reach the view. Alipay
 * reports back through a callback. Balance payment counts as paid as soon as the server answers.
 */
package com.obrolio.cangbao.presenter

import android.app.Activity
import com.obrolio.cangbao.base.BaseObserver
import com.obrolio.cangbao.base.BaseResponse
import com.obrolio.cangbao.base.presenter.BasePresenter
import com.obrolio.cangbao.component.constant.Constants
import com.obrolio.cangbao.component.rxbus.RxBus
import com.obrolio.cangbao.contract.TopUpMarginContract
import com.obrolio.cangbao.core.DataManager
import com.obrolio.cangbao.core.bean.order.PayMode
import com.obrolio.cangbao.core.bean.order.PayResponseData
import com.obrolio.cangbao.core.event.WechatPayEvent
import com.obrolio.cangbao.utils.OrderPay
import com.obrolio.cangbao.utils.RxUtils
import io.reactivex.functions.Consumer
import javax.inject.Inject

class TopUpMarginPresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<TopUpMarginContract.View>(mDataManager), TopUpMarginContract.Presenter {

    override fun attachView(view: TopUpMarginContract.View) {
        super.attachView(view)
        // The bus subscription is added with addSubscribe, so it is tracked alongside the request
        // subscriptions. Every WechatPayEvent is forwarded to view.wechatPay.
        addSubscribe(RxBus.get().toObservable(WechatPayEvent::class.java).subscribe(Consumer  {
            mView.wechatPay(it)
        }))
    }

    override fun getPayMode(type: String) {
        addSubscribe(mDataManager.getPayMode(getAuthorization(), type)
                .compose<BaseResponse<MutableList<PayMode>>>(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(object : BaseObserver<MutableList<PayMode>>(mView) {
                    override fun onNext(payModes: MutableList<PayMode>) {
                        mView.updatePayModeView(payModes)
                    }
                })
        )
    }

    /**
     * mPayType both selects the payment branch below and is sent to the server; recharge_type is
     * passed through unchanged.
     */
    override fun toRecharge(activity: Activity, mRechargeMoney: String, mPayType: String, recharge_type: String) {
        addSubscribe(mDataManager.getRechargeData(getAuthorization(), mRechargeMoney, mPayType, recharge_type)
                .compose<BaseResponse<PayResponseData>>(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(object : BaseObserver<PayResponseData>(mView) {
                    override fun onNext(payResponseData: PayResponseData) {
                        val pay = OrderPay()
                        // Only "alipay", "wechat" and "balance" are handled; any other pay type
                        // does nothing after the server answers. The WeChat branch calls no view
                        // method, so the only WeChat signal the view gets from this presenter is
                        // the WechatPayEvent forwarding set up in attachView.
                        when (mPayType) {
                            "alipay" -> pay.aliPay(payResponseData.ali_params, activity,object :OrderPay.IALiPayResult{
                                override fun result(isSucceeded: Boolean) {
                                    // A false result leaves the view unchanged.
                                    if (isSucceeded)
                                        mView.showPaySucView()
                                }

                            })
                            "wechat" -> pay.wechatPay(activity, payResponseData.wechat_params, Constants.PAY_SCENE_RECHARGE)
                            "balance" -> mView.showPaySucView()
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                    }
                })
        )

    }

}
