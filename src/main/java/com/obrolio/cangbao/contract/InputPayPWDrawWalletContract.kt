/*
 * The presenter starts a withdrawal with the amount passed as a string. The view hears the result
 * through separate success and failure callbacks, neither with details.
 */
package com.obrolio.cangbao.contract

import com.obrolio.cangbao.base.presenter.IPresenter
import com.obrolio.cangbao.base.view.IBaseView

interface InputPayPWDrawWalletContract {
    interface View : IBaseView {
        /**
         * 提现成功
         */
        fun showDrawWalletSucView()

        /**
         * 提现失败
         */
        fun showDrawWalletFailView()
    }

    interface Presenter : IPresenter<View> {
        /**
         * 提现
         */
        fun drawWallet(mDrawAmountStr: String)
    }
}
