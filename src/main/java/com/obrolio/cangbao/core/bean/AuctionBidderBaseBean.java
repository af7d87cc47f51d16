/*
 * Holds the bid state of an auction as parsed by Gson from JSON: prices, deposit, bid count and
 * flags, all stored as ints. The fields are read only through getters, and toString writes out
 * every field.
 */
package com.obrolio.cangbao.core.bean;

import com.google.gson.annotations.SerializedName;

public class AuctionBidderBaseBean {

    @SerializedName("now_price")
    private int now_price;
    @SerializedName("start_price")
    private int start_price;
    @SerializedName("direct_price")
    private int direct_price;
    @SerializedName("range_price")
    private int range_price;
    @SerializedName("guide_price")
    private int guide_price;
    @SerializedName("hide_guide")
    private int hide_guide;
    @SerializedName("deposit_price")
    private int deposit_price;
    @SerializedName("bid_count")
    private int bid_count;
    @SerializedName("is_self")
    private int is_self;
    @SerializedName("deposit_status")
    private int deposit_status;
    /**
     * The JSON key is return, which is a Java keyword, so the field is named returnId and the
     * annotation maps it. Like the other fields, it stays 0 when the key is absent.
     */
    @SerializedName("return")
    private int returnId;

    public int getReturnId() {
        return returnId;
    }

    public int getNow_price() {
        return now_price;
    }

    public int getStart_price() {
        return start_price;
    }

    public int getDirect_price() {
        return direct_price;
    }

    public int getRange_price() {
        return range_price;
    }

    public int getGuide_price() {
        return guide_price;
    }

    public int getHide_guide() {
        return hide_guide;
    }

    public int getDeposit_price() {
        return deposit_price;
    }

    public int getBid_count() {
        return bid_count;
    }

    public int getIs_self() {
        return is_self;
    }

    public int getDeposit_status() {
        return deposit_status;
    }

    /**
     * Prints this field under the name returnId, not under the JSON key return.
     */
    @Override
    public String toString() {
        return "AuctionBidderBaseBean{" +
                "now_price=" + now_price +
                ", start_price=" + start_price +
                ", direct_price=" + direct_price +
                ", range_price=" + range_price +
                ", guide_price=" + guide_price +
                ", hide_guide=" + hide_guide +
                ", deposit_price=" + deposit_price +
                ", bid_count=" + bid_count +
                ", is_self=" + is_self +
                ", deposit_status=" + deposit_status +
                ", returnId=" + returnId +
                '}';
    }
}
