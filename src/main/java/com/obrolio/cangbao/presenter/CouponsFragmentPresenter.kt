/*
 * Drives a coupon list screen: it fetches one page of coupons of a given type, deletes a coupon by
 * id and redeems a coupon code, forwarding results to CouponsFragmentContract.View. Every request
 * is authorized with getAuthorization and tracked with addSubscribe. The list and delete calls go
 * through RxUtils.handleResult into a BaseObserver. The redeem call reads the raw BaseResponse
 * code itself, the same way ChooseCouponsPresenter does.
 */
package com.obrolio.cangbao.presenter

import android.text.TextUtils
import com.obrolio.cangbao.base.BaseObserver
import com.obrolio.cangbao.base.BaseResponse
import com.obrolio.cangbao.base.presenter.BasePresenter
import com.obrolio.cangbao.contract.CouponsFragmentContract
import com.obrolio.cangbao.core.DataManager
import com.obrolio.cangbao.core.bean.coupons.CouponListBean
import com.obrolio.cangbao.utils.OtherUtils
import com.obrolio.cangbao.utils.RxUtils
import io.reactivex.functions.Consumer
import javax.inject.Inject

class CouponsFragmentPresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<CouponsFragmentContract.View>(mDataManager), CouponsFragmentContract.Presenter {


    /**
     * The page number is sent as text, so page 2 becomes "2". The type is passed unchanged.
     */
    override fun getCouponsList(type: String, page: Int) {
        addSubscribe(mDataManager.getCouponsList(getAuthorization(), type, page.toString())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(object : BaseObserver<MutableList<CouponListBean>>(mView, "", true) {

                    override fun onNext(couponListBeans: MutableList<CouponListBean>) {
                        // An empty page is reported as noCoupons rather than as a list, so the
                        // view never receives a zero-size list from this call.
                        if (couponListBeans.size == 0) {
                            mView.noCoupons()
                        } else {
                            mView.getCouponsList(couponListBeans)
                        }
                    }

                    // This does not call super, so the only error handling is view.error.
                    override fun onError(throwable: Throwable) {
                        mView.error()
                    }
                })
        )
    }

    override fun deleteCoupons(id: String) {
        addSubscribe(mDataManager.deleteCoupons(getAuthorization(), id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(object : BaseObserver<Any>(mView) {
                    override fun onNext(`object`: Any) {
                        mView.deleteCouponsSuccess()
                    }

                    // super.onError runs first, then the view receives the raw Throwable for the
                    // failed delete.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        mView.deleteCouponFail(throwable)
                    }
                })
        )
    }

    /**
     * Without handleResult, accept receives the raw response and compares responseCode with
     * REQUEST_COMMON_SUCCESS itself. Errors raised by the stream reach the second consumer.
     */
    override fun exchangeCouopons(code: String) {
        addSubscribe(mDataManager.exchangeCoupons(getAuthorization(), code)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(object : Consumer<BaseResponse<Any>> {
                    // If the server rejects the code with an empty message, neither a toast nor
                    // exchangCouponsFail is sent.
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
                        mView.exchangCouponsFail(OtherUtils.getMessage(throwable))
                    }
                })
        )
    }
}
