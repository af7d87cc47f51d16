/*
 * Backs the personal centre screen. getPersonViewData supplies data for initPersonView.
 * checkAuthorization's AuthenticateResponse goes to jumpToView. Seller info either arrives through
 * initSellerView or is reported missing through initSellerViewFaild. updateUnReadMsgView takes an
 * UnReadMsgEvent and has no presenter method in this contract.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.login.PersonData;
import com.obrolio.cangbao.core.bean.personal.AuthenticateResponse;
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean;
import com.obrolio.cangbao.core.event.UnReadMsgEvent;

public interface PersonalContract {
    interface View extends IBaseView {
        void updateUnReadMsgView(UnReadMsgEvent unReadMsgEvent);
        void initPersonView(PersonData personData);
        void jumpToView(AuthenticateResponse response);
        void initSellerView(ShopUserInfoBean bean);
        /**
         * Takes no argument, so the failure case carries no error detail to the screen.
         */
        void initSellerViewFaild();
    }

    interface Presenter extends IPresenter<View> {
        void getPersonViewData();
        void checkAuthorization();

    }
}
