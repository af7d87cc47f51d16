/*
 * Fetches everything needed to watch a live room and hands it to the view's showLiveMessage.
 * getSwsAllMsg sends the authorization value, the room id and a fixed protocol string, applies the
 * RxUtils transformers, and registers the subscription through addSubscribe.
 */
package com.obrolio.cangbao.presenter.qiniu

import android.util.Log
import com.obrolio.cangbao.base.BaseObserver
import com.obrolio.cangbao.base.presenter.BasePresenter
import com.obrolio.cangbao.contract.qiniu.WatchLiveContract
import com.obrolio.cangbao.core.DataManager
import com.obrolio.cangbao.core.bean.qinu.SWSPullAllBean
import com.obrolio.cangbao.utils.RxUtils
import javax.inject.Inject

class WatchLivePresenter @Inject constructor(val dataManager:DataManager) : BasePresenter<WatchLiveContract.View>(dataManager),WatchLiveContract.Presenter{
    override fun getSwsAllMsg(liveId: String) {
        addSubscribe(
            dataManager.getSWSPullAllInfo( getAuthorization(),liveId, "RTMP")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(object : BaseObserver<SWSPullAllBean>(mView) {
                    override fun onNext(swsPullAllBean: SWSPullAllBean) {
                        mView.showLiveMessage(swsPullAllBean)
                    }

                    // BaseObserver's error handling runs before the extra log line.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        Log.e("SWSStreamPersenter", "获取直播见信息异常")
                    }
                })
        )
    }
}
