/*
 * Connects payment-method selection to payment. The presenter loads the pay modes for an id into
 * updatePayModeView. It then pays for the chosen type, and the View reports the result through
 * showPaySucView or wechatPay.
 */
package com.obrolio.cangbao.contract;

import android.support.v4.app.FragmentActivity;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.order.PayMode;
import com.obrolio.cangbao.core.event.WechatPayEvent;

import java.util.List;

public interface PayModeSelectContract {

  interface View extends IBaseView{

      void updatePayModeView(List<PayMode> list);

      void showPaySucView();

      void wechatPay(WechatPayEvent event);

  }

  interface Presenter extends IPresenter<View>{

      void getPayMode(String id);

      /**
       * Takes the host FragmentActivity together with an int payType and three String identifiers
       * for the order being paid.
       */
      void toPayShop(FragmentActivity fragmentActivity, int payType, String id,String orderNumber,String hashId);
  }

}
