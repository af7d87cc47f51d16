/*
 * Loads the payment methods for a goods type and starts payment of either an order or its freight,
 * handing the server's payment parameters to OrderPay for the chosen channel. attachView stores
 * the view a second time in mview and subscribes to WechatPayEvent on RxBus, forwarding each event
 * to the view's wechatPay. Alipay completion arrives through an OrderPay callback, and a balance
 * payment is reported as success once the server answers. The wechat branch only launches
 * OrderPay.wechatPay. detachView clears mview after the base class detaches.
 */
package com.obrolio.cangbao.presenter;

import android.support.v4.app.FragmentActivity;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.PayModeSelectContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.order.PayMode;
import com.obrolio.cangbao.core.bean.order.PayResponseData;
import com.obrolio.cangbao.core.event.WechatPayEvent;
import com.obrolio.cangbao.utils.OrderPay;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 支付方式Pre
 */
public class PayModeSelectPresenter extends BasePresenter<PayModeSelectContract.View>
        implements PayModeSelectContract.Presenter {

    private DataManager mDataManager;
    /**
     * Second reference to the attached view, set in attachView and cleared in detachView; the
     * Alipay callback of the order branch reads it.
     */
    private PayModeSelectContract.View mview;


    @Inject
    PayModeSelectPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(PayModeSelectContract.View baseView) {
        super.attachView(baseView);
        this.mview = baseView;
        // Subscribed after the base attach so that mView is already set; the lambda reads mView
        // each time an event arrives.
        addSubscribe(RxBus.get().toObservable(WechatPayEvent.class)
                .subscribe(getwechatPayEvent -> mView.wechatPay(getwechatPayEvent)));
    }

    @Override
    public void getPayMode(String goodsType) {
        // The PayMode list returned for goodsType goes straight to updatePayModeView, and failures
        // get only BaseObserver's handling.
        addSubscribe(mDataManager.getPayMode(getAuthorization(), goodsType)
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
    public void toPayShop(FragmentActivity act, int id, String payType, String order, String trade_type) {
        // order picks the request: "1" pays the order through getPayMethodData, and "4" pays
        // freight through payFreiht. Any other value matches no case, so no request is sent.
        switch (order) {
            case "1":
                // id is sent as a string together with payType and trade_type. This BaseObserver
                // takes the extra arguments "", true and false, which the simpler requests do not
                // pass.
                addSubscribe(mDataManager.getPayMethodData(getAuthorization(), String.valueOf(id), payType, trade_type)
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .subscribeWith(new BaseObserver<PayResponseData>(mView, "", true, false) {
                            @Override
                            public void onNext(PayResponseData payResponseData) {
                                // A new OrderPay is made for each response. payType chooses the
                                // channel, and a payType matching no case does nothing even though
                                // the server call succeeded.
                                OrderPay orderPay = new OrderPay();
                                switch (payType) {
                                    case "alipay":  //支付宝回调
                                        // Only a successful Alipay result changes the view; a
                                        // false result leaves it as it is.
                                        orderPay.aliPay(payResponseData.getAli_params(), act, new OrderPay.IALiPayResult() {
                                            @Override
                                            public void result(boolean paySuccess) {
                                                if (paySuccess)   //支付成功
                                                    mview.showPaySucView();
                                            }
                                        });
                                        break;
                                    case "wechat":  //微信支付回调
                                        // The order code, here "1", is passed to wechatPay along
                                        // with the server's WeChat parameters.
                                        orderPay.wechatPay(act, payResponseData.getWechat_params(), order);
                                        break;
                                    case "balance":
                                        // Balance payment has no client-side step, so the
                                        // successful server response itself counts as the payment
                                        // result.
                                        mView.showPaySucView();
                                        break;
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                            }
                        }));
                break;
            case "4":  //运费支付
                // Freight payment sends no trade_type and handles the response with the same three
                // payType cases. Here "4" is the order code that wechatPay receives.
                addSubscribe(mDataManager.payFreiht(getAuthorization(), String.valueOf(id), payType)
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .subscribeWith(new BaseObserver<PayResponseData>(mView, "", true, false) {
                            @Override
                            public void onNext(PayResponseData payResponseData) {
                                OrderPay orderPay = new OrderPay();
                                switch (payType) {
                                    case "alipay":  //支付宝回调
                                        orderPay.aliPay(payResponseData.getAli_params(), act, new OrderPay.IALiPayResult() {
                                            @Override
                                            public void result(boolean paySuccess) {
                                                if (paySuccess)   //支付成功
                                                    mView.showPaySucView();
                                            }
                                        });
                                        break;
                                    case "wechat":  //微信支付回调
                                        orderPay.wechatPay(act, payResponseData.getWechat_params(), order);
                                        break;
                                    case "balance":
                                        mView.showPaySucView();
                                        break;
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                            }
                        }));
                break;
        }

    }

    @Override
    public void detachView() {
        super.detachView();
        // Drops the second view reference once the base class has detached.
        if (this.mview != null) {
            this.mview = null;
        }
    }
}
