/*
 * Declares an empty presenter and view pair that adds no methods to the base interfaces.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;

public interface CommonContract {

    interface Presenter extends IPresenter<View>{

    }

    interface View extends IBaseView{

    }

}
