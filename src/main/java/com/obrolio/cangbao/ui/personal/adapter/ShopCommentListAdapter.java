/*
 * Binds each trade comment to a row: avatar, nickname, comment text, creation date and a star
 * rating, with the divider hidden on the last row. Fallbacks (default avatar, empty name, a stock
 * no-content string) overwrite recycled views when fields are empty.
 */
package com.obrolio.cangbao.ui.personal.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.personal.ShopComment;
import com.obrolio.cangbao.utils.TimeU;
import com.obrolio.cangbao.widget.commentStarView.StarBarView;

import java.util.List;

/**
 * 交易评论列表适配器
 */
public class ShopCommentListAdapter extends BaseQuickAdapter<ShopComment, BaseViewHolder> {
    public ShopCommentListAdapter(int layoutResId, List<ShopComment> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopComment item) {
        ImageView userIcon = helper.getView(R.id.user_icon);
        StarBarView starBarView = helper.getView(R.id.star_view);

        // A non-empty icon URL loads center-cropped; otherwise the pending request is cleared and
        // the default avatar is set, so a recycled row never keeps another user's picture.
        if (!TextUtils.isEmpty(item.getUser().getUser_icon())) {
            Glide.with(CangBaoApp.getInstance()).load(item.getUser().getUser_icon()).apply(new
                    RequestOptions().centerCrop()).into(userIcon);
        } else {
            Glide.with(CangBaoApp.getInstance()).clear(userIcon);
            userIcon.setImageResource(R.drawable.personal_default_avatar);
        }

        if (!TextUtils.isEmpty(item.getUser().getNick_name())){
            helper.setText(R.id.user_name, item.getUser().getNick_name());
        } else {
            helper.setText(R.id.user_name, "");
        }

        if(!TextUtils.isEmpty(item.getDesc())) {
            helper.setText(R.id.appraise_content, item.getDesc());
        }else {
            // An empty description shows the no_appraise_content string instead of blank text.
            helper.setText(R.id.appraise_content, mContext.getString(R.string.no_appraise_content));
        }
        // create_time is in seconds; for example 1,000 becomes 1,000,000 ms before formatting as
        // yyyy-MM-dd.
        helper.setText(R.id.appraise_time, TimeU.formatTime(item.getCreate_time()*1000L, "yyyy-MM-dd"));

        // Compares the adapter position with the last index of mData, so only the final row hides
        // space_line.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.setVisible(R.id.space_line, false);
        } else {
            helper.setVisible(R.id.space_line, true);
        }

        // Only the strings "1" to "5" set a rating; any other value leaves the rating the recycled
        // view last had.
        switch (item.getStar()){
            case "1":
                starBarView.setStarRating(1);
                break;
            case "2":
                starBarView.setStarRating(2);
                break;
            case "3":
                starBarView.setStarRating(3);
                break;
            case "4":
                starBarView.setStarRating(4);
                break;
            case "5":
                starBarView.setStarRating(5);
                break;
        }
    }
}
