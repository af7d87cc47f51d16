/*
 * Declares the contract for a margin account. The presenter fetches the frozen amount and pages
 * list entries by an int index. The view shows an info bean, a list, or an error for the list.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.wallet.MarginAccountInfoBean;
import com.obrolio.cangbao.core.bean.wallet.MarginAccountListBean;

import java.util.List;

public interface MarginAccountContract {

    /**
     * getDepositInFreeze takes no arguments. The page index is an int.
     */
    interface Presenter extends IPresenter<View> {
        //获取保证金冻结额
        void getDepositInFreeze();

        /**
         * Takes an int page index.
         */
        void getMarginAccountInfoBeanList(int pageIndex);
    }


    /**
     * This view has no method that takes a DepositInFreezeBean. Its single-bean method takes a
     * MarginAccountInfoBean.
     */
    interface View extends IBaseView {
        /**
         * Receives one MarginAccountInfoBean.
         */
        void showMarginAccountInfoBean(MarginAccountInfoBean accountInfoBeans);

        /**
         * Receives one page as a list of MarginAccountListBean.
         */
        void showMarginAccountInfoBeanList(List<MarginAccountListBean> accountInfoBeans);

        /**
         * Carries no error data.
         */
        void errorList();
    }

}
