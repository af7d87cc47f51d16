/*
 * Contract for stream handling. The presenter loads all SWS pull data for a page index and stops
 * pulling. The view receives that data through setAllMsg and is told about the stop through
 * refreshStopPull.
 */
package com.obrolio.cangbao.contract.qiniu;

import android.app.Activity;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.qinu.SWSPullAllBean;

/**
 * 流相关约定接口
 */
public interface SWSStreamContract {

    interface View extends IBaseView{

        void setAllMsg(SWSPullAllBean pushBean);

        void refreshStopPull();

    }

    interface Presenter extends IPresenter<View> {

        void getSwsAllMsg(Activity activity,int pagerIndex);

        void StopPullStream();
        
    }
}
