/*
 * Presenter for a deposit record screen: it loads a list of balance records for a filter string
 * and the amount currently frozen. Both are authorized DataManager requests that pass through
 * RxUtils and are kept by addSubscribe. A failed list load still shows the screen, with an empty
 * list.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.DepositRecordContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.wallet.BalanceRecord;
import com.obrolio.cangbao.core.bean.wallet.DepositInFreezeBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DepositRecordPresenter extends BasePresenter<DepositRecordContract.View> implements
    DepositRecordContract.Presenter {

  private DataManager mDataManager;

  @Inject
  DepositRecordPresenter(DataManager mDataManager) {
    super(mDataManager);
    this.mDataManager = mDataManager;
  }

  @Override
  public void getDepositRecordList(String param) {
    addSubscribe(mDataManager.getDepositList(getAuthorization(),
        param)
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult())
        .subscribeWith(new BaseObserver<List<BalanceRecord>>(mView, false) {
          @Override
          public void onNext(List<BalanceRecord> list) {
            mView.showDepositRecordList(list);
          }

          @Override
          public void onError(Throwable t) {
            // BaseObserver's error handling runs first, then the view is given a new empty list,
            // so a failure still leaves the view with a list to show.
            super.onError(t);

            //没有数据时也要显示界面
            mView.showDepositRecordList(new ArrayList<>());
          }
        }));
  }

  @Override
  public void getDepositInFreeze() {
    addSubscribe(mDataManager.getDepositInFreezeAmount(getAuthorization())
        .compose(RxUtils.handleResult())
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseObserver<DepositInFreezeBean>(mView) {
          @Override
          public void onNext(DepositInFreezeBean depositInFreeze) {
            mView.showDepositAmount(depositInFreeze);
          }
        }));
  }
}
