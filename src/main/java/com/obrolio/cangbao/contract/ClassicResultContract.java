/*
 * Pairs a results presenter, bound to the nested View, with a view that shows auction goods lists
 * and refreshes one collected item by its position.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;

import java.util.List;

public interface ClassicResultContract {

    interface Presenter extends IPresenter<View>{

        void getAuctionGoodsListDataByMark(String query, int page);

        void getAuctionGoodsListByCate(String cateId, int page);

        /**
         * The global list has its own view callback, showGlobalAuctionGoodsList, separate from the
         * callback used by the other two queries.
         */
        void getGlobalAuctionList(String cateId, int page);

        void updateGoodsCollect(AuctionGoodsBean goodsBean, int position);

    }

    interface View extends IBaseView{

        void showAuctionGoodsList(List<AuctionGoodsBean> rows);

        void updateCollectGoodsItem(AuctionGoodsBean goodsBean, int position);

        void showGlobalAuctionGoodsList(List<AuctionGoodsBean> rows);

    }

}
