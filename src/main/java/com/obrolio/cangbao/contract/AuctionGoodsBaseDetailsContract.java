/*
 * Pairs a presenter for a single auction or shop item, bound to the nested View, with a view for
 * its data, bidding, deposits, comments, and follow and collect state. Goods are addressed by int
 * id, while comment and bid-record actions take an order code string. Raising the item, following,
 * unfollowing, collecting and uncollecting each have a success and a failure callback on the view.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionBidderBaseBean;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.MiniBidderBean;
import com.obrolio.cangbao.core.bean.MiniComment;

import java.util.List;

public interface AuctionGoodsBaseDetailsContract {

    interface Presenter extends IPresenter<View>{

        void getBaseGoodsDataByID(int goodsId);

        void getShopGoodsDataByID(int goodsId);

        void upGoodsByID(int goodsId);

        void payDeposit();

        /**
         * The view side offers showDialog, which takes a MiniComment list; the int level here
         * travels with the order code.
         */
        void showCommentDialog(String order_code, int level);

        void addFollow(String member_id);

        void deleteFollow(String member_id);

        void collectionGoods(String type, String target_id);

        void unCollectionGoods(String uncollect_items, String uncollect_type);

        /**
         * The price is passed as a string, not a number, alongside the int goods id and a boolean
         * flag.
         */
        void bidder(int id, String price, boolean isDirect);

        void bit(int id);

        /**
         * The presenter and the view both declare showBidRecordDialog: this one takes an order
         * code, while the view's version takes a list of MiniBidderBean rows.
         */
        void showBidRecordDialog(String order_code);

        /**
         * Unlike the int goods ids above, pk_id is a string here.
         */
        void comment(String pk_id, String order_code, String content);

    }

    interface View extends IBaseView{

        void initBaseAuctionGoodsData(AuctionGoodsBean goodsData);

        void initBaseShopGoodsData(AuctionGoodsBean goodsData);

        void upSuc();

        void upFail();

        void createOrder(int id, String order_code);

        void showDialog(List<MiniComment> mDataList);

        void addFollowSuc();

        void addFollowFail();

        void deleteFollowSuc();

        void deleteFollowFail();

        void collectionGoodsSuc();

        void collectionGoodsFail();

        void unCollectionGoodsSuc();

        void unCollectionGoodsFail();

        void showBitPriceView(AuctionBidderBaseBean auctionGoodsBean);

        void showBidRecordDialog(List<MiniBidderBean> rows);

        void updateGoodsBaseInfoByID();

        void showPayDepositView();

    }

}
