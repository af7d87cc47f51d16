/*
 * Declares the splash screen's contract: the presenter sends device details, and the view adds
 * nothing beyond IBaseView.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;

/**
 * 欢迎页的约定接口
 */
public interface SplashContract {

    interface ViewI extends IBaseView{

    }

    interface Presenter extends IPresenter<ViewI> {

        void postDeviceMsg();

    }
}
