/*
 * One deposit record parsed by Gson: ids, trade number, status, pay type, mode, amount, two long
 * timestamps and a nested AuctionGoodsBean. There are only getters, so values come from the JSON
 * mapping. Keys absent from the JSON leave numbers at 0 and strings and objects null.
 */
package com.obrolio.cangbao.core.bean.wallet;

import com.google.gson.annotations.SerializedName;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;

public class DepositDetailsBean {

    @SerializedName("id")
    private int id;
    @SerializedName("out_trade_no")
    private String out_trade_no;
    @SerializedName("user_id")
    private int user_id;
    @SerializedName("goods_id")
    private int goods_id;
    @SerializedName("status")
    private int status;
    /**
     * The JSON key is the Java keyword class, which cannot be a field name, so the field is named
     * classID and mapped back by the annotation.
     */
    @SerializedName("class")
    private int classID;
    @SerializedName("pay_type")
    private String pay_type;
    @SerializedName("amount")
    private String amount;
    /**
     * Both timestamps are longs, so a missing completion_time reads as 0 rather than null.
     */
    @SerializedName("create_time")
    private long create_time;
    @SerializedName("mode")
    private String mode;
    @SerializedName("completion_time")
    private long completion_time;
    @SerializedName("goods")
    private AuctionGoodsBean goods;

    public long getCreate_time() { return create_time; }

    public String getPay_type() { return pay_type; }

    public int getId() { return id; }

    public String getOut_trade_no() { return out_trade_no; }

    public int getUser_id() { return user_id; }

    public int getGoods_id() { return goods_id; }

    public int getStatus() { return status; }

    public int getClassID() { return classID; }

    public String getMode() { return mode; }

    public String getAmount() { return amount; }

    public long getCompletion_time() { return completion_time; }

    public AuctionGoodsBean getGoods() { return goods; }
}
