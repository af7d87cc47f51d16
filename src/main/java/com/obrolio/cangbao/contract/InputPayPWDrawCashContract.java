/*
 * Declares a presenter that withdraws cash given a bank, an amount, a card number and a password.
 * The view reports success or failure of the withdrawal.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;

public interface InputPayPWDrawCashContract {

    interface Presenter extends IPresenter<View> {

        /**
         * All four values, including the money amount, are Strings.
         */
        void drawCash(String bank, String money, String number, String password);
    }


    interface View extends IBaseView {
        /**
         * Success carries no data.
         */
        void showDrawCashSucView();

        /**
         * Failure carries no reason.
         */
        void showDrawCashFailView();

    }

}
