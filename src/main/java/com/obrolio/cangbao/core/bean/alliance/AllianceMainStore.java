package com.obrolio.cangbao.core.bean.alliance;

import com.google.gson.annotations.SerializedName;

/**
 * One alliance shop of the main page (auction/countries_antique/2).
 */
public class AllianceMainStore {

    /**
     * A missing user_id key leaves this at 0, which cannot be told apart from a real 0.
     */
    @SerializedName("user_id")
    private int user_id;

    @SerializedName("nick_name")
    private String nick_name;

    @SerializedName("cover")
    private String cover;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
