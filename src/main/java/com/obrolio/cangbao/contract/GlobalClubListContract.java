/*
 * Declares the contract for a paged, keyword-searchable club list. The view receives the pages and
 * updates a single club's collected state.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;

import java.util.List;

public interface GlobalClubListContract {

    /**
     * The page is an int and the keyword a String.
     */
    interface Presenter extends IPresenter<View> {
        //获取拍卖行列表
        void getGlobalAuctionClubList(int page, String keyword);

        //更新俱乐部收藏
        void updateClubCollect(GlobalClubBean clubBean, int position);

    }

    interface View extends IBaseView {
        /**
         * Shares the (GlobalClubBean, int position) shape with updateClubCollect, so the position
         * refers to the displayed list.
         */
        void updateCollectClub(GlobalClubBean clubBean, int position);

        //更新俱乐部集合
        void showGlobalAuctionClubList(List<GlobalClubBean> globalClubBeanList);

    }

}
