package com.obrolio.cangbao.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The short user object nested in goods, orders, comments and fan lists ("user", "seller",
 * "fans"). Serializable because AuctionGoodsBean and OrderBean carry it through intents.
 */
public class User implements Serializable {

    /**
     * Every field is a primitive or a String, which keeps User serializable. A new field of a
     * non-Serializable type would make intents carrying AuctionGoodsBean or OrderBean fail.
     */
    @SerializedName("user_id")
    private int user_id;

    @SerializedName("nick_name")
    private String nick_name;

    @SerializedName("user_icon")
    private String user_icon;

    @SerializedName("profile")
    private String profile;

    /**
     * 1 is a personal badge (Constants.IS_AUTHENTICATE), 2 an enterprise badge, 0 none.
     */
    @SerializedName("authenticate")
    private int authenticate;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    /**
     * Compare with Constants.IS_AUTHENTICATE and IS_AUTHENTICATE_SHOP; a missing key reads as 0,
     * no badge.
     */
    public int getAuthenticate() {
        return authenticate;
    }

    public void setAuthenticate(int authenticate) {
        this.authenticate = authenticate;
    }
}
