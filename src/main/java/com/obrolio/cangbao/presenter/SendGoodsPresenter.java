/*
 * Presenter for the ship-goods screen, which loads the order being shipped and the list of freight
 * carriers and then submits the shipment. Each step is its own request on DataManager with the
 * authorization token, passed through the RxUtils transformers and registered with addSubscribe.
 * The view supplies the carrier code and shipment number to delivery, typically after picking from
 * the freight list.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.SendGoodsContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.FreightData;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class SendGoodsPresenter extends BasePresenter<SendGoodsContract.View>
        implements SendGoodsContract.Presenter {

    private DataManager mDataManager;

    @Inject
    SendGoodsPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }


    @Override
    public void getOrderDetailData(int id) {
        // Uses the same seller order detail request as the order detail screen and passes the
        // OrderBean to updateOrderDetail.
        addSubscribe(mDataManager.getSellerOrderDetails(getAuthorization(), String.valueOf(id))
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<OrderBean>(mView) {
                    @Override
                    public void onNext(OrderBean orderBean) {
                        ((SendGoodsContract.View) mView).updateOrderDetail(orderBean);
                    }
                }));
    }

    @Override
    public void getFreightDataList() {
        // The whole freight list goes to showSelectFreightView so the user can choose a carrier.
        addSubscribe(mDataManager.getFreightDataList(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<FreightData>>(mView) {
                    @Override
                    public void onNext(List<FreightData> list) {
                        ((SendGoodsContract.View) mView).showSelectFreightView(list);
                    }
                }));
    }


    @Override
    public void delivery(int id, String code, String shipment_no) {
        // Sends the order id as a string with the carrier code and shipment number; any successful
        // result, whatever its body, triggers sendSuc.
        addSubscribe(mDataManager.delivery(getAuthorization(), String.valueOf(id), code, shipment_no)
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        ((SendGoodsContract.View) mView).sendSuc();
                    }
                }));
    }

}
