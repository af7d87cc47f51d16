/*
 * Feeds a RecyclerView with mixed auction goods detail rows. Each row's layout is picked by its
 * item type code, using the codes registered in the constructor.
 */
package com.obrolio.cangbao.ui.main.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.AuctionGoodsDetailMultiItem;

import java.util.List;

public class AuctionGoodsDetailsAdapter extends BaseMultiItemQuickAdapter<AuctionGoodsDetailMultiItem, BaseViewHolder> {

    public AuctionGoodsDetailsAdapter(Context context,@Nullable List<AuctionGoodsDetailMultiItem> developments) {
        super(developments);
        // Each item's type code should be one of 1 to 5 as registered here. For example, an item
        // of type 3 is inflated from the price record layout and an item of type 5 from the rule
        // layout.
        addItemType(1, R.layout.item_action_goods_base_info);
        addItemType(2, R.layout.item_action_details);
        addItemType(3, R.layout.item_action_goods_price_record);
        addItemType(4, R.layout.item_auction_goods_comment);
        addItemType(5, R.layout.item_action_rule);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionGoodsDetailMultiItem item) {

    }
}
