/*
 * Binds auction goods to list rows: cover image, video marker, title, price and play count. Rows
 * are recycled, so each branch sets or clears its view. This way no image, icon state or title is
 * left over from the item the holder showed before.
 */
package com.obrolio.cangbao.ui.search.adapter;

import android.support.annotation.NonNull;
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

public class SearchAuctionGoodsListAdapter extends BaseQuickAdapter<AuctionGoodsBean, BaseViewHolder> {

    public SearchAuctionGoodsListAdapter(int layoutResId, @Nullable List<AuctionGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull AuctionGoodsBean item) {
        ImageView goodImg = helper.getView(R.id.goods_image);
        // An empty cover or title clears the recycled holder's old image or title.
        if (!TextUtils.isEmpty(item.getCover())) {
            Glide.with(CangBaoApp.getInstance())
                    .load(item.getCover())
                    .apply(new RequestOptions().transforms(new CenterCrop()))
                    .into(goodImg);
        } else {
            Glide.with(CangBaoApp.getInstance()).clear(goodImg);
        }

        // The video icon shows only when classId is 2 and a video URL is present. For example,
        // class 2 with an empty video hides the icon, and class 1 with a video hides it too.
        if (item.getClassId() == 2 && !TextUtils.isEmpty(item.getVideo())) {
            helper.setVisible(R.id.video_icon, true);
        } else {
            helper.setVisible(R.id.video_icon, false);
        }

        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.auction_goods_name, item.getTitle());
        } else {
            helper.setText(R.id.auction_goods_name, "");
        }

        // A now_price of 0 shows the start price instead. For example, start 500 and now 0 gives
        // "¥500", while start 500 and now 800 gives "¥800".
        if (item.getNow_price() == 0) {
            helper.setText(R.id.goods_price, "¥" + String.valueOf(item.getStart_price()));
        } else {
            helper.setText(R.id.goods_price, "¥" + String.valueOf(item.getNow_price()));
        }
        // Play count is written as plain digits under hot_text.
        helper.setText(R.id.hot_text, String.valueOf(item.getPlay_count()));
    }
}
