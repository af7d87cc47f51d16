/*
 * Pairs a presenter, bound to the nested View through IPresenter, with a view that receives the
 * supported banks, an add-card success signal and the account base info.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.wallet.BankCardAccountInfo;
import com.obrolio.cangbao.core.bean.wallet.SupportBankCardBean;

import java.util.List;

public interface AddBankCardContract {

    interface Presenter extends IPresenter<View>{

        void getSupBankList();

        /**
         * All four card details arrive as strings, so no numeric form is required at this
         * boundary.
         */
        void addBankCard(String bank_number, String mobile, String bank_code, String bank_address);

        void getBankAccountBaseInfo();

    }

    interface View extends IBaseView{

        void showBankListView(List<SupportBankCardBean> beanList);

        void showAddBankCardSuc();

        void updateBaseView(BankCardAccountInfo bean);

    }

}
