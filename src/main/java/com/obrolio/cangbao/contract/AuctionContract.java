/*
 * Pairs an auction list presenter, bound to AuctionContract.View, with a view that receives hot
 * and regular goods lists and reacts to tab changes, scroll stops and a return to the top.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.event.ChangeTabEvent;

import java.util.List;

public interface AuctionContract {

    interface Presenter extends IPresenter<AuctionContract.View>{

        void getAuctionHotGoodsListData(int curPage, String recommend_hot);

        /**
         * Both list requests take a page number plus one string filter.
         */
        void getAuctionGoodsListData(int curPage, String classical_tape);
    }

    interface View extends IBaseView{

        void showAuctionHotGoodsList(List<AuctionGoodsBean> rows);

        void showAuctionGoodsList(List<AuctionGoodsBean> rows);

        void updateTabView(ChangeTabEvent event);

        void stopScroll();

        void goTop();

    }

}
