/*
 * Loads the rows of one global auction for its home screen and passes them to the view. A failed
 * request is reported as an empty list, the same as an auction with no rows, so the view handles
 * both through one path.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.GlobalContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * @desc 全球拍主页presenter
 */
public class GlobalPresenter extends BasePresenter<GlobalContract.View> implements GlobalContract.Presenter{

    private DataManager mDataManager;

    @Inject
     GlobalPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getGlobalAuctionRowList(int auctionId) {
        // auctionId is sent as its decimal string, so 12 becomes "12".
        Disposable disposable = mDataManager.getGlobalAuctionRows(getAuthorization(), String.valueOf(auctionId))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<GlobalRowBean>>(mView) {
                    @Override
                    public void onNext(List<GlobalRowBean> rows) {
                        // An empty result is replaced by a new ArrayList, so the view receives a
                        // list of its own rather than the response's empty one.
                        if (rows.isEmpty()) {
                            mView.showGlobalAuctionRowList(new ArrayList<>());
                        } else {
                            mView.showGlobalAuctionRowList(rows);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called, so BaseObserver's error handling is
                        // skipped. The failure only shows as an empty list.
                        mView.showGlobalAuctionRowList(new ArrayList<>());
                    }

                });
        addSubscribe(disposable);

    }

}
