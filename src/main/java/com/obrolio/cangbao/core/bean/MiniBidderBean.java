package com.obrolio.cangbao.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One bid record ("mini_bidder" of AuctionGoodsBean and bidder/list).
 */
public class MiniBidderBean implements Serializable {

    /**
     * The bidder; may be null, so check before reading it.
     */
    @SerializedName("user")
    private User user;

    /**
     * A whole number; a fractional price in the JSON makes Gson fail to parse the record.
     */
    @SerializedName("price")
    private int price;

    /**
     * Bid time in seconds.
     */
    @SerializedName("create_time")
    private int create_time;

    /**
     * 1 when the bid is the current user's own, 0 for another bidder.
     */
    @SerializedName("is_self")
    private int is_self;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Multiply by 1000L, not 1000, for milliseconds; the int product overflows past about 2.1
     * million seconds.
     */
    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }
}
