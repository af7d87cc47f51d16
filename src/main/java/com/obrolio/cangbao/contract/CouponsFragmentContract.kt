/*
 * The presenter fetches coupons by type and page number, redeems a code, or deletes one by id. A
 * delete failure reports a Throwable, while an exchange failure reports only a message string.
 */
package com.obrolio.cangbao.contract

import com.obrolio.cangbao.base.presenter.IPresenter
import com.obrolio.cangbao.base.view.IBaseView
import com.obrolio.cangbao.core.bean.coupons.CouponListBean

interface CouponsFragmentContract {

    interface Presenter : IPresenter<View> {
        fun getCouponsList(type: String, page: Int)
        fun exchangeCouopons(code: String)
        fun deleteCoupons(id: String)
    }

    interface View : IBaseView {
        fun getCouponsList(mCouponsList: MutableList<CouponListBean>)
        fun error()
        fun noCoupons()
        fun exchangeCouoponsSuccess()
        fun deleteCouponsSuccess()
        fun deleteCouponFail(throwable: Throwable)
        fun immediateUse()
        fun exchangCouponsFail(msg: String)
    }
}
