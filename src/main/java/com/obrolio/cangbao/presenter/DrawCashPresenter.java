/*
 * Presenter that loads the user's bound bank cards through an authorized DataManager request. The
 * request passes through RxUtils scheduling and result handling, is kept by addSubscribe, and its
 * result is shown on the view.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.DrawCashContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.wallet.BankCardBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DrawCashPresenter extends BasePresenter<DrawCashContract.View> implements
    DrawCashContract.Presenter {

  private DataManager mDataManager;

  @Inject
  DrawCashPresenter(DataManager mDataManager) {
    super(mDataManager);
    this.mDataManager = mDataManager;
  }

  @Override
  public void getBindBankCardList() {

    addSubscribe(mDataManager.getBindBandCardList(getAuthorization())
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult())
        .subscribeWith(new BaseObserver<List<BankCardBean>>(mView, false) {
          @Override
          public void onNext(List<BankCardBean> bankCardBeans) {
            mView.showBindBandCardList(bankCardBeans);
          }

          @Override
          public void onError(Throwable t) {
            // Base error handling runs first, then the view gets a new empty list, so a failed
            // load still shows the screen with no cards.
            super.onError(t);

            //没有数据时也要显示界面
            mView.showBindBandCardList(new ArrayList<>());
          }
        }));
  }
}
