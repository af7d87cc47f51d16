/*
 * Drives the return-goods screen. It loads an order's details from either the buyer-side or the
 * seller-side lookup, asks the view to open the reason picker, and submits either a return or a
 * refusal of a return. Both detail loads end in updateOrderDetail, while the two submissions
 * report to returnGoodsSuc and refuseReturnSuc. Every network call is registered with
 * addSubscribe, but opening the reason picker makes no request.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.ReturnGoodsContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

/**
 * Description：退货
 */
public class ReturnGoodsPresenter extends BasePresenter<ReturnGoodsContract.View>
        implements ReturnGoodsContract.Presenter {

    private DataManager mDataManager;

    @Inject
    ReturnGoodsPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getBuyOrderDetailData(int orderId) {
        // This is the buyer-side detail lookup. orderId is sent as a string, so 42 becomes "42".
        addSubscribe(mDataManager.getOrderDetailByOrderId(getAuthorization(), String.valueOf(orderId))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<OrderBean>(mView) {
                                   @Override
                                   public void onNext(OrderBean orderBean) {
                                       mView.updateOrderDetail(orderBean);
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       // On failure only the base handling runs, and the view's
                                       // order detail is left as it was.
                                       super.onError(e);
                                   }
                               }
                )
        );
    }

    @Override
    public void getSellerOrderDetailData(int orderId) {
        // This is the seller-side lookup through getSellerOrderDetails. Its result goes to the
        // same updateOrderDetail callback as the buyer lookup, so the view treats both alike.
        addSubscribe(mDataManager.getSellerOrderDetails(getAuthorization(), String.valueOf(orderId))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<OrderBean>(mView) {
                                   @Override
                                   public void onNext(OrderBean orderBean) {
                                       mView.updateOrderDetail(orderBean);
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       super.onError(e);
                                   }
                               }
                )
        );
    }

    @Override
    public void getReturnReasonData() {
        // No data is fetched here; the view is only told to open its reason dialog.
        mView.showSelectReasonDialog();
    }

    @Override
    public void returnGoods(int auctionId, String goodsState, String goodsSituation, String photos) {
        // returnOrder takes photos second, before goodsState and goodsSituation, which differs
        // from this method's own parameter order. Swapping arguments here would change what
        // returnOrder receives in each position.
        addSubscribe(mDataManager.returnOrder(getAuthorization(),
                String.valueOf(auctionId),
                photos,
                goodsState,
                goodsSituation)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {

                                   // There is no onError override, so a failure gets only
                                   // BaseObserver's handling and returnGoodsSuc is not called.
                                   @Override
                                   public void onNext(Object o) {
                                       mView.returnGoodsSuc();
                                   }
                               }
                )
        );
    }

    @Override
    public void refuseReturnGoods(int auctionId, String cause, String photos) {
        // The arguments go out as auctionId, cause, photos, which matches this method's own order.
        // auctionId is converted to its decimal string first.
        addSubscribe(mDataManager.refuseReturnOrder(getAuthorization(),
                String.valueOf(auctionId),
                cause,
                photos)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {

                                   @Override
                                   public void onNext(Object o) {
                                       // This callback is reached only when the refusal succeeds;
                                       // failures fall to BaseObserver's default handling.
                                       mView.refuseReturnSuc();
                                   }
                               }
                )
        );
    }

}
