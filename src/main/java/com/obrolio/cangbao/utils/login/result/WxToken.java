/*
 * Builds a token from a JSON login reply: parse copies openid, access_token and refresh_token into
 * a new instance and adds the refresh token to the fields BaseToken holds.
 */
package com.obrolio.cangbao.utils.login.result;

import org.json.JSONException;
import org.json.JSONObject;

public class WxToken extends BaseToken {

    private String refresh_token;

    /**
     * 登录返回信息
     */
    public static WxToken parse(JSONObject jsonObject) throws JSONException {
        // getString throws JSONException if any of the three keys is missing, so a partial reply
        // yields no token at all.
        WxToken result = new WxToken();
        result.setOpenid(jsonObject.getString("openid"));
        result.setAccessToken(jsonObject.getString("access_token"));
        result.setRefreshToken(jsonObject.getString("refresh_token"));
        return result;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public void setRefreshToken(String value) {
        refresh_token = value;
    }

}
