/*
 * Presenter that submits a new payment password and, on success, broadcasts a SetPayPassWordEvent
 * on RxBus before telling the view it succeeded.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.SetPayPwContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.event.SetPayPassWordEvent;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

public class SetPayPwPresenter extends BasePresenter<SetPayPwContract.View>
        implements SetPayPwContract.Presenter {

    private DataManager mDataManager;

    @Inject
    SetPayPwPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }


    @Override
    public void setPayPassWord(String password, String confirm_pwd) {
        // DataManager receives the confirmation value before the password, which is the reverse of
        // this method's parameter order.
        addSubscribe(mDataManager.setPayPassWord(getAuthorization(), confirm_pwd, password)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        // The event goes out first so that RxBus subscribers on other screens are
                        // notified before this view reacts.
                        RxBus.get().send(new SetPayPassWordEvent(true));
                        ((SetPayPwContract.View) mView).showSetPayPwSuc();
                    }
                })
        );
    }

}
