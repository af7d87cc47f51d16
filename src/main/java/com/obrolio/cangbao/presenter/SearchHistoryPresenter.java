/*
 * Reads and clears the locally stored search history for its view. Reading happens synchronously
 * on the calling thread, while clearing runs inside an Rx chain, and both paths end in
 * showSearchHistoryList.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.SearchHistoryContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.history.SearchHistoryData;
import com.obrolio.cangbao.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchHistoryPresenter extends BasePresenter<SearchHistoryContract.View> implements SearchHistoryContract.Presenter {
    private DataManager mDataManager;

    @Inject
    SearchHistoryPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    // 得到本地搜索的历史记录
    @Override
    public void getSearchHistory() {
        mView.showSearchHistoryList(mDataManager.loadAllHistoryData());
    }

    // 删除所有历史记录
    @Override
    public void deleteAllHistory() {
        addSubscribe(
                Observable.create((ObservableOnSubscribe<List<SearchHistoryData>>) emitter -> {
                    // The clear runs when the chain is subscribed, under whatever schedulers
                    // rxSchedulerHelper applies. The empty list emitted afterwards lets the view
                    // reuse its normal list-display callback to show the cleared state.
                    mDataManager.clearHistoryData();
                    emitter.onNext(new ArrayList<>());
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(names -> mView.showSearchHistoryList(names))
        );
    }
}
