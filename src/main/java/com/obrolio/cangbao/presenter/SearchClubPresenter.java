/*
 * Searches auction clubs and toggles whether a club is in the user's collection. Filled results go
 * to showGlobalAuctionClubList, and empty results and errors both reach it as a new empty list.
 * updateClubCollect chooses between adding and removing from the bean's is_collection flag and
 * flips that flag only after the request succeeds. After a success it shows a toast and passes the
 * bean and its position back through updateCollectClub.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.SearchClubContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description：搜索拍卖会
 */
public class SearchClubPresenter extends BasePresenter<SearchClubContract.View>
        implements SearchClubContract.Presenter {

    private DataManager mDataManager;

    @Inject
    SearchClubPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }


    @Override
    public void getSearchGlobalAuctionClubList(int type, String keyword) {
        // type is sent as its decimal string, so 1 becomes "1". The last two arguments are always
        // null for this search.
        addSubscribe(mDataManager.getClubSearchResult(getAuthorization(), String.valueOf(type), keyword, null, null)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<GlobalClubBean>>(mView) {

                    @Override
                    public void onNext(List<GlobalClubBean> globalClubList) {
                        if (globalClubList.isEmpty()) {
                            mView.showGlobalAuctionClubList(new ArrayList<>());
                        } else {
                            mView.showGlobalAuctionClubList(globalClubList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called, so the base error handling is skipped and
                        // the view just gets an empty list.
                        mView.showGlobalAuctionClubList(new ArrayList<>());
                    }
                })
        );
    }

    @Override
    public void updateClubCollect(GlobalClubBean globalClubBean, int position) {
        // Only NOT_COLLECTION leads to an add; any other flag value, not just IS_COLLECTION, leads
        // to a removal.
        if (globalClubBean.is_collection() == Constants.NOT_COLLECTION) {
            addSubscribe(mDataManager.collectionAuctionClub(getAuthorization(),
                    globalClubBean.getId())
                    .compose(RxUtils.rxSchedulerHelper())
                    .compose(RxUtils.handleResult())
                    .subscribeWith(new BaseObserver<Object>(mView) {

                                       @Override
                                       public void onNext(Object o) {
                                           // The caller's bean is changed in place once the add
                                           // succeeds, and position is passed back unchanged so
                                           // the view can update the matching entry.
                                           globalClubBean.set_collection(Constants.IS_COLLECTION);
                                           mView.showToast("收藏成功");
                                           mView.updateCollectClub(globalClubBean, position);
                                       }

                                       @Override
                                       public void onError(Throwable e) {
                                           // If the add fails, the flag stays as it was and
                                           // updateCollectClub is not called, so the view keeps
                                           // showing the old state.
                                           super.onError(e);
                                       }
                                   }
                    )
            );
        } else {
            addSubscribe(mDataManager.deleteCollectionClub(getAuthorization(),
                    globalClubBean.getId())
                    .compose(RxUtils.rxSchedulerHelper())
                    .compose(RxUtils.handleResult())
                    .subscribeWith(new BaseObserver<Object>(mView) {

                                       @Override
                                       public void onNext(Object o) {
                                           // This mirrors the add branch: the flag returns to
                                           // NOT_COLLECTION only after the removal succeeds, and a
                                           // failed removal leaves the bean untouched.
                                           globalClubBean.set_collection(Constants.NOT_COLLECTION);
                                           mView.showToast("取消成功");
                                           mView.updateCollectClub(globalClubBean, position);
                                       }

                                       @Override
                                       public void onError(Throwable e) {
                                           super.onError(e);
                                       }
                                   }
                    )
            );
        }
    }
}
