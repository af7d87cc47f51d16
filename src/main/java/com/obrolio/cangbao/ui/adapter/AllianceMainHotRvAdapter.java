/*
 * Binds each AllianceMainHot into a card. The card shows the name, three counts with text
 * suffixes, the time left from now to the end time, and a cover loaded by Glide. Taps on card_view
 * reach the adapter's item-child click listener.
 */
package com.obrolio.cangbao.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.alliance.AllianceMainHot;
import com.obrolio.cangbao.utils.TimeU;

import java.util.List;

/**
 * 联盟首页-热门联盟
 */
public class AllianceMainHotRvAdapter extends BaseQuickAdapter<AllianceMainHot, BaseViewHolder> {

    public AllianceMainHotRvAdapter(@LayoutRes int layoutResId, @Nullable List<AllianceMainHot> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceMainHot item) {
        helper.setText(R.id.auction_name, item.getName());
        helper.setText(R.id.tv_allian_count, item.getSeller_count() + "个联盟商店");
        helper.setText(R.id.tv_goods_count, item.getGoods_count() + "件拍品");
        helper.setText(R.id.tv_onlooker_count, item.getOnlookers_count() + "次围观");
        // The end time is multiplied by 1000L, so it is treated as seconds and converted to
        // milliseconds in long arithmetic; a value near 1,700,000,000 times 1000 would overflow an
        // int. TimeU.getTimeToDay receives both now and the end time in milliseconds.
        helper.setText(R.id.count_down, "距结束：" + TimeU.getTimeToDay(System.currentTimeMillis(), item.getEnd_time() * 1000L) + "天");

        ImageView imageView = (ImageView) helper.getView(R.id.rv_allian_hot_icon);
        Glide.with(imageView.getContext()).load(item.getCover()).into(imageView);
        helper.addOnClickListener(R.id.card_view);
    }
}
