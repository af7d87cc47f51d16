/*
 * Loads the user's card info for display and submits a card request, reporting each outcome to the
 * view. getRequestShopCardInfo passes the returned bean to updateView. requestShopCard calls
 * requestSuc on success, and on failure it calls requestFail after the base error handling. Both
 * chains apply handleResult before rxSchedulerHelper, which is the reverse of the order the other
 * presenters in this package use.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.RequestShopQrContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.seller.RequestShopQrBean;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

/**
 * Description：我的名片
 */
public class RequestShopQrPresenter extends BasePresenter<RequestShopQrContract.View>
        implements RequestShopQrContract.Presenter {

    private DataManager mDataManager;

    @Inject
    RequestShopQrPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getRequestShopCardInfo() {
        addSubscribe(mDataManager.getRequestShopQrInfo(getAuthorization())
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RequestShopQrBean>(mView) {
                    @Override
                    public void onNext(RequestShopQrBean bean) {
                        mView.updateView(bean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // This only delegates to BaseObserver, so a failed info fetch gets the
                        // base handling and no separate view callback.
                        super.onError(throwable);
                    }
                })
        );
    }

    @Override
    public void requestShopCard(int type, String reason) {
        // The int type is sent as its decimal string, so 2 becomes "2", while reason is passed on
        // unchanged.
        addSubscribe(mDataManager.requestShopCard(getAuthorization(), String.valueOf(type), reason)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {

                                   @Override
                                   public void onNext(Object o) {
                                       mView.requestSuc();
                                   }

                                   @Override
                                   public void onError(Throwable throwable) {
                                       // The base handling runs first, and only then is the view
                                       // told that the request failed.
                                       super.onError(throwable);
                                       mView.requestFail();
                                   }


                               }
                )
        );
    }
}
