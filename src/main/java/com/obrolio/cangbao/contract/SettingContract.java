/*
 * Backs the settings screen. The view interface is named ViewI, and the Presenter binds to it
 * through IPresenter<ViewI>. shareApp supplies a ShareAppBean to shareAppWindow, and outLogin is
 * answered by outLoginSuc.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.ShareAppBean;

/**
 * desc : 设置界面
 */

public interface SettingContract {

    interface ViewI extends IBaseView{
        /**
         * 弹起分享View
         */
        void shareAppWindow(ShareAppBean shareAppBean);
        /**
         * 退出登录成功
         */
        void outLoginSuc();
    }

    interface Presenter extends IPresenter<ViewI>{
        /**
         * 分享App
         */
        void shareApp();

        /**
         * 退出登录
         */
        void outLogin();
    }
}
