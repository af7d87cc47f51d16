/*
 * Loads one page of live-sale goods for the view. getLiveGoods sends the authorization value with
 * the type and page strings, applies the RxUtils transformers, and passes each result to the
 * view's showLiveGods; the subscription is registered through addSubscribe.
 */
package com.obrolio.cangbao.presenter.qiniu

import com.obrolio.cangbao.base.BaseObserver
import com.obrolio.cangbao.base.presenter.BasePresenter
import com.obrolio.cangbao.contract.qiniu.LiveSellContract
import com.obrolio.cangbao.core.DataManager
import com.obrolio.cangbao.core.bean.qinu.LiveGoodsBean
import com.obrolio.cangbao.utils.RxUtils
import javax.inject.Inject

class LiveSellPresenter @Inject constructor(val dataManager:DataManager) : BasePresenter<LiveSellContract.View>(dataManager),LiveSellContract.Presenter{

    /**
     * type and page are forwarded unchanged as strings.
     */
    override fun getLiveGoods(type: String, page: String) {
        addSubscribe(
            dataManager.getLiveGoods(  getAuthorization(),type, page)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(object : BaseObserver<LiveGoodsBean>(mView) {
                    override fun onNext(liveGoodsBean: LiveGoodsBean) {

                        mView.showLiveGods(liveGoodsBean)
                    }

                    // This override only delegates, so errors get exactly BaseObserver's handling.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                    }
                })
        )
    }
}
