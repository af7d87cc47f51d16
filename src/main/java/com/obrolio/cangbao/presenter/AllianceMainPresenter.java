/*
 * Presenter for the alliance main page, which loads three independent lists: info, stores and hot
 * items. Each method sends one authorized DataManager request, applies the two RxUtils
 * transformers, registers the subscription with addSubscribe and passes the list to the matching
 * view method. The calls do not depend on each other, so their results may reach the view in any
 * order. None of them overrides onError, so failures get only BaseObserver's handling.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.AllianceMainContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.alliance.AllianceMainHot;
import com.obrolio.cangbao.core.bean.alliance.AllianceMainInfo;
import com.obrolio.cangbao.core.bean.alliance.AllianceMainStore;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class AllianceMainPresenter extends BasePresenter<AllianceMainContract.View> implements AllianceMainContract.Presenter {
    /**
     * Same DataManager given to the superclass, used for all three requests.
     */
    private DataManager mDataManager;

    @Inject
    public AllianceMainPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getAllianceMainInfo() {
        addSubscribe(mDataManager.getAllianceMainInfo(getAuthorization()).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<AllianceMainInfo>>(mView,false) {
                    @Override
                    public void onNext(List<AllianceMainInfo> allianceMainInfos) {
                        mView.showAllianceMainInfo(allianceMainInfos);
                    }


                }));
    }

    @Override
    public void getAllianceMainStore() {
        addSubscribe(mDataManager.getAllianceMainStore(getAuthorization()).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<AllianceMainStore>>(mView,false) {
                    @Override
                    public void onNext(List<AllianceMainStore> allianceMainStores) {
                        mView.showAllianceMainStore(allianceMainStores);
                    }
                }));
    }

    @Override
    public void getAllianceMainHot(int page) {
        // The page number is sent unchanged. Page counting and appending results belong to the
        // caller and view, because no paging state is kept here.
        addSubscribe(mDataManager.getAllianceMainHot(getAuthorization(),page).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<AllianceMainHot>>(mView,false) {
                    @Override
                    public void onNext(List<AllianceMainHot> allianceMainHots) {
                        // Each page's list is handed over on its own; nothing is merged with
                        // earlier pages here.
                        mView.showAllianceMainHot(allianceMainHots);
                    }
                }));
    }
}
