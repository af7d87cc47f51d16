/*
 * Formats each comment as one HTML-styled line: the author's nickname in light grey, then the
 * comment text in white. A reply also puts "@" and the parent author's nickname before the text.
 */
package com.obrolio.cangbao.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.MiniComment;

import java.util.List;

public class PublishAllCommentListAdapter extends BaseQuickAdapter<MiniComment, BaseViewHolder> {

    public PublishAllCommentListAdapter(int layoutResId, List<MiniComment> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MiniComment item) {
        //@xxx:comment
        MiniComment.ParentBean parentBean = item.getParent();
        // A reply always sets the text. Neither nickname nor the comment is checked for emptiness
        // on this path.
        if (parentBean != null) {
            TextView textView = helper.getView(R.id.all_comment_content);
            // The mh string resource is inserted straight after the author's nickname in both
            // branches, inside the grey font span.
            textView.setText(Html.fromHtml("<font color = '#EDEDED'>" + item.getUser().getNick_name() + mContext.getResources().getString(R.string.mh) + "@" + parentBean.getUser().getNick_name() + "</font>" + "<font color = '#FFFFFF'> " + item.getComment() + "</font>"));
        } else {
            // A top-level comment is only written when both the comment and the nickname are
            // non-empty. Otherwise the TextView keeps whatever text it already holds.
            if (!TextUtils.isEmpty(item.getComment()) && !TextUtils.isEmpty(item.getUser().getNick_name())) {
                TextView textView = helper.getView(R.id.all_comment_content);
                textView.setText(Html.fromHtml("<font color = '#EDEDED'>" + item.getUser().getNick_name() + mContext.getResources().getString(R.string.mh) + "</font>" + "<font color = '#FFFFFF'> " + item.getComment() + "</font>"));
            }
        }

        helper.addOnClickListener(R.id.all_comment_content);
    }
}
