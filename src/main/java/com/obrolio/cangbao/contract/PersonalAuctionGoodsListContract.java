/*
 * Declares a personal goods list in which two presenter fetches, one keyed by auction tab and one
 * by shop tab, both fill the same showAuctionGoodsList.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;

import java.util.List;

public interface PersonalAuctionGoodsListContract {

    interface View extends IBaseView{
        void showAuctionGoodsList(List<AuctionGoodsBean> goodsList);
    }

    interface Presenter extends IPresenter<View>{
        /**
         * The page is passed as a String, while the shopId is an int.
         */
        void getAuctionGoodsListData(String page,String auctionTabCode,int shopId);
        void getShopGoodsListData(String page, String shopTabCode, int shopId);
    }
}
