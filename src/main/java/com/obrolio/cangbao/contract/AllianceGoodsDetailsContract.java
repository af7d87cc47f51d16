/*
 * Pairs a presenter for one alliance item, bound to the nested View, with a view that shows the
 * details, bid prices, order creation, deposit and entrust results. Collect and uncollect each
 * report through a separate success and a failure callback.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionBidderBaseBean;
import com.obrolio.cangbao.core.bean.alliance.AllianceGodDetails;

public interface AllianceGoodsDetailsContract {

    interface Presenter extends IPresenter<View>{

        void getGoodsDetails(int id, int appraisal_state);

        void bit(int id);

        /**
         * The Android View is named in full because, inside this contract, the simple name View
         * refers to the nested interface.
         */
        void collectionGoods(String type, String target_id, android.view.View view);

        void unCollectionGoods(String uncollect_items, String uncollect_type, android.view.View view);

        void bidder(int id, String price, boolean isDirect);

        void payDeposit();

    }

    interface View extends IBaseView{

        void showGoodsDetails(AllianceGodDetails data);

        void showBitPriceView(AuctionBidderBaseBean auctionGoodsBean);

        void createOrder(int id, String order_code);

        void collectionGoodsSuc();

        void collectionGoodsFail();

        void unCollectionGoodsSuc();

        void unCollectionGoodsFail();

        void showPayDepositView();

        void showWeituoSuc();

    }

}
