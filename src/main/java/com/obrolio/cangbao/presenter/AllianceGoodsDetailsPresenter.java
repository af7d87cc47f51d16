/*
 * Presenter for an alliance goods detail screen. It loads details, toggles the favourite state,
 * reads bidding base info and places bids, each through one authorized DataManager request that
 * applies the two RxUtils transformers and is registered with addSubscribe. On attach it also
 * listens on RxBus for bid-success events. A bid's outcome decides the next step: a plain success
 * reloads the screen, while a response carrying an order id leads to order creation. Paying the
 * deposit makes no request and only switches the view.
 */
package com.obrolio.cangbao.presenter;

import android.view.View;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.AllianceGoodsDetailsContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionBidderBaseBean;
import com.obrolio.cangbao.core.bean.alliance.AllianceGodDetails;
import com.obrolio.cangbao.core.bean.bid.BidResponse;
import com.obrolio.cangbao.core.event.BidSucEvent;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

/**
 * 拍品详情
 */
public class AllianceGoodsDetailsPresenter extends BasePresenter<AllianceGoodsDetailsContract.View> implements AllianceGoodsDetailsContract.Presenter {

    /**
     * Same DataManager given to the superclass, used for every request here.
     */
    private DataManager mDataManager;

    @Inject
    public AllianceGoodsDetailsPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void attachView(AllianceGoodsDetailsContract.View view) {
        // The superclass call comes before the bus subscription, whose callback uses mView.
        super.attachView(view);
        //订阅出价成功的消息
        addSubscribe(RxBus.get().toObservable(BidSucEvent.class).subscribe(t -> {
            // The event's contents are ignored, so any BidSucEvent on the bus triggers this,
            // whichever goods it concerns.
            mView.showWeituoSuc();
        }));
    }

    @Override
    public void payDeposit() {
        // No request is made; the view alone shows the deposit screen.
        mView.showPayDepositView();
    }

    @Override
    public void unCollectionGoods(String id, String devices, View v) {
        // The passed View's selected state is cleared only on success. On failure it keeps its
        // state and the view's failure callback runs after the base error handling.
        addSubscribe(mDataManager.unCollectionGoods(getAuthorization(), id, devices)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object bean) {
                        v.setSelected(false);
                        mView.unCollectionGoodsSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.unCollectionGoodsFail();
                    }
                }));
    }

    @Override
    public void collectionGoods(String id, String devices, View v) {
        // Mirrors unCollectionGoods: the View becomes selected only on success, and failures call
        // collectionGoodsFail after the base error handling.
        addSubscribe(mDataManager.collectionGoods(getAuthorization(), id, devices)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object bean) {
                        v.setSelected(true);
                        mView.collectionGoodsSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.collectionGoodsFail();
                    }
                }));
    }

    @Override
    public void getGoodsDetails(int goodId, int act) {
        // The goods id is sent as a string, while act is passed through as an int.
        addSubscribe(mDataManager.getAllianceGoodsDetail(getAuthorization(), String.valueOf(goodId), act)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AllianceGodDetails>(mView, false) {
                    @Override
                    public void onNext(AllianceGodDetails allianceGodDetailsList) {
                        mView.showGoodsDetails(allianceGodDetailsList);
                    }
                }));
    }

    @Override
    public void bidder(int goodsId, String price, boolean isAutoBid) {
        // "2" 自动出价, "1" 普通出价
        String type = isAutoBid ? "2" : "1";
        // The price is sent as the caller's string, without parsing or validation here.
        addSubscribe(mDataManager.bidder(getAuthorization(), String.valueOf(goodsId), type, price)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<BidResponse>(mView) {
                    @Override
                    public void onNext(BidResponse bidResponse) {
                        // Type 1 shows a toast and reloads. For type 2 with order id 57, for
                        // example, createOrder(57, price) is called using the same price string.
                        // Any other type does nothing.
                        if (bidResponse.getType() == 1) {
                            //出价成功，刷新当前界面
                            mView.showToast("出价成功");
                            mView.reload();
                        } else if (bidResponse.getType() == 2) {
                            // An order id of 0 counts as no order, so the view is not asked to
                            // create one.
                            if (bidResponse.getOrder_id() != 0) {
                                mView.createOrder(bidResponse.getOrder_id(), price);
                            }
                        }
                    }
                }));
    }

    @Override
    public void bit(int goodsId) {
        // Here the goods id is passed as an int, unlike bidder, which converts it to a string. The
        // base info goes to the view so it can show the price entry.
        addSubscribe(mDataManager.getGoodsBidderBaseInfoByGoodsId(getAuthorization(), goodsId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionBidderBaseBean>(mView) {
                    @Override
                    public void onNext(AuctionBidderBaseBean baseBean) {
                        mView.showBitPriceView(baseBean);
                    }
                }));

    }
}
