/*
 * One presenter check, checkIsRealNameAndPayPw, pairs with three view screens: real-name
 * verification, setting a pay password, and the recharge form.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;

public interface WalletRechargeContract {

    interface View extends IBaseView{

        void showRealNameView();

        void showSetPayPasswordView();

        void showRechargeView();

    }

    interface Presenter extends IPresenter<View> {

        void checkIsRealNameAndPayPw();

    }
}
