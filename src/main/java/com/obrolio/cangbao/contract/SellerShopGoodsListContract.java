/*
 * Declares the seller shop goods list, loaded by a tab code and a root parameter, with per-item
 * take-down and delete actions.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;

import java.util.List;

public interface SellerShopGoodsListContract {

    interface View extends IBaseView{
        void showSellerShopGoodsData(List<AuctionGoodsBean> goodsList);

        void downShopGoodsSuc(int position);

        void deleteShopGoodsSuc(int position);
    }

    interface Presenter extends IPresenter<View>{

        void getSellerShopGoodsListData(String shopTabCode,String shopGoodsRootParam);

        /**
         * The id picks the goods and the position picks its row. The success callbacks take only
         * the position.
         */
        void deleteShopGoods(int id, int postion);

        void downShopGoods(int id, int postion);
    }
}
