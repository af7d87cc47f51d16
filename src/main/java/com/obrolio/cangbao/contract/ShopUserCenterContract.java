/*
 * Declares how the shop center screen and its presenter work together. The presenter loads shop
 * info by id, follows or unfollows by a type id, and pages through comments. It then calls back
 * the view with the data, or with a success or failure signal for each follow action.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.personal.ShopComment;
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean;

import java.util.List;

/**
 * 店铺中心页的约定接口
 */
public interface ShopUserCenterContract {

    interface View extends IBaseView{

        void showBaseShopInfo(ShopUserInfoBean shopUserInfoBean);

        void addFollowSuc();

        void deleteFollowSuc();

        void addFollowFail();

        void deleteFollowFail();

        void updateAppraiseList(List<ShopComment> list);

    }

    interface Presenter extends IPresenter<View> {

        void getShopUserInfo(int shopId);

        void addFollow(String typeId);

        void deleteFollow(String typeId);

        /**
         * The comments come back to the view through updateAppraiseList as a list of ShopComment.
         */
        void getAppraiseList(String username,int page,boolean isFresh);

    }
}
