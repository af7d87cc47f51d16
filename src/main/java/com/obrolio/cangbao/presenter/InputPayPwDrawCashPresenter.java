/*
 * Submits a cash withdrawal with the pay password and tells the view whether it succeeded or
 * failed.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.InputPayPWDrawCashContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public  class InputPayPwDrawCashPresenter extends BasePresenter<InputPayPWDrawCashContract.View> implements InputPayPWDrawCashContract.Presenter {

    private DataManager mDataManager;

    @Inject
    InputPayPwDrawCashPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void drawCash(String id, String amount, String coupon, String payPassword) {
        // The four inputs are reordered for DataManager as id, coupon, payPassword, then amount,
        // so amount moves from second to last.
        Disposable disposable = mDataManager.drawCash(getAuthorization(), id, coupon, payPassword, amount)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {

                    @Override
                    public void onNext(Object objects) {
                        // Success is reported with no payload; the response object is ignored.
                        mView.showDrawCashSucView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first and showDrawCashFailView follows, so both the
                        // base error handling and the screen's failure view run.
                        super.onError(e);
                        mView.showDrawCashFailView();
                    }
                });
        addSubscribe(disposable);
    }
}
