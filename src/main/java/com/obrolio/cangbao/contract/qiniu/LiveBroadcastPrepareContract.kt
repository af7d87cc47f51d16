/*
 * The presenter asks for live statistics with no arguments. The view receives them all at once as
 * one MyLiveDataBean.
 */
package com.obrolio.cangbao.contract.qiniu

import com.obrolio.cangbao.base.presenter.IPresenter
import com.obrolio.cangbao.base.view.IBaseView
import com.obrolio.cangbao.core.bean.qinu.MyLiveDataBean

interface LiveBroadcastPrepareContract {
    interface Presenter : IPresenter<View> {

        fun getLiveStatistic()
    }

    interface View : IBaseView {

        fun showLiveStatistic(myLiveDataBean: MyLiveDataBean)
    }
}
