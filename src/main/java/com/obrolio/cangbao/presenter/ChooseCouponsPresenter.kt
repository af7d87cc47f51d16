/*
 * Loads the coupons that can and cannot be applied to one order, and redeems a coupon code,
 * reporting each outcome to the attached ChooseCouponsContract.View. Both requests go through
 * DataManager with the token from getAuthorization and are registered with addSubscribe. The
 * coupon list passes through RxUtils.handleResult into a BaseObserver. The redeem call receives
 * the raw BaseResponse and inspects its code itself.
 */
package com.obrolio.cangbao.presenter

import android.text.TextUtils
import com.obrolio.cangbao.base.BaseObserver
import com.obrolio.cangbao.base.BaseResponse
import com.obrolio.cangbao.base.presenter.BasePresenter
import com.obrolio.cangbao.contract.ChooseCouponsContract
import com.obrolio.cangbao.core.DataManager
import com.obrolio.cangbao.core.bean.coupons.ChooseCouponBean
import com.obrolio.cangbao.utils.OtherUtils
import com.obrolio.cangbao.utils.RxUtils
import io.reactivex.functions.Consumer
import javax.inject.Inject

class ChooseCouponsPresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<ChooseCouponsContract.View>(mDataManager), ChooseCouponsContract.Presenter {

    override fun getUseCouponsList(order_id: String) {
        addSubscribe(mDataManager.getUserCoupons(getAuthorization(), order_id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(object : BaseObserver<ChooseCouponBean>(mView, "", true) {

                    // When either list exists, usable coupons go to getUseCouponsList first and
                    // disabled ones to getDisUseCouponsList second.
                    override fun onNext(chooseCouponBean: ChooseCouponBean) {
                        // Both lists null means the server sent no coupons at all; if only one is
                        // null, the view gets an empty list for it.
                        if (chooseCouponBean.disabled == null && chooseCouponBean.usable == null) {
                            mView.noCoupons()
                        } else {
                            mView.getUseCouponsList(chooseCouponBean.usable ?: mutableListOf())
                            mView.getDisUseCouponsList(chooseCouponBean.disabled ?: mutableListOf())
                        }
                    }

                    // This does not call super, so the view only gets error and then showNormal.
                    override fun onError(throwable: Throwable) {
                        mView.error()
                        mView.showNormal()
                    }
                })
        )
    }

    /**
     * No handleResult step is applied here, so accept sees every response code and splits success
     * from failure itself. Errors raised by the stream go to the second consumer.
     */
    override fun exchangeCouopons(code: String) {
        addSubscribe(mDataManager.exchangeCoupons(getAuthorization(), code)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(object : Consumer<BaseResponse<Any>> {
                    // A failed response with an empty message produces neither a toast nor
                    // exchangCouponsFail, so the view hears nothing.
                    override fun accept(response: BaseResponse<Any>) {
                        // 优惠券兑换成功
                        if (response.responseCode == BaseResponse.REQUEST_COMMON_SUCCESS) {
                            mView.showToast(response.responseMessage)
                            mView.exchangeCouoponsSuccess()
                        } else {
                            // 优惠券兑换失败
                            if (!TextUtils.isEmpty(response.responseMessage)) {
                                mView.showToast(response.responseMessage)
                                mView.exchangCouponsFail(response.responseMessage)
                            }
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        // OtherUtils.getMessage turns the error into text, so the view gets the
                        // same String-taking failure callback as for a server rejection, but no
                        // toast.
                        mView.exchangCouponsFail(OtherUtils.getMessage(throwable))
                    }
                })
        )
    }
}
