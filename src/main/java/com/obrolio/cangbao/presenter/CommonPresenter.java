/*
 * Presenter with no behaviour of its own: it only hands the injected DataManager to BasePresenter
 * and keeps a copy, so it offers whatever BasePresenter provides.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.core.DataManager;

import javax.inject.Inject;

public class CommonPresenter extends BasePresenter<CommonContract.View> implements
    CommonContract.Presenter {

  private DataManager mDataManager;

  @Inject
  CommonPresenter(DataManager mDataManager) {
    super(mDataManager);
    this.mDataManager = mDataManager;
  }

}
