/*
 * Contract for the video preview and edit screen: the presenter declares no calls of its own, and
 * the view adds destroyView.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;

/**
 * 视频预览编辑
 */
public interface VideoEditContract {

    interface View extends IBaseView{

        void destroyView();

    }

    interface Presenter extends IPresenter<View> {

    }
}
