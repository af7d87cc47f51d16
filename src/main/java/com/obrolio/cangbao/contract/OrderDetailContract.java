/*
 * Binds the order detail screen to its presenter. Each presenter method returns void, and the
 * results come back through the View. The View receives the order, logistics data, an open-box
 * status and message, and separate success and failure callbacks for the transport update. The
 * View's finishView has no matching presenter method in this contract.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.core.bean.address.LogisticsBean;

/**
 * desc ：订单详情界面
 */

public interface OrderDetailContract {

  interface View extends IBaseView{

      void updateOrderDetail(OrderBean orderBean);

      void finishView();

      void updateDelivery(LogisticsBean delivery);

      /**
       * 开箱结果
       */
      void openResult(int status, String msg);

      //修改物流信息成功
      void updateTransportSuc();

      //修改物流信息失败
      void updateTransportFail();

      //取消重发成功
      void cancelReturnSuc();

  }

  interface Presenter extends IPresenter<View>{

      void getOrderDetailData(int orderId);

      void deleteOrder(int orderId);

      void confirmReceive(int orderId);

      void refundPay(int orderId);

      void updateOrderWithAddressId(int orderId, int addressId);

      /**
       * Unlike its neighbours, this method takes an int amount rather than an orderId.
       */
      void againOpenOrder(int amount);

      void getDeliveryInfo(int orderId, String expressCompany, String expressNo);

      /**
       * The order is named here by a String cangbaoOrderId, not by the int orderId used by the
       * other methods. updateTransportSuc and updateTransportFail report the outcome.
       */
      void updateTransport(String cangbaoOrderId, String expressName, String expressNo);

      void cancelReturn(int orderId);

      void remindSendGoods(int orderId);

  }

}
