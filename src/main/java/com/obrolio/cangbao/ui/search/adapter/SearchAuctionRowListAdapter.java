/*
 * Binds auction house rows. logo_type "1" shows the user icon as an image, and any other value
 * shows the nick name as text in its place. After that come the address, the name and two counts.
 * Visibility of the image and text views is switched on every bind, so a recycled row shows only
 * one of them.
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
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;

import java.util.List;

public class SearchAuctionRowListAdapter extends BaseQuickAdapter<GlobalRowBean, BaseViewHolder> {

    public SearchAuctionRowListAdapter(int layoutResId, @Nullable List<GlobalRowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull GlobalRowBean item) {
        ImageView logImg = helper.getView(R.id.row_icon);
        // The constant goes first, so a null logo_type falls to the text branch instead of
        // throwing.
        if ("1".equals(item.getLogo_type())) {
            helper.setVisible(R.id.row_icon, true);
            helper.setVisible(R.id.row_icon_tv, false);
            if (!TextUtils.isEmpty(item.getUser_icon())) {
                Glide.with(CangBaoApp.getInstance())
                        .load(item.getUser_icon())
                        .apply(new RequestOptions().fitCenter())
                        .into(logImg);
            }
        } else {
            helper.setVisible(R.id.row_icon, false);
            helper.setVisible(R.id.row_icon_tv, true);
            helper.setText(R.id.row_icon_tv, item.getNick_name());
        }

        // An empty address writes "" so a recycled row loses the old address.
        if (!TextUtils.isEmpty(item.getAddress())) {
            helper.setText(R.id.row_address, item.getAddress());
        } else {
            helper.setText(R.id.row_address, "");
        }

        if (!TextUtils.isEmpty(item.getNick_name())) {
            helper.setText(R.id.row_name, item.getNick_name());
        }

        // club_num shows the auctions count and auc_num shows the goods count.
        helper.setText(R.id.club_num, String.valueOf(item.getAuctions_num()));
        helper.setText(R.id.auc_num, String.valueOf(item.getGoods_num()));
    }
}
