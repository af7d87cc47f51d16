/*
 * Backs a bank-card picker: it loads the cards already bound to the user and, when the user wants
 * to add a card, checks the account state to decide which screen comes next. The two calls are
 * independent. checkIsRealNameAndPayPw fetches the login user info again on each call instead of
 * caching it.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.SelectBankCardContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.login.LoginUserBaseInfo;
import com.obrolio.cangbao.core.bean.wallet.BankCardBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class SelectBankCardPresenter extends BasePresenter<SelectBankCardContract.View> implements SelectBankCardContract.Presenter {
    private DataManager mDataManager;

    @Inject
    SelectBankCardPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    // 可用的银行卡的列表
    @Override
    public void getBindBankCardList() {
        // This request uses BaseObserver with false, while the account check below uses the
        // one-argument constructor. There is no onError override, so on failure
        // showBindBandCardList is never called.
        addSubscribe(mDataManager.getBindBandCardList(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<BankCardBean>>(mView, false) {
                    @Override
                    public void onNext(List<BankCardBean> bankCardBeans) {
                        mView.showBindBandCardList(bankCardBeans);
                    }
                })
        );
    }

    // 检测是否实名认证，是否设置支付密码
    @Override
    public void checkIsRealNameAndPayPw() {
        addSubscribe(mDataManager.getLoginUserInfo(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<LoginUserBaseInfo>(mView) {
                    // The pay password is checked before real-name status, so a user missing both
                    // is sent to set a password first. The add-card view opens only when both
                    // flags equal their Constants values. Example: password set but real name not
                    // set leads to showRealNameView.
                    @Override
                    public void onNext(LoginUserBaseInfo bean) {
                        // 用户已设置支付密码
                        if (bean.getIs_pay_password() == Constants.IS_PAY_PASSWORD) {
                            // 用户已实名认证
                            if (bean.getIs_real_name() == Constants.IS_REAL_NAME) {
                                mView.showAddBankCardView();
                            } else {
                                mView.showRealNameView();
                            }
                        } else {
                            mView.showSetPayPasswordView();
                        }

                    }
                })
        );
    }
}
