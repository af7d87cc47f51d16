/*
 * A mutable holder for a login outcome: platform id, token and optional user info. The
 * two-argument constructor leaves user info null, so getUserInfo returns null until setUserInfo is
 * called. Each field can be replaced after construction.
 */
package com.obrolio.cangbao.utils.login;

import com.obrolio.cangbao.utils.login.result.BaseToken;
import com.obrolio.cangbao.utils.login.result.BaseUser;

public class LoginResult {

    /**
     * A plain int, e.g. LoginPlatform.WX. No range check is applied here.
     */
    private int mPlatform;
    private BaseToken mToken;
    private BaseUser mUserInfo;


    public LoginResult(int platform, BaseToken token) {
        this.mPlatform = platform;
        this.mToken = token;
    }

    public LoginResult(int platform, BaseToken token, BaseUser userInfo) {
        this.mPlatform = platform;
        this.mToken = token;
        this.mUserInfo = userInfo;
    }


    public int getPlatform() {
        return mPlatform;
    }

    public void setPlatform(int platform) {
        this.mPlatform = platform;
    }

    public BaseToken getToken() {
        return mToken;
    }

    public void setToken(BaseToken token) {
        this.mToken = token;
    }

    public BaseUser getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(BaseUser userInfo) {
        this.mUserInfo = userInfo;
    }
}
