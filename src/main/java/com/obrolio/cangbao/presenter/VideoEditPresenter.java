/*
 * Closes the video edit view when an EditPublishEvent is published on RxBus, listening from the
 * moment a view is attached.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.VideoEditContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.event.EditPublishEvent;

import javax.inject.Inject;

public class VideoEditPresenter extends BasePresenter<VideoEditContract.View>
        implements VideoEditContract.Presenter {
    private DataManager mDataManager;

    @Inject
    VideoEditPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(VideoEditContract.View mRootView) {
        super.attachView(mRootView);
        // Subscribed after super.attachView so that mView is already set. It is registered through
        // addSubscribe, and every event calls destroyView.
        addSubscribe(RxBus.get().toObservable(EditPublishEvent.class)
                .subscribe(event -> mView.destroyView()));
    }
}
