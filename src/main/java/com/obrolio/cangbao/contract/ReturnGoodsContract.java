/*
 * Drives the return screen for both the buyer and the seller. Separate buyer and seller fetches
 * fill updateOrderDetail. The reason data leads to showSelectReasonDialog, and returnGoods and
 * refuseReturnGoods each have their own success callback.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.OrderBean;

/**
 * desc ：申请退货
 */

public interface ReturnGoodsContract {

  interface View extends IBaseView{

      void updateOrderDetail(OrderBean orderBean);

      void showSelectReasonDialog();

      /**
       * 退货成功
       */
      void returnGoodsSuc();

      /**
       * 拒绝退货成功
       */
      void refuseReturnSuc();

  }

  interface Presenter extends IPresenter<View>{

      void getBuyOrderDetailData(int orderId);

      void getSellerOrderDetailData(int orderId);

      void getReturnReasonData();

      /**
       * Also takes a String goodsId, which refuseReturnGoods does not take.
       */
      void returnGoods(int orderId, String reason, String remark, String goodsId);

      //拒绝退货
      void refuseReturnGoods(int orderId, String reason, String remark);
  }

}
