/*
 * Pairs a presenter for a scrolling list of auction goods, bound to the nested View, with a view
 * that binds each row and updates single rows. Most per-item presenter calls carry an item
 * position and the AuctionGoodsBean, matching view updates keyed the same way. finishView,
 * scrollToNext and scrollToLast appear with the same names on both sides.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionBidderBaseBean;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.MiniComment;
import com.obrolio.cangbao.ui.auction.adapter.AuctionRootListViewHolder;

import java.util.List;

public interface AuctionGoodsDetailRootContract {

    interface Presenter extends IPresenter<View>{

        /**
         * Member and goods ids arrive as strings here, while getGoodsInfoByGoodsId takes an int
         * goods id.
         */
        void getAuctionGoodsListData(String member_id, String goods_id, boolean shop);

        void bit(int position ,AuctionGoodsBean goodsBean);

        void bidder(int position, AuctionGoodsBean goodsBean, String price, boolean isDirect);

        /**
         * Takes an AuctionRootListViewHolder, the same holder type that the view's convert method
         * receives with a bean.
         */
        void getGoodsInfoByGoodsId(AuctionRootListViewHolder vh, int goodsId);

        /**
         * Carries an int level along with the bean and item position.
         */
        void updateAllComment(int level, AuctionGoodsBean goodsBean, int itemPosition);

        void showCommentDialog(int itemPosition, AuctionGoodsBean goodsBean);

        void comment(int itemPosition, AuctionGoodsBean goodsBean, String pk_id, String content);

        void updateAuctionGoodsStateWithPositionByID(int itemPosition, AuctionGoodsBean goodsBean);

        void upGoodsByID(int itemPosition, AuctionGoodsBean goodsBean);

        void addFollow(int position, AuctionGoodsBean goodsBean);

        void deleteFollow(int position, AuctionGoodsBean goodsBean);

        void collectionGoods(int position, String type, AuctionGoodsBean goodsBean);

        void unCollectionGoods(int position, String uncollect_items, AuctionGoodsBean goodsBean);

        void finishView();

        void showEditCommentView(int position, AuctionGoodsBean goodsBean);

        void shareAuctionGoods(AuctionGoodsBean goodsBean);

        void scrollToNext();

        void scrollToLast();

    }

    interface View extends IBaseView{

        void showAuctionGoodsList(List<AuctionGoodsBean> rows);

        void convert(AuctionRootListViewHolder vh, AuctionGoodsBean goodsBean);

        void createOrder(int position);

        /**
         * Takes the row position, the bidder base data and the bean together, so the bid price can
         * be tied to one list row.
         */
        void showBitPriceView(int position, AuctionBidderBaseBean auctionBidderBaseBean, AuctionGoodsBean goodsBean);

        void showCommentDialog(List<MiniComment> mDataList, AuctionGoodsBean goodsBean, int position);

        /**
         * Two int positions appear, itemPosition first and position last, so callers must keep
         * that order.
         */
        void updateAllCommentView(int itemPosition, List<MiniComment> lists, AuctionGoodsBean goodsBean, int position);

        void updateAuctionGoodsStateWithPositionByID(int itemPosition, AuctionGoodsBean goodsBean);

        void upSuc(AuctionGoodsBean goodsBean, int itemPosition);

        void updateCollectionInfo(int position, AuctionGoodsBean goodsBean);

        void updateFollowInfo(int position, AuctionGoodsBean goodsBean);

        void showEditCommentView(int position, AuctionGoodsBean goodsBean);

        void finishView();

        void scrollToNext();

        void scrollToLast();

        void goTop();

    }

}
