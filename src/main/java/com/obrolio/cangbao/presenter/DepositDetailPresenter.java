/*
 * Presenter that fetches one deposit's details by id through DataManager, using the authorization
 * token, RxUtils scheduling and result handling. It shows the result on the view, and the
 * subscription is kept by addSubscribe.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.DepositDetailContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.wallet.DepositDetailsBean;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

public class DepositDetailPresenter extends BasePresenter<DepositDetailContract.View> implements
    DepositDetailContract.Presenter {

  private DataManager mDataManager;

  @Inject
  DepositDetailPresenter(DataManager mDataManager) {
    super(mDataManager);
    this.mDataManager = mDataManager;
  }

  @Override
  public void getDepositDetail(int id) {

    // The int id is sent as its decimal string, e.g. 42 becomes "42". Errors fall to
    // BaseObserver's default handling, since onError is not overridden here.
    addSubscribe(mDataManager.getDepositDetail(getAuthorization(),
        String.valueOf(id))
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult())
        .subscribeWith(new BaseObserver<DepositDetailsBean>(mView) {
          @Override
          public void onNext(DepositDetailsBean depositDetailsBean) {
            mView.showDepositDetailsView(depositDetailsBean);
          }
        }));

  }
}
