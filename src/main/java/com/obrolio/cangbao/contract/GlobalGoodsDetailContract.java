/*
 * Declares the contract for an auction goods detail screen. The presenter loads the item, collects
 * or un-collects it, pays a deposit, shows bid records, places a price and watches price changes.
 * The view shows the item, prompt and price updates, the bid record list and success callbacks.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.activity.BaseAbstractCompatActivity;
import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.MiniBidderBean;

import java.util.List;

/**
 * Ids are mostly ints, but showBidRecordDialog takes the auction goods id as a String.
 */
public interface GlobalGoodsDetailContract {

    /**
     * toPayGlobalDeposit needs the calling BaseAbstractCompatActivity, along with a deposit id, a
     * String amount, a bank code and a phone.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * Takes an int id. The matching view method receives the loaded item as an
         * AuctionGoodsBean.
         */
        void getAuctionDetail(int id);

        //收藏商品
        void collectionGoods(int id);

        //取消收藏
        void unCollectionGoods(int id);

        //充值
        void toPayGlobalDeposit(BaseAbstractCompatActivity abstractCompatActivity, int depositId, String amount,
                                String bank_code, String bankPhone);

        //展示 给价记录
        void showBidRecordDialog(String auction_goods_id);


        //给价
        void givePrice2Global(int id, int price);


        /**
         * This setter and the getter below are the only members of this contract that share state.
         * A String set here is read back through the presenter interface.
         */
        void setBigWay(String value);

        /**
         * This is the only method in this contract that returns a value.
         */
        String getBigWay();

        //监控 价格变化
        void updatePriceList(int auctionId);

    }

    /**
     * showBidRecordDialog is declared on both sides: the presenter's version takes an id, and the
     * view's takes the list of MiniBidderBean.
     */
    interface View extends IBaseView {


        //初始化  拍品详情
        void initGoodsInfoView(AuctionGoodsBean goodsBean);

        //更新 提价请求界面
        void updateRequestDialog(AuctionGoodsBean goodsBean);

        /**
         * Takes no arguments, so the amount paid is not passed back.
         */
        void topupsuc();

        /**
         * Takes no arguments. The presenter's givePrice2Global sends the price as an int.
         */
        void bidSuc();

        //弹窗 展示 出价记录 表
        void showBidRecordDialog(List<MiniBidderBean> list);


        /**
         * Carries no data.
         */
        void collectionGoodsSuc();

        /**
         * Carries no data, like collectionGoodsSuc.
         */
        void unCollectionGoodsSuc();

        //显示 成交 界面
        void showPaySucView();

        //更新 价格界面
        void updatePriceList(AuctionGoodsBean goodsBean);

        //更新 给价记录 出价
        void updateBidList();

    }

}
