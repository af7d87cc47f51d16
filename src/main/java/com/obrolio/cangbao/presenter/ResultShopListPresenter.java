/*
 * Runs a paged shop search for a keyword and passes the shops to showShopList. Both an empty
 * result and an error end in showShopList with a new empty list, so the view always receives a
 * list.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.ResultShopListContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description：摊位搜索结果
 */
public class ResultShopListPresenter extends BasePresenter<ResultShopListContract.View>
        implements ResultShopListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    ResultShopListPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }


    @Override
    public void getSearchShopList(int page, String keyword) {
        // page goes out as its decimal string, so page 1 becomes "1", and the keyword is passed
        // unchanged.
        addSubscribe(mDataManager.getShopSearchResult(getAuthorization(), String.valueOf(page), keyword)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<ShopUserInfoBean>>(mView) {

                    @Override
                    public void onNext(List<ShopUserInfoBean> data) {
                        if (data.isEmpty()) {
                            mView.showShopList(new ArrayList<>());
                        } else {
                            mView.showShopList(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called here, so BaseObserver's own error handling
                        // is skipped and the view only sees an empty list.
                        mView.showShopList(new ArrayList<>());
                    }
                })
        );
    }


}
