/*
 * Presenter for an order review screen: it loads an order's details and submits a rating with
 * optional text, seller tags and an anonymity flag through DataManager. Both requests carry the
 * authorization token, pass through RxUtils scheduling and result handling, and are registered
 * with addSubscribe so the base presenter holds their subscriptions. Success is reported back to
 * the view through updateOrderDetail or appraiseSuc.
 */
package com.obrolio.cangbao.presenter;

import android.text.Editable;
import android.text.TextUtils;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.CommentContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CommentPresenter extends BasePresenter<CommentContract.View> implements
    CommentContract.Presenter {

  private DataManager mDataManager;

  @Inject
  CommentPresenter(DataManager mDataManager) {
    super(mDataManager);
    this.mDataManager = mDataManager;
  }

  @Override
  public void getOrderDetailData(int orderId) {
    addSubscribe(mDataManager.getOrderDetailByOrderId(getAuthorization(),
        String.valueOf(orderId))
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult()).subscribeWith(new BaseObserver<OrderBean>(mView) {
          @Override
          public void onNext(OrderBean orderBean) {
            mView.updateOrderDetail(orderBean);
          }
        }));
  }

  @Override
  public void appraise(int orderId, float score, int ifAnonymous, List<String> labels,
      Editable content) {
    // A null or empty Editable is sent as null rather than as an empty string.
    String contentStr = content != null && !TextUtils.isEmpty(content) ? content.toString() : null;
    // IdentityHashMap with distinct key instances lets the same key repeat
    Map<String, String> params = new IdentityHashMap<>();
    if (!labels.isEmpty()) {
      for (int i = 0; i < labels.size(); i++) {
        // A new String per label keeps each key distinct by identity, so labels ["a", "b"] give
        // two entries both named seller_tag[]; labels must be non-null because isEmpty is called
        // on it.
        params.put(new String("seller_tag[]"), labels.get(i));
      }
    }
    // The cast truncates toward zero, so a score of 4.5 is sent as "4".
    int oScore = (int) score;
    addSubscribe(mDataManager.appraise(getAuthorization(),
        String.valueOf(orderId),contentStr,String.valueOf(oScore),String.valueOf(ifAnonymous),params )
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult()).subscribeWith(new BaseObserver<Object>(mView) {
          @Override
          public void onNext(Object o) {
            mView.appraiseSuc();
          }
        }));
  }


}
