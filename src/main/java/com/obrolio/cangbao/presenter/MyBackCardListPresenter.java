/*
 * Backs the bound bank card list: it loads the cards, unbinds one by id and then reloads, and
 * checks the logged-in user's info before letting the user add a card. That check routes to one of
 * three views in a fixed order: pay password setup first, then real-name verification, then adding
 * a card. A failed card load still gives the view an empty list.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.MyBankCardListContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.login.LoginUserBaseInfo;
import com.obrolio.cangbao.core.bean.wallet.BankCardBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyBackCardListPresenter extends BasePresenter<MyBankCardListContract.View> implements MyBankCardListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    MyBackCardListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getBindBankCardList() {
        addSubscribe(mDataManager.getBindBandCardList(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<BankCardBean>>(mView, false) {
                    @Override
                    public void onNext(List<BankCardBean> bankCardBeans) {
                        mView.showBindBandCardList(bankCardBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An empty list replaces the error so the view still receives a list to
                        // show.
                        mView.showBindBandCardList(new ArrayList<>());
                    }
                }));
    }

    @Override
    public void checkIsRealNameAndPayPw() {
        // Fresh login user info is fetched on each call. There is no onError override, so a failed
        // lookup opens none of the three views and is left to BaseObserver.
        addSubscribe(mDataManager.getLoginUserInfo(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<LoginUserBaseInfo>(mView) {
                    @Override
                    public void onNext(LoginUserBaseInfo loginUserBaseInfo) {
                        // Pay password is checked before real name, so a user lacking both goes to
                        // pay password setup first. For example, with a pay password set and no
                        // real name, the flow reaches showRealNameView.
                        if (loginUserBaseInfo.getIs_pay_password() == Constants.IS_PAY_PASSWORD){
                            if (loginUserBaseInfo.getIs_real_name() == Constants.IS_REAL_NAME){
                                mView.showAddBankCardView();
                            }else {
                                mView.showRealNameView();
                            }
                        }else {
                            mView.showSetPayPasswordView();
                        }
                    }
                }));
    }

    @Override
    public void deleteBindBankCard(String card_id) {
        addSubscribe(mDataManager.deleteBindBankCard(getAuthorization(), card_id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView, false) {
                    @Override
                    public void onNext(Object object) {
                        mView.showToast("解绑成功");
                        // Rather than removing the card from a local list, the presenter calls
                        // reload on the view after the server accepts the unbind.
                        mView.reload();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure toast follows the base observer's handling, and the list is
                        // not reloaded.
                        mView.showToast("解绑失败");
                    }
                }));
    }
}
