/*
 * Submits user feedback text and an images string through DataManager. The view is told through
 * feedbackSuc once the request yields a result.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.OpinionContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

public class OpinionPresenter extends BasePresenter<OpinionContract.View> implements OpinionContract.Presenter {

    private DataManager mDataManager;

    @Inject
    OpinionPresenter(DataManager mDataManager){
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void feedBack(String content, String imgs) {
        // imgs is a single String, so the caller must combine any number of images into it;
        // content and imgs are forwarded unchanged.
        addSubscribe(mDataManager.feedBack(getAuthorization(), content, imgs)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView, false) {
                    @Override
                    public void onNext(Object o) {
                        mView.feedbackSuc();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }
}
