/*
 * Builds the category navigation list by requesting category lists "1" and "2" at the same time
 * and handing one combined list to the view. Unlike the other presenters here, the zipped
 * responses are read through getResponseData() directly rather than through
 * RxUtils.handleResult().
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.ClassifyGoodsContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.utils.RxUtils;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ClassifyPresenter extends BasePresenter<ClassifyGoodsContract.View>
        implements ClassifyGoodsContract.Presenter {

    private DataManager mDataManager;

    @Inject
    ClassifyPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }


    @Override
    public void getNavigationListData() {
        // The first category of list "2" is put in front of the categories of list "1"
        addSubscribe(Observable.zip(mDataManager.getCategoryList("1"), mDataManager.getCategoryList("2"),
                (normalList, classicList) -> {
                    // zip waits for both responses. Example: list "1" holding [A, B] and list "2"
                    // holding [X, Y] give [X, A, B], and the rest of list "2" is dropped. The list
                    // from "1" is changed in place. An empty list "2" makes get(0) throw, which
                    // ends the stream with an error instead of calling onNext.
                    List<Category> categories = normalList.getResponseData();
                    categories.add(0,classicList.getResponseData().get(0));
                    return categories;
                }).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<List<Category>>(mView, true) {

            @Override
            public void onNext(List<Category> categories) {
                mView.showNavigationListData(categories);
            }
        }));
    }

}
