/*
 * Loads the streamer's live statistics for the preparation screen and hands the result to the
 * view's showLiveStatistic. The request carries the authorization value from the base presenter
 * and passes through the RxUtils scheduler and result transformers. Its subscription is registered
 * through addSubscribe, and failures go to BaseObserver's handling before a log line is written.
 */
package com.obrolio.cangbao.presenter.qiniu

import android.util.Log
import com.obrolio.cangbao.base.BaseObserver
import com.obrolio.cangbao.base.presenter.BasePresenter
import com.obrolio.cangbao.contract.qiniu.LiveBroadcastPrepareContract
import com.obrolio.cangbao.core.DataManager
import com.obrolio.cangbao.core.bean.qinu.MyLiveDataBean
import com.obrolio.cangbao.utils.RxUtils
import javax.inject.Inject

class LiveBroadcastPreparePresenter @Inject constructor(val dataManager: DataManager) : BasePresenter<LiveBroadcastPrepareContract.View>(dataManager), LiveBroadcastPrepareContract.Presenter {

    override fun getLiveStatistic() {
            addSubscribe(
                dataManager.getStatistic( getAuthorization())
                    .compose(RxUtils.rxSchedulerHelper())
                    .compose(RxUtils.handleResult())
                    .subscribeWith(object : BaseObserver<MyLiveDataBean>(mView) {
                        override fun onNext(myLiveDataBean: MyLiveDataBean) {
                            mView.showLiveStatistic(myLiveDataBean)
                        }

                        // super.onError runs first so the view-bound error handling in
                        // BaseObserver still happens, and the log line is only an extra record.
                        override fun onError(throwable: Throwable) {
                            super.onError(throwable)
                            Log.e("SWSStreamPersenter", "获取直播见信息异常")
                        }
                    })
            )

    }
}
