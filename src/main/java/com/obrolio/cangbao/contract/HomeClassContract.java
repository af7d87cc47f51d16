/*
 * Declares an empty presenter and view pair that adds nothing beyond binding the presenter to this
 * view.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;

public interface HomeClassContract {

    interface Presenter extends IPresenter<View> {

    }


    interface View extends IBaseView {

    }

}
