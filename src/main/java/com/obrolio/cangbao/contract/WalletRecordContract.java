/*
 * Lets the wallet record screen ask its presenter for balance records of a given type string. The
 * records come back to the view as a list of BalanceRecord.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.wallet.BalanceRecord;

import java.util.List;

public interface WalletRecordContract {

    interface View extends IBaseView{

        void showBalanceRecordList(List<BalanceRecord> list);

    }

    interface Presenter extends IPresenter<View> {

        void getBalanceRecordList(String type);

    }
}
