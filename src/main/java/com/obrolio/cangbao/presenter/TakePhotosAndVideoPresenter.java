/*
 * Backs the photo and video capture screen. It stores the chosen page in DataManager and closes
 * the view whenever an EditPublishEvent arrives on RxBus.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.TakePhotoAndVideoContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.event.EditPublishEvent;

import javax.inject.Inject;

public class TakePhotosAndVideoPresenter extends BasePresenter<TakePhotoAndVideoContract.View>
        implements TakePhotoAndVideoContract.Presenter {
    private DataManager mDataManager;

    @Inject
    TakePhotosAndVideoPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void attachView(TakePhotoAndVideoContract.View view) {
        super.attachView(view);
        // Subscribing here rather than in the constructor means mView is already set before any
        // event can call destroyView. Each attachView call adds one more subscription.
        addSubscribe(RxBus.get().toObservable(EditPublishEvent.class)
                .subscribe(event -> mView.destroyView()));
    }

    @Override
    public void setCurrentPage(int page) {
        mDataManager.setCurrentPage(page);
    }
}
