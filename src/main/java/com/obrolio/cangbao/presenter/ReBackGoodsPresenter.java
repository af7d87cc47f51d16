/*
 * Backs the return-goods screen with three independent requests: load an order's details, load the
 * freight choices, and submit the return. Each request sends the authorization header, unwraps the
 * server result and passes it to one view method. None of them overrides onError, so failures get
 * only BaseObserver's default handling and the view receives no dedicated failure call.
 */
package com.obrolio.cangbao.presenter;

import android.text.Editable;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.ReBackGoodsContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.FreightData;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class ReBackGoodsPresenter extends BasePresenter<ReBackGoodsContract.View> implements ReBackGoodsContract.Presenter{
    private DataManager mDataManager;

    @Inject
    ReBackGoodsPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getOrderDetailData(int orderId) {
        // The numeric order id is sent as its decimal string; for example, 42 becomes "42".
        addSubscribe(mDataManager.getOrderDetailByOrderId(getAuthorization(),String.valueOf(orderId))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<OrderBean>(mView) {
                    @Override
                    public void onNext(OrderBean orderBean) {
                        mView.updateOrderDetail(orderBean);
                    }
                }));
    }

    @Override
    public void getFreightDataList() {
        addSubscribe(mDataManager.getFreightDataList(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<FreightData>>(mView) {
                    @Override
                    public void onNext(List<FreightData> freightDatas) {
                        mView.showSelectFreightView(freightDatas);
                    }
                }));
    }

    @Override
    public void returnBackGoods(int orderId, String freightId, Editable trim) {
        // The Editable is sent through toString() exactly as typed, with no trimming done in this
        // method. A null Editable throws before any request is built. freightId is passed through
        // unchanged.
        addSubscribe(mDataManager.returnBackGoods(getAuthorization(),String.valueOf(orderId),freightId,trim.toString())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        // The success item carries no data; the view is only told that the return
                        // was accepted.
                        mView.returnBackGoodsSuc();
                    }
                }));

    }
}
