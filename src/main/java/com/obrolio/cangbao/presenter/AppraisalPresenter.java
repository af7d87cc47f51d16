/*
 * Presenter for the appraisal contract that only passes the injected DataManager to BasePresenter
 * and keeps its own reference. It declares no methods of its own.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.AppraisalContract;
import com.obrolio.cangbao.core.DataManager;

import javax.inject.Inject;

public class AppraisalPresenter extends BasePresenter<AppraisalContract.View>
        implements AppraisalContract.Presenter{

    private DataManager mDataManager;

    @Inject
    AppraisalPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

}
