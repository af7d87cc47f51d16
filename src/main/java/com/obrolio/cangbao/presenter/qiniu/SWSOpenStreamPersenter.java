/*
 * Presenter that asks the injected DataManager for an upload token, a publish address for starting
 * a stream, and stream message info, then pushes each result to the view. Every request uses
 * getAuthorization, runs through RxUtils.rxSchedulerHelper and handleResult, and is registered
 * with addSubscribe. Empty or zero results are filtered out in onNext before the view is updated.
 * Failures go first to BaseObserver and then to a log line or a long Toast on the Activity passed
 * in.
 */
package com.obrolio.cangbao.presenter.qiniu;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.qiniu.SWSOpenStreamContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.qinu.SWSMsgBean;
import com.obrolio.cangbao.core.bean.qinu.SWSPullBean;
import com.obrolio.cangbao.core.bean.qinu.SWSTokenBean;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

public class SWSOpenStreamPersenter extends BasePresenter<SWSOpenStreamContract.View> implements SWSOpenStreamContract.Presenter {
    /**
     * The same DataManager given to the superclass, kept here for the request methods.
     */
    private DataManager mDataManager;

    @Inject
    SWSOpenStreamPersenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getToken(Activity activity) {
        addSubscribe(mDataManager.getSWSToken(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<SWSTokenBean>(mView) {
                    @Override
                    public void onNext(SWSTokenBean swsTokenBean) {
                        // An empty images token is only logged, so refreshPhoto never receives an
                        // empty value.
                        if (swsTokenBean.getImages_token().isEmpty()) {
                            Log.e("swstoken", "没有获取到七牛token");
                        } else {
                            mView.refreshPhoto(swsTokenBean.getImages_token());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("swstoken", "获取七牛token异常");
                    }
                }));
    }

    @Override
    public void startPullStream(Activity acvtivity, String quality, String old, String url, String num, String price_type) {
        // Sends the caller's arguments in order, with the platform fixed to "android" in third
        // position, so the server request always reports this client type.
        addSubscribe(mDataManager.getSWSPullInfo(getAuthorization(), quality, "android", old, url, num, price_type)
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<SWSPullBean>(mView) {
                    @Override
                    public void onNext(SWSPullBean swsPullBean) {
                        // An empty publish URL shows a long Toast on acvtivity instead of calling
                        // refreshStartPull, so the view only gets a non-empty address.
                        if (swsPullBean.getPublish_url().isEmpty()) {
                            Toast.makeText(acvtivity, "推流地址为空", Toast.LENGTH_LONG).show();
                        } else {
                            mView.refreshStartPull(swsPullBean.getPublish_url());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver handles the error first, then the user sees a long Toast on
                        // the given Activity.
                        super.onError(e);
                        Toast.makeText(acvtivity, "创建直播请求异常", Toast.LENGTH_LONG).show();
                    }
                }));
    }

    @Override
    public void getSwsMsg(Activity activity) {
        addSubscribe(mDataManager.getSWSMsgInfo(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<SWSMsgBean>(mView) {
                    @Override
                    public void onNext(SWSMsgBean swsMsgBean) {
                        // A live_id of 0 is treated as no stream, and the view is not refreshed.
                        // Any other id, for example 57, passes the whole bean to refrenshSWSMsg.
                        if (swsMsgBean.getLive_id() != 0) {
                            mView.refrenshSWSMsg(swsMsgBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Reuses the same Toast text as startPullStream after BaseObserver's
                        // handling.
                        Toast.makeText(activity, "创建直播请求异常", Toast.LENGTH_LONG).show();
                    }
                }));
    }
}
