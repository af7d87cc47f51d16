/*
 * Declares the contract for one club's page. The presenter loads the club by int id, pages its
 * goods with sort, category and keyword Strings, toggles collecting of a goods item by position,
 * and collects or un-collects the club by id. The view shows the club and its goods, updates one
 * goods item, and receives separate success and failure callbacks for collecting and
 * un-collecting.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;

import java.util.List;

/**
 * updateGoodsCollect and updateCollectGoodsItem share the (AuctionGoodsBean, int position) shape.
 */
public interface GlobalClubContract {

    interface Presenter extends IPresenter<View> {
        //根据ID获取俱乐部信息
        void getAuctionDetail(int id);

        //获取俱乐部商品
        void getGlobalAuctionGoodsByAuctionID(int id, int pageIndex, String sort, String cid, String q);

        //更新行情收藏
        void updateGoodsCollect(AuctionGoodsBean goodsBean,int position);

        //收藏俱乐部
        void collectionAuction(int id);

        //取消收藏俱乐部
        void deleteCollectionAuction(int id);
    }

    /**
     * The club arrives as a single GlobalClubBean and its goods as a list of AuctionGoodsBean.
     */
    interface View extends IBaseView {
        //初始化 俱乐部详情
        void initAuctionInfoView(GlobalClubBean clubBean);

        //更新拍卖行下商品
        void updateAuctionGoods(List<AuctionGoodsBean> clubBeans);

        //收藏或取消收藏拍卖
        void updateCollectGoodsItem(AuctionGoodsBean goodsBean, int position);
        //收藏
        void collectSuc();
        /**
         * Carries no error data, so the view cannot tell why collecting failed.
         */
        void collectFail();
        //取消收藏
        void deleteCollectSuc();
        /**
         * Carries no error data, like collectFail.
         */
        void deleteCollectFail();
    }

}
