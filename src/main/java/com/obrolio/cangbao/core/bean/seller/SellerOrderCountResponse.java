/*
 * Five integer counters read by Gson from the keys after_sale, pay, send, receive and auctioning,
 * each with its own getter. A key missing from the JSON leaves its counter at 0, which reads the
 * same as a real zero count.
 */
package com.obrolio.cangbao.core.bean.seller;

import com.google.gson.annotations.SerializedName;

public class SellerOrderCountResponse {

    @SerializedName("after_sale")
    private int after_sale;
    @SerializedName("pay")
    private int pay;
    @SerializedName("send")
    private int send;
    @SerializedName("receive")
    private int receive;
    @SerializedName("auctioning")
    private int auctioning;

    public int getAfter_sale() {
        return after_sale;
    }

    public int getPay() {
        return pay;
    }

    public int getSend() {
        return send;
    }

    public int getReceive() {
        return receive;
    }

    public int getAuctioning() {
        return auctioning;
    }
}
