package com.obrolio.cangbao.core.bean.login;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of login/wechat and login/bind. When the WeChat account is not bound to a phone
 * yet, is_bind is 0 and token is null.
 */
public class WechatLoginResponse {

    /**
     * 1 when the WeChat account is bound to a phone.
     */
    @SerializedName("is_bind")
    private int is_bind;

    @SerializedName("token")
    private Token token;

    public int getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }

    /**
     * Null while is_bind is 0, so check before reading the token or its header.
     */
    public Token getToken() {
        return token;
    }

    public void setToken(Token token) {
        this.token = token;
    }
}
