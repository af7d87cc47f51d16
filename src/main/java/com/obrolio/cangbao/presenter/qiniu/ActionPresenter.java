/*
 * Presenter that fetches a category list for a navigation dialog and a photo token from the
 * injected DataManager. Each request runs through RxUtils.rxSchedulerHelper and handleResult and
 * is subscribed with a BaseObserver bound to mView. The subscription is registered through
 * addSubscribe, and results reach the view only from onNext.
 */
package com.obrolio.cangbao.presenter.qiniu;

import android.app.Activity;
import android.util.Log;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.qiniu.ActionContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.core.bean.qinu.SWSTokenBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class ActionPresenter extends BasePresenter<ActionContract.View> implements ActionContract.Presenter {
    /**
     * The same DataManager passed to the superclass, kept so the request methods can call it
     * directly.
     */
    private DataManager mDataManager;


    @Inject
    public ActionPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void selectClassify() {
        // Always asks for categories with the fixed argument "1" and passes the whole list, even
        // an empty one, to showNavigationListDataDialog.
        addSubscribe(mDataManager.getCategoryList("1").compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<Category>>(mView) {
                    @Override
                    public void onNext(List<Category> categoryList) {
                        mView.showNavigationListDataDialog(categoryList);
                    }
                }));
    }

    @Override
    public void getToken(Activity activity) {
        addSubscribe(mDataManager.getSWSToken(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<SWSTokenBean>(mView) {
                    @Override
                    public void onNext(SWSTokenBean swsTokenBean) {
                        // An empty images token is only logged, so refreshPhoto is never handed an
                        // empty string.
                        if (swsTokenBean.getImages_token().isEmpty()) {
                            Log.e("swstoken", "没有获取到七牛token");
                        } else {
                            mView.refreshPhoto(swsTokenBean.getImages_token());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver's own error handling runs first, then a log line is added
                        // under the swstoken tag.
                        super.onError(e);
                        Log.e("swstoken", "获取七牛token异常");
                    }
                }));
    }
}
