/*
 * Drives the alliance session screen. Each public method starts one DataManager request with the
 * token from getAuthorization(), composes it with RxUtils.rxSchedulerHelper() and then
 * RxUtils.handleResult(), and subscribes a BaseObserver that reports back through mView. The
 * observer returned by subscribeWith is handed to addSubscribe. Goods favorites flip the selected
 * state of the tapped View on success. Club favorites choose add or delete from the caller's
 * current flag. The calls do not depend on each other, and the only state kept between them is the
 * injected DataManager.
 */
package com.obrolio.cangbao.presenter;

import android.view.View;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.AllianceSessionDetailsContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.alliance.AllianceSessionDetails;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

/**
 * Inherits mView, addSubscribe and getAuthorization, which every method below uses.
 */
public class AllianceSessionPresenter extends BasePresenter<AllianceSessionDetailsContract.View>
        implements AllianceSessionDetailsContract.Presenter {


    /**
     * The same DataManager passed to super; every request in this class is made through this
     * field.
     */
    private DataManager mDataManager;

    /**
     * Dagger builds this through AllianceSessionPresenter_Factory, which supplies the DataManager
     * from its provider.
     */
    @Inject
    public AllianceSessionPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }


    /**
     * Loads one page of details for the session termId. termId and page go to DataManager
     * unchecked, so any range rules rest with the request side.
     */
    @Override
    public void getAllianceSessionDetails(String termId, int page) {
        // The observer's type shows that handleResult yields the AllianceSessionDetails itself.
        // Only onNext is overridden and the extra false argument is passed, so a failure is left
        // entirely to BaseObserver and no view callback is made here.
        addSubscribe(mDataManager.getAllianceSessionDetail(getAuthorization(), termId, page)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AllianceSessionDetails>(mView,false) {
                    @Override
                    public void onNext(AllianceSessionDetails allianceSessionDetails) {
                        mView.showAllianceSessionDetails(allianceSessionDetails);
                    }
                }));
    }

    /**
     * Removes goods goodsId of the given type from favorites. On success, v is deselected before
     * the view is told.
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

                    // super.onError runs first, then unCollectionGoodsFail; v keeps whatever
                    // selected state it had.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.unCollectionGoodsFail();
                    }
                }));
    }


    /**
     * Adds the goods to favorites and marks v selected only after the server accepts. A failed
     * call leaves v as it was and ends in collectionGoodsFail.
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
     * isCollect is the club's current state: false sends collectionAuctionClub and true sends
     * deleteCollectionClub. Success shows a toast and pushes the opposite state, so
     * isCollect=false with clubId 7 adds club 7 and calls updateCollectClub(true).
     */
    @Override
    public void updateClubCollect(boolean isCollect, int clubId) {
        if (!isCollect) {
            addSubscribe(mDataManager.collectionAuctionClub(getAuthorization(), clubId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .compose(RxUtils.handleResult())
                    .subscribeWith(new BaseObserver<Object>(mView) {
                        @Override
                        public void onNext(Object collectClub) {

                            mView.showToast("收藏成功");
                            mView.updateCollectClub(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only BaseObserver's handling runs; updateCollectClub is not called,
                            // so the view keeps its old state.
                            super.onError(e);

                        }
                    }));
        } else {
            // The club is already collected, so this removes it and reports false once the request
            // succeeds.
            addSubscribe(mDataManager.deleteCollectionClub(getAuthorization(), clubId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .compose(RxUtils.handleResult())
                    .subscribeWith(new BaseObserver<Object>(mView) {
                        @Override
                        public void onNext(Object collectClub) {
                            mView.showToast("取消成功");
                            mView.updateCollectClub(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    }));
        }

    }
}
