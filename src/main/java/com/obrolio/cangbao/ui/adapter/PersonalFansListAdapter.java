/*
 * Binds one follower, read from the item's nested fans user, into a row with avatar, nickname,
 * profile, certification badge and follow state. An empty nickname or profile falls back to fixed
 * placeholder text. The badge picks a personal or a shop drawable by the authenticate code.
 * Exactly one of the two follow controls is shown, depending on the item's is_follow value.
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
import com.obrolio.cangbao.core.bean.personal.FansBean;

import java.util.List;

public class PersonalFansListAdapter extends BaseQuickAdapter<FansBean, BaseViewHolder> {

    public PersonalFansListAdapter(int layoutResId, List<FansBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansBean item) {
        ImageView view =  helper.getView(R.id.follow_icon);
        // The avatar is only requested when a non-empty icon URL exists. The Glide request uses
        // the application instance rather than the row's context.
        if (!TextUtils.isEmpty(item.getFans().getUser_icon())){
            Glide.with(CangBaoApp.getInstance()).load(item.getFans().getUser_icon()).into(view);
        }

        if (!TextUtils.isEmpty(item.getFans().getNick_name())){
            helper.setText(R.id.follow_name,item.getFans().getNick_name());
        }else{
            helper.setText(R.id.follow_name,"未设置昵称");
        }
        if (!TextUtils.isEmpty(item.getFans().getProfile())){
            helper.setText(R.id.follow_profile,item.getFans().getProfile());
        }else{
            helper.setText(R.id.follow_profile,"这个人很懒，什么也没留下～");
        }
        // In this holder, setGone(id, true) makes the badge visible and false removes it from
        // layout. Only the two known authenticate codes show a badge.
        if (item.getFans().getAuthenticate() == Constants.IS_AUTHENTICATE) {
            helper.setImageDrawable(R.id.authenticate_icon, mContext.getDrawable(R.drawable.renzheng_geren));
            helper.setGone(R.id.authenticate_icon,true);
        } else if (item.getFans().getAuthenticate() == Constants.IS_AUTHENTICATE_SHOP) {
            helper.setImageDrawable(R.id.authenticate_icon, mContext.getDrawable(R.drawable.renzheng_qiye));
            helper.setGone(R.id.authenticate_icon,true);
        } else {
            helper.setGone(R.id.authenticate_icon,false);
        }

        // Any is_follow value other than Constants.IS_FOLLOW shows add_follow, so the two follow
        // controls are never visible together.
        if (item.getIs_follow() == Constants.IS_FOLLOW){
            helper.setVisible(R.id.has_follow,true);
            helper.setVisible(R.id.add_follow,false);
        }else{
            helper.setVisible(R.id.has_follow,false);
            helper.setVisible(R.id.add_follow,true);
        }


        // The add-follow button and the followed mark report clicks through the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.add_follow, R.id.has_follow);
    }

}
