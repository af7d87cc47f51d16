/*
 * Loads a user's follow list and removes single follow entries, reporting each outcome to the
 * attached view. Both requests send the authorization header from the base presenter, unwrap the
 * server result with handleResult and register their subscriptions through addSubscribe. The view
 * is read as mView when each observer is built, so a view should be attached before either method
 * is called.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.PersonalFollowListContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.personal.FollowBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PersonalFollowListPresenter extends BasePresenter<PersonalFollowListContract.View> implements PersonalFollowListContract.Presenter {
    private DataManager mDataManager;

    @Inject
    PersonalFollowListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getFollowList(String uuid) {
        addSubscribe(mDataManager.getPersonalFollowList(getAuthorization(), uuid)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<FollowBean>>(mView,false) {
                    @Override
                    public void onNext(List<FollowBean> followBeans) {
                        mView.showFollowListView(followBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Base error handling runs first, then the view still receives a list. On
                        // any failure that list is empty, so showFollowListView is called for both
                        // success and failure.
                        super.onError(t);
                        mView.showFollowListView(new ArrayList<>());
                    }
                }));
    }

    @Override
    public void deleteFollowByUserId(int position, FollowBean cancelFollowBean) {
        // The request is keyed by the entry's follow_id, sent as its decimal string. For example,
        // follow_id 7 becomes "7". The position is never sent; it is only handed back to the view
        // on success together with the same bean.
        addSubscribe(mDataManager.deleteUserShop(getAuthorization(),String.valueOf(cancelFollowBean.getFollow_id()))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.deleteFollowSuc(position, cancelFollowBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the view gets no detail beyond what the base onError already
                        // does, only the deleteFollowFail signal.
                        mView.deleteFollowFail();
                    }
                }));

    }


}
