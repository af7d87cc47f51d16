/*
 * Declares a bank-card picker with the same View methods as MyBankCardListContract. Its presenter
 * only loads the bound cards and checks real name and pay password.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.wallet.BankCardBean;

import java.util.List;

public interface SelectBankCardContract {

    interface View extends IBaseView{
        void showAddBankCardView();
        void showSetPayPasswordView();
        void showRealNameView();
        void showBindBandCardList(List<BankCardBean> list);
    }

    interface Presenter extends IPresenter<View>{
        void getBindBankCardList();
        void checkIsRealNameAndPayPw();
    }
}
