/*
 * Declares the login contract. The presenter sends a verification code, logs in with a phone and
 * code, checks a WeChat binding by openId and unionId, and binds WeChat to a phone. The view
 * starts the countdown, jumps after login, opens user editing or goes to binding.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;

public interface LoginContract {

    /**
     * The view type is named ViewI and is declared before the presenter that it binds to.
     */
    interface ViewI extends IBaseView {
        //拉起编辑界面
        void startEditUserActivity();

        //启动 计时器
        void startCountDownTimer();

        //登录成功后跳转
        void loginSucToJump();

        /**
         * Receives the same openId and unionId pair that checkWechatBind and bindWechatWithPhone
         * take.
         */
        void jumpToBind(String openId, String unionId);
    }

    /**
     * login and bindWechatWithPhone both take a phone and a code as Strings.
     */
    interface Presenter extends IPresenter<ViewI> {
        //获取验证码
        void getVerifyCode(String phone);

        //验证 绑定代码
        void bindWechatWithPhone(String openId, String unionId, String phone, String Code);

        //登录
        void login(String phone, String vCode);

        /**
         * Its result reaches the view through jumpToBind or the login callbacks.
         */
        void checkWechatBind(String openId,String unionId);
    }

}
