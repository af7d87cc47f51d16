/*
 * Runs keyword searches, records keywords in the search history and forwards CancelSearch bus
 * events to the view. The bus subscription is made in the constructor and tracked with
 * addSubscribe like the request subscriptions. Searching and history updates are independent
 * calls, and each ends in a single view callback.
 */
package com.obrolio.cangbao.presenter;

import android.text.TextUtils;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.SearchContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.history.SearchHistoryData;
import com.obrolio.cangbao.core.bean.history.SearchResultBean;
import com.obrolio.cangbao.core.event.CancelSearch;
import com.obrolio.cangbao.utils.RxUtils;
import com.obrolio.cangbao.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter{
    private DataManager mDataManager;

    @Inject
    SearchPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
        // mView is read only when a CancelSearch event arrives, not at construction time.
        addSubscribe(RxBus.get().toObservable(CancelSearch.class)
                .subscribe(cancelSearch -> mView.cancelSearch()));
    }

    // 搜索关键字
    @Override
    public void getSearchResult(String keyword) {
        StringUtils.toURLEncoded(keyword);
        // A null or empty keyword returns before any request is made, so the view gets no callback
        // at all, not even updateSearchResult(null).
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        addSubscribe(mDataManager.getSearchResult(getAuthorization(), keyword)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<SearchResultBean>handleResult())
                .subscribeWith(new BaseObserver<SearchResultBean>(mView, true) {
                    @Override
                    public void onNext(SearchResultBean bean) {
                        mView.updateSearchResult(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed search reaches the view as a null result after the base error
                        // handling, so updateSearchResult must accept null.
                        mView.updateSearchResult(null);
                    }
                })
        );
    }

    // 添加搜索历史记录
    @Override
    public void addHistoryData(String keyword) {
        // The view receives the list that addHistoryData returns after inserting keyword, computed
        // inside the chain under rxSchedulerHelper's schedulers.
        addSubscribe(Observable.create((ObservableOnSubscribe<List<SearchHistoryData>>) emitter -> {
            // 搜索时，更新历史记录
            emitter.onNext(mDataManager.addHistoryData(keyword));
        })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(list -> mView.updateSearchHistory(list)));
    }
}
