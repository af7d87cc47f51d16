/*
 * Backs a collection list screen. It fetches the user's collected auction goods by page and type
 * and collected clubs by type, deletes selected entries in one batch request, and relays three
 * RxBus events to the view. The event subscriptions are made in the constructor and, like every
 * request, are registered with addSubscribe. Failed list loads still give the view an empty list,
 * and deletion reports success or failure through separate view callbacks.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.CollectionRootListContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.CollectionAuctionGoodsBean;
import com.obrolio.cangbao.core.bean.collect.CollectGlobalClubBean;
import com.obrolio.cangbao.core.event.CollectTabChangeEvent;
import com.obrolio.cangbao.core.event.IsManagerEvent;
import com.obrolio.cangbao.core.event.SelectAllEvent;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CollectionRootListPresenter extends BasePresenter<CollectionRootListContract.View>
        implements CollectionRootListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    CollectionRootListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
        // Each event type maps to one view call: the manager flag, the select-all flag, and a tab
        // change whose event data the presenter does not read.
        addSubscribe(RxBus.get().toObservable(IsManagerEvent.class)
                .subscribe(isManagerEvent -> {
                    mView.updateManagerView(isManagerEvent.isManager());
                }));
        addSubscribe(RxBus.get().toObservable(SelectAllEvent.class)
                .subscribe(selectAllEvent -> {
                    mView.updateAllSelectView(selectAllEvent.isSelectAll());
                }));
        addSubscribe(RxBus.get().toObservable(CollectTabChangeEvent.class)
                .subscribe(collectTabChangeEvent -> {
                    mView.tabChanged();
                }));
    }

    @Override
    public void getCollectionAuctionGoodsListData(int page, String type) {
        // page is passed to DataManager as an int, and type passes through unchanged.
        addSubscribe(mDataManager.getCollectionAuctionList(getAuthorization(), page, type)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<CollectionAuctionGoodsBean>>(mView,false) {


                    @Override
                    public void onNext(List<CollectionAuctionGoodsBean> collectionAuctionGoodsBeans) {
                        mView.showAuctionGoodsList(collectionAuctionGoodsBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After BaseObserver's error handling the view still gets an empty list,
                        // so the screen is always handed a result.
                        super.onError(e);
                        mView.showAuctionGoodsList(new ArrayList<>());
                    }
                }));
    }

    @Override
    public void getCollectionGlobalClub(String type) {
        // Collected clubs are fetched by type only, with no page argument.
        addSubscribe(mDataManager.getCollectClubList(getAuthorization(), type)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<CollectGlobalClubBean>>(mView,false) {


                    @Override
                    public void onNext(List<CollectGlobalClubBean> collectGlobalClubBeans) {
                        mView.showCollectGlobalClubList(collectGlobalClubBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showCollectGlobalClubList(new ArrayList<>());
                    }
                }));
    }

    @Override
    public void deleteCollectionList(List<Integer> deleteList, int type) {
        // The ids are copied into an Integer array for the request, so [3, 7] becomes {3, 7}. An
        // empty list still sends an empty array.
        Integer[] ids = deleteList.toArray(new Integer[deleteList.size()]);
        addSubscribe(mDataManager.deleteCollectionBatch(getAuthorization(), ids, type)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView,false) {


                    @Override
                    public void onNext(Object response) {
                        // Each callback reports the outcome of the batch as a whole, and no per-id
                        // result is read.
                        mView.deleteCollectListSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.deleteCollectListFail();
                    }
                }));
    }




}
