/*
 * Declares the seller order list, loaded by a tab code and a root parameter. deleteOrder has no
 * View callback.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.OrderBean;

import java.util.List;

public interface SellerOrderListContract {

  interface View extends IBaseView{

      void showSellerOrderListData(List<OrderBean> orderList);

  }

  interface Presenter extends IPresenter<View>{

      void getSellerOrderListData(String orderTabCode,String orderGoodsRootParam);

      void deleteOrder(int orderId);

  }

}
