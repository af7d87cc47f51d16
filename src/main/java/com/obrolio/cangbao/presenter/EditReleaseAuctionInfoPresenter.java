/*
 * Drives the screen for publishing or editing an auction item. It loads the existing goods' prices
 * into the view, fetches the default address, turns images and attributes into key-value maps, and
 * submits everything through DataManager. Each request is composed with the scheduler and result
 * helpers from RxUtils and registered through addSubscribe, and its results return to the view
 * through contract callbacks. Attaching the view also listens for release-success events on RxBus
 * so the screen closes after a release. A found default address goes to the view's
 * publishAuctionGoods, and a failed lookup sends the user to add an address.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.EditReleaseAuctionInfoContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.address.AddressBean;
import com.obrolio.cangbao.core.bean.publish.Attrs;
import com.obrolio.cangbao.core.bean.publish.PublishAuctionResponseData;
import com.obrolio.cangbao.core.event.ReleaseSucEvent;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EditReleaseAuctionInfoPresenter extends BasePresenter<EditReleaseAuctionInfoContract.View>
        implements EditReleaseAuctionInfoContract.Presenter {
    /**
     * The same DataManager handed to the base class, kept here so the request methods can call it
     * directly.
     */
    private DataManager mDataManager;

    @Inject
    EditReleaseAuctionInfoPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void attachView(EditReleaseAuctionInfoContract.View view) {
        super.attachView(view);
        // Subscribed after super.attachView, so mView is already set when an event arrives. Any
        // ReleaseSucEvent posted on RxBus finishes this screen, and the subscription is registered
        // through addSubscribe like the network calls.
        addSubscribe(RxBus.get()
                .toObservable(ReleaseSucEvent.class)
                .subscribe(event -> mView.finish()));
    }

    @Override
    public void selectEndTime() {
        mView.showEndTimeSelectDialog();
    }

    @Override
    public void getGoodsInfoByGoodsId(int goodsId) {
        // The goods id is sent as a string. The loaded AuctionGoodsBean fills the price fields
        // through initPriceView, the same callback that getShopGoodsInfoByGoodsId uses.
        addSubscribe(mDataManager
                .getEditAuctionBaseInfo(getAuthorization(), String.valueOf(goodsId))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                    @Override
                    public void onNext(AuctionGoodsBean goodsBean) {
                        mView.initPriceView(goodsBean);
                    }
                }));
    }

    @Override
    public void publishAuctionGoods(int addressId,
                                    int goodsId,
                                    String cover,
                                    String video,
                                    ArrayList<String> goodsImages,
                                    String categoryId,
                                    String title,
                                    String desc,
                                    String returnId,
                                    String startPrice,
                                    String directPrice,
                                    String rangePrice,
                                    String guidePrice,
                                    String bondPrice,
                                    String endTime,
                                    List<Attrs> attrs,
                                    int hideGuide,
                                    int autoInto,
                                    int shopClass,
                                    String sellPrice,
                                    String quality) {
        // LinkedHashMap keeps the images in list order and keys them by index, so two images give
        // "images[0]" and "images[1]". A null or empty list leaves the map empty.
        LinkedHashMap<String, String> pictureMap = new LinkedHashMap<>();

        if (goodsImages != null && !goodsImages.isEmpty()) {
            for (int i = 0; i < goodsImages.size(); i++) {
                pictureMap.put(new StringBuilder(new String("images[")).append(i).append(new String("]")).toString(), goodsImages.get(i));
            }
        }
        // IdentityHashMap compares keys by reference, and each toString builds a new String. Two
        // attrs with the same title therefore stay two separate "attr[title]" entries instead of
        // the second overwriting the first.
        Map<String, String> attrMap = new IdentityHashMap<>();
        if (attrs != null && !attrs.isEmpty()) {
            for (int i = 0; i < attrs.size(); i++) {
                attrMap.put(new StringBuilder("attr[")
                        .append(attrs.get(i).getTitle())
                        .append("]").toString(), attrs.get(i).getContent());
            }
        }
        // A goodsId of 0 means there is no existing goods. In that case null is passed
        // rather than the string "0".
        String goodsAuctionId = null;
        if (goodsId != 0) {
            goodsAuctionId = String.valueOf(goodsId);
        }
        // Integer arguments such as addressId, hideGuide, autoInto and shopClass are sent as
        // decimal strings, so an addressId of 12 becomes "12".
        addSubscribe(mDataManager
                .publishAuctionGoods(String.valueOf(addressId),
                        getAuthorization(),
                        categoryId,
                        cover,
                        title,
                        desc,
                        returnId,
                        startPrice,
                        directPrice,
                        rangePrice,
                        guidePrice,
                        bondPrice,
                        endTime,
                        video,
                        pictureMap,
                        attrMap,
                        String.valueOf(hideGuide),
                        goodsAuctionId,
                        String.valueOf(autoInto),
                        String.valueOf(shopClass),
                        sellPrice,
                        quality)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<PublishAuctionResponseData>(mView) {
                    @Override
                    public void onNext(PublishAuctionResponseData publishAuctionResponseData) {
                        // Reports the goods id returned by the server together with the bondPrice
                        // the caller passed in.
                        mView.publishSuc(publishAuctionResponseData.getGoods_id(), bondPrice);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // publishFail reaches the view before the base observer's own error
                        // handling runs.
                        mView.publishFail();
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void getDefaultAddressId() {
        // Success hands the AddressBean to the view's publishAuctionGoods rather than publishing
        // from here.
        addSubscribe(mDataManager
                .getDefaultAddress(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AddressBean>(mView) {
                    @Override
                    public void onNext(AddressBean addressBean) {
                        mView.publishAuctionGoods(addressBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Every error here leads to toAddAddress. super.onError is not called, so
                        // the base observer's error handling is skipped on this path.
                        mView.toAddAddress();
                    }
                }));
    }

    @Override
    public void getShopGoodsInfoByGoodsId(int goodsId) {
        // Unlike getGoodsInfoByGoodsId, this passes the id as an int to getEditShopGoodByGoodsId,
        // but the result fills the same price view.
        addSubscribe(mDataManager.getEditShopGoodByGoodsId(getAuthorization(), goodsId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                    @Override
                    public void onNext(AuctionGoodsBean goodsBean) {
                        mView.initPriceView(goodsBean);
                    }
                }));
    }
}
