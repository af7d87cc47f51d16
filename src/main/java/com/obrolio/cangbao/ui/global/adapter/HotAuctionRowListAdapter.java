/*
 * Binds a GlobalRowBean into a highlighted row with a circular logo through Glide, a cover with
 * rounded corners of radius 10 through ImageLoader, the address, the name, and a label with the
 * recent auction count.
 */
package com.obrolio.cangbao.ui.global.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;
import com.obrolio.cangbao.utils.ImageLoader;

import java.util.List;

public class HotAuctionRowListAdapter extends BaseQuickAdapter<GlobalRowBean,BaseViewHolder> {
    public HotAuctionRowListAdapter(int layoutResId, List<GlobalRowBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, GlobalRowBean item) {
        ImageView icon = holder.getView(R.id.icon);
        ImageView coverIcon = holder.getView(R.id.cover_bg);
        // mContext is the context field supplied by BaseQuickAdapter.
        Glide.with(mContext).load(item.getLogo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))//圆形
                .into(icon);

        ImageLoader.LoadCornersImage(mContext,item.getCover(),coverIcon,10);

        // Setting an empty string in the else branch stops recycled rows from showing a stale
        // address.
        if(!TextUtils.isEmpty(item.getAddress())){
            holder.setText(R.id.row_address,item.getAddress());
        } else {
            holder.setText(R.id.row_address,"");
        }

        // A blank name leaves the recycled view's previous name in place.
        if(!TextUtils.isEmpty(item.getName())){
            holder.setText(R.id.row_name,item.getName());
        }
        // The count is concatenated between the fixed prefix and suffix. For example, 3 gives
        // 近期3场.
        holder.setText(R.id.club_num,"近期"+item.getAuctions_num()+"场");

    }
}
