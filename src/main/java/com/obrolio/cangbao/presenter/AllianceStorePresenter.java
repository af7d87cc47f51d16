/*
 * Backs the alliance store list by loading store data by type, order and page, and by sending
 * goods-favorite and shop-follow toggles. Each is one DataManager request that carries
 * getAuthorization(), runs through RxUtils.rxSchedulerHelper() then RxUtils.handleResult(), and
 * registers its BaseObserver with addSubscribe. Results reach the screen through mView. Goods
 * favorites also set the selected state of the tapped View once the request succeeds. Each toggle
 * pair reports success and failure through separate view callbacks, and the failure callback runs
 * after BaseObserver's own error handling.
 */
package com.obrolio.cangbao.presenter;

import android.view.View;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.AllianceStoreContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.alliance.AllianceStoreBean;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

public class AllianceStorePresenter extends BasePresenter<AllianceStoreContract.View>
        implements AllianceStoreContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public AllianceStorePresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }


    /**
     * type, order and page go to DataManager unchanged. The extra false argument is passed and
     * only onNext is overridden, so errors get BaseObserver's default handling and no view
     * callback from here.
     */
    @Override
    public void getAllianceStoreData(String type, String order, int page) {
        addSubscribe(mDataManager.getAllianceStoreData(getAuthorization(), type, order, page)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AllianceStoreBean>(mView,false) {
                    @Override
                    public void onNext(AllianceStoreBean allianceStoreBean) {
                        mView.showAllianceStoreData(allianceStoreBean);
                    }
                }));
    }


    /**
     * On success, v is deselected and then unCollectionGoodsSuc is called. On error, super.onError
     * runs before unCollectionGoodsFail and v is not touched.
     */
    @Override
    public void unCollectionGoods(String goodsId, String type, View v) {
        addSubscribe(mDataManager.unCollectionGoods(getAuthorization(), goodsId, type)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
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


    /**
     * v is set selected only after success, so the View tracks the server result. A failure leaves
     * v unchanged and ends in collectionGoodsFail.
     */
    @Override
    public void collectionGoods(String goodsId, String type, View v) {
        addSubscribe(mDataManager.collectionGoods(getAuthorization(), goodsId, type)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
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

    /**
     * Follows the shop of userId. There is no View argument, so the outcome reaches the screen
     * only through addFollowSuc or addFollowFail.
     */
    @Override
    public void addFollow(String userId) {
        addSubscribe(mDataManager.followUserShop(getAuthorization(), userId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.addFollowSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.addFollowFail();
                    }
                }));
    }

    /**
     * Reverse of addFollow through deleteUserShop, with the same success and failure pattern.
     */
    @Override
    public void deleteFollow(String userId) {
        addSubscribe(mDataManager.deleteUserShop(getAuthorization(), userId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.deleteFollowSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.deleteFollowFail();
                    }
                }));
    }
}
