/*
 * Presenter that, from construction on, listens on RxBus for SavePicEvent and passes each event to
 * the view's savePic. The subscription is kept through addSubscribe, and mView is read only when
 * an event arrives.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.CustomPreviewContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.event.SavePicEvent;

import javax.inject.Inject;

public class CustomReviewPresenter extends BasePresenter<CustomPreviewContract.View> implements
    CustomPreviewContract.Presenter {

  private DataManager mDataManager;

  @Inject
  CustomReviewPresenter(DataManager mDataManager) {
    super(mDataManager);
    this.mDataManager = mDataManager;

    //订阅保存定制相片的事件
    addSubscribe(RxBus.get().toObservable(SavePicEvent.class)
        .subscribe(event -> mView.savePic(event
        )));
  }
}
