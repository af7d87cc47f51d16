/*
 * The presenter fetches every message for one live id. The view receives them together as a single
 * SWSPullAllBean.
 */
package com.obrolio.cangbao.contract.qiniu

import com.obrolio.cangbao.base.presenter.IPresenter
import com.obrolio.cangbao.base.view.IBaseView
import com.obrolio.cangbao.core.bean.qinu.SWSPullAllBean

interface WatchLiveContract {
    interface Presenter : IPresenter<View> {
        fun getSwsAllMsg(liveId: String)
    }

    interface View : IBaseView {
        fun showLiveMessage(liveBean: SWSPullAllBean)
    }
}
