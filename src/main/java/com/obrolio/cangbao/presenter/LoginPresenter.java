package com.obrolio.cangbao.presenter;

import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.BaseResponse;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.LoginContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.login.LoginUserBaseInfo;
import com.obrolio.cangbao.core.bean.login.Token;
import com.obrolio.cangbao.core.bean.login.WechatLoginResponse;
import com.obrolio.cangbao.core.event.LoginEvent;
import com.obrolio.cangbao.core.http.websocket.HttpWebSocket;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

/**
 * Login presenter: SMS code, phone + code login, WeChat login and binding a WeChat account to a
 * phone. After a token arrives it is stored, the user's base info is loaded, and a user without a
 * nickname is sent to the profile editor.
 */
public class LoginPresenter extends BasePresenter<LoginContract.ViewI> implements LoginContract.Presenter {

    /** verify/sms type for a login code ("2" is the pay-password code). */
    private static final String SMS_TYPE_LOGIN = "1";

    private DataManager mDataManager;

    @Inject
    LoginPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    private String getClientId() {
        return PushManager.getInstance().getClientid(CangBaoApp.getInstance());
    }

    @Override
    public void getVerifyCode(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            mView.showToast("请输入正确的手机号");
            return;
        }
        addSubscribe(mDataManager.getVerifyMessage(null, phone, SMS_TYPE_LOGIN)
                .compose(RxUtils.<BaseResponse<Object>>rxSchedulerHelper())
                .compose(RxUtils.<Object>handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.startCountDownTimer();
                    }
                }));
    }

    @Override
    public void login(String phone, String vCode) {
        mView.showLoading();
        addSubscribe(mDataManager.login(phone, vCode, getClientId())
                .compose(RxUtils.<BaseResponse<Token>>rxSchedulerHelper())
                .compose(RxUtils.<Token>handleResult())
                .subscribeWith(new BaseObserver<Token>(mView) {
                    @Override
                    public void onNext(Token token) {
                        onTokenReceived(token);
                    }
                }));
    }

    /**
     * BindPhoneNumberActivity passes (phone, code, accessToken, openId), in that order.
     */
    @Override
    public void bindWechatWithPhone(String phone, String code, String accessToken, String openId) {
        mView.showLoading();
        addSubscribe(mDataManager.bindwechatLogin(getClientId(), accessToken, openId, phone, code)
                .compose(RxUtils.<BaseResponse<WechatLoginResponse>>rxSchedulerHelper())
                .compose(RxUtils.<WechatLoginResponse>handleResult())
                .subscribeWith(new BaseObserver<WechatLoginResponse>(mView) {
                    @Override
                    public void onNext(WechatLoginResponse response) {
                        if (response.getToken() == null) {
                            mView.showNormal();
                            mView.showToast("绑定失败");
                            return;
                        }
                        onTokenReceived(response.getToken());
                    }
                }));
    }

    /**
     * LoginActivity passes (accessToken, openId) from the WeChat authorization.
     */
    @Override
    public void checkWechatBind(String accessToken, String openId) {
        addSubscribe(mDataManager.wechatLogin(getClientId(), accessToken, openId)
                .compose(RxUtils.<BaseResponse<WechatLoginResponse>>rxSchedulerHelper())
                .compose(RxUtils.<WechatLoginResponse>handleResult())
                .subscribeWith(new BaseObserver<WechatLoginResponse>(mView) {
                    @Override
                    public void onNext(WechatLoginResponse response) {
                        if (response.getIs_bind() == 1 && response.getToken() != null) {
                            onTokenReceived(response.getToken());
                        } else {
                            mView.showNormal();
                            mView.jumpToBind(accessToken, openId);
                        }
                    }
                }));
    }

    /** Stores the session, then loads the user to decide where the view goes next. */
    private void onTokenReceived(Token token) {
        setLoginToken(token);
        setAuthorization(token.getAuthorization());
        setLoginStatus(true);
        if (token.getUser_id() != 0) {
            mDataManager.setUserId(token.getUser_id());
        }
        addSubscribe(mDataManager.getLoginUserInfo(getAuthorization())
                .compose(RxUtils.<BaseResponse<LoginUserBaseInfo>>rxSchedulerHelper())
                .compose(RxUtils.<LoginUserBaseInfo>handleResult())
                .subscribeWith(new BaseObserver<LoginUserBaseInfo>(mView) {
                    @Override
                    public void onNext(LoginUserBaseInfo info) {
                        mDataManager.setUserId(info.getUser_id());
                        mDataManager.setUserIcon(info.getUser_icon());
                        mDataManager.setNickName(info.getNick_name());
                        HttpWebSocket.Companion.getInstance().reLogin(info.getUser_id());
                        RxBus.get().send(new LoginEvent(true));
                        mView.showNormal();
                        if (TextUtils.isEmpty(info.getNick_name())) {
                            mView.startEditUserActivity();
                        } else {
                            mView.loginSucToJump();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The token is valid even if the profile could not be read.
                        RxBus.get().send(new LoginEvent(true));
                        mView.showNormal();
                        mView.loginSucToJump();
                    }
                }));
    }
}
