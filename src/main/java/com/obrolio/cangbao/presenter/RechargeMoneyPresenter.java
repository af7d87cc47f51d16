/*
 * Runs the wallet recharge flow: listing the payment modes for the recharge scene, creating a
 * recharge order on the server, and completing payment by the chosen mode. Alipay reports back
 * through a callback, and balance counts as paid once the server call succeeds. A WeChat outcome
 * is not reported inside toRecharge; instead, the view receives WechatPayEvent items from the bus
 * subscription made on attach.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.RechargeMoneyContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.order.PayMode;
import com.obrolio.cangbao.core.bean.order.PayResponseData;
import com.obrolio.cangbao.core.event.WechatPayEvent;
import com.obrolio.cangbao.ui.personal.wallet.RechargeMoneyActivity;
import com.obrolio.cangbao.utils.OrderPay;
import com.obrolio.cangbao.utils.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class RechargeMoneyPresenter extends BasePresenter<RechargeMoneyContract.View> implements RechargeMoneyContract.Presenter{
    private DataManager mDataManager;

    @Inject
    RechargeMoneyPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(RechargeMoneyContract.View view) {
        super.attachView(view);
        // This subscription lives in the same set as the network requests and is created anew on
        // each attach.
        addSubscribe(RxBus.get().toObservable(WechatPayEvent.class)
                .subscribe(new Consumer<WechatPayEvent>() {
                    @Override
                    public void accept(WechatPayEvent wechatPayEvent) {
                        mView.wechatPay(wechatPayEvent);
                    }
                }));
    }

    @Override
    public void getPayMode() {
        // The recharge scene constant chooses which payment modes come back. The same constant is
        // passed again to wechatPay.
        addSubscribe(mDataManager.getPayMode(getAuthorization(), Constants.PAY_SCENE_RECHARGE)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<PayMode>>(mView) {
                    @Override
                    public void onNext(List<PayMode> payModes) {
                        mView.updatePayModeView(payModes);
                    }
                }));
    }

    @Override
    public void toRecharge(RechargeMoneyActivity context, String mRechargeValue, String mPayType) {
        addSubscribe(mDataManager.getRechargeData(getAuthorization(),mRechargeValue,mPayType,"1")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<PayResponseData>(mView) {
                    @Override
                    public void onNext(PayResponseData payResponseData) {
                        OrderPay mOrderPay = new OrderPay();

                        // mPayType must equal one of the three literals exactly. Any other value,
                        // such as "ALIPAY", matches no case, so nothing follows after the order
                        // has been created. A null mPayType throws when switched on.
                        switch (mPayType) {
                            case "alipay":
                                mOrderPay.aliPay(payResponseData.getAli_params(), context, new OrderPay.IALiPayResult() {
                                    @Override
                                    public void result(boolean isSuc) {
                                        // A failed Alipay result is not passed to the view at all.
                                        if (isSuc) {
                                            mView.showPaySucView();
                                        }
                                    }
                                });
                                break;
                            case "wechat":
                                // No success view is shown here; for WeChat, success reaches the
                                // view only via the WechatPayEvent subscription.
                                mOrderPay.wechatPay(context, payResponseData.getWechat_params(), Constants.PAY_SCENE_RECHARGE);
                                break;
                            case "balance":
                                // For balance, success is shown as soon as the order request
                                // returns without error.
                                mView.showPaySucView();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }
}
