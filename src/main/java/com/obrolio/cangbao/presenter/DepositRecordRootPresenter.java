/*
 * Presenter with no methods of its own: it passes the injected DataManager to BasePresenter and
 * keeps a copy, relying on BasePresenter for everything else.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.DepositRecordRootContract;
import com.obrolio.cangbao.core.DataManager;

import javax.inject.Inject;

public class DepositRecordRootPresenter extends BasePresenter<DepositRecordRootContract.View> implements
    DepositRecordRootContract.Presenter {

  private DataManager mDataManager;

  @Inject
  DepositRecordRootPresenter(DataManager mDataManager) {
    super(mDataManager);
    this.mDataManager = mDataManager;
  }
}
