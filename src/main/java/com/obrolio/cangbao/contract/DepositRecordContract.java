/*
 * Declares a presenter with two requests, one for the frozen deposit and one for a record list.
 * The view has one display method for each: a DepositInFreezeBean and a list of BalanceRecord.
 * IPresenter<View> binds the presenter to that view.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.wallet.BalanceRecord;
import com.obrolio.cangbao.core.bean.wallet.DepositInFreezeBean;

import java.util.List;

public interface DepositRecordContract {

    interface Presenter extends IPresenter<View> {

        void getDepositInFreeze();

        /**
         * The record type is passed as a plain String, and this contract puts no limit on its
         * values.
         */
        void getDepositRecordList(String type);
    }


    interface View extends IBaseView {

        void showDepositAmount(DepositInFreezeBean depositAmount);

        void showDepositRecordList(List<BalanceRecord> balanceRecordList);
    }

}
