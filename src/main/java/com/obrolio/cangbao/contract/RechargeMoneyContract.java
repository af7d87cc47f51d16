/*
 * Backs the recharge screen. It loads the pay modes without an id, then recharges. The View
 * receives the same three kinds of callback that PayModeSelectContract declares.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.order.PayMode;
import com.obrolio.cangbao.core.event.WechatPayEvent;
import com.obrolio.cangbao.ui.personal.wallet.RechargeMoneyActivity;

import java.util.List;

public interface RechargeMoneyContract {

  interface View extends IBaseView{

      void updatePayModeView(List<PayMode> payModeList);

      void showPaySucView();

      void wechatPay(WechatPayEvent event);

  }

  interface Presenter extends IPresenter<View>{

      void getPayMode();

      /**
       * Takes the concrete RechargeMoneyActivity rather than a general activity type. The price is
       * passed as a String, not as a number.
       */
      void toRecharge(RechargeMoneyActivity activity, String price, String id);
  }

}
