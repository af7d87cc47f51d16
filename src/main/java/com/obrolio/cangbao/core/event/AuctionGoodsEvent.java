package com.obrolio.cangbao.core.event;

/**
 * Opens the details of the goods with this id; mReleaseType tells which kind of goods it is.
 */
public class AuctionGoodsEvent {

    private String mReleaseType;
    private int goodsId;

    public AuctionGoodsEvent(String releaseType, int goodsId) {
        this.mReleaseType = releaseType;
        this.goodsId = goodsId;
    }

    /**
     * The getter keeps the field's m prefix; both values are fixed at construction.
     */
    public String getmReleaseType() {
        return mReleaseType;
    }

    public int getGoodsId() {
        return goodsId;
    }
}
