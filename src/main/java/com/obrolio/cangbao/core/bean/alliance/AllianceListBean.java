package com.obrolio.cangbao.core.bean.alliance;

import com.google.gson.annotations.SerializedName;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;

/**
 * One goods of an alliance shop or session list: the recommendation entry of AuctionGoodsBean
 * plus the session name, the shop name and the collected flag. Type 2 is a shop goods, the others
 * are auction goods.
 */
public class AllianceListBean extends AuctionGoodsBean.RecommendListBean {

    /**
     * Session name.
     */
    @SerializedName("name")
    private String name;

    /**
     * Shop name.
     */
    @SerializedName("nick_name")
    private String nick_name;

    /**
     * 1 when collected.
     */
    @SerializedName("is_collection")
    private int is_collection;

    /**
     * Gson reads the fields of RecommendListBean too. If that class also mapped "name",
     * "nick_name" or "is_collection", Gson would throw for duplicate JSON field names.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    /**
     * Compare with Constants.IS_COLLECTION; a missing key reads as 0.
     */
    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }
}
