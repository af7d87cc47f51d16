/*
 * Presenter for the seller's order list and order deletion. The list request returns OrderBeans,
 * and before they reach the view each bean is given an item type: return tabs get a fixed type per
 * tab, and other tabs derive it from the order status and, for paid orders, the distribution
 * status. A failed list request still gives the view an empty list. Deletion reads the raw
 * BaseResponse code instead of the handleResult transformer and reports the outcome with toasts.
 */
package com.obrolio.cangbao.presenter;

import android.text.TextUtils;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.BaseResponse;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.SellerOrderListContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.utils.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SellerOrderListPresenter extends BasePresenter<SellerOrderListContract.View>
        implements SellerOrderListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    SellerOrderListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }


    @Override
    public void getSellerOrderListData(String keyword, String type) {
        // The parameters reach DataManager in the order type, keyword. The type string is read
        // again inside onNext with equals, so it must not be null.
        addSubscribe(mDataManager.getSellerOrderList(getAuthorization(), type, keyword)
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<OrderBean>>(mView) {
                    @Override
                    public void onNext(List<OrderBean> list) {
                        // Each return tab sets one fixed item type on every bean regardless of its
                        // status: return_wait uses 7, return_doing 8, return_complete 9.
                        if (type.equals("return_wait")) {
                            for (OrderBean bean : list) {
                                bean.setItemType(7);
                            }
                            ((SellerOrderListContract.View) mView).showSellerOrderListData(list);
                        } else if (type.equals("return_doing")) {
                            for (OrderBean bean : list) {
                                bean.setItemType(8);
                            }
                            ((SellerOrderListContract.View) mView).showSellerOrderListData(list);
                        } else if (type.equals("return_complete")) {
                            for (OrderBean bean : list) {
                                bean.setItemType(9);
                            }
                            ((SellerOrderListContract.View) mView).showSellerOrderListData(list);
                        } else {
                            // For any other tab the item type comes from status: 1 is wait-pay, 2
                            // depends on distribution_status, 5 is success, 3 is fail. A status
                            // outside these values, for example 4, leaves the bean's item type as
                            // it was.
                            for (OrderBean bean : list) {
                                if (bean.getStatus() == 1) {
                                    bean.setItemType(OrderBean.SELLER_ORDER_ITEM_TYPE_WAIT_PAY);
                                } else if (bean.getStatus() == 2) {
                                    // Within status 2, distribution 0 maps to wait-send and 1 to
                                    // wait-receive; for example status 2 with distribution 1 shows
                                    // as wait-receive, while any other distribution value leaves
                                    // the item type unchanged.
                                    if (bean.getDistribution_status() == 0) {
                                        bean.setItemType(OrderBean.SELLER_ORDER_ITEM_TYPE_WAIT_SEND);
                                    } else if (bean.getDistribution_status() == 1) {
                                        bean.setItemType(OrderBean.SELLER_ORDER_ITEM_TYPE_WAIT_RECEIVE);
                                    }
                                } else if (bean.getStatus() == 5) {
                                    bean.setItemType(OrderBean.SELLER_ORDER_ITEM_TYPE_SUC);
                                } else if (bean.getStatus() == 3) {
                                    bean.setItemType(OrderBean.SELLER_ORDER_ITEM_TYPE_FAIL);
                                }
                            }
                            ((SellerOrderListContract.View) mView).showSellerOrderListData(list);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base error handling, an empty list is still sent so the view
                        // can show its empty state rather than keep old rows.
                        super.onError(e);
                        ((SellerOrderListContract.View) mView).showSellerOrderListData(new ArrayList<>());
                    }
                }));
    }


    @Override
    public void deleteOrder(int id) {
        // Subscribes with two plain consumers, so the response code is checked here: 200 shows a
        // fixed success toast and then asks the view to reload.
        addSubscribe(mDataManager.deleteOrder(getAuthorization(), String.valueOf(id))
                .compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.getResponseCode() == 200) {
                            ((SellerOrderListContract.View) mView).showToast("删除成功");
                            ((SellerOrderListContract.View) mView).reload();
                        } else {
                            // For a non-200 code the server message is shown only when it is not
                            // empty; with an empty message nothing is shown.
                            if (!TextUtils.isEmpty(response.getResponseMessage())) ((SellerOrderListContract.View) mView).showToast(response.getResponseMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ((SellerOrderListContract.View) mView).showToast(throwable.toString());
                    }
                }));
    }
}
