/*
 * Declares a shop QR request flow. The presenter loads the request info into updateView, then
 * submits an int id with a reason. The outcome comes back as requestSuc or requestFail.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.seller.RequestShopQrBean;

public interface RequestShopQrContract {

    interface View extends IBaseView{

        void updateView(RequestShopQrBean tempBean);

        void requestSuc();

        void requestFail();
    }

    interface Presenter extends IPresenter<View>{

        void getRequestShopCardInfo();

        void requestShopCard(int id,String reason);
    }
}
