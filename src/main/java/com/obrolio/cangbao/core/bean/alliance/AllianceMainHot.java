package com.obrolio.cangbao.core.bean.alliance;

import com.google.gson.annotations.SerializedName;

/**
 * One hot alliance session (auction/countries_antique_seller_hot/2/{page}).
 */
public class AllianceMainHot {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("cover")
    private String cover;

    /**
     * End time in seconds.
     */
    @SerializedName("end_time")
    private long end_time;

    @SerializedName("goods_count")
    private int goods_count;

    @SerializedName("onlookers_count")
    private int onlookers_count;

    @SerializedName("seller_count")
    private int seller_count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Seconds in a long. Time left in ms is end_time * 1000 - System.currentTimeMillis(): 90
     * seconds ahead gives 90000, and a negative result means the time has passed.
     */
    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    /**
     * Counts are 0 when a key is missing, so 0 cannot tell an empty session from absent data.
     */
    public int getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    public int getOnlookers_count() {
        return onlookers_count;
    }

    public void setOnlookers_count(int onlookers_count) {
        this.onlookers_count = onlookers_count;
    }

    public int getSeller_count() {
        return seller_count;
    }

    public void setSeller_count(int seller_count) {
        this.seller_count = seller_count;
    }
}
