/*
 * Binds a GlobalClubBean into a row with its translated name, name, a center-cropped cover loaded
 * through Glide, the start time formatted as yyyy-MM-dd HH:mm:ss, and the auction address.
 */
package com.obrolio.cangbao.ui.global.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.utils.TimeU;

import java.util.List;

public class AuctionRowClubListAdapter extends BaseQuickAdapter<GlobalClubBean,BaseViewHolder> {

    public AuctionRowClubListAdapter(int layoutResId, List<GlobalClubBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, GlobalClubBean item) {
        holder.setText(R.id.zhong_name,item.getTranslate_name());
        holder.setText(R.id.global_club_name,item.getName());
        ImageView icon = holder.getView(R.id.club_icon);
        Glide.with(CangBaoApp.getInstance()).load(item.getCover())
                .apply(new RequestOptions().transforms(new CenterCrop()))
                .into(icon);
        // start_time is in seconds and is converted to milliseconds before TimeU formats it.
        if(!TextUtils.isEmpty(String.valueOf(item.getStart_time()))){
            String timeStr = TimeU.formatTime(item.getStart_time()*1000L,"yyyy-MM-dd HH:mm:ss");
            holder.setText(R.id.global_raw_name,"开拍时间："+timeStr);
        }
        holder.setText(R.id.address,"竞拍地点："+item.getAddress());
    }
}
