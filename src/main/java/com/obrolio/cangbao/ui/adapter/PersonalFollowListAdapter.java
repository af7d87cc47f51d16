/*
 * Binds one seller from a follow entry into a row with avatar, nickname, profile and certification
 * badge. It uses the same view ids as the fans list but reads item.getSeller(). No is_follow check
 * is made, so every row shows the followed mark, and taps on that mark reach the adapter's
 * child-click listener.
 */
package com.obrolio.cangbao.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.core.bean.personal.FollowBean;

import java.util.List;

public class PersonalFollowListAdapter extends BaseQuickAdapter<FollowBean, BaseViewHolder> {

    public PersonalFollowListAdapter(int layoutResId, List<FollowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowBean item) {
        ImageView view =  helper.getView(R.id.follow_icon);
        if (!TextUtils.isEmpty(item.getSeller().getUser_icon())){
            Glide.with(CangBaoApp.getInstance()).load(item.getSeller().getUser_icon()).into(view);
        }

        // An empty nickname or profile is replaced with fixed placeholder text, so the row never
        // shows a recycled value for either.
        if (!TextUtils.isEmpty(item.getSeller().getNick_name())){
            helper.setText(R.id.follow_name,item.getSeller().getNick_name());
        }else{
            helper.setText(R.id.follow_name,"未设置昵称");
        }
        if (!TextUtils.isEmpty(item.getSeller().getProfile())){
            helper.setText(R.id.follow_profile,item.getSeller().getProfile());
        }else{
            helper.setText(R.id.follow_profile,"这个人很懒，什么也没留下～");
        }
        // The badge is made visible first and only the fall-through branch removes it. The
        // personal and shop codes therefore keep it shown with their own drawable.
        helper.setGone(R.id.authenticate_icon,true);
        if (item.getSeller().getAuthenticate() == Constants.IS_AUTHENTICATE) {
            helper.setImageDrawable(R.id.authenticate_icon, mContext.getDrawable(R.drawable.renzheng_geren));
        } else if (item.getSeller().getAuthenticate() == Constants.IS_AUTHENTICATE_SHOP) {
            helper.setImageDrawable(R.id.authenticate_icon, mContext.getDrawable(R.drawable.renzheng_qiye));
        } else {
            helper.setGone(R.id.authenticate_icon,false);
        }
        // add_follow is never touched here, so only the followed mark is switched on.
        helper.setVisible(R.id.has_follow,true);
        helper.addOnClickListener(R.id.has_follow);

    }

}
