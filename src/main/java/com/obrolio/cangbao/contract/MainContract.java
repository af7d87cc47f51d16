/*
 * Declares the main screen contract. The presenter sets the current page and refreshes user info
 * by a String user id. The view shows the main and release views, opens goods details, updates the
 * top bar for login state, sets the user and switches tabs.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.User;

public interface MainContract {

    /**
     * The page is an int, while the user id is a String.
     */
    interface Presenter extends IPresenter<View> {
        void setCurrentPage(int currentPage);

        //更新 用户 信息
        void getUserBaseInfoById(String user_id);
    }

    /**
     * Tabs switch by an int position.
     */
    interface View extends IBaseView {
        void showMainView();

        /**
         * Takes one String of data.
         */
        void showReleaseView(String data);

        /**
         * Takes a String id and an int value.
         */
        void showGoodsDetailsView(String id_run, int values);

        /**
         * Takes a boolean for whether the user is logged in.
         */
        void updateTopView(boolean hasLogin);

        /**
         * Receives a whole User object.
         */
        void updateUser(User user);

        //切换
        void updateTab(int position);
    }

}
