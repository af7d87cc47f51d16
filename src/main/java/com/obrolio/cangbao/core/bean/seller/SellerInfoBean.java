/*
 * Seller profile mapped by Gson from JSON keys such as user_id, nick_name and history_order_count.
 * There are no setters, so other classes can only read a parsed instance. Absent keys leave the
 * ints at 0 and the strings null.
 */
package com.obrolio.cangbao.core.bean.seller;

import com.google.gson.annotations.SerializedName;

public class SellerInfoBean {

    @SerializedName("user_id")
    private int user_id;
    @SerializedName("user_icon")
    private String user_icon;
    @SerializedName("nick_name")
    private String nick_name;
    @SerializedName("profile")
    private String profile;
    @SerializedName("authenticate")
    private int authenticate;
    /**
     * The amount arrives as text and is returned unchanged, unlike the integer order count below.
     */
    @SerializedName("history_amount")
    private String history_amount;
    @SerializedName("history_order_count")
    private int history_order_count;

    public int getUser_id() {
        return user_id;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getProfile() {
        return profile;
    }

    public int getAuthenticate() {
        return authenticate;
    }

    public String getHistory_amount() { return history_amount; }

    public int getHistory_order_count() {
        return history_order_count;
    }
}
