/*
 * Coordinates the main screen. The constructor subscribes to six RxBus event types that switch the
 * view between the main, goods-detail and release screens, or change the tab and top view. The
 * presenter also stores the current page in DataManager and fetches a user's base info. Event
 * lambdas read mView only when an event fires, so they reach whichever view is attached at that
 * time.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.MainContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.User;
import com.obrolio.cangbao.core.event.AuctionGoodsEvent;
import com.obrolio.cangbao.core.event.LoginEvent;
import com.obrolio.cangbao.core.event.OpenClassicViewEvent;
import com.obrolio.cangbao.core.event.ReleaseContinueEvent;
import com.obrolio.cangbao.core.event.ShowMainViewEvent;
import com.obrolio.cangbao.core.event.ToTopViewEvent;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter{

    private DataManager mDataManager;

    @Inject
    MainPresenter(DataManager mDataManager){
        super(mDataManager);
        this.mDataManager = mDataManager;

        // Registration happens at construction, so each presenter instance subscribes to the bus
        // events once.
        registerEvent();

    }

    @Override
    public void setCurrentPage(int position){
        // The page index is only stored in DataManager; no request is made.
        mDataManager.setCurrentPage(position);
    }

    @Override
    public void getUserBaseInfoById(String userId) {
        addSubscribe(mDataManager.getBaseUserInfo(getAuthorization(), userId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<User>(mView, false) {
                    @Override
                    public void onNext(User user) {
                        // The fetched user is passed straight to the view; failures go only to the
                        // base observer.
                        mView.updateUser(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    private void registerEvent(){

        // LoginEvent and ShowMainViewEvent both lead to the same showMainView call.
        addSubscribe(RxBus.get().toObservable(LoginEvent.class).subscribe(loginEvent -> mView.showMainView()));

        // The event's release type and goods id are forwarded unchanged, so the view decides what
        // to open from them.
        addSubscribe(RxBus.get().toObservable(AuctionGoodsEvent.class).subscribe(auctionGoodsEvent ->
                mView.showGoodsDetailsView(auctionGoodsEvent.getmReleaseType(), auctionGoodsEvent.getGoodsId())));

        addSubscribe(RxBus.get().toObservable(ReleaseContinueEvent.class).subscribe(releaseContinueEvent ->
                mView.showReleaseView(releaseContinueEvent.getmType())));

        addSubscribe(RxBus.get().toObservable(ShowMainViewEvent.class).subscribe(showMainViewEvent -> mView.showMainView()));

        // No data from OpenClassicViewEvent is read; it always selects tab index 1.
        addSubscribe(RxBus.get().toObservable(OpenClassicViewEvent.class).subscribe(openClassicViewEvent -> mView.updateTab(1)));

        // The event's isTop flag is passed through, letting the view show or hide its top view
        // from one call.
        addSubscribe(RxBus.get().toObservable(ToTopViewEvent.class).subscribe(toTopViewEvent -> mView.updateTopView(toTopViewEvent.isTop())));
    }


    @Override
    public void attachView(MainContract.View view) {
        super.attachView(view);
    }


}
