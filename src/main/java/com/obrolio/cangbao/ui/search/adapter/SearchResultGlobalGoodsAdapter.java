/*
 * Fills one search-result row per auction item for a BaseQuickAdapter list. convert is called for
 * each bound position and writes the item's cover image, title, currency symbol, translated title
 * and a labelled price into the row's views. Every view is either set or reset on each call, since
 * rows are recycled between items.
 */
package com.obrolio.cangbao.ui.search.adapter;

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
 * 藏品列表适配器
 */
public class SearchResultGlobalGoodsAdapter extends BaseQuickAdapter<AuctionGoodsBean, BaseViewHolder> {
    /**
     * The layout id must contain the goods_image, name, symbol, translation and price views that
     * convert looks up, and the list is the adapter's backing data.
     */
    public SearchResultGlobalGoodsAdapter(int layoutResId, List<AuctionGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionGoodsBean bean) {
        ImageView image = helper.getView(R.id.goods_image);
        if (!TextUtils.isEmpty(bean.getCover())) {
            // Only a non-empty cover is loaded; an empty cover clears the recycled row's image.
            Glide.with(CangBaoApp.getInstance()).load(bean.getCover()).apply(RequestOptions.centerCropTransform()).into(image);
        } else {
            Glide.with(CangBaoApp.getInstance()).clear(image);
        }

        // Empty fields clear the view, so recycled rows do not keep the prior item's title,
        // symbol or translation.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            helper.setText(R.id.auction_goods_name, bean.getTitle());
        } else {
            helper.setText(R.id.auction_goods_name, "");
        }
        if (!TextUtils.isEmpty(bean.getCurrency_symbol())) {
            helper.setText(R.id.symbol, bean.getCurrency_symbol());
        } else {
            helper.setText(R.id.symbol, "");
        }

        if (!TextUtils.isEmpty(bean.getTranslate_title())) {
            helper.setText(R.id.transation_name, bean.getTranslate_title());
        } else {
            helper.setText(R.id.transation_name, "");
        }

        // A now_price of zero is read as no bid yet, so the start price is shown under the
        // starting-price label. For example, now_price 0 and start_price 1200 give the label 起拍价
        // and the amount 1200, while now_price 1500 gives 当前价 and 1500. Amounts are printed as
        // String.valueOf text with no currency formatting.
        if (bean.getNow_price()==0){
            helper.setText(R.id.price_title,"起拍价");
            helper.setText(R.id.price_amount, String.valueOf(bean.getStart_price()));
        }else {
            helper.setText(R.id.price_title,"当前价");
            helper.setText(R.id.price_amount, String.valueOf(bean.getNow_price()));
        }

    }
}
