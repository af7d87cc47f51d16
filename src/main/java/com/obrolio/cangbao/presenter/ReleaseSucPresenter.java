/*
 * Loads one goods record for a view and passes it to initBaseGoodsData. There are two lookups,
 * getGoodsInfoByGoodsId and getShopGoodByGoodsId, and both feed the same view callback, so the
 * view cannot tell which source answered. Each request runs through the RxUtils scheduler and
 * result transformers before it is subscribed, and its subscriber is registered with addSubscribe.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.ReleaseSucContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

/**
 * Description：发布成功
 */
public class ReleaseSucPresenter extends BasePresenter<ReleaseSucContract.View>
        implements ReleaseSucContract.Presenter {

    private DataManager mDataManager;

    @Inject
    ReleaseSucPresenter(DataManager dataManager) {
        super(dataManager);
        // The same DataManager goes to the superclass and is also kept here, so the request
        // methods can call it directly.
        mDataManager = dataManager;
    }

    @Override
    public void getBaseGoodsDataByID(int localGoodId) {
        // getAuthorization() is read each time this method runs, so every request carries the
        // value current at that moment.
        addSubscribe(mDataManager.getGoodsInfoByGoodsId(getAuthorization(), localGoodId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                    @Override
                    public void onNext(AuctionGoodsBean goodsBean) {
                        mView.initBaseGoodsData(goodsBean);
                    }
                })
        );
    }

    @Override
    public void getShopGoodsDataByID(int id) {
        // This is the shop-side lookup, and its result reaches the same initBaseGoodsData callback
        // as the lookup above.
        addSubscribe(mDataManager.getShopGoodByGoodsId(getAuthorization(), id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                    @Override
                    public void onNext(AuctionGoodsBean goodsBean) {
                        mView.initBaseGoodsData(goodsBean);
                    }
                })
        );
    }
}
