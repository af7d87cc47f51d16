/*
 * Decides where a wallet recharge should lead. It fetches the logged-in user's info and checks the
 * pay-password and real-name flags against Constants, then tells the view to show the recharge,
 * real-name or set-pay-password screen.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.WalletRechargeContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.login.LoginUserBaseInfo;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

public class WalletRechargeRootPresenter extends BasePresenter<WalletRechargeContract.View>
        implements WalletRechargeContract.Presenter {
    private DataManager mDataManager;

    @Inject
    WalletRechargeRootPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void checkIsRealNameAndPayPw() {
        addSubscribe(mDataManager.getLoginUserInfo(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<LoginUserBaseInfo>(mView) {
                    @Override
                    public void onNext(LoginUserBaseInfo loginUserBaseInfo) {
                        // The pay password is checked first. Without one, the user is sent to set
                        // it whatever the real-name state is. With one, a verified real name opens
                        // recharge and any other value opens real-name verification.
                        if (loginUserBaseInfo.getIs_pay_password() == Constants.IS_PAY_PASSWORD) {
                            if (loginUserBaseInfo.getIs_real_name() == Constants.IS_REAL_NAME) {
                                mView.showRechargeView();
                            } else {
                                mView.showRealNameView();
                            }
                        } else {
                            mView.showSetPayPasswordView();
                        }
                    }
                }));
    }
}
