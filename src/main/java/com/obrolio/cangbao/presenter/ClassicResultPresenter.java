/*
 * Loads auction goods lists for a result screen and toggles whether a goods item is collected.
 * Every request adds getAuthorization(), runs through RxUtils.rxSchedulerHelper() and
 * handleResult(), and is registered with addSubscribe, and results reach mView through
 * BaseObserver subclasses. The list loaders always hand the view a list: the received items, or a
 * new empty ArrayList when the result is empty or the request fails. The page number is sent as a
 * string, so page 2 becomes "2".
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.ClassicResultContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClassicResultPresenter extends BasePresenter<ClassicResultContract.View>
        implements ClassicResultContract.Presenter{

    private DataManager mDataManager;

    @Inject
    ClassicResultPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getAuctionGoodsListByCate(String cateId, int page) {
        // Category search. cateId goes in the last argument and the other filters are null;
        // getAuctionGoodsListDataByMark uses the same endpoint but puts its text in the third slot
        // instead.
        addSubscribe(mDataManager.getNormalGoodsSearchResult(getAuthorization(), String.valueOf(page), null, null,
                null, null, cateId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<AuctionGoodsBean>>(mView) {
                    @Override
                    public void onNext(List<AuctionGoodsBean> auctionGoodsBeans) {
                        // Both branches call showAuctionGoodsList. An empty result is replaced by
                        // a fresh empty list, so the view never receives the list object from the
                        // response when it has no items.
                        if (!auctionGoodsBeans.isEmpty()) {
                            mView.showAuctionGoodsList(auctionGoodsBeans);
                        } else {
                            mView.showAuctionGoodsList(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs BaseObserver's own error handling first. The empty
                        // list sent afterwards gives the view the same result as an empty
                        // response.
                        super.onError(e);
                        mView.showAuctionGoodsList(new ArrayList<>());
                    }
                }));
    }


    @Override
    public void getGlobalAuctionList(String cateId,int page) {
        // Global search takes thirteen arguments. cateId is the fourth, every other filter is
        // null, and results go to showGlobalAuctionGoodsList rather than showAuctionGoodsList.
        addSubscribe(mDataManager.getGlobalGoodsSearchResult(getAuthorization(), String.valueOf(page), null, cateId,
                null, null, null, null,
                null, null, null, null,
                null)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<AuctionGoodsBean>>(mView) {
                    @Override
                    public void onNext(List<AuctionGoodsBean> auctionGoodsBeans) {
                        if (!auctionGoodsBeans.isEmpty()) {
                            mView.showGlobalAuctionGoodsList(auctionGoodsBeans);
                        } else {
                            mView.showGlobalAuctionGoodsList(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showGlobalAuctionGoodsList(new ArrayList<>());
                    }
                }));
    }

    @Override
    public void getAuctionGoodsListDataByMark(String query, int page) {
        // Text search through the same endpoint as getAuctionGoodsListByCate. query fills the
        // third slot, the category slot stays null, and results go to the same
        // showAuctionGoodsList.
        addSubscribe(mDataManager.getNormalGoodsSearchResult(getAuthorization(), String.valueOf(page), null, query,
                null, null, null)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<AuctionGoodsBean>>(mView) {
                    @Override
                    public void onNext(List<AuctionGoodsBean> auctionGoodsBeans) {
                        if (!auctionGoodsBeans.isEmpty()) {
                            mView.showAuctionGoodsList(auctionGoodsBeans);
                        } else {
                            mView.showAuctionGoodsList(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showAuctionGoodsList(new ArrayList<>());
                    }
                }));
    }

    @Override
    public void updateGoodsCollect(AuctionGoodsBean bean,int position) {
        // The bean's current flag picks the request: a collected item is uncollected and any other
        // item is collected. Both requests send the type string "3" and the goods id as a string.
        if (bean.isCollect()) {
            addSubscribe(mDataManager.unCollectionGoods(getAuthorization(),
                    "3", String.valueOf(bean.getGoods_id()))
                    .compose(RxUtils.rxSchedulerHelper())
                    .compose(RxUtils.handleResult())
                    .subscribeWith(new BaseObserver<Object>(mView) {
                        @Override
                        public void onNext(Object response) {
                            // The local flag changes only after the request succeeds. The item at
                            // position is then redrawn, so the list shows the new state without a
                            // reload.
                            bean.setCollect(false);
                            mView.updateCollectGoodsItem(bean,position);
                            mView.showToast("取消成功");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure only BaseObserver's handling runs. The bean keeps its old
                            // flag and the item is not redrawn.
                            super.onError(e);
                        }
                    }));
        } else {
            addSubscribe(mDataManager.collectionGoods(getAuthorization(),
                    "3", String.valueOf(bean.getGoods_id()))
                    .compose(RxUtils.rxSchedulerHelper())
                    .compose(RxUtils.handleResult())
                    .subscribeWith(new BaseObserver<Object>(mView) {
                        @Override
                        public void onNext(Object response) {
                            bean.setCollect(true);
                            mView.updateCollectGoodsItem(bean,position);
                            mView.showToast("收藏成功");
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    }));
        }
    }

}
