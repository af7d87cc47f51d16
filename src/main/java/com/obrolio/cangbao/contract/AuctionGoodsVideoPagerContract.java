/*
 * Pairs a presenter for a video page of an auction or shop item, bound to the nested View, with a
 * view that sets up the video, item data, bidding, deposits, comments, and follow and collect
 * state. Auction and shop items have separate data and video requests, each keyed by an int goods
 * id. Follow, unfollow, collect and uncollect each report through a success and a failure
 * callback.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionBidderBaseBean;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.MiniComment;

import java.util.List;

public interface AuctionGoodsVideoPagerContract {

    interface Presenter extends IPresenter<View>{

        void getBaseGoodsDataByID(int goodsId);

        void getBaseShopGoodsDataByID(int goodsId);

        void initVideo(int goodsId);

        void initShopVideo(int goodsId);

        void payDeposit();

        void addFollow(String member_id);

        void deleteFollow(String member_id);

        void collectionGoods(String type, String target_id);

        void unCollectionGoods(String uncollect_items, String uncollect_type);

        void bidder(int id, String price, boolean isDirect);

        void bit(int id);

        /**
         * showCommentDialog and updateAllComment take the same order code and level, while the
         * view side has showDialog and updateAllCommentView, both taking a MiniComment list.
         */
        void showCommentDialog(String order_code, int level);

        void updateAllComment(String order_code, int level);

        /**
         * pk_id is a string here, unlike the int goods ids used elsewhere in this contract.
         */
        void comment(String pk_id, String order_code, String content);

    }

    interface View extends IBaseView{

        void initVideoView(AuctionGoodsBean goodsBean);

        void updateAuctionGoods(AuctionGoodsBean goodsBean);

        void updateGoodsInfoByID();

        void initAucBaseGoodsData(AuctionGoodsBean goodsData);

        void initBaseShopGoodsData(AuctionGoodsBean goodsData);

        void addFollowSuc();

        void addFollowFail();

        void deleteFollowSuc();

        void deleteFollowFail();

        void collectionGoodsSuc();

        void collectionGoodsFail();

        void unCollectionGoodsSuc();

        void unCollectionGoodsFail();

        void createOrder(int id, String order_code);

        void showBitPriceView(AuctionBidderBaseBean auctionGoodsBean);

        void showPayDepositView();

        void showDialog(List<MiniComment> mDataList);

        void updateAllCommentView(List<MiniComment> mDataList);

    }

}
