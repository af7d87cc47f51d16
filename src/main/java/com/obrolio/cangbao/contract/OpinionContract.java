/*
 * Declares a feedback screen: the presenter takes content and email text, and the View hears back
 * only through feedbackSuc.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;

public interface OpinionContract {

  interface  View extends IBaseView{

      void feedbackSuc();

  }
  interface  Presenter extends IPresenter<View>{

      void feedBack(String content,String email);

  }

}
