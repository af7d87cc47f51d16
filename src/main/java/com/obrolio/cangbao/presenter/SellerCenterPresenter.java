/*
 * Presenter for the seller centre screen that loads seller details, shop score and order counts
 * and forwards each result to the SellerCenterContract view. Every request is built on the shared
 * DataManager with the token from getAuthorization, passed through the RxUtils scheduler and
 * result transformers, and registered with addSubscribe. The shop score request runs only after
 * the seller details arrive, because it needs the seller's user id. The two pager setters write
 * the same current-page value held by DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.SellerCenterContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean;
import com.obrolio.cangbao.core.bean.seller.SellerInfoBean;
import com.obrolio.cangbao.core.bean.seller.SellerOrderCountResponse;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

public class SellerCenterPresenter extends BasePresenter<SellerCenterContract.View>
        implements SellerCenterContract.Presenter {

    /**
     * Same DataManager instance that the constructor also passes to BasePresenter; the request
     * methods below read and write it directly.
     */
    private DataManager mDataManager;

    @Inject
    SellerCenterPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * Both pager setters store into the single current-page slot of DataManager, so goods and
     * order paging share one value and whichever setter ran last wins; for example, calling this
     * with 3 and then the order setter with 1 leaves the page at 1.
     */
    @Override
    public void setSellerGoodsCurrentPager(int currentPage) {
        mDataManager.setCurrentPage(currentPage);
    }

    @Override
    public void setSellerOrderCurrentPager(int currentPage) {
        mDataManager.setCurrentPage(currentPage);
    }

    @Override
    public void getSellerInfo() {
        // Two requests in a chain: seller details come first, the view is updated with them, and
        // only then is the shop info request started. If the first request fails, its onNext never
        // runs and no score is requested.
        addSubscribe(mDataManager.getSellerDetailInfo(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<SellerInfoBean>(mView) {
                    @Override
                    public void onNext(SellerInfoBean sellerInfoBean) {
                        ((SellerCenterContract.View) mView).updateSelleInfo(sellerInfoBean);
                        // The seller's numeric user_id is turned into a string for getShopInfo;
                        // this inner subscription is added to addSubscribe separately from the
                        // outer one, so both are tracked.
                        addSubscribe(mDataManager.getShopInfo(getAuthorization(), String.valueOf(sellerInfoBean.getUser_id()))
                                .compose(RxUtils.rxSchedulerHelper())
                                .compose(RxUtils.handleResult())
                                .subscribeWith(new BaseObserver<ShopUserInfoBean>(mView, false) {
                                    @Override
                                    public void onNext(ShopUserInfoBean shopUserInfoBean) {
                                        ((SellerCenterContract.View) mView).updateScore(shopUserInfoBean);
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        super.onError(throwable);
                                    }
                                }));
                    }
                }));

    }

    @Override
    public void getSellerOrderCount() {
        // Independent of getSellerInfo; it can run before, after or alongside it, and its result
        // goes straight to updateSellerOrderCount.
        addSubscribe(mDataManager.getSellerOrderCount(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<SellerOrderCountResponse>(mView, false) {
                    @Override
                    public void onNext(SellerOrderCountResponse sellerOrderCountResponse) {
                        ((SellerCenterContract.View) mView).updateSellerOrderCount(sellerOrderCountResponse);
                    }
                }));
    }
}
