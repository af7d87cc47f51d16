/*
 * Links the camera screen to a presenter that is told the current page index, and to a view that
 * can be told to destroy itself.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;

/**
 * 相机的约定接口
 */
public interface TakePhotoAndVideoContract {

    interface View extends IBaseView{

        void destroyView();

    }

    interface Presenter extends IPresenter<View> {

        void setCurrentPage(int pageIndex);

    }
}
