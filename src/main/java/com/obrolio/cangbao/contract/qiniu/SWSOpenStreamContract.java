/*
 * Contract for starting a stream. Using an Activity, the presenter fetches SWS message data and a
 * token, and starts pulling a stream from an object name, video path, stream id, device id and
 * key. The view receives the message bean, a photo name and a start result message.
 */
package com.obrolio.cangbao.contract.qiniu;

import android.app.Activity;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.qinu.SWSMsgBean;

/**
 * 开机约定接口
 */
public interface SWSOpenStreamContract {

    interface View extends IBaseView{

        void refrenshSWSMsg(SWSMsgBean swsMsgBean);

        void refreshPhoto(String photoName);

        void refreshStartPull(String msg);

    }

    interface Presenter extends IPresenter<View> {

        void getSwsMsg(Activity activity);

        void getToken(Activity activity);

        void startPullStream(Activity activity, String objName, String videoPath, String streamId,String deviceId, String key );

    }
}
