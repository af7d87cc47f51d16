/*
 * Fetches a row-style global auction search result, sending field as a decimal string together
 * with key and the authorization. Every outcome ends in showGlobalAuctionRowList: it receives the
 * goods that came back, or a new empty list when the result is empty or the request fails.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.SearchRowContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchRowPresenter extends BasePresenter<SearchRowContract.View> implements SearchRowContract.Presenter{
    private DataManager mDataManager;

    @Inject
    SearchRowPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    // 拍拍场商品列表
    @Override
    public void getSearchGlobalAuctionRowList(int field, String key) {
        addSubscribe(mDataManager.getRowSearchResult(getAuthorization(), String.valueOf(field), key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<GlobalRowBean>>(mView) {
                    @Override
                    public void onNext(List<GlobalRowBean> goods) {
                        // An empty result is swapped for a new ArrayList, so the view sees an
                        // empty success and a failure the same way.
                        if (goods.isEmpty()) {
                            List<GlobalRowBean> goods1 = new ArrayList<>();
                            mView.showGlobalAuctionRowList(goods1);
                        } else {
                            mView.showGlobalAuctionRowList(goods);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super.onError, so BaseObserver's error
                        // handling is skipped and the failure shows up only as an empty list.
                        List<GlobalRowBean> goods1 = new ArrayList<>();
                        mView.showGlobalAuctionRowList(goods1);
                    }
                })
        );
    }
}
