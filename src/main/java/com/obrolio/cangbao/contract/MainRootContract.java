/*
 * Declares a presenter with no methods and a view that updates its tab bar from a
 * ChangeTabPositionEvent.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.event.ChangeTabPositionEvent;

public interface MainRootContract {

    /**
     * Declares nothing beyond IPresenter.
     */
    interface Presenter extends IPresenter<View> {

    }

    /**
     * The tab change arrives as an event object rather than as an int.
     */
    interface View extends IBaseView {
        //更改切换栏
        void updateTabView(ChangeTabPositionEvent position);
    }

}
