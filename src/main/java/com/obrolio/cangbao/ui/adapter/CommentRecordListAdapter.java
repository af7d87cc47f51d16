/*
 * Binds plain comment records into a list with avatar, name, relative time and text, each set only
 * when the item provides it, and hides the divider under the last row.
 */
package com.obrolio.cangbao.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.MiniComment;
import com.obrolio.cangbao.utils.TimeU;

import java.util.List;

public class CommentRecordListAdapter extends BaseQuickAdapter<MiniComment, BaseViewHolder> {
    public CommentRecordListAdapter(int layoutResId, List<MiniComment> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MiniComment item) {
        // 头像
        ImageView imgView = helper.getView(R.id.comment_user_icon);
        // A null user skips both the avatar and the name. The avatar is loaded without any
        // transformation.
        if (item.getUser()!=null){
            if (!TextUtils.isEmpty(item.getUser().getUser_icon())) {
                Glide.with(CangBaoApp.getInstance()).load(item.getUser().getUser_icon()).into(imgView);
            }
            // 名字
            if (!TextUtils.isEmpty(item.getUser().getNick_name())) {
                helper.setText(R.id.comment_user_name, item.getUser().getNick_name());
            }
        }
        // 时间
        if (item.getCreate_time()>-1){
            helper.setText(R.id.comment_user_time, TimeU.formatTimeAgo(item.getCreate_time()));
        }
        // 内容
        if (!TextUtils.isEmpty(item.getComment())){
            helper.setText(R.id.comment_content, item.getComment());
        }
        //评论内容 最后一个横线显示样式
        if(getData().size() ==1){
            helper.setVisible(R.id.item_line,false);
        }else if(helper.getAdapterPosition() == getData().size()-1){
            helper.setVisible(R.id.item_line,false);
        }else{
            helper.setVisible(R.id.item_line,true);
        }
    }
}
