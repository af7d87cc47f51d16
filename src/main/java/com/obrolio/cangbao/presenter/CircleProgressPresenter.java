package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.CircleProgressContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.event.UpdateProgressEvent;

import javax.inject.Inject;

/**
 * Presenter that passes progress values from UpdateProgressEvent on the RxBus to its view.
 */
public class CircleProgressPresenter extends BasePresenter<CircleProgressContract.View>
        implements CircleProgressContract.Presenter {

    private DataManager mDataManager;

    @Inject
    CircleProgressPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
        // Subscribed in the constructor and kept through addSubscribe, so events posted before the
        // view is attached are skipped while mView is null.
        addSubscribe(RxBus.get().toObservable(UpdateProgressEvent.class)
                .subscribe(updateProgressEvent -> {
                    if (mView != null) {
                        mView.onUpdateProgress(updateProgressEvent.getProgress());
                    }
                }));
    }

}
