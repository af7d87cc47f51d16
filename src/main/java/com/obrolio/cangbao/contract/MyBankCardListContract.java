/*
 * Pairs a bank-card list View with its Presenter through IPresenter<View>. Every presenter method
 * returns void, so the card list and the add-card, pay-password and real-name prompts reach the
 * screen only through the View's methods.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.wallet.BankCardBean;

import java.util.List;

public interface MyBankCardListContract {

    interface View extends IBaseView{
        void showAddBankCardView();
        void showSetPayPasswordView();
        void showRealNameView();
        void showBindBandCardList(List<BankCardBean> list);
    }

    interface Presenter extends IPresenter<View>{
        void getBindBankCardList();
        /**
         * The card to remove is named by its String id, not by its place in the list.
         */
        void deleteBindBankCard(String bankCardId);
        void checkIsRealNameAndPayPw();
    }
}
