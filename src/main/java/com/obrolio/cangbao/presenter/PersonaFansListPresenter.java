/*
 * Loads a user's fans filtered by a keyword, and follows or unfollows a fan's user, reporting each
 * result to the view. The view always receives a list, which is empty when the request fails.
 * Follow changes set the passed FansBean's is_follow flag in place, 1 for followed and 0 for not,
 * before the view is told which position changed.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.PersonalFansListContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.personal.FansBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 用户个人中心粉丝列表presenter
 */
public class PersonaFansListPresenter extends BasePresenter<PersonalFansListContract.View>
        implements PersonalFansListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    PersonaFansListPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getFansList(String keyWord) {
        // This BaseObserver is built with false, unlike the follow requests. On failure an empty
        // ArrayList is shown after the default error handling.
        addSubscribe(mDataManager.getPersonalFansList(getAuthorization(), keyWord)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<FansBean>>(mView, false) {
                    @Override
                    public void onNext(List<FansBean> fansBeans) {
                        mView.showFansListView(fansBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.showFansListView(new ArrayList<>());
                    }
                }));

    }

    @Override
    public void addFollowByUserId(int position, FansBean fansBean) {
        // The fan is identified by getUser_id(), sent as a string. On success the same FansBean
        // object gets is_follow 1 and is returned with its position; failure calls
        // showAddFollowFail and leaves the bean unchanged.
        addSubscribe(mDataManager.followUserShop(getAuthorization(), String.valueOf(fansBean.getUser_id()))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        fansBean.setIs_follow(1);
                        mView.showAddFollowSuc(position, fansBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.showAddFollowFail();
                    }
                }));
    }

    @Override
    public void deleteFollowByUserId(int position, FansBean cancelFollowFansBean) {
        // Mirrors addFollowByUserId: success sets is_follow to 0 on the passed bean and returns it
        // with its position, and failure calls deleteFollowFail while leaving the bean as it was.
        addSubscribe(mDataManager.deleteUserShop(getAuthorization(), String.valueOf(cancelFollowFansBean.getUser_id()))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        cancelFollowFansBean.setIs_follow(0);
                        mView.deleteFollowSuc(position, cancelFollowFansBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.deleteFollowFail();
                    }
                }));
    }


}
