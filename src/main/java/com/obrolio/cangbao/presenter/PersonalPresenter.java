/*
 * Drives the personal page: it forwards unread-message events to the view from the moment a view
 * attaches, checks the user's authentication state and loads the page data. getPersonViewData
 * issues four requests together and merges their results into one PersonData. While merging, it
 * stores the user id, icon and nickname in DataManager. Only after the view has shown that data
 * does it start a fifth request for shop info, so a failure in the first stage means the shop
 * request is never made.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.BaseResponse;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.PersonalContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.login.LoginUserBaseInfo;
import com.obrolio.cangbao.core.bean.login.PersonData;
import com.obrolio.cangbao.core.bean.order.OrderCount;
import com.obrolio.cangbao.core.bean.personal.AuthenticateResponse;
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean;
import com.obrolio.cangbao.core.bean.seller.SellerInfoBean;
import com.obrolio.cangbao.core.bean.seller.SellerOrderCountResponse;
import com.obrolio.cangbao.core.event.UnReadMsgEvent;
import com.obrolio.cangbao.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function4;

import javax.inject.Inject;

public class PersonalPresenter extends BasePresenter<PersonalContract.View> implements PersonalContract.Presenter{
    private DataManager mDataManager;

    @Inject
    PersonalPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }


    @Override
    public void attachView(PersonalContract.View mView) {
        super.attachView(mView);
        // The event subscription is set up on every attach and is registered through addSubscribe,
        // like the network calls.
        registerEvent();
    }

    private void registerEvent() {
        addSubscribe(RxBus.get().toObservable(UnReadMsgEvent.class)
                .subscribe(unReadMsgEvent -> mView.updateUnReadMsgView(unReadMsgEvent)));
    }

    @Override
    public void checkAuthorization() {
        addSubscribe(mDataManager.getAuthenticateInfo(getAuthorization())
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AuthenticateResponse>(mView,false) {
                    @Override
                    public void onNext(AuthenticateResponse response) {
                        mView.jumpToView(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Any failure passes null to jumpToView, so the view's implementation has
                        // to accept a null response as well as a real one.
                        mView.jumpToView(null);
                    }
                }));
    }

    @Override
    public void getPersonViewData() {
        // zip waits for one item from each of the four sources, in the order of the Function4
        // parameters. If any source errors, the merged stream fails, BaseObserver's onError
        // handles it, and neither initPersonView nor the shop request happens.
        addSubscribe(Observable.zip(
                mDataManager.getOrderCount(getAuthorization()),
                mDataManager.getLoginUserInfo(getAuthorization()).compose(RxUtils.handleResult()),
                mDataManager.getSellerDetailInfo(getAuthorization()),
                mDataManager.getSellerOrderCount(getAuthorization()),
                new Function4<BaseResponse<OrderCount>, LoginUserBaseInfo, BaseResponse<SellerInfoBean>, BaseResponse<SellerOrderCountResponse>, PersonData>() {
            @Override
            public PersonData apply(BaseResponse<OrderCount> orderCountResponse, LoginUserBaseInfo userBaseInfo, BaseResponse<SellerInfoBean> sellerInfoBeanResponse, BaseResponse<SellerOrderCountResponse> sellerOrderCountResponseResponse) {
                // The user info passes through handleResult; the other raw BaseResponse values
                // are used as they are. The user id, icon and nickname are stored before the
                // view is updated.
                mDataManager.setUserId(userBaseInfo.getUser_id());
                mDataManager.setUserIcon(userBaseInfo.getUser_icon());
                mDataManager.setNickName(userBaseInfo.getNick_name());

                // The three wrapped responses are unwrapped with getResponseData here, with no
                // status check of their own.
                PersonData mPersonData = new PersonData();
                mPersonData.setmLoginUserBaseInfo(userBaseInfo);
                mPersonData.setmOrderCount(orderCountResponse.getResponseData());
                mPersonData.setmSellerInfoBean(sellerInfoBeanResponse.getResponseData());
                mPersonData.setmSellerOrderCountResponse(sellerOrderCountResponseResponse.getResponseData());
                return mPersonData;
            }
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PersonData>(mView,false) {
                    @Override
                    public void onNext(PersonData personData) {
                        super.onNext(personData);
                        mView.initPersonView(personData);
                        //获取店铺信息
                        addSubscribe(mDataManager.getShopInfo(getAuthorization(), String.valueOf(getUserId()))
                                .compose(RxUtils.rxSchedulerHelper())
                                .compose(RxUtils.handleResult())
                                .subscribeWith(new BaseObserver<ShopUserInfoBean>(mView) {
                                    @Override
                                    public void onNext(ShopUserInfoBean shopUserInfoBean) {
                                        mView.initSellerView(shopUserInfoBean);
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        super.onError(t);
                                        // A failed shop lookup leaves the personal data already
                                        // shown in place and only signals initSellerViewFaild.
                                        mView.initSellerViewFaild();
                                    }
                                }));
                    }
                }));
    }

}
