/*
 * Declares a follow list that is loaded by a String userId and shown through showFollowListView. A
 * single unfollow action is reported through deleteFollowSuc or deleteFollowFail.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.personal.FollowBean;

import java.util.List;

public interface PersonalFollowListContract {

    interface View extends IBaseView{

        void showFollowListView(List<FollowBean> fasnList);

        void deleteFollowSuc(int position, FollowBean followBean);

        void deleteFollowFail();
    }
    interface Presenter extends IPresenter<View>{

        void getFollowList(String userId);

        /**
         * The same position and FollowBean pair appears in deleteFollowSuc's parameters.
         */
        void deleteFollowByUserId(int position,FollowBean followBean);
    }

}
