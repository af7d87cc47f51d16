/*
 * Shows a list of image path or URL strings as center-cropped thumbnails, each with a delete icon
 * whose taps reach the adapter's child-click listener.
 */
package com.obrolio.cangbao.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;

import java.util.List;

public class PhotoReviewListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The caller supplies this context, and every Glide request in convert is made with it.
     */
    private Context context;

    public PhotoReviewListAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.review_photo);
        // centerCrop scales each image to fill the cell and trims the overflow, so thumbnails of
        // different aspect ratios show at equal size.
        Glide.with(context).load(item).apply(new RequestOptions().centerCrop()).into(imageView);
        helper.addOnClickListener(R.id.photo_delete_icon);
    }
}
