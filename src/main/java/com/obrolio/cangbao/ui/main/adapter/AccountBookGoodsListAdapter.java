/*
 * Adapts a list of AuctionGoodsBean to RecyclerView rows through BaseQuickAdapter, with each row
 * inflated from the layout resource the caller supplies. The base class holds the list and creates
 * the view holders.
 */
package com.obrolio.cangbao.ui.main.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;

import java.util.List;

public class AccountBookGoodsListAdapter extends BaseQuickAdapter<AuctionGoodsBean, BaseViewHolder> {

    public AccountBookGoodsListAdapter(@LayoutRes int layoutResId, @Nullable List<AuctionGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionGoodsBean item) {

    }
}
