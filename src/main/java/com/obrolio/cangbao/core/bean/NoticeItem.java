/*
 * Marks a notice row as image with content (1) or content only (2), so a multi-type adapter can
 * pick its layout.
 */
package com.obrolio.cangbao.core.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NoticeItem implements MultiItemEntity {

    private int itemType;

    public static final int ITEM_IMG_CONTENT = 1;
    public static final int ITEM_CONTENT = ITEM_IMG_CONTENT + 1;

    /**
     * Accepts any int; only 1 and 2 are named here.
     */
    public NoticeItem(int type){
        itemType = type;
    }

    @Override
    public int getItemType(){
        return itemType;
    }



}
