/*
 * Declares an empty View and Presenter pair, so their only members come from IBaseView and
 * IPresenter<View>.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;

public interface OrderRootContract {

    interface View extends IBaseView{


    }
    interface Presenter extends IPresenter<View>{

    }

}
