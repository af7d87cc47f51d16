/*
 * Presenter for placing an order on a shop item: it loads the goods, loads the default delivery
 * address and submits the order. Each of these is an authorized DataManager request that passes
 * through RxUtils scheduling and result handling and is kept by addSubscribe. From construction on
 * it also listens on RxBus for OrderPaySucEvent and then tells the view that payment succeeded.
 * All results flow back through the view's update methods.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.CreateShopOrderContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.address.AddressBean;
import com.obrolio.cangbao.core.bean.bid.BidResponse;
import com.obrolio.cangbao.core.event.OrderPaySucEvent;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

public class CreateShopOrderPresenter extends BasePresenter<CreateShopOrderContract.View> implements
    CreateShopOrderContract.Presenter {

  private DataManager mDataManager;

  @Inject
  CreateShopOrderPresenter(DataManager mDataManager) {
    super(mDataManager);
    this.mDataManager = mDataManager;
    // Subscribing here means the listener exists as soon as the presenter is built, before any
    // view is attached; the handler reads mView only when an event arrives.
    registerEvent();
  }

  /*****************************************************
   * desc:订阅相关事件
   *****************************************************/
  private void registerEvent() {

    // The bus subscription goes through addSubscribe, so it is held alongside the request
    // subscriptions.
    addSubscribe(RxBus.get().toObservable(OrderPaySucEvent.class)
        .subscribe(event -> mView.orderPaySuc()
        ));
  }

  @Override
  public void getShopDataById(int goodsId) {

    addSubscribe(mDataManager.getShopGoodByGoodsId(getAuthorization(), goodsId)
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult()).subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
          @Override
          public void onNext(AuctionGoodsBean auctionGood) {
            mView.initBaseShopGoodsData(auctionGood);
          }
        }));
  }

  @Override
  public void getDefaultAddressId() {
    addSubscribe(mDataManager.getDefaultAddress(getAuthorization())
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult()).subscribeWith(new BaseObserver<AddressBean>(mView) {
          @Override
          public void onNext(AddressBean addressBean) {
            mView.updateAddress(addressBean);
          }

          // This overrides onError without calling super, so the base error handling is replaced,
          // and any failure passes null to the view, which must treat null as having no address.
          @Override
          public void onError(Throwable t) {
            //地址获取失败
            mView.updateAddress(null);
          }
        }));

  }

  @Override
  public void commitOrder(int goodsId, int addressId) {
    // The ids go out as strings, address id first and goods id second, which is the reverse of
    // this method's parameter order.
    addSubscribe(mDataManager.createShopOrder(getAuthorization(),
        String.valueOf(addressId),
        String.valueOf(goodsId))
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult())
        .subscribeWith(new BaseObserver<BidResponse>(mView) {
          @Override
          public void onNext(BidResponse bidResponse) {
            mView.commitResult(bidResponse);
          }
        }));
  }
}
