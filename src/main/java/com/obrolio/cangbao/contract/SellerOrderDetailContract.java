/*
 * Backs the seller side of order detail. The order goes to updateOrderDetail and the delivery
 * trace to updateNowTraceData. The confirm, agree-return and return-address actions have no View
 * callbacks.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.core.bean.address.LogisticsBean;

/**
 * desc ：订单详情界面
 */

public interface SellerOrderDetailContract {

  interface View extends IBaseView{

      void updateOrderDetail(OrderBean orderBean);

      void updateNowTraceData(LogisticsBean logisticsBean);

  }

  interface Presenter extends IPresenter<View>{

      void getOrderDetailData(int orderId);

      void confirmReceiveGoods(int orderId);

      /**
       * Takes both an int orderId and a String cangbaoOrderNo together with the express number.
       */
      void getNowDeliveryTrace(int orderId, String cangbaoOrderNo, String expressNo);

      void agreeReturn(int orderId);

      void updateReturnAddressWithAddressId(int orderId, int addressId);
  }
}
