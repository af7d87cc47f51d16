/*
 * Presenter for the seller's order detail screen, covering loading the order, its latest delivery
 * trace, and the return actions confirm receipt, set return address and agree to return. Every
 * call sends the order id as a string together with the authorization token through DataManager,
 * applies the RxUtils transformers and registers the subscription with addSubscribe. The three
 * write actions share one pattern: on success the view is told to reload rather than being handed
 * any returned data.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.SellerOrderDetailContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.core.bean.address.LogisticsBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class SellerOrderDetailPresenter extends BasePresenter<SellerOrderDetailContract.View>
        implements SellerOrderDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    SellerOrderDetailPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }


    @Override
    public void getOrderDetailData(int id) {
        // Fetches the seller-side order by id and hands the full OrderBean to updateOrderDetail.
        addSubscribe(mDataManager.getSellerOrderDetails(getAuthorization(), String.valueOf(id))
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<OrderBean>(mView) {
                    @Override
                    public void onNext(OrderBean orderBean) {
                        ((SellerOrderDetailContract.View) mView).updateOrderDetail(orderBean);
                    }
                }));
    }


    @Override
    public void getNowDeliveryTrace(int id, String company, String shipment_no) {
        // Takes the order id, the carrier company and the shipment number. Only the first entry of
        // the returned list is passed on; with three trace entries, index 0 reaches
        // updateNowTraceData and the other two are dropped.
        addSubscribe(mDataManager.getLogisticList(getAuthorization(), String.valueOf(id), company, shipment_no)
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<LogisticsBean>>(mView) {
                    @Override
                    public void onNext(List<LogisticsBean> route_trance) {
                        // No trace entries yet: nothing to show
                        if (route_trance == null || route_trance.isEmpty()) {
                            return;
                        }
                        ((SellerOrderDetailContract.View) mView).updateNowTraceData(route_trance.get(0));
                    }
                }));
    }

    @Override
    public void confirmReceiveGoods(int id) {
        // Calls confirmReturnOrder with the order id; the response body is ignored and success
        // only triggers reload on the view.
        addSubscribe(mDataManager.confirmReturnOrder(getAuthorization(), String.valueOf(id))
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        ((SellerOrderDetailContract.View) mView).reload();
                    }
                }));
    }


    @Override
    public void updateReturnAddressWithAddressId(int id, int address_id) {
        // Both the order id and the chosen address id are converted to strings; on success the
        // view reloads.
        addSubscribe(mDataManager.setReturnAddress(getAuthorization(), String.valueOf(id), String.valueOf(address_id))
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        ((SellerOrderDetailContract.View) mView).reload();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }

    @Override
    public void agreeReturn(int id) {

        // Agrees to the return for this order id, then asks the view to reload.
        addSubscribe(mDataManager.agreeReturnGoods(getAuthorization(), String.valueOf(id))
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        ((SellerOrderDetailContract.View) mView).reload();
                    }
                }));
    }
}
