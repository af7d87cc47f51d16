/*
 * Loads one goods item and handles the like ("up") action for it. getGoodsInfoByGoodsId records
 * the goods id in mGoodsId, and a later ClickLikeEvent on RxBus uses that id to send a like. isUp
 * is set from the item's is_up and after a successful like, and it blocks repeat like requests. So
 * the info load needs to happen before click events can target the right goods.
 * getShopGoodsDataByID uses another endpoint and leaves both fields untouched.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.AuctionGoodsDetailsContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.event.ClickLikeEvent;
import com.obrolio.cangbao.core.event.UpGoodsSucEvent;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

public class AuctionGoodsDetailsPresenter extends BasePresenter<AuctionGoodsDetailsContract.View> implements AuctionGoodsDetailsContract.Presenter {
    private DataManager mDataManager;
    /**
     * Goods id from the last getGoodsInfoByGoodsId call; it stays 0 until that call runs.
     */
    private int mGoodsId;
    /**
     * True once the goods is known to be liked, either from the server's is_up or after a
     * successful like request.
     */
    private boolean isUp;

    @Inject
    AuctionGoodsDetailsPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
        registerEvent();
    }

    private void registerEvent() {
        addSubscribe(
                RxBus.get().toObservable(ClickLikeEvent.class)
                        .subscribe(clickLikeEvent -> {
                            // The like targets the stored mGoodsId; nothing is read from the event
                            // itself.
                            upGoodsByID(mGoodsId);
                        }));

        addSubscribe(
                RxBus.get().toObservable(UpGoodsSucEvent.class)
                        .subscribe(upGoodsSucEvent -> {
                            mView.upGoodsSuc();
                        }));
    }

    @Override
    public void getGoodsInfoByGoodsId(int id) {
        mGoodsId = id;
        addSubscribe(mDataManager.getGoodsInfoByGoodsId(getAuthorization(), id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                    @Override
                    public void onNext(AuctionGoodsBean auctionGoodsBean) {
                        mView.initGoodsInfoView(auctionGoodsBean);
                        // The view is initialised before the flag is set. If is_up matches neither
                        // constant, isUp keeps its previous value.
                        if (auctionGoodsBean.getEvent().getIs_up() == Constants.NOT_UP) {
                            isUp = false;
                        } else if (auctionGoodsBean.getEvent().getIs_up() == Constants.IS_UP) {
                            isUp = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the view is initialised with null, so initGoodsInfoView must
                        // handle null.
                        mView.initGoodsInfoView(null);
                    }
                })
        );


    }

    @Override
    public void upGoodsByID(int id) {
        // When already liked, no request is sent and neither upSuc nor upFail is called.
        if (isUp) {
            return;
        }
        addSubscribe(mDataManager.upGoodsByID(getAuthorization(), id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.upSuc();
                        // The flag is set only on success, so after a failure a later click sends
                        // the request again.
                        isUp = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.upFail();
                    }
                })
        );
    }

    @Override
    public void getShopGoodsDataByID(int id) {
        // A separate endpoint from getGoodsInfoByGoodsId. Because mGoodsId and isUp are not
        // updated here, later like events still use the earlier id and state.
        addSubscribe(mDataManager.getShopGoodByGoodsId(getAuthorization(), id)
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
                        mView.initGoodsInfoView(null);
                    }
                })
        );
    }
}
