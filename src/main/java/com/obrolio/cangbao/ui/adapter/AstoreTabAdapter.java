package com.obrolio.cangbao.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.publish.Category;

import java.util.List;

public class AstoreTabAdapter extends BaseQuickAdapter<Category,BaseViewHolder> {
    public AstoreTabAdapter(@LayoutRes int layoutResId, @Nullable List<Category> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Category item) {
        helper.setText(R.id.home_grid_item_name, item.getCate_name());
        ImageView iv = (ImageView) helper.getView(R.id.home_grid_item_icon);
        // Category icons are circle-cropped like the alliance store grid.
        RequestOptions options = RequestOptions.circleCropTransform();
        Glide.with(iv.getContext()).load(item.getCate_icon()).apply(options).into(iv);
        // Taps are reported through the child click listener for this container id.
        helper.addOnClickListener(R.id.ll_home_grid);
    }
}
