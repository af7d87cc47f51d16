package com.obrolio.cangbao.core.bean.login;

import com.google.gson.annotations.SerializedName;

/**
 * Login token (POST login); kept in the preferences as JSON. The request header is
 * token_type + " " + access_token.
 */
public class Token {

    @SerializedName("access_token")
    private String access_token;

    /**
     * For example "Bearer".
     */
    @SerializedName("token_type")
    private String token_type;

    /**
     * Lifetime in seconds.
     */
    @SerializedName("expires_in")
    private long expires_in;

    @SerializedName("user_id")
    private int user_id;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    /**
     * A duration, not a point in time. Add it to the moment of login to get the expiry.
     */
    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
    /**
     * The value of the Authorization header.
     */
    public String getAuthorization() {
        // With type "Bearer" and token "abc" this gives "Bearer abc". A null or empty type gives
        // the bare token, and a null token after a type gives "Bearer null".
        return token_type == null || token_type.isEmpty() ? access_token : token_type + " " + access_token;
    }
}
