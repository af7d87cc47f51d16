/*
 * Backs the global auction search screen. The presenter pages goods with many filters, loads
 * currencies and navigation categories, and toggles collection on one goods item. Each request has
 * its own View method for the result.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.global.CurrencyBean;
import com.obrolio.cangbao.core.bean.publish.Category;

import java.util.List;

/**
 * desc ：搜索全球拍界面
 */

public interface SearchGlobalGoodsContract {

    interface View extends IBaseView{

        void showGlobalAuctionGoodsList(List<AuctionGoodsBean> goodsList);

        void updateCollectGoodsItem(AuctionGoodsBean goodsBean,int postion);

        void showCurrencyBeans(List<CurrencyBean> currencyBeanList);

        /**
         * Shares its name with the presenter method, but here it receives the List<Category>
         * result.
         */
        void getGlobalNavigationListData(List<Category> list);
    }

    interface  Presenter extends IPresenter<View>{

        /**
         * Only the page is an int. All nine filters, including the price bounds and flags such as
         * isDeceive, are passed as Strings.
         */
        void getGlobalAuctionGoodsList(int page,
                                       String keyword,
                                       String sort,
                                       String currency,
                                       String type,
                                       String isDeceive,
                                       String lowPrice,
                                       String highPrice,
                                       String imgEntry,
                                       String saleType);

        /**
         * The currencies arrive through showCurrencyBeans.
         */
        void getCoinList();

        /**
         * The View's updateCollectGoodsItem takes the same goods bean and position.
         */
        void updateGoodsCollect(AuctionGoodsBean goodsBean,int goodsPostion);

        void getGlobalNavigationListData();
    }

}
