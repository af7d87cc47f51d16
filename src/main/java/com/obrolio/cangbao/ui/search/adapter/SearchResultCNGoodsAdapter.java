/*
 * Binds goods rows for exchange search results: cover, title, a price label and a price amount.
 * Each field is set or cleared on every bind, so a recycled row carries nothing over from the item
 * it showed before.
 */
package com.obrolio.cangbao.ui.search.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;

import java.util.List;

/**
 * 搜索结果页 文交所
 */
public class SearchResultCNGoodsAdapter extends BaseQuickAdapter<AuctionGoodsBean, BaseViewHolder> {

    public SearchResultCNGoodsAdapter(int layoutResId, @Nullable List<AuctionGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull AuctionGoodsBean item) {
        ImageView goodImg = helper.getView(R.id.goods_image);
        if (!TextUtils.isEmpty(item.getCover())) {
            Glide.with(CangBaoApp.getInstance())
                    .load(item.getCover())
                    .apply(RequestOptions.centerCropTransform())
                    .into(goodImg);
        } else {
            // Clearing the request and then the drawable makes sure a recycled row shows no old
            // cover when this item has none.
            Glide.with(CangBaoApp.getInstance()).clear(goodImg);
            goodImg.setImageDrawable(null);
        }

        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.auction_goods_name, item.getTitle());
        } else {
            helper.setText(R.id.auction_goods_name, "");
        }

        // A now_price of 0 shows "起拍价" with the start price. Otherwise it shows "当前价" with the
        // current price. For example, start 200 and now 0 gives 起拍价 200. The amount is written
        // without a currency symbol.
        if (item.getNow_price() == 0) {
            helper.setText(R.id.price_title, "起拍价");
            helper.setText(R.id.price_amount, String.valueOf(item.getStart_price()));
        } else {
            helper.setText(R.id.price_title, "当前价");
            helper.setText(R.id.price_amount, String.valueOf(item.getNow_price()));
        }
    }
}
