/*
 * Presenter for adding a bank card. Each of its three methods makes one DataManager request
 * carrying the authorization from BasePresenter. The request passes through the two RxUtils
 * transformers and is then subscribed with a BaseObserver, and the subscription is handed to
 * addSubscribe. Each result is forwarded to the view, so a view must be attached before any method
 * is called. The calls do not depend on each other and may finish in any order.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.AddBankCardContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.wallet.BankCardAccountInfo;
import com.obrolio.cangbao.core.bean.wallet.SupportBankCardBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class AddBankCardPresenter extends BasePresenter<AddBankCardContract.View> implements AddBankCardContract.Presenter {
    /**
     * Same DataManager that is passed to the superclass, kept here for the request calls.
     */
    private DataManager mDataManager;

    @Inject
    AddBankCardPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getBankAccountBaseInfo() {
        // Loads the account details shown on the form; the result object reaches the view
        // unchanged.
        addSubscribe(mDataManager.getBankCardAccountInfo(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<BankCardAccountInfo>(mView, false) {
                    @Override
                    public void onNext(BankCardAccountInfo accountInfo) {
                        mView.updateBaseView(accountInfo);
                    }
                }));
    }

    @Override
    public void addBankCard(String bankNumber, String mobile, String bankCode, String bankAddress) {
        // Sends card number, mobile, bank code and bank address together; the view hears
        // only of success.
        addSubscribe(mDataManager.addBankCard(getAuthorization(), bankNumber, mobile, bankCode, bankAddress)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView, false) {
                    @Override
                    public void onNext(Object o) {
                        mView.showAddBankCardSuc();
                    }
                }));
    }

    @Override
    public void getSupBankList() {
        // The supported-bank list is requested separately from the account info, so the two can
        // arrive in either order.
        addSubscribe(mDataManager.getSupportBandCardList(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<SupportBankCardBean>>(mView, false) {
                    @Override
                    public void onNext(List<SupportBankCardBean> supportBankCardBeans) {
                        // The list is passed on as received, with no filtering or sorting.
                        mView.showBankListView(supportBankCardBeans);
                    }
                }));
    }



}
