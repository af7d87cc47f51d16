/*
 * Declares a paged club search by keyword, shown through showGlobalAuctionClubList.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;

import java.util.List;

/**
 * desc : 搜索俱乐部
 */

public interface SearchClubContract {

    interface View extends IBaseView{

        void showGlobalAuctionClubList(List<GlobalClubBean> clubList);

        void updateCollectClub(GlobalClubBean clubBean,int position);

    }

    interface Presenter extends IPresenter<View>{

        void getSearchGlobalAuctionClubList(int page,String keyword);

        /**
         * The presenter takes a club bean and an int goodsId. The View's updateCollectClub
         * receives a club bean and a position.
         */
        void updateClubCollect(GlobalClubBean clubBean, int goodsId);

    }

}
