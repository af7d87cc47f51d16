/*
 * Backs a shop's profile page. It loads the shop details, follows or unfollows the shop, and
 * fetches pages of its reviews. Each method sends the authorization value through DataManager and
 * composes rxSchedulerHelper before handleResult. It then calls back on the view from a
 * BaseObserver. The follow, unfollow and review requests also report failure, so the view hears of
 * both outcomes; the details request does not.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.ShopUserCenterContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.personal.ShopComment;
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @desc  门店中心
 */

public class ShopUserCenterPresenter extends BasePresenter<ShopUserCenterContract.View>
        implements ShopUserCenterContract.Presenter {
    private DataManager mDataManager;
    @Inject
    ShopUserCenterPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager =dataManager;
    }

    @Override
    public void getShopUserInfo(int shopId) {
        // shopId is sent as decimal text. This observer is built with false as its second
        // argument, unlike the others here. The onError override only defers to super, so a
        // failure leaves the view without any shop-specific callback.
        addSubscribe(mDataManager.getShopInfo(getAuthorization(), String.valueOf(shopId))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<ShopUserInfoBean>(mView, false) {
                    @Override
                    public void onNext(ShopUserInfoBean result) {
                        mView.showBaseShopInfo(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));

    }

    @Override
    public void deleteFollow(String shopId) {
        // The shop id is sent unchanged. deleteFollowFail runs after the base error handling, so
        // the view is told of a failed unfollow.
        addSubscribe(mDataManager.deleteUserShop(getAuthorization(), shopId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object result) {
                        mView.deleteFollowSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.deleteFollowFail();
                    }
                }));
    }

    @Override
    public void addFollow(String shopId) {
        // Mirror of deleteFollow: addFollowSuc on success, and addFollowFail after the base error
        // handling.
        addSubscribe(mDataManager.followUserShop(getAuthorization(), shopId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object result) {
                        mView.addFollowSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.addFollowFail();
                    }
                }));

    }

    @Override
    public void getAppraiseList(String shopId, int index, boolean isScrollLoad) {
        // index is converted to text and sent before shopId, for example page 2 becomes "2".
        addSubscribe(mDataManager.getShopAppraiseList(getAuthorization(), String.valueOf(index), shopId)
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleResult())
            .subscribeWith(new BaseObserver<List<ShopComment>>(mView) {
                @Override
                public void onNext(List<ShopComment> shopComments) {
                    mView.updateAppraiseList(shopComments);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On failure the view still gets a call, with an empty list, so
                    // updateAppraiseList runs once for every request whatever the outcome.
                    mView.updateAppraiseList(new ArrayList<>());
                }
            }));
    }
}
