/*
 * Binds AuctionGoodsBean items in one of two layouts, chosen by the goodsType given at
 * construction. Type 2 shows a shop price, or an icon and fixed text when the price is negotiable.
 * Any other type shows an auction item with a video badge, title, price, price label and play
 * count. Covers load through Glide with the application instance, so the requests are not tied to
 * an Activity's lifecycle.
 */
package com.obrolio.cangbao.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;

import java.util.List;

/**
 * 拍品列表适配器
 */
public class AuctionGoodsListAdapter extends BaseQuickAdapter<AuctionGoodsBean, BaseViewHolder> {

    private int mGoodsType;

    public AuctionGoodsListAdapter(@LayoutRes int layoutResId, @Nullable List<AuctionGoodsBean> data, int goodsType) {
        super(layoutResId, data);
        mGoodsType = goodsType;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionGoodsBean item) {
        ImageView goodsImage = helper.getView(R.id.goods_image);
        // The cover is center-cropped. An empty cover clears any pending request and the drawable,
        // so a recycled row does not show the previous cover.
        if (!TextUtils.isEmpty(item.getCover())) {
            Glide.with(CangBaoApp.getInstance()).load(item.getCover()).apply(new RequestOptions().transforms(new CenterCrop())).into(goodsImage);
        } else {
            Glide.with(CangBaoApp.getInstance()).clear(goodsImage);
            goodsImage.setImageDrawable(null);
        }
        if (mGoodsType != 2) {
            if (item.getClassId() == 2) {
                helper.setVisible(R.id.video_icon, true);
            } else {
                helper.setVisible(R.id.video_icon, false);
            }
            if (!TextUtils.isEmpty(item.getTitle())) {
                helper.setText(R.id.goods_title, item.getTitle());
            } else {
                helper.setText(R.id.goods_title, "");
            }
            // A now_price of 0 falls back to the start price. For example, start 100 and now 0
            // show "¥100", while now 120 shows "¥120".
            if (item.getNow_price() == 0) {
                helper.setText(R.id.goods_price, "¥" + String.valueOf(item.getStart_price()));
            } else {
                helper.setText(R.id.goods_price, "¥" + String.valueOf(item.getNow_price()));
            }
            // The label depends on the bid count, not on the price: any bid above zero selects the
            // current-price label.
            if (item.getBid_count() > 0) {
                helper.setText(R.id.price_title, "当前价：");
            } else {
                helper.setText(R.id.price_title, "起拍价：");
            }
            helper.setText(R.id.hot_text, String.valueOf(item.getPlay_count()));
        } else {
            // shop_class 1 shows the sell price with its icon; any other value shows the
            // negotiable icon and fixed text.
            if (item.getShop_class() == 1) {
                helper.setImageResource(R.id.price_icon, R.drawable.icon_chushou);
                helper.setText(R.id.seller_price, String.valueOf(item.getSell_price()));
            } else {
                helper.setImageResource(R.id.price_icon, R.drawable.icon_yijia);
                helper.setText(R.id.seller_price, "议价");
            }
        }
    }
}
