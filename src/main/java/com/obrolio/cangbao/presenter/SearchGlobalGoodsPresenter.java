/*
 * Drives the global auction search screen: it loads the navigation categories and the currency
 * list, runs filtered goods searches, and toggles whether a goods item is collected. Each method
 * builds a DataManager request and passes it through RxUtils.rxSchedulerHelper and
 * RxUtils.handleResult. It then subscribes a BaseObserver whose onNext hands the unwrapped data to
 * mView, and every subscription is registered with addSubscribe. The methods share no state beyond
 * mDataManager and mView, so they can be called in any order and more than once, each call
 * starting its own request.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.SearchGlobalGoodsContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.global.CurrencyBean;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchGlobalGoodsPresenter extends BasePresenter<SearchGlobalGoodsContract.View> implements SearchGlobalGoodsContract.Presenter{
    /**
     * The same instance is also handed to the superclass and is kept here for the request calls
     * below.
     */
    private DataManager mDataManager;

    @Inject
    SearchGlobalGoodsPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }


    // 获取全球拍拍场导航
    @Override
    public void getGlobalNavigationListData() {
        // Unlike every other request in this class, the category request is sent without
        // getAuthorization().
        addSubscribe(mDataManager.getCategoryList("2")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<Category>>(mView, true) {
                    @Override
                    public void onNext(List<Category> categories) {
                        mView.getGlobalNavigationListData(categories);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                })
        );
    }

    // 获取货币列表
    @Override
    public void getCoinList() {
        // The list goes straight to showCurrencyBeans; on failure only the base observer's error
        // handling runs, so the view receives no currency list.
        addSubscribe(mDataManager.getCurrencyList(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<CurrencyBean>>(mView) {
                    @Override
                    public void onNext(List<CurrencyBean> bean) {
                        // 返回币种列表数据
                        mView.showCurrencyBeans(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
        }));
    }

    // 获取拍拍场商品列表数据
    @Override
    public void getGlobalAuctionGoodsList(int field, String key,  String priceStart,String priceEnd,
                                          String startAuctionTime, String endAuctionTime, String sort,
                                          String sortField, String currencyId, String status) {
        // field is sent as its decimal string, e.g. 3 becomes "3". The other arguments are
        // forwarded in their declared order, with null in the sixth and last positions because
        // this method takes no value for them.
        addSubscribe(mDataManager.getGlobalGoodsSearchResult(getAuthorization(), String.valueOf(field),
                key,priceStart,priceEnd,null,startAuctionTime,endAuctionTime,sort,sortField, currencyId, status, null
                        )
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .subscribeWith(new BaseObserver<List<AuctionGoodsBean>>(mView) {
                            @Override
                            public void onNext(List<AuctionGoodsBean> auctions) {
                                // An empty result is swapped for a new empty ArrayList before it
                                // reaches the view, which gets a list in every outcome, including
                                // the error path below.
                                if (auctions.isEmpty()) {
                                    List<AuctionGoodsBean> auctions1 = new ArrayList<>();
                                    mView.showGlobalAuctionGoodsList(auctions1);
                                } else {
                                    mView.showGlobalAuctionGoodsList(auctions);
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // After the base error handling, the view still receives an empty
                                // list, so a failed search is displayed the same way as a search
                                // with no matches.
                                List<AuctionGoodsBean> auctions1 = new ArrayList<>();
                                mView.showGlobalAuctionGoodsList(auctions1);
                            }
                        })
        );
    }

    @Override
    public void updateGoodsCollect(AuctionGoodsBean auctionGoodsBean, int position) {
        // The bean's current flag picks the request: a collected item is uncollected and an
        // uncollected one is collected, both keyed by goods_id sent as a string.
        if (auctionGoodsBean.isCollect()) {
            // 取消收藏
            addSubscribe(mDataManager.unCollectionGoods(getAuthorization(),
                    "3", String.valueOf(auctionGoodsBean.getGoods_id()))
                    .compose(RxUtils.rxSchedulerHelper())
                    .compose(RxUtils.handleResult())
                    .subscribeWith(new BaseObserver<Object>(mView) {
                        @Override
                        public void onNext(Object o) {
                            // 收藏取消成功
                            auctionGoodsBean.setCollect(false);
                            // The bean is changed in place only after the request succeeds, and
                            // then the row at position is redrawn. If the request fails, the flag
                            // and the row stay as they were.
                            mView.updateCollectGoodsItem(auctionGoodsBean, position);
                            mView.showToast("取消成功");
                        }
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    }));
        } else {
            // 收藏
            addSubscribe(mDataManager.collectionGoods(getAuthorization(),
                    "3", String.valueOf(auctionGoodsBean.getGoods_id()))
                    .compose(RxUtils.rxSchedulerHelper())
                    .compose(RxUtils.handleResult())
                    .subscribeWith(new BaseObserver<Object>(mView) {
                        @Override
                        public void onNext(Object o) {
                            // 收藏成功
                            auctionGoodsBean.setCollect(true);
                            // This mirrors the uncollect branch: the flag is set to true only on
                            // success, and then the item at position is refreshed.
                            mView.updateCollectGoodsItem(auctionGoodsBean, position);
                            mView.showToast("收藏成功");
                        }
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    }));
        }
    }
}
