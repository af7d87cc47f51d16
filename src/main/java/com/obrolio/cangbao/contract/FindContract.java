/*
 * Declares the contract for the discovery screen. The presenter loads the screen's initial data,
 * fetches auction goods pages with filters and toggles whether a goods item is collected. The view
 * shows a banner, categories and the goods list. It also updates one collected item and can scroll
 * to the top or stop a pull.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.find.FindSlideBean;
import com.obrolio.cangbao.core.bean.publish.Category;

import java.util.List;

/**
 * The collect toggle works by list position. Both updateGoodsCollect and updateCollectGoodsItem
 * take the bean and an int position, so that position must match the displayed list.
 */
public interface FindContract {

    /**
     * The page index is an int. Every filter, including minprice and maxprice, is a String.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * Takes no arguments, so any paging or filters it uses are not passed in.
         */
        void initMainFindViewWithData();

        //获取数据
        void getGlobalAuctionGoodsList(int pageIndex, String type, String q, String cid, String minprice, String maxprice,
                                       String status, String region, String sort);

        //更新收藏行情
        void updateGoodsCollect(AuctionGoodsBean goodsBean,int position);


    }


    /**
     * A single FindSlideBean feeds the banner, not a list.
     */
    interface View extends IBaseView {
        //初始化轮播图
        void initBannerView(FindSlideBean findSlideBeans);

        /**
         * Receives a flat list of Category for the category area.
         */
        void initClassicView(List<Category> categories);

        //显示拍卖商品列表
        void showGlobalAuctionGoodsList(List<AuctionGoodsBean> auctionGoodsBeans);

        //收藏/取消收藏
        void updateCollectGoodsItem(AuctionGoodsBean goodsBean, int position);

        //返回顶部
        void goTop();

        //停止下拉
        void stopScroll();
    }

}
