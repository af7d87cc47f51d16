/*
 * Presenter and View interfaces that add nothing to IPresenter and IBaseView.
 */
package com.obrolio.cangbao.contract.qiniu

import com.obrolio.cangbao.base.presenter.IPresenter
import com.obrolio.cangbao.base.view.IBaseView

interface WatcherListContract {
    interface Presenter : IPresenter<View> {


    }

    interface View : IBaseView {}
}
