/*
 * Binds each AllianceMainStore into a grid cell that shows its nick name and a circle-cropped
 * cover loaded by Glide. Taps on ll_home_grid reach the adapter's item-child click listener.
 */
package com.obrolio.cangbao.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.alliance.AllianceMainStore;

import java.util.List;

/**
 * 联盟首页-联盟商店
 */
public class AllianceMainStoreRvAdapter extends BaseQuickAdapter<AllianceMainStore, BaseViewHolder> {
    public AllianceMainStoreRvAdapter(@LayoutRes int layoutResId, @Nullable List<AllianceMainStore> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceMainStore item) {
        helper.setText(R.id.home_grid_item_name, item.getNick_name());
        ImageView iv = (ImageView) helper.getView(R.id.home_grid_item_icon);
        // circleCropTransform crops the loaded image to a circle before Glide sets it on the
        // ImageView; a new options object is built on each bind.
        RequestOptions options = RequestOptions.circleCropTransform();
        Glide.with(iv.getContext()).load(item.getCover()).apply(options).into(iv);
        helper.addOnClickListener(R.id.ll_home_grid);
    }
}
