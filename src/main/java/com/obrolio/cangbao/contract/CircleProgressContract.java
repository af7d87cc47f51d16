/*
 * Declares a presenter and view pair whose only method passes a float progress value to the view.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;

public interface CircleProgressContract {

    interface Presenter extends IPresenter<View>{

    }

    interface View extends IBaseView{

        void onUpdateProgress(float progress);

    }

}
