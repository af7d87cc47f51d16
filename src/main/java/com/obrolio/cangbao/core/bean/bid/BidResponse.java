/*
 * A read-only holder filled by Gson from order_id, pay_price and type; with no setters, keys
 * missing from the JSON simply read back as 0.
 */
package com.obrolio.cangbao.core.bean.bid;

import com.google.gson.annotations.SerializedName;

public class BidResponse {

    @SerializedName("order_id")
    private int order_id;
    @SerializedName("pay_price")
    private int pay_price;
    @SerializedName("type")
    private int type;

    public int getPay_price() {
        return pay_price;
    }

    public int getType() {
        return type;
    }

    public int getOrder_id() {
        return order_id;
    }
}
