/*
 * Declares the contract for the main global screen. It combines a hot row list with the paged,
 * keyword-searchable club list. The view shows both lists, toggles a club's collected state by
 * position, and can scroll to the top or stop a pull.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;

import java.util.List;

public interface MainGlobalContract {

    /**
     * getGlobalAuctionClubList and updateClubCollect have the same signatures as in
     * GlobalClubListContract. getHotAuctionRowList takes no arguments.
     */
    interface Presenter extends IPresenter<View> {
        //获取热门拍卖行
        void getHotAuctionRowList();

        //获取拍卖行列表
        void getGlobalAuctionClubList(int page, String keyword);

        //更新俱乐部收藏
        void updateClubCollect(GlobalClubBean clubBean, int position);
    }

    /**
     * updateCollectClub uses the same (GlobalClubBean, int position) shape as the presenter's
     * toggle.
     */
    interface View extends IBaseView {
        //更新热门行列表
        void showGlobalAuctionRowList(List<GlobalRowBean> globalRowBeanList);

        //更新俱乐部集合
        void showGlobalAuctionClubList(List<GlobalClubBean> globalClubBeanList);

        //收藏俱乐部
        void updateCollectClub(GlobalClubBean clubBean, int position);

        //返回顶部
        void goTop();

        //停止下拉
        void stopScroll();
    }

}
