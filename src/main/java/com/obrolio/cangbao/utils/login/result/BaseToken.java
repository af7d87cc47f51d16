package com.obrolio.cangbao.utils.login.result;

/**
 * 第三方登录返回的 token: openid 和 access_token
 */
public class BaseToken {

    private String openid;

    /**
     * Only the field is snake_case. Its accessors are getAccessToken and setAccessToken, so
     * renaming one does not rename the other.
     */
    private String access_token;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccessToken() {
        return access_token;
    }

    public void setAccessToken(String accessToken) {
        access_token = accessToken;
    }
}
