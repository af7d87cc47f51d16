/*
 * Fetches one page of a shop's goods, either auction goods filtered by a tab code or the shop's
 * general goods list. Both results go through the same showAuctionGoodsList call. On failure an
 * empty list is shown after BaseObserver's error handling, so the view gets a list on either
 * outcome.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.PersonalAuctionGoodsListContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 用户个人中心店铺
 */
public class PersonalAuctionGoodsListPresenter extends BasePresenter<PersonalAuctionGoodsListContract.View>
        implements PersonalAuctionGoodsListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    PersonalAuctionGoodsListPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }


    @Override
    public void getAuctionGoodsListData(String page, String auctionTabCode, int shopId) {
        // The request takes its arguments in a different order from this method: tab code, then
        // shop id as a string, then page.
        addSubscribe(mDataManager.getShopAuctionGoodsList(getAuthorization(), auctionTabCode, String.valueOf(shopId), page)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<AuctionGoodsBean>>(mView, false) {
                    @Override
                    public void onNext(List<AuctionGoodsBean> data) {
                        mView.showAuctionGoodsList(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.showAuctionGoodsList(new ArrayList<>());
                    }
                }));

    }

    @Override
    public void getShopGoodsListData(String page, String shopTabCode, int shopId) {
        // Requests the shop's goods with the filter fixed to "all" and the shop id sent as a
        // string.
        addSubscribe(mDataManager.getShopGoodsList(getAuthorization(), String.valueOf(shopId), "all", page)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<AuctionGoodsBean>>(mView, false) {
                    @Override
                    public void onNext(List<AuctionGoodsBean> auctionGoodsBeans) {
                        mView.showAuctionGoodsList(auctionGoodsBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.showAuctionGoodsList(new ArrayList<>());
                    }
                }));
    }


}
