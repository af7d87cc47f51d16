/*
 * Drives the detail screen of a global auction item: it loads the item, its bid records and price
 * refreshes, toggles the favourite state, places bids and pays the deposit, then reports each
 * outcome to the attached view. Every request follows one chain: a DataManager call carrying
 * getAuthorization(), the two RxUtils transformers, then a BaseObserver whose onNext calls one
 * view method. Each resulting Disposable goes to addSubscribe. attachView also subscribes to RxBus
 * bid and recharge events that refresh the view, so those updates can reach the screen without any
 * request from it.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.activity.BaseAbstractCompatActivity;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.GlobalGoodsDetailContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.MiniBidderBean;
import com.obrolio.cangbao.core.bean.order.PayResponseData;
import com.obrolio.cangbao.core.event.BidSucEvent;
import com.obrolio.cangbao.core.event.RechargeSucEvent;
import com.obrolio.cangbao.utils.OrderPay;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * @desc 全球拍的presenter
 */
public class GlobalGoodsDetailPresenter extends BasePresenter<GlobalGoodsDetailContract.View> implements GlobalGoodsDetailContract.Presenter{

    /**
     * The same DataManager handed to super, kept here so each request method can call it directly.
     */
    private DataManager mDataManager;

    @Inject
     GlobalGoodsDetailPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void attachView(GlobalGoodsDetailContract.View mvpView) {
        super.attachView(mvpView);
        // The handler reads mView when a BidSucEvent arrives, not at subscription time. Any bid
        // success posted on the bus therefore triggers updateBidList on the view held at that
        // moment.
        Disposable disposable = RxBus.get().toObservable(BidSucEvent.class).subscribe(bidSucEvent -> {
            mView.updateBidList();
        });
        // Both bus subscriptions go into the same addSubscribe pool as the network requests.
        addSubscribe(disposable);

        Disposable disposable1 = RxBus.get().toObservable(RechargeSucEvent.class).subscribe(rechargeSucEvent -> {
            // A RechargeSucEvent on the bus calls topupsuc, whichever screen posted it.
            mView.topupsuc();
        });
        addSubscribe(disposable1);
    }

    //获取拍品详情
    @Override
    public void getAuctionDetail(int id) {
        // This is the same endpoint as updatePriceList, but here the result feeds
        // initGoodsInfoView.
        Disposable disposable = mDataManager.getGlobalAuctionGoodsDetail(getAuthorization(),id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                    @Override
                    public void onNext(AuctionGoodsBean auctionGoodsBean) {
                        mView.initGoodsInfoView(auctionGoodsBean);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling the view still gets
                        // initGoodsInfoView(null), so that view method must accept null as the
                        // failed-load case.
                        mView.initGoodsInfoView(null);
                    }
                });
        addSubscribe(disposable);
    }

    //加载出价记录
    @Override
    public void showBidRecordDialog(String id) {
        // The goods id string is sent with the fixed "1" as the third argument.
        Disposable disposable = mDataManager.getBidderRecordList(getAuthorization(), id, "1")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<MiniBidderBean>>(mView,false) {
                    @Override
                    public void onNext(List<MiniBidderBean> list) {
                        mView.showBidRecordDialog(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void unCollectionGoods(int id) {
        // The int id is sent as its decimal string, so 42 becomes "42", paired with the fixed "3".
        // collectionGoods sends the same pair, so the two must stay in step.
        Disposable disposable = mDataManager.unCollectionGoods(getAuthorization(), "3", String.valueOf(id))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {

                    @Override
                    public void onNext(Object s) {
                        // Only success reaches the view. On failure no view method is called here
                        // beyond what BaseObserver.onError does.
                        mView.unCollectionGoodsSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
        addSubscribe(disposable);
    }

    @Override
    public void collectionGoods(int id) {
        // Mirrors unCollectionGoods with the same "3" argument. Only the view callback differs.
        Disposable disposable = mDataManager.collectionGoods(getAuthorization(), "3", String.valueOf(id))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object s) {
                        mView.collectionGoodsSuc();
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
        addSubscribe(disposable);
    }

    @Override
    public void givePrice2Global(int goodsId, int price) {
        // Both ints go as strings, so goodsId 7 and price 500 become "7" and "500". No range check
        // on price is done here.
        Disposable disposable = mDataManager.globalBidder(getAuthorization(), String.valueOf(goodsId), String.valueOf(price))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object s) {
                        // bidSuc only notifies this view. The bid list refresh wired in attachView
                        // runs only when a BidSucEvent comes over the bus.
                        mView.bidSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
        addSubscribe(disposable);
    }

    @Override
    public void updatePriceList(int id) {
        // Re-fetches the whole item from the same endpoint as getAuctionDetail but hands it to
        // updatePriceList. Unlike getAuctionDetail, an error does not call the view with null.
        Disposable disposable = mDataManager.getGlobalAuctionGoodsDetail(getAuthorization(),id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                    @Override
                    public void onNext(AuctionGoodsBean auctionGoodsBean) {
                        mView.updatePriceList(auctionGoodsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        addSubscribe(disposable);
    }

    //展示出价方式
    @Override
    public String getBigWay() {
        // Reads and writes of the bid way both pass straight to DataManager, so the stored value
        // lives there, not in this presenter.
        return mDataManager.getBidway();
    }

    @Override
    public void setBigWay(String type) {
        mDataManager.setBigway(type);
    }

    @Override
    public void toPayGlobalDeposit(BaseAbstractCompatActivity activity, int goods_id, String type, String pay_pwd, String pay_code) {

        // DataManager takes goods id, pay_pwd, pay_code, then type, which is not this method's
        // parameter order: type moves from second to last.
        Disposable disposable = mDataManager.payGlobalDeposit(getAuthorization(), String.valueOf(goods_id), pay_pwd, pay_code, type)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<PayResponseData>(mView) {
                    @Override
                    public void onNext(PayResponseData payResponseData) {
                        // type is matched as an exact, case-sensitive string. A null type throws
                        // NullPointerException at the switch, and any unlisted value such as
                        // "Alipay" matches no case, so no view method is called.
                        OrderPay orderPay = new OrderPay();
                        switch (type){
                            case "alipay":
                                // The success view is shown only when the Alipay callback reports
                                // isSuc true. A false result calls nothing on the view.
                                orderPay.aliPay(payResponseData.getAli_params(), activity, new OrderPay.IALiPayResult() {
                                    @Override
                                    public void result(boolean isSuc) {
                                        if (isSuc) {
                                            mView.showPaySucView();

                                        }
                                    }
                                });
                                break;
                            case "wechat":
                                // This branch only starts the WeChat payment, with
                                // Constants.PAY_SCENE_BOND as the scene. It shows no success view
                                // itself.
                                orderPay.wechatPay(activity, payResponseData.getWechat_params(), Constants.PAY_SCENE_BOND);
                                break;
                            // For "balance" and "other", success is shown as soon as the server
                            // request succeeds, with no further payment step.
                            case "balance":
                                mView.showPaySucView();
                                break;
                            case "other":
                                mView.showPaySucView();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });

        addSubscribe(disposable);
    }
}
