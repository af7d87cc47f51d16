/*
 * Pairs a presenter that declares no methods of its own with a view whose one method, savePic,
 * receives a SavePicEvent.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.event.SavePicEvent;

public interface CustomPreviewContract {

    interface Presenter extends IPresenter<View> {

    }


    interface View extends IBaseView {
        void savePic(SavePicEvent savePicEvent);
    }
}
