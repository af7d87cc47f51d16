/*
 * Loads the auction goods lists and forwards app-wide RxBus events to the view. The constructor
 * subscribes to tab-change, go-top and stop-scroll events. The two list methods send the same
 * search request and differ only in which view method receives the result. Each list request ends
 * with a view call carrying a list, which is empty when the search fails or finds nothing.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.AuctionContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.event.ChangeTabEvent;
import com.obrolio.cangbao.core.event.GoTopEvent;
import com.obrolio.cangbao.core.event.StopScrollEvent;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AuctionPresenter extends BasePresenter<AuctionContract.View> implements AuctionContract.Presenter {
    /**
     * Same DataManager that is given to the base constructor; used for the list requests.
     */
    private DataManager mDataManager;

    @Inject
    AuctionPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;

        // These bus subscriptions are added at construction. Each lambda reads mView when an event
        // arrives, not when it subscribes, so events reach whichever view is attached at that
        // time.
        addSubscribe(RxBus.get().toObservable(ChangeTabEvent.class)
                .subscribe(changeTabEvent -> mView.updateTabView(changeTabEvent))
        );
        addSubscribe(RxBus.get().toObservable(GoTopEvent.class)
                .subscribe(goTopEvent -> mView.goTop())
        );
        addSubscribe(RxBus.get().toObservable(StopScrollEvent.class)
                .subscribe(stopScrollEvent -> mView.stopScroll())
        );
    }

    @Override
    public void getAuctionGoodsListData(int pageNum, String type) {
        // Only the page number, sent as a string, and the type are set; the other four arguments
        // after the authorization are null.
        addSubscribe(mDataManager.getNormalGoodsSearchResult(getAuthorization(), String.valueOf(pageNum), null, type, null, null, null)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<AuctionGoodsBean>>(mView) {
                    @Override
                    public void onNext(List<AuctionGoodsBean> auctionGoodsBeans) {
                        // An empty result is passed on as a new empty list, so the view receives a
                        // list in both branches.
                        if (auctionGoodsBeans.isEmpty()) {
                            mView.showAuctionGoodsList(new ArrayList<>());
                        } else {
                            mView.showAuctionGoodsList(auctionGoodsBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling, the view gets an empty list so the list
                        // display is still updated.
                        mView.showAuctionGoodsList(new ArrayList<>());
                    }
                })
        );
    }

    /**
     * Sends exactly the same request as getAuctionGoodsListData; only the view callback differs,
     * so which goods come back depends on the pageNum and type passed in.
     */
    @Override
    public void getAuctionHotGoodsListData(int pageNum, String type) {
        addSubscribe(mDataManager.getNormalGoodsSearchResult(getAuthorization(), String.valueOf(pageNum), null, type, null, null, null)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<AuctionGoodsBean>>(mView) {
                    @Override
                    public void onNext(List<AuctionGoodsBean> auctionGoodsBeans) {
                        if (auctionGoodsBeans.isEmpty()) {
                            mView.showAuctionHotGoodsList(new ArrayList<>());
                        } else {
                            mView.showAuctionHotGoodsList(auctionGoodsBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showAuctionHotGoodsList(new ArrayList<>());
                    }
                })
        );
    }
}
