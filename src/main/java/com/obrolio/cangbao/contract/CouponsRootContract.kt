/*
 * Presenter and View interfaces that add nothing to IPresenter and IBaseView.
 */
package com.obrolio.cangbao.contract

import com.obrolio.cangbao.base.presenter.IPresenter
import com.obrolio.cangbao.base.view.IBaseView

interface CouponsRootContract {

    interface Presenter : IPresenter<View> {

    }

    interface View : IBaseView {

    }
}
