package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.HasJoinAuctionGoodsListContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.publish.HasJoinAuctionResponse;
import com.obrolio.cangbao.core.event.BidSucEvent;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 已参拍的拍品列表：按商品类型分页获取，并可取消全球拍的委托出价。
 */
public class HasAuctionGoodsListPresenter extends BasePresenter<HasJoinAuctionGoodsListContract.View>
        implements HasJoinAuctionGoodsListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    HasAuctionGoodsListPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
        // 出价成功（保证金支付或委托出价）后刷新列表
        addSubscribe(RxBus.get().toObservable(BidSucEvent.class)
                .subscribe(bidSucEvent -> {
                    if (mView != null) {
                        mView.updateBidList();
                    }
                }));
    }

    @Override
    public void getHasJoinAuctionGoodsListData(String page, String goodsType) {
        // RemoteApi: bidder/column/{goods_type}/{page}, arguments (token, page, goods_type)
        addSubscribe(mDataManager.getHasJoinAuctionList(getAuthorization(), page, goodsType)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<HasJoinAuctionResponse>>(mView, false) {
                    @Override
                    public void onNext(List<HasJoinAuctionResponse> list) {
                        mView.showAuctionGoodsList(list == null ? new ArrayList<>() : list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showAuctionGoodsList(new ArrayList<>());
                    }
                }));
    }

    @Override
    public void cancelGlobalBidder(int id) {
        addSubscribe(mDataManager.cancelGlobalBidder(getAuthorization(), String.valueOf(id))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.cancelSuc();
                    }
                }));
    }
}
