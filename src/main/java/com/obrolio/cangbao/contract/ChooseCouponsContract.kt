/*
 * For a given order id, the presenter loads coupons or redeems a code. The view gets usable and
 * disabled coupons as separate lists, or gets an empty, error or exchange success or failure
 * callback.
 */
package com.obrolio.cangbao.contract

import com.obrolio.cangbao.base.presenter.IPresenter
import com.obrolio.cangbao.base.view.IBaseView
import com.obrolio.cangbao.core.bean.coupons.ChooseCouponBean

interface ChooseCouponsContract {

    interface Presenter : IPresenter<View> {
        fun getUseCouponsList(order_id: String)
        fun exchangeCouopons(code: String)
    }

    interface View : IBaseView {
        fun getUseCouponsList(mCouponsList: MutableList<ChooseCouponBean.UsableBean>)
        fun getDisUseCouponsList(mCouponsList: MutableList<ChooseCouponBean.DisabledBean>)
        fun noCoupons()
        fun error()
        fun exchangeCouoponsSuccess()
        fun exchangCouponsFail(msg: String)
    }
}
