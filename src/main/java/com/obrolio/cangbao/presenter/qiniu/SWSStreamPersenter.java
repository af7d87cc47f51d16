/*
 * Presenter that loads one page of stream listing data from the injected DataManager and hands the
 * resulting bean to the view's setAllMsg. The request uses getAuthorization, runs through
 * RxUtils.rxSchedulerHelper and handleResult, and is registered with addSubscribe.
 */
package com.obrolio.cangbao.presenter.qiniu;

import android.app.Activity;
import android.util.Log;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.qiniu.SWSStreamContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.qinu.SWSPullAllBean;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

public class SWSStreamPersenter extends BasePresenter<SWSStreamContract.View> implements SWSStreamContract.Presenter {
    /**
     * Same instance handed to the superclass, kept for direct calls.
     */
    private DataManager mDataManager;

    @Inject
    SWSStreamPersenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void StopPullStream() {

    }

    @Override
    public void getSwsAllMsg(Activity activity, int page) {
        // The int page is sent as text and the protocol is fixed to "RTMP". For example, page 3
        // goes out as "3" with "RTMP".
        addSubscribe(mDataManager.getSWSPullAllInfo(getAuthorization(), String.valueOf(page), "RTMP")
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<SWSPullAllBean>(mView) {
                    @Override
                    public void onNext(SWSPullAllBean swsPullAllBean) {
                        mView.setAllMsg(swsPullAllBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After BaseObserver's handling the error is only logged under this
                        // class's tag, and setAllMsg is not called.
                        super.onError(e);
                        Log.e("SWSStreamPersenter", "获取直播见信息异常");
                    }
                }));
    }
}
