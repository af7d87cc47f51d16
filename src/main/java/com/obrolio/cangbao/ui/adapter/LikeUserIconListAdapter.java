/*
 * Shows one liker avatar per row. Each item is an image URL string handed straight to Glide with a
 * center crop so it fills the view.
 */
package com.obrolio.cangbao.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;

import java.util.List;

/**
 * Desc  点赞用户头像显示
 */

public class LikeUserIconListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LikeUserIconListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView headerImage = helper.getView(R.id.photo);
        // The request is bound to the application context, so it is not tied to the hosting
        // screen's lifecycle.
        Glide.with(CangBaoApp.getInstance()).load(item)
          .apply(new RequestOptions().centerCrop())  //图片铺满WrapContent和MatchParent
          .into(headerImage);
    }
}
