/*
 * Declares the seller's auction goods list, loaded by a tab code and a String userId. Three
 * per-item actions take an int id, and none of them has a View callback of its own.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;

import java.util.List;

public interface SellerAuctionGoodsListContract {

    interface View extends IBaseView{

        void showSellerAuctionGoodsData(List<AuctionGoodsBean> goodsList);
    }

    interface Presenter extends IPresenter<View>{

        void getSellerAuctionGoodsListData(String auctionTabCode,String userId);

        void deleteGoods(int id);

        void hideGoods(int id);

        void undercarriage(int id);
    }
}
