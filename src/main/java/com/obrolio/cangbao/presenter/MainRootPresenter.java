/*
 * Forwards each ChangeTabPositionEvent from RxBus to the view's updateTabView, passing the whole
 * event. The subscription is made in the constructor and registered through addSubscribe, and
 * mView is read only when an event arrives.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.MainRootContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.event.ChangeTabPositionEvent;

import javax.inject.Inject;

public class MainRootPresenter extends BasePresenter<MainRootContract.View> implements MainRootContract.Presenter {

    private DataManager mDataManager;

    @Inject
    MainRootPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;

        addSubscribe(RxBus.get().toObservable(ChangeTabPositionEvent.class).subscribe(changeTabPositionEvent ->
                mView.updateTabView(changeTabPositionEvent)));
    }
}
