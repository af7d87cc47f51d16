/*
 * Declares the contract for a row's detail page. The presenter loads the row by int id and pages
 * the clubs under it. The view shows a GlobalRowBean and the list of clubs.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;

import java.util.List;

public interface GlobalDetailContract {

    interface Presenter extends IPresenter<View> {
        /**
         * Takes the same int row id that the club paging method needs.
         */
        void getRowDetail(int id);

        //根据行ID获取俱乐部
        void getGlobalAuctionClubsBymRowID(int id, int pageIndex);
    }

    interface View extends IBaseView {
        //初始化 数据
        void initGlobalRowInfoView(GlobalRowBean rowBean);

        /**
         * Receives one page of clubs; the contract does not say whether it is added to or replaces
         * what is shown.
         */
        void updateAuctionClubs(List<GlobalClubBean> clubBeanList);
    }

}
