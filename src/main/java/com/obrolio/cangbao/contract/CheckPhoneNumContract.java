/*
 * Pairs a phone-code presenter with its view, here named ViewI rather than View; the view handles
 * success, failure, starting a countdown and teardown.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;

public interface CheckPhoneNumContract {

    interface Presenter extends IPresenter<ViewI>{

        void getVerifyCode();

        void checkPhoneCode(String code);

    }

    interface ViewI extends IBaseView{

        void checkPhoneCodeSuc();

        void checkPhoneCodeFail();

        void startCountDownTimer();

        void destroyView();

    }

}
