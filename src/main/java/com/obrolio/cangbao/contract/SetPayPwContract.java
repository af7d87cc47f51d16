/*
 * Declares setting a pay password for a String userId, with success reported through
 * showSetPayPwSuc.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;

public interface SetPayPwContract {

  interface View extends IBaseView{

      void showSetPayPwSuc();
  }
  interface Presenter extends IPresenter<View>{


      void setPayPassWord(String userId,String pwd);
  }

}
