/*
 * Fills one club row with the translated name, the formatted start time, a cover image with
 * rounded corners and a recommend badge. Each bind builds its own Glide transformation and sets
 * the badge visibility both ways, because rows are recycled.
 */
package com.obrolio.cangbao.ui.find.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.utils.DensityUtil;
import com.obrolio.cangbao.utils.TimeU;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlobalHotAucClubAdapter extends BaseQuickAdapter<GlobalClubBean, BaseViewHolder> {
    public GlobalHotAucClubAdapter(int i, List<GlobalClubBean> list) {
        super(i, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GlobalClubBean clubBean) {
        // Center-crop runs first, so the 3dp corner rounding (converted to pixels, margin 0) is
        // cut on the cropped bounds. All four corners are rounded.
        MultiTransformation multi = new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(DensityUtil.dip2px(mContext, 3.0F), 0,
                        RoundedCornersTransformation.CornerType.ALL));

        // start_time is in seconds and is multiplied by 1000 to milliseconds before formatting, so
        // 90 becomes 90000 ms.
        baseViewHolder.setText(R.id.club_translate_name, clubBean.getTranslate_name())
                .setText(R.id.start_time, TimeU.formatTime(clubBean.getStart_time() * 1000L, "MM月dd日 HH:mm"));

        Glide.with(mContext).load(clubBean.getCover()).apply(RequestOptions.bitmapTransform(multi)).
                into((ImageView) baseViewHolder.getView(R.id.iv_img));

        ImageView iv_recommend = baseViewHolder.getView(R.id.iv_recommend);
        // Only the value 1 shows the badge. Any other value uses GONE, so the badge takes no
        // layout space. The else branch is needed so a recycled row drops a badge left by its
        // previous item.
        if (1 == clubBean.is_select()) {
            iv_recommend.setVisibility(View.VISIBLE);
        } else {
            iv_recommend.setVisibility(View.GONE);
        }
    }
}
