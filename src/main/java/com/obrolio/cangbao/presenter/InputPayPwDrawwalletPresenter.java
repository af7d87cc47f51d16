/*
 * Submits a wallet withdrawal for a given amount and tells the view whether it succeeded or
 * failed.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.InputPayPWDrawWalletContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public  class InputPayPwDrawwalletPresenter extends BasePresenter<InputPayPWDrawWalletContract.View> implements InputPayPWDrawWalletContract.Presenter {

    private DataManager mDataManager;

    @Inject
    InputPayPwDrawwalletPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void drawWallet(String amount) {
        // amount is sent exactly as given, a string with no parsing or range check here.
        Disposable disposable = mDataManager.drawWallet(getAuthorization(),  amount)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {

                    @Override
                    public void onNext(Object objects) {
                        // The response object is ignored; only the fact of success reaches the
                        // view.
                        mView.showDrawWalletSucView();
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs before showDrawWalletFailView, so the view
                        // hears of failure as well as success.
                        super.onError(e);
                        mView.showDrawWalletFailView();
                    }
                });
        addSubscribe(disposable);
    }
}
