/*
 * Tags a row of the auction goods detail page with one of five item types, so a multi-type list
 * adapter can pick the layout for it. The item carries no other data.
 */
package com.obrolio.cangbao.core.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 拍品详情MultiItem
 */
public class AuctionGoodsDetailMultiItem implements MultiItemEntity {

    public final static int ITEM_GOODS_BASE_INFO = 1;
    /**
     * The types count up from 1: details is 2, price record 3, comment 4 and rule 5. Changing
     * ITEM_GOODS_BASE_INFO shifts all of them.
     */
    public final static int ITEM_AUCTION_DETAILS = ITEM_GOODS_BASE_INFO + 1;
    public final static int ITEM_PRICE_RECORD = ITEM_GOODS_BASE_INFO + 2;
    public final static int ITEM_COMMENT = ITEM_GOODS_BASE_INFO + 3;
    public final static int ITEM_AUCTION_RULE = ITEM_GOODS_BASE_INFO + 4;


    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public AuctionGoodsDetailMultiItem(int type) {
        itemType = type;
    }
}
