/*
 * Declares a presenter that requests the bound bank cards, and a view that takes them as a list of
 * BankCardBean. IPresenter<View> binds the presenter to that view.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.wallet.BankCardBean;

import java.util.List;

public interface DrawCashContract {

    interface Presenter extends IPresenter<View> {
        void getBindBankCardList();
    }


    interface View extends IBaseView {
        /**
         * The list may hold any number of cards, including none, because the signature sets no
         * size.
         */
        void showBindBandCardList(List<BankCardBean> bandCardBeans);
    }

}
