/*
 * Runs a phone verification-code check. It requests a code and starts the view's countdown only
 * when that request succeeds, then checks the code the user typed and reports success or failure
 * to the view. A SetPayPassWordEvent on the bus closes the view.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.BaseResponse;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.CheckPhoneNumContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.event.SetPayPassWordEvent;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

public class CheckPhoneNumPresenter extends BasePresenter<CheckPhoneNumContract.ViewI> implements CheckPhoneNumContract.Presenter {

    private DataManager dataManager;

    @Inject
    CheckPhoneNumPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(CheckPhoneNumContract.ViewI view) {
        super.attachView(view);
        registerEvent();
    }

    @Override
    public void getVerifyCode() {
        // No phone number is passed, only the authorization and the fixed type value "2".
        addSubscribe(dataManager.getVerifyMessage(getAuthorization(), null, "2")
                .compose(RxUtils.<BaseResponse<Object>>rxSchedulerHelper())
                .compose(RxUtils.<Object>handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.startCountDownTimer();
                    }
                }));
    }

    @Override
    public void checkPhoneCode(String inputPhoneCode) {
        addSubscribe(dataManager.checkSetPayPwCode(getAuthorization(), inputPhoneCode)
                .compose(RxUtils.<BaseResponse<Object>>rxSchedulerHelper())
                .compose(RxUtils.<Object>handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.checkPhoneCodeSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the view is told
                        // that the check failed.
                        super.onError(e);
                        mView.checkPhoneCodeFail();
                    }
                }));
    }

    private void registerEvent() {
        addSubscribe(RxBus.get().toObservable(SetPayPassWordEvent.class)
                .subscribe(setPayPassWordEvent -> mView.destroyView()));
    }

}
