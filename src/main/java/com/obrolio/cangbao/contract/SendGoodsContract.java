/*
 * Drives shipping an order. The order detail and freight options fill the View, and delivery
 * reports back through sendSuc.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.FreightData;
import com.obrolio.cangbao.core.bean.OrderBean;

import java.util.List;

public interface SendGoodsContract {

  interface View extends IBaseView{

      void updateOrderDetail(OrderBean orderBean);

      void showSelectFreightView(List<FreightData> list);

      void sendSuc();
  }

  interface Presenter extends IPresenter<View>{

      /**
       * The parameter is named goodsId here, while delivery takes an orderId.
       */
      void getOrderDetailData(int goodsId);

      void getFreightDataList();

      void delivery(int orderId, String expressName, String expressNo);
  }

}
