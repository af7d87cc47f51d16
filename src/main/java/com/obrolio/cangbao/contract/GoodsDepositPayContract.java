/*
 * Declares the contract for paying an item's deposit. The presenter loads seller or buyer goods
 * details, fetches payment modes for an order, pays a deposit from an activity and pays a global
 * deposit. The view shows the payment modes with the current one, the success states, refreshed
 * goods and a WeChat payment event.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.activity.BaseAbstractCompatActivity;
import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.order.PayMode;
import com.obrolio.cangbao.core.event.WechatPayEvent;

import java.util.List;

/**
 * Its toPayGlobalDeposit signature is the same as the one in GlobalGoodsDetailContract.
 */
public interface GoodsDepositPayContract {

    /**
     * getGoodsDetailData takes a boolean update flag in addition to the goods id. toPayDeposit
     * takes the goods id as a String, gId.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * Takes the same int goods id as getGoodsDetailData, but with no update flag.
         */
        void getSellerGoodsDetailData(int goodsId);
        //根据商品id获取商品订单详情
        void getGoodsDetailData(int goodsId ,boolean update);




        //获取支付方式
        void getPayMode(int orderId);
        //去支付
        void toPayDeposit(BaseAbstractCompatActivity activity, int payType, String paySource, String gId);


        /**
         * The amount is a String, and the deposit id an int.
         */
        void toPayGlobalDeposit(BaseAbstractCompatActivity abstractCompatActivity, int depositId, String amount,
                                String bank_code, String bankPhone);

    }


    /**
     * updatePayModeView takes the selected mode as an int next to the list.
     */
    interface View extends IBaseView {
        //展示支付方式
        void updatePayModeView(List<PayMode> payModes, int currentPayWay);

        //显示支付成功
        void showPaySucView();

        /**
         * Takes no arguments. It is separate from showPaySucView.
         */
        void rechargeSuc();

        //更新 详情
        void updateGoodsDetail(AuctionGoodsBean goodsById);

        //微信支付
        void wechatPay(WechatPayEvent event);

    }
}
