/*
 * Manages a seller's auction goods list: it loads a page of goods filtered by status and runs the
 * take-down, hide and delete actions on single items. On success, each action shows a toast and
 * asks the view to reload instead of editing the list here. On failure, only the base observer's
 * error handling runs and no reload happens. A failed page load still ends in
 * showSellerAuctionGoodsData, with an empty list.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.SellerAuctionGoodsListContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SellerAuctionGoodsListPresenter extends BasePresenter<SellerAuctionGoodsListContract.View> implements SellerAuctionGoodsListContract.Presenter {
    private DataManager mDataManager;

    @Inject
    SellerAuctionGoodsListPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getSellerAuctionGoodsListData(String page, String status) {
        // The arguments reach getSellerAuctionGoodsList as status then page, the reverse of this
        // method's parameter order.
        addSubscribe(mDataManager.getSellerAuctionGoodsList(getAuthorization(), status, page)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<AuctionGoodsBean>>(mView, false) {
                    @Override
                    public void onNext(List<AuctionGoodsBean> list) {
                        mView.showSellerAuctionGoodsData(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the base error handling the view receives an empty list, so a
                        // failed page looks the same as a page with no goods.
                        mView.showSellerAuctionGoodsData(new ArrayList<>());
                    }
                })
        );
    }

    // 下架商品
    @Override
    public void undercarriage(int goodsId) {
        // goodsId is sent as a decimal string, e.g. 1024 becomes "1024", and hideGoods and
        // deleteGoods convert it the same way.
        addSubscribe(mDataManager.goodsDown(getAuthorization(), String.valueOf(goodsId))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        // The toast is shown before reload. Neither runs when the request fails,
                        // because this observer has no onError override.
                        mView.showToast("下架成功");
                        // 刷新页面
                        mView.reload();
                    }
                })
        );
    }

    // 隐藏商品
    @Override
    public void hideGoods(int goodsId) {
        addSubscribe(mDataManager.goodsHide(getAuthorization(), String.valueOf(goodsId))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.showToast("隐藏成功");
                        // 刷新页面
                        mView.reload();
                    }
                })
        );
    }

    // 删除商品
    @Override
    public void deleteGoods(int goodsId) {
        // Deletion goes through DataManager.deleteDraftGoods, with the goods id sent in the same
        // form as for take-down and hide.
        addSubscribe(mDataManager.deleteDraftGoods(getAuthorization(), String.valueOf(goodsId))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.showToast("删除成功");
                        // 刷新页面
                        mView.reload();
                    }
                })
        );
    }
}
