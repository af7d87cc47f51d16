package com.obrolio.cangbao.core.bean.alliance;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * An alliance shop and one page of its goods (auction/seller_cards_list/{user_id}/{type}/{page}).
 */
public class AllianceStoreBean {

    /**
     * Same key as in AllianceSessionDetails, but here it holds the shop, with its own nested type.
     */
    @SerializedName("auctions")
    private AuctionsBean auctions;

    /**
     * Null when the key is missing, so check before iterating.
     */
    @SerializedName("goods")
    private List<AllianceListBean> goods;

    public AuctionsBean getAuctions() {
        return auctions;
    }

    public void setAuctions(AuctionsBean auctions) {
        this.auctions = auctions;
    }

    public List<AllianceListBean> getGoods() {
        return goods;
    }

    public void setGoods(List<AllianceListBean> goods) {
        this.goods = goods;
    }

    /**
     * The shop.
     */
    public static class AuctionsBean {

        @SerializedName("id")
        private int id;

        @SerializedName("user_id")
        private int user_id;

        @SerializedName("nick_name")
        private String nick_name;

        @SerializedName("user_icon")
        private String user_icon;

        @SerializedName("note")
        private String note;

        /**
         * 1 when followed.
         */
        @SerializedName("is_follow")
        private int is_follow;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * id and user_id are separate values. The listing path takes user_id.
         */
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

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        /**
         * The JSON sends a number. Treat 1 as followed and anything else as not.
         */
        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }
    }
}
