/*
 * Drives the global auction screen: it loads a hot row list and a category's club list from
 * DataManager, toggles a club's collected state, and forwards GoTopEvent and StopScrollEvent bus
 * events to the view. Every request passes through RxUtils' scheduler and result-handling
 * transformers and is registered through addSubscribe. The two list loads hand the view a list
 * both on success and on error, an empty one when the request fails.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.MainGlobalContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;
import com.obrolio.cangbao.core.event.GoTopEvent;
import com.obrolio.cangbao.core.event.StopScrollEvent;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainGlobalPresenter extends BasePresenter<MainGlobalContract.View> implements MainGlobalContract.Presenter{

    /**
     * Kept beside the reference given to super so the methods here can call DataManager's request
     * methods directly.
     */
    private DataManager mDataManager;

    @Inject
    MainGlobalPresenter(DataManager mDataManager){
        super(mDataManager);
        this.mDataManager = mDataManager;

        // Subscribed in the constructor, before any view is attached; the lambdas read mView only
        // when an event arrives, so the view attached at that time is the one notified.
        addSubscribe(RxBus.get().toObservable(GoTopEvent.class).subscribe(goTopEvent -> {
            mView.goTop();
        }));

        addSubscribe(RxBus.get().toObservable(StopScrollEvent.class).subscribe(stopScrollEvent -> {
            mView.stopScroll();
        }));
    }

    @Override
    public void getHotAuctionRowList() {
        // getAuthorization comes from BasePresenter and is sent with each request.
        addSubscribe(mDataManager.getHotGlobalRowList(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<GlobalRowBean>>(mView) {

                    @Override
                    public void onNext(List<GlobalRowBean> globalRowBeans) {
                        mView.showGlobalAuctionRowList(globalRowBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base observer's own error handling, an empty list is pushed so
                        // the view still receives a result.
                        mView.showGlobalAuctionRowList(new ArrayList<>());
                    }
                }));
    }

    @Override
    public void getGlobalAuctionClubList(int cat_id, String index) {
        // cat_id is sent as text, index is passed through as given, and the two null arguments
        // leave those search parameters unset.
        addSubscribe(mDataManager.getClubSearchResult(getAuthorization(), String.valueOf(cat_id),null, index, null)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<GlobalClubBean>>(mView) {

                    @Override
                    public void onNext(List<GlobalClubBean> globalClubBeans) {
                        // An empty response is replaced by a fresh ArrayList rather than handed on
                        // as received; both branches end in the same view call.
                        if (globalClubBeans.isEmpty()){
                            mView.showGlobalAuctionClubList(new ArrayList<>());
                        }else {
                            mView.showGlobalAuctionClubList(globalClubBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the row list, super.onError is not called here, so only the empty
                        // list reaches the view.
                        mView.showGlobalAuctionClubList(new ArrayList<>());
                    }
                }));
    }

    @Override
    public void updateClubCollect(GlobalClubBean globalClubBean, int clubPosition) {
        // The request is chosen from the club's current flag: NOT_COLLECTION sends a collect
        // request, and any other value sends a delete.
        if (globalClubBean.is_collection() == Constants.NOT_COLLECTION){
            addSubscribe(mDataManager.collectionAuctionClub(getAuthorization(),globalClubBean.getId())
                    .compose(RxUtils.rxSchedulerHelper())
                    .compose(RxUtils.handleResult())
                    .subscribeWith(new BaseObserver<Object>(mView) {
                        @Override
                        public void onNext(Object object) {
                            // The bean is changed in place only after the server accepts, then
                            // handed back with clubPosition so the view can locate that entry.
                            globalClubBean.set_collection(Constants.IS_COLLECTION);
                            mView.showToast("收藏成功");
                            mView.updateCollectClub(globalClubBean, clubPosition);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    }));
        }else {
            addSubscribe(mDataManager.deleteCollectionClub(getAuthorization(), globalClubBean.getId())
                    .compose(RxUtils.rxSchedulerHelper())
                    .compose(RxUtils.handleResult())
                    .subscribeWith(new BaseObserver<Object>(mView) {
                        @Override
                        public void onNext(Object object) {
                            // Mirrors the collect branch: the flag returns to NOT_COLLECTION only
                            // on success, so a failed request leaves the bean as it was.
                            globalClubBean.set_collection(Constants.NOT_COLLECTION);
                            mView.showToast("取消成功");
                            mView.updateCollectClub(globalClubBean, clubPosition);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    }));
        }
    }
}
