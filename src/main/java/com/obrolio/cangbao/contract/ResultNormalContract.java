/*
 * Declares a search result list of normal auction goods shown through showNormalAuctionGoodsList.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;

import java.util.List;

public interface ResultNormalContract {

    interface View extends IBaseView{

        void showNormalAuctionGoodsList(List<AuctionGoodsBean> goodsList);
    }

    interface Presenter extends IPresenter<View>{

        /**
         * The page is an int, while the sort, type and status filters are all free String values.
         */
        void getNormalAuctionGoodsList(int page,String keyword,String sort,String type,String status);

    }

}
