/*
 * Contract every presenter offers its view: attach and detach for the lifecycle, subscription
 * tracking, getters and setters for stored login and profile state, upload-token requests, and an
 * image upload.
 */
package com.obrolio.cangbao.base.presenter;

import com.obrolio.cangbao.base.BaseResponse;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.login.QiniuToken;
import com.obrolio.cangbao.core.bean.login.Token;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface IPresenter<T extends IBaseView> {
    /**
     * 添加订阅者.
     */
    void addRxBindingSubscribe(Disposable subscription);

    /**
     * 控制生命周期，绑定View
     */
    void attachView(T view);

    /**
     * 取消View的持有
     */
    void detachView();

    int getCurrentPage();


    /**
     * @return 用户的登录状态
     */
    boolean getLoginStatus();

    /**
     * 设置用户的登录状态
     */
    void setLoginStatus(boolean isLogin);

    /**
     * In BasePresenter, this returns the token last saved locally rather than asking the server.
     */
    Token getLoginToken();

    /**
     * 设置登录Token
     */
    void setLoginToken(Token token);

    /**
     * 设置Authorization
     */
    void setAuthorization(String authorization);

    String getRongImToken();

    void setRongImToken(String token);

    String getAuthorization();

    void setQiNiuImageToken2Local(String token);

    String getQiNiuImageTokenFromLocal();

    /**
     * BasePresenter returns this request unsubscribed and untracked; the caller must subscribe and
     * keep the Disposable, for example via addRxBindingSubscribe.
     */
    Observable<BaseResponse<QiniuToken>> getQiNiuImageTokenFromRemote();

    void setQiNiuVideoToken2Local(String token);

    String getQiNiuVideoTokenFromLocal();

    Observable<BaseResponse<QiniuToken>> getQiNiuVideoTokenFromRemote();

    int getUserId();

    void setUserId(int userId);

    String getNickName();

    void setNickName(String nickName);

    String getUserIcon();

    void setIsOpen(boolean isOpen);

    boolean getIsOpen();

    /**
     * Despite the get prefix, this returns nothing. In BasePresenter the result is cached and
     * delivered through the view's showBaseUserInfoView.
     */
    void getLoginUserBaseInfo();

    /**
     * path is a local file path; in BasePresenter, success is reported through the view's
     * upLoadImgQiNiuSuccess.
     */
    void upLoadImgToQiNiu(String path);
}
