package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.BaseResponse;
import com.obrolio.cangbao.base.activity.BaseAbstractCompatActivity;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.GoodsDepositPayContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.order.PayMode;
import com.obrolio.cangbao.core.bean.order.PayResponseData;
import com.obrolio.cangbao.core.event.RechargeSucEvent;
import com.obrolio.cangbao.core.event.WechatPayEvent;
import com.obrolio.cangbao.utils.OrderPay;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 保证金支付：买家、卖家和全球拍的保证金，先取拍品详情和支付方式，再按所选方式去支付
 */
public class GoodsDepositPayPresenter extends BasePresenter<GoodsDepositPayContract.View>
        implements GoodsDepositPayContract.Presenter {

    private DataManager mDataManager;

    @Inject
    GoodsDepositPayPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void attachView(GoodsDepositPayContract.View view) {
        super.attachView(view);
        // 微信支付的结果由回调页经总线送回，页面自己按支付场景过滤
        addSubscribe(RxBus.get().toObservable(WechatPayEvent.class)
                .subscribe(event -> mView.wechatPay(event)));
        // 充值成功后页面重新取详情和支付方式，余额随之更新
        addSubscribe(RxBus.get().toObservable(RechargeSucEvent.class)
                .subscribe(event -> mView.rechargeSuc()));
    }

    @Override
    public void getSellerGoodsDetailData(int goodsId) {
        // 卖家刚发布、尚未交保证金的拍品从编辑接口取，那里返回的是卖家自己的拍品
        loadGoodsDetail(mDataManager.getEditAuctionBaseInfo(getAuthorization(), String.valueOf(goodsId)));
    }

    @Override
    public void getGoodsDetailData(int goodsId, boolean isGlobal) {
        loadGoodsDetail(isGlobal
                ? mDataManager.getGlobalAuctionGoodsDetail(getAuthorization(), goodsId)
                : mDataManager.getGoodsInfoByGoodsId(getAuthorization(), goodsId));
    }

    private void loadGoodsDetail(Observable<BaseResponse<AuctionGoodsBean>> request) {
        addSubscribe(request
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                    @Override
                    public void onNext(AuctionGoodsBean goodsBean) {
                        mView.updateGoodsDetail(goodsBean);
                    }
                }));
    }

    /**
     * 取保证金场景的支付方式；deposit 原样交回页面，用来判断余额够不够
     */
    @Override
    public void getPayMode(int deposit) {
        addSubscribe(mDataManager.getPayMode(getAuthorization(), Constants.PAY_SCENE_BOND)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<PayMode>>(mView) {
                    @Override
                    public void onNext(List<PayMode> payModes) {
                        mView.updatePayModeView(payModes, deposit);
                    }
                }));
    }

    /**
     * @param payMark 支付方式 alipay / wechat / balance
     * @param role    "1" 买家保证金，"2" 卖家保证金
     */
    @Override
    public void toPayDeposit(BaseAbstractCompatActivity activity, int goodsId, String payMark, String role) {
        pay(activity, payMark, mDataManager.payDeposit(getAuthorization(), String.valueOf(goodsId), role, payMark));
    }

    /**
     * @param allPrice   出价总额（bid_amount）
     * @param inputPrice 外币出价（bid_price）
     */
    @Override
    public void toPayGlobalDeposit(BaseAbstractCompatActivity activity, int goodsId, String payMark,
                                   String allPrice, String inputPrice) {
        pay(activity, payMark, mDataManager.payGlobalDeposit(getAuthorization(), String.valueOf(goodsId),
                allPrice, inputPrice, payMark));
    }

    private void pay(BaseAbstractCompatActivity activity, String payMark,
                     Observable<BaseResponse<PayResponseData>> request) {
        addSubscribe(request
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<PayResponseData>(mView) {
                    @Override
                    public void onNext(PayResponseData payResponseData) {
                        OrderPay orderPay = new OrderPay();
                        switch (payMark) {
                            case "alipay":
                                orderPay.aliPay(payResponseData.getAli_params(), activity, isSuc -> {
                                    if (isSuc && mView != null) {
                                        mView.showPaySucView();
                                    }
                                });
                                break;
                            case "wechat":
                                // 结果经 WechatPayEvent 回到 attachView 里的订阅
                                orderPay.wechatPay(activity, payResponseData.getWechat_params(), Constants.PAY_SCENE_BOND);
                                break;
                            default:
                                // 余额等方式在服务端已扣款完成
                                mView.showPaySucView();
                                break;
                        }
                    }
                }));
    }
}
