package com.obrolio.cangbao.contract;

import android.text.Editable;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;

/**
 * desc : 实名认证页面
 */
public interface RealNameContract {
    /**
     * Pairs the real name screen with a presenter that submits identity data and photo URLs.
     */
    interface View extends IBaseView{
        /**
         * postion says which photo slot the path and url belong to.
         */
        void updateSelectPhoto(int postion,String path,String url);

        void showRealNameSuc();
    }

    interface Presenter extends IPresenter<View>{

        /**
         * Takes one String name, six Editable inputs and three photo URLs, in that order.
         */
        void realName(String name,
                      Editable editName,
                      Editable toString,
                      Editable s,
                      Editable s1,
                      Editable toString1,
                      Editable s2,
                      String front_url,
                      String back_url,
                      String with_url);
    }
}
