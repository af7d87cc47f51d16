/*
 * Declares a presenter that exposes its DataManager and uploads a contact list, and a view that
 * enters the main screen.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.personal.Contacts;

import java.util.List;

public interface GuideContract {

    interface Presenter extends IPresenter<View> {
        /**
         * Returns the DataManager to callers that hold only this interface.
         */
        DataManager getDataManager();

        /**
         * The list of Contacts may be of any size.
         */
        void postContactList(List<Contacts> contactsList);
    }

    /**
     * enterMainView takes no arguments.
     */
    interface View extends IBaseView {
        //进入主界面
        void enterMainView();
    }

}
