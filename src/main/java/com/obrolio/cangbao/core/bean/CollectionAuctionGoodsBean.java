/*
 * Holds one entry that Gson reads: a creation time, a goods id, and goods and shop objects that
 * are both typed as AuctionGoodsBean. Two flags, isManager and isSelect, carry no annotation and
 * are changed only through their setters.
 */
package com.obrolio.cangbao.core.bean;

import com.google.gson.annotations.SerializedName;

public class CollectionAuctionGoodsBean {

    @SerializedName("create_time")
    private long create_time;
    @SerializedName("goods_id")
    private int goods_id;
    @SerializedName("goods")
    private AuctionGoodsBean goods;
    /**
     * Shop data uses the same AuctionGoodsBean type as goods, so it is parsed with that type's
     * fields.
     */
    @SerializedName("shop")
    private AuctionGoodsBean shop;

    /**
     * This flag and isSelect start as false and are changed only through setManager and setSelect.
     */
    private boolean isManager;

    private boolean isSelect;

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public AuctionGoodsBean getShop() {
        return shop;
    }

    public long getCreate_time() {
        return create_time;
    }



    public int getGoods_id() {
        return goods_id;
    }

    public AuctionGoodsBean getGoods() {
        return goods;
    }
}
