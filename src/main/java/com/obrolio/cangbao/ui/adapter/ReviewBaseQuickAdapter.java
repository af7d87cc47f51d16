/*
 * Shows each ReviewInfo as a center-cropped Glide image in the photo view, with a default drawable
 * when loading fails. The URL is also stored on the view as a tag keyed by R.id.photo, so a click
 * handler can read it back from the view alone.
 */
package com.obrolio.cangbao.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.publish.ReviewInfo;

public class ReviewBaseQuickAdapter extends BaseQuickAdapter<ReviewInfo, BaseViewHolder> {
    private Context context;
    public ReviewBaseQuickAdapter(Context context) {
        super(R.layout.item_auction_details_image);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewInfo item) {
        ImageView view = helper.getView(R.id.photo);
        Glide.with(context).load(item.getUrl())
                .apply(new RequestOptions().centerCrop()
                        .error(R.drawable.ic_default_image))
                .into(view);
        helper.getView(R.id.photo).setTag(R.id.photo,item.getUrl());
    }
}
