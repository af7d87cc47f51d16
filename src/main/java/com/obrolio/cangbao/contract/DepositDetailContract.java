/*
 * Declares a presenter that asks for deposit details by an int order id, and a view that accepts a
 * DepositDetailsBean. IPresenter<View> binds the presenter to that view.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.wallet.DepositDetailsBean;

public interface DepositDetailContract {

    interface Presenter extends IPresenter<View> {
        void getDepositDetail(int orderId);
    }


    interface View extends IBaseView {
        void showDepositDetailsView(DepositDetailsBean depositDetailsBean);
    }
}
