/*
 * Backs the settings screen by turning logout and app sharing into DataManager requests and
 * passing the results to the attached view. Each method builds an RxJava chain and composes it
 * with RxUtils.rxSchedulerHelper and then RxUtils.handleResult. It subscribes a BaseObserver tied
 * to mView and hands the returned observer to addSubscribe.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.SettingContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.ShareAppBean;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

public class SettingPresenter extends BasePresenter<SettingContract.ViewI>
        implements SettingContract.Presenter {
    /**
     * Same object that is passed to the base constructor, kept here so both requests can reach the
     * data layer directly.
     */
    private DataManager mDataManager;

    @Inject
    SettingPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void outLogin() {
        // Sends the current authorization value. The view's outLoginSuc runs only when an item is
        // emitted, so a failure goes only through BaseObserver's inherited error handling.
        addSubscribe(mDataManager.outLogin(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object result) {
                        mView.outLoginSuc();
                    }
                }));
    }

    @Override
    public void shareApp() {
        // Fetches the share data without an authorization argument. The onError override only
        // calls super, so failures behave exactly as in outLogin.
        addSubscribe(mDataManager.getShareAppInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<ShareAppBean>(mView) {
                    @Override
                    public void onNext(ShareAppBean result) {
                        mView.shareAppWindow(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
