/*
 * Runs a paged goods search and passes the result list to showNormalAuctionGoodsList. Every
 * outcome ends in that one callback: a filled list, a new empty list when the result is empty, or
 * a new empty list after an error. Because of this, the view can settle its list state on one
 * method.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.ResultNormalContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description：商品搜索结果页面
 */
public class ResultNormalGoodsPresenter extends BasePresenter<ResultNormalContract.View>
        implements ResultNormalContract.Presenter {

    private DataManager mDataManager;

    @Inject
    ResultNormalGoodsPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }


    @Override
    public void getNormalAuctionGoodsList(int page, String keyword, String category, String sortParam, String orderParam) {
        // page is sent as its decimal string, so page 3 becomes "3". keyword, category, sortParam
        // and orderParam pass through unchanged, and the last argument is always null for this
        // search.
        addSubscribe(mDataManager.getNormalGoodsSearchResult(getAuthorization(),
                String.valueOf(page), keyword, category, sortParam, orderParam, null)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<AuctionGoodsBean>>(mView) {

                    @Override
                    public void onNext(List<AuctionGoodsBean> auctionGoodsBeen) {
                        if (auctionGoodsBeen.isEmpty()) {
                            // An empty result is passed on as a new ArrayList rather than as the
                            // instance the request delivered.
                            mView.showNormalAuctionGoodsList(new ArrayList<>());
                        } else {
                            mView.showNormalAuctionGoodsList(auctionGoodsBeen);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base error handling runs first, and then the view receives an empty
                        // list so it has something to show.
                        super.onError(throwable);
                        mView.showNormalAuctionGoodsList(new ArrayList<>());
                    }
                })
        );
    }
}
