/*
 * The presenter asks for live goods with type and page both given as strings. The view receives
 * the whole page as one LiveGoodsBean.
 */
package com.obrolio.cangbao.contract.qiniu

import com.obrolio.cangbao.base.presenter.IPresenter
import com.obrolio.cangbao.base.view.IBaseView
import com.obrolio.cangbao.core.bean.qinu.LiveGoodsBean

interface LiveSellContract {
    interface Presenter : IPresenter<View> {

        fun getLiveGoods(
            type: String, page: String)
    }

    interface View : IBaseView {

        fun showLiveGods(liveGoodsBean: LiveGoodsBean)
    }
}
