/*
 * Drives the order detail screen by sending one order request per method through DataManager with
 * the authorization from getAuthorization(), running it through RxUtils' scheduler and
 * result-handling transformers, and reporting the outcome to the attached view. Each subscription
 * is registered with addSubscribe so the base presenter holds it with the others. Successful
 * changes to an order mostly end in a toast plus reload() on the view, while a successful address
 * change refetches the detail itself through getOrderDetailData. A ShowOrderListViewEvent posted
 * on RxBus closes the view.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.OrderDetailContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.core.bean.address.LogisticsBean;
import com.obrolio.cangbao.core.event.ShowOrderListViewEvent;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 订单详情Presenter
 */
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    /**
     * Same DataManager that is handed to the base class, kept here for the order requests below.
     */
    private DataManager mDataManager;

    @Inject
    OrderDetailPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;

        // Subscribed at construction, before any view is attached; the lambda reads mView only
        // when an event arrives, so it finishes whichever view is attached at that moment.
        addSubscribe(RxBus.get().toObservable(ShowOrderListViewEvent.class)
                .subscribe(event -> mView.finishView()));
    }


    @Override
    public void getOrderDetailData(int orderId) {
        // The int order id is sent as a string; handleResult unwraps the response and the
        // resulting OrderBean goes to updateOrderDetail, while errors get only BaseObserver's
        // default handling.
        addSubscribe(mDataManager.getOrderDetailByOrderId(getAuthorization(), String.valueOf(orderId))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<OrderBean>(mView) {
                    @Override
                    public void onNext(OrderBean orderBean) {
                        mView.updateOrderDetail(orderBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }


    @Override
    public void confirmReceive(int orderId) {
        // On success the view shows a toast and reloads so the confirmed state is displayed; on
        // failure only BaseObserver's handling runs.
        addSubscribe(mDataManager.confirmOrder(getAuthorization(), String.valueOf(orderId))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.showToast("已确认");
                        mView.reload();
                    }

                }));
    }


    @Override
    public void deleteOrder(int orderId) {
        // After a successful delete the view is closed rather than reloaded, because the order it
        // displayed no longer exists.
        addSubscribe(mDataManager.deleteOrder(getAuthorization(), String.valueOf(orderId))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.showToast("删除成功");
                        mView.finishView();
                    }

                }));
    }

    @Override
    public void againOpenOrder(int orderId) {
        // The view hears through openResult on both outcomes: 1 with a message on success, 0 with
        // an empty message after BaseObserver's error handling, so the first argument tells them
        // apart.
        addSubscribe(mDataManager.againOpenOrder(getAuthorization(), String.valueOf(orderId))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.openResult(1, "您的申请已提交");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.openResult(0, "");
                    }

                }));
    }

    @Override
    public void remindSendGoods(int orderId) {
        // A successful reminder shows a toast and reloads the view; a failure gets only
        // BaseObserver's handling.
        addSubscribe(mDataManager.remindSendGoods(getAuthorization(), String.valueOf(orderId))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.showToast("提醒成功");
                        mView.reload();
                    }

                }));
    }

    @Override
    public void updateOrderWithAddressId(int addressId, int orderId) {
        // Here handleResult runs before the scheduler transformer, the reverse of most methods in
        // this class. After the address change succeeds, the detail for the same orderId is
        // fetched again with getOrderDetailData, so the view is refreshed through
        // updateOrderDetail instead of reload().
        addSubscribe(mDataManager.updateOrderAddress(getAuthorization(), String.valueOf(addressId), String.valueOf(orderId))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        getOrderDetailData(orderId);
                    }
                }));
    }

    @Override
    public void getDeliveryInfo(int orderId, String delivery_code, String delivery_branch) {
        // The order id is sent as a string, and the delivery code and branch are passed on
        // unchanged to getLogisticList.
        addSubscribe(mDataManager.getLogisticList(getAuthorization(), String.valueOf(orderId), delivery_code, delivery_branch)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<LogisticsBean>>(mView) {
                    @Override
                    public void onNext(List<LogisticsBean> logisticsBeans) {
                        // Only the first entry is shown; with none yet there is nothing to show.
                        if (logisticsBeans.isEmpty()) {
                            return;
                        }
                        mView.updateDelivery(logisticsBeans.get(0));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void cancelReturn(int order_id) {
        // Success is reported only through cancelReturnSuc, which leaves any follow-up to the
        // view.
        addSubscribe(mDataManager.cancelReturnOrder(getAuthorization(), String.valueOf(order_id))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.cancelReturnSuc();
                    }
                }));
    }

    @Override
    public void refundPay(int order_id) {
        // A successful refund shows a toast and reloads the view so the refunded state is
        // displayed.
        addSubscribe(mDataManager.refundPay(getAuthorization(), String.valueOf(order_id))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.showToast("退款成功");
                        mView.reload();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void updateTransport(String orderId, String delivery_code, String delivery_branch) {
        // Unlike the other methods, orderId already arrives as a String. Success calls
        // updateTransportSuc and then reload; failure calls updateTransportFail after
        // BaseObserver's handling, so the view is told about both outcomes.
        addSubscribe(mDataManager.updateTransport(getAuthorization(), orderId, delivery_code, delivery_branch)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.updateTransportSuc();
                        mView.reload();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.updateTransportFail();
                    }
                }));
    }
}
