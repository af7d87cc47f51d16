/*
 * Binds comments in a dialog list and picks one of two sections inside each row. A comment with a
 * parent shows the replier's avatar, name, time and HTML content, plus one colored HTML line that
 * quotes the parent. A top-level comment fills the other section with avatar, name, content and
 * time, each only when present. Each section registers its own child click ids with the base
 * adapter so the host can tell avatar, name and content taps apart. The misHint value given at
 * construction decides whether the divider under the last row is hidden.
 */
package com.obrolio.cangbao.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.MiniComment;
import com.obrolio.cangbao.utils.ImageLoader;
import com.obrolio.cangbao.utils.TimeU;

import java.util.List;

/**
 * Desc  评论列表Adapter
 */
public class CommentListDialogAdapter extends BaseQuickAdapter<MiniComment, BaseViewHolder> {

    // 是否包含热评
    private String misHint = "0";

    /**
     * Leaves misHint at "0", so this adapter never hides the last row's divider.
     */
    public CommentListDialogAdapter(int layoutResId, List<MiniComment> data) {
        super(layoutResId, data);
    }

    /**
     * misHint must be non-null because convert calls equals on it. Only "1" enables hiding the
     * last divider.
     */
    public CommentListDialogAdapter(int layoutResId, List<MiniComment> data,String misHint) {
        super(layoutResId, data);
        this.misHint = misHint;
    }

    @Override
    protected void convert(BaseViewHolder helper, MiniComment item) {
        // A non-null parent selects the reply section. Both sections are toggled on every bind so
        // that a recycled holder shows exactly one.
        MiniComment.ParentBean nParent = item.getParent();
        View rl_ParentView = helper.getView(R.id.rl_noparent);
        View hp_ParentView = helper.getView(R.id.rl_haveparent);
        View view_line = helper.getView(R.id.view_line);

        //有回复内容标识  不为空人头像为主内容   为空则为 没有评论回复
       if (nParent!=null){
           //有回复内容
           rl_ParentView.setVisibility(View.GONE);
           hp_ParentView.setVisibility(View.VISIBLE);
           MiniComment.UserBean user = item.getUser();
           ImageView sellerImg = helper.getView(R.id.seller_img);
           // The avatar goes through the project's circular loader here, while the top-level
           // branch calls Glide directly with a circle crop.
           ImageLoader.LoadCircleImage(mContext,user.getUser_icon(),sellerImg);
           helper.setText(R.id.seller_name, user.getNick_name()); //留言用户 名字
           helper.setText(R.id.seller_time, TimeU.formatTimeAgo(item.getCreate_time()));  //留言时间
           TextView tvCommentContent = helper.getView(R.id.seller_comment_content);
           // Content is parsed as HTML in this branch only; the top-level branch sets it as plain
           // text.
           tvCommentContent.setText(Html.fromHtml(item.getComment()));//留言内容
           TextView tvUser = helper.getView(R.id.user_name);
           // Builds one HTML string: the parent nickname followed by the mh string in grey, then
           // the parent comment in dark, then a space and the parent's relative time in grey.
           String str =  "<font color = '#AAAAAA'>"+nParent.getUser().getNick_name() + mContext.getResources().getString(R.string.mh)+"</font>"
                   +"<font color = '#1C1C1C'>" + nParent.getComment() + "</font>"
                   +"<font color = '#AAAAAA'> " + TimeU.formatTimeAgo(nParent.getCreate_time()) + "</font>";
           tvUser.setText(Html.fromHtml(str));
           // These ids differ from the top-level set, so a click handler has to check both sets of
           // view ids.
           helper.addOnClickListener(R.id.seller_img)
                   .addOnClickListener(R.id.seller_name)
                   .addOnClickListener(R.id.seller_comment_content)
                   .addOnClickListener(R.id.user_name); //回复用户名字
       }else {
           rl_ParentView.setVisibility(View.VISIBLE);
           hp_ParentView.setVisibility(View.GONE);
           // 评论头像
           ImageView imgView = helper.getView(R.id.comment_user_icon);
           // An empty icon, name, content or time leaves that view unchanged instead of clearing
           // it.
           if (!TextUtils.isEmpty(item.getUser().getUser_icon())) {
               Glide.with(CangBaoApp.getInstance()).load(item.getUser().getUser_icon())
                       .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                       .into(imgView);
           }
           //名字  评论用户名
           if (!TextUtils.isEmpty(item.getUser().getNick_name())) {
               helper.setText(R.id.name, item.getUser().getNick_name());
           }
           //内容
           if (!TextUtils.isEmpty(item.getComment())) {
               helper.setText(R.id.comment_content, item.getComment());
           }
           // 时间
           if (item.getCreate_time() > -1) {
               helper.setText(R.id.time, TimeU.formatTimeAgo(item.getCreate_time()));
           }
           //添加点击事件  评论点击分  头像，用户名，内容 3个部分
           helper.addOnClickListener(R.id.comment_user_icon)
                   .addOnClickListener(R.id.name)
                   .addOnClickListener(R.id.comment_content);
       }
        // 判断是否已经的包含热评了 并且为最后一条  就不添加线了
        if (misHint.equals("1")&&helper.getAdapterPosition()==(getData().size()-1)){
            view_line.setVisibility(View.GONE);
        }
    }
}
