/*
 * Declares a fans list. The presenter loads fans for a String userId and adds or removes follows
 * row by row. The View receives the list, plus success and failure callbacks for each follow
 * action.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.personal.FansBean;

import java.util.List;

public interface PersonalFansListContract {

    interface View extends IBaseView{

        void showFansListView(List<FansBean> fasnList);

        void showAddFollowSuc(int position, FansBean fansBean);

        void deleteFollowSuc(int position, FansBean fansBean);

        void deleteFollowFail();

        void showAddFollowFail();
    }
    interface Presenter extends IPresenter<View>{

        void getFansList(String userId);

        /**
         * The position and FansBean here match the parameters of showAddFollowSuc and
         * deleteFollowSuc. The failure callbacks take no arguments.
         */
        void addFollowByUserId(int position,FansBean fansBean);

        void deleteFollowByUserId(int position,FansBean fansBean);

    }

}
