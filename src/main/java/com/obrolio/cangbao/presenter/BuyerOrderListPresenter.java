/*
 * Loads the buyer's order list for a status tab, either by page number or by a scroll id, and runs
 * single-order actions: remind to ship, delete, confirm receipt, refund, extend the receiving time
 * and fetch detail for a return. Each request adds the authorization, runs through the scheduler
 * and result helpers, and is registered with addSubscribe. Before reaching the view, each order in
 * a list result gets an item type chosen from the tab status or from the order's own status
 * fields. The last scroll id is kept in a field between page requests, and a payment-success event
 * on the bus tells the view to react.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.BaseResponse;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.BuyerOrderListContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.core.bean.order.OrderListParentBean;
import com.obrolio.cangbao.core.event.OrderPaySucEvent;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BuyerOrderListPresenter extends BasePresenter<BuyerOrderListContract.View> implements BuyerOrderListContract.Presenter {
    private DataManager mDataManager;

    /**
     * 滚动id
     */
    private String mScrollId;

    @Inject
    BuyerOrderListPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
        // Registered through addSubscribe for the presenter's lifetime; each OrderPaySucEvent
        // posted on the bus calls orderPaySuc on whichever view is attached at that moment.
        addSubscribe(RxBus.get().toObservable(OrderPaySucEvent.class)
                .subscribe(orderPaySucEvent -> mView.orderPaySuc()));
    }

    @Override
    public void getBuyerOrderListData(String page, final String status) {
        // Status and page are passed to the data manager in the order status, page, the reverse of
        // this method's parameter order.
        addSubscribe(mDataManager.getOrderListByType(getAuthorization(), status, page)
                .compose(RxUtils.<BaseResponse<List<OrderBean>>>rxSchedulerHelper())
                .compose(RxUtils.<List<OrderBean>>handleResult())
                .subscribeWith(new BaseObserver<List<OrderBean>>(mView, false) {

                    @Override
                    public void onNext(List<OrderBean> list) {
                        // Return tabs ignore the per-order status: every order in a return_wait,
                        // return_doing or return_complete list gets item type 7, 8 or 9
                        // respectively.
                        if ("return_wait".equals(status)) {
                            for (OrderBean orderBean : list) {
                                orderBean.setItemType(7);
                            }
                            mView.showBuyerOrderListData(list);
                            return;
                        }
                        if ("return_doing".equals(status)) {
                            for (OrderBean orderBean : list) {
                                orderBean.setItemType(8);
                            }
                            mView.showBuyerOrderListData(list);
                            return;
                        }
                        if ("return_complete".equals(status)) {
                            for (OrderBean orderBean : list) {
                                orderBean.setItemType(9);
                            }
                            mView.showBuyerOrderListData(list);
                            return;
                        }
                        // Other tabs map each order's status: 1 gives item type 1, 3 gives 6 and 5
                        // gives 5, while any other status leaves the item type as it was. For
                        // example, an order with status 3 is shown as type 6.
                        for (OrderBean order : list) {
                            if (order.getStatus() == 1) {
                                order.setItemType(1);
                            } else if (order.getStatus() == 2) {
                                // A status-2 order of type 3 whose freight_status is not 2 is
                                // shown like status 1; for example, type 3 with freight_status 1
                                // gives item type 1. Otherwise distribution_status 0 gives 2 and 1
                                // gives 3, so type 1 with distribution_status 1 gives 3; other
                                // distribution values leave the type unchanged.
                                if (order.getType() == 3 && order.getFreight_status() != 2) {
                                    order.setItemType(1);
                                } else {
                                    if (order.getDistribution_status() == 0) {
                                        order.setItemType(2);
                                    } else if (order.getDistribution_status() == 1) {
                                        order.setItemType(3);
                                    }
                                }
                            } else if (order.getStatus() == 3) {
                                order.setItemType(6);
                            } else if (order.getStatus() == 5) {
                                order.setItemType(5);
                            }
                        }
                        mView.showBuyerOrderListData(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed load still reaches the view, as an empty list, after the base
                        // observer's own error handling.
                        mView.showBuyerOrderListData(new ArrayList<>());
                    }
                }));
    }

    @Override
    public void getBuyerOrderListByScrollId(String status, String scrollId) {
        addSubscribe(mDataManager.getOrderListByScrollId(getAuthorization(), status, scrollId)
                .compose(RxUtils.<BaseResponse<OrderListParentBean>>rxSchedulerHelper())
                .compose(RxUtils.<OrderListParentBean>handleResult())
                .subscribeWith(new BaseObserver<OrderListParentBean>(mView, false) {

                    @Override
                    public void onNext(OrderListParentBean sellerOrderListParentBean) {
                        // Stored before the list is mapped, so both the view and any later error
                        // path see the id returned with this page.
                        mScrollId = sellerOrderListParentBean.getScroll_id();
                        List<OrderBean> list = sellerOrderListParentBean.getList();
                        // Same item-type mapping as getBuyerOrderListData; the two copies must be
                        // changed together.
                        if ("return_wait".equals(status)) {
                            for (OrderBean orderBean : list) {
                                orderBean.setItemType(7);
                            }
                            mView.showBuyerOrderListPage(list, mScrollId);
                            return;
                        }
                        if ("return_doing".equals(status)) {
                            for (OrderBean orderBean : list) {
                                orderBean.setItemType(8);
                            }
                            mView.showBuyerOrderListPage(list, mScrollId);
                            return;
                        }

                        if ("return_complete".equals(status)) {
                            for (OrderBean orderBean : list) {
                                orderBean.setItemType(9);
                            }
                            mView.showBuyerOrderListPage(list, mScrollId);
                            return;
                        }
                        for (OrderBean order : list) {
                            if (order.getStatus() == 1) {
                                order.setItemType(1);
                            } else if (order.getStatus() == 2) {
                                if (order.getType() == 3 && order.getFreight_status() != 2) {
                                    order.setItemType(1);
                                } else {
                                    if (order.getDistribution_status() == 0) {
                                        order.setItemType(2);
                                    } else if (order.getDistribution_status() == 1) {
                                        order.setItemType(3);
                                    }
                                }
                            } else if (order.getStatus() == 3) {
                                order.setItemType(6);
                            } else if (order.getStatus() == 5) {
                                order.setItemType(5);
                            }
                        }
                        mView.showBuyerOrderListPage(list, mScrollId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // With no usable scroll id yet, meaning null or empty, the view gets an
                        // empty string. Otherwise it gets the last id from a successful page,
                        // together with an empty list.
                        if ("".equals(mScrollId) || mScrollId == null) {
                            mView.showBuyerOrderListPage(new ArrayList<>(), "");
                        } else {
                            mView.showBuyerOrderListPage(new ArrayList<>(), mScrollId);
                        }
                    }
                }));
    }

    @Override
    public void remindSendGoods(final int position, OrderBean order) {
        // The row position is passed through to remindSuc so the view can update that row; the
        // order id goes to the server as a string.
        addSubscribe(mDataManager.remindSendGoods(getAuthorization(), String.valueOf(order.getOrder_id()))
                .compose(RxUtils.<BaseResponse<Object>>rxSchedulerHelper())
                .compose(RxUtils.<Object>handleResult())
                .subscribeWith(new BaseObserver<Object>(mView, false) {

                    @Override
                    public void onNext(Object object) {
                        mView.showToast("提醒成功");
                        mView.remindSuc(position);
                    }
                }));
    }

    @Override
    public void deleteOrder(int orderId) {
        // The response passes through handleResult, so onNext receives only successful results.
        addSubscribe(mDataManager.deleteOrder(getAuthorization(), String.valueOf(orderId))
                .compose(RxUtils.<BaseResponse<Object>>rxSchedulerHelper())
                .compose(RxUtils.<Object>handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.showToast("删除成功");
                        // After a delete the whole list is reloaded rather than the single row
                        // being removed.
                        mView.reload();
                    }
                }));
    }

    @Override
    public void confirmReceive(int orderId) {
        // As with deleteOrder, success shows a toast and reloads the whole list.
        addSubscribe(mDataManager.confirmOrder(getAuthorization(), String.valueOf(orderId))
                .compose(RxUtils.<BaseResponse<Object>>rxSchedulerHelper())
                .compose(RxUtils.<Object>handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.showToast("已确认");
                        mView.reload();
                    }
                }));
    }

    @Override
    public void refundPay(int orderId) {
        // On success the list is reloaded so the order's new state is fetched from the server.
        addSubscribe(mDataManager.refundPay(getAuthorization(), String.valueOf(orderId))
                .compose(RxUtils.<Object>handleResult())
                .compose(RxUtils.<Object>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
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
    public void checkGoodsReturnStage(int orderId) {
        // Fetches the order's full detail and hands it to returnGoods; an error gets only the base
        // observer's handling.
        addSubscribe(mDataManager.getOrderDetailByOrderId(getAuthorization(), String.valueOf(orderId))
                .compose(RxUtils.<BaseResponse<OrderBean>>rxSchedulerHelper())
                .compose(RxUtils.<OrderBean>handleResult())
                .subscribeWith(new BaseObserver<OrderBean>(mView) {

                    @Override
                    public void onNext(OrderBean orderBean) {
                        mView.returnGoods(orderBean);
                    }

                }));
    }

    @Override
    public void addTimeForGood(int orderId) {
        addSubscribe(mDataManager.addTimeForGood(getAuthorization(), String.valueOf(orderId))
                .compose(RxUtils.<Object>handleResult())
                .compose(RxUtils.<Object>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        // The list is reloaded before addTimeSuc is called.
                        mView.reload();
                        mView.addTimeSuc();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

}
