/*
 * Presenter for the order root screen that only stores the injected DataManager and hands it to
 * BasePresenter; it declares no requests of its own.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.OrderRootContract;
import com.obrolio.cangbao.core.DataManager;

import javax.inject.Inject;

/**
 * 订单Presenter
 */
public class OrderRootPresenter extends BasePresenter<OrderRootContract.View> implements OrderRootContract.Presenter {

    private DataManager mDataManager;

    @Inject
    OrderRootPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

}
