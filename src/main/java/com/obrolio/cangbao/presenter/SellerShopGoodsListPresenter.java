/*
 * Presenter for the seller's shop goods list, which loads goods for a type and keyword and
 * performs take-down and delete actions on single items. Each action sends the item id with the
 * authorization token, applies the RxUtils transformers and registers the subscription with
 * addSubscribe. The list position passed in is not sent to the server; it is handed back to the
 * view on success so the view can update that row.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.SellerShopGoodsListContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class SellerShopGoodsListPresenter extends BasePresenter<SellerShopGoodsListContract.View>
        implements SellerShopGoodsListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    SellerShopGoodsListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }


    @Override
    public void getSellerShopGoodsListData(String keyword, String type) {
        // The type and keyword arrive in reverse order compared with the DataManager call, which
        // takes type first; the list is passed to the view unchanged.
        addSubscribe(mDataManager.getSellerShopGoodsList(getAuthorization(), type, keyword)
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<AuctionGoodsBean>>(mView) {
                    @Override
                    public void onNext(List<AuctionGoodsBean> list) {
                        ((SellerShopGoodsListContract.View) mView).showSellerShopGoodsData(list);
                    }
                }));
    }

    @Override
    public void downShopGoods(int position, int id) {
        // The id identifies the goods for the server, while position is only carried through the
        // closure to downShopGoodsSuc; if the list shifts before the response arrives, the
        // reported position may no longer match that item.
        addSubscribe(mDataManager.downShopGoods(getAuthorization(), String.valueOf(id))
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        ((SellerShopGoodsListContract.View) mView).downShopGoodsSuc(position);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }

    @Override
    public void deleteShopGoods(int position, int id) {
        // Uses deleteShopGoodsDraft with the goods id and, on success, reports the original list
        // position through deleteShopGoodsSuc.
        addSubscribe(mDataManager.deleteShopGoodsDraft(getAuthorization(), String.valueOf(id))
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        ((SellerShopGoodsListContract.View) mView).deleteShopGoodsSuc(position);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }
}
