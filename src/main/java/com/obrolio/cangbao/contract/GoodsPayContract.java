/*
 * Declares the contract for paying an order. The presenter loads the order by int id, fetches
 * payment modes, pays from an Android Activity and changes the order's address. The view shows the
 * modes, payment success and the updated order.
 */
package com.obrolio.cangbao.contract;

import android.app.Activity;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.core.bean.order.PayMode;

import java.util.List;

public interface GoodsPayContract {

    /**
     * toPay takes a plain android Activity. getPayMode takes no order id, unlike the deposit
     * contract's version. updateOrderWithAddressId needs both ids.
     */
    interface Presenter extends IPresenter<View> {

        //根据订单id获取 订单详情
        void getOrderDetailData(int orderId);

        //获取支付方式
        void getPayMode();

        //去支付
        void toPay(Activity activity, int payType, String paySource);

        //修改订单 地址
        void updateOrderWithAddressId(int addressId,int orderId);

    }


    /**
     * updatePayModeView takes only the list of modes, with no current selection.
     */
    interface View extends IBaseView {

        //展示支付方式
        void updatePayModeView(List<PayMode> payModes);

        //显示支付成功
        void showPaySucView();

        //更新 订单
        void updateOrderDetail(OrderBean orderBean);
    }

}
