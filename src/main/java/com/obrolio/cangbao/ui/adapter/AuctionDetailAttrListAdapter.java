package com.obrolio.cangbao.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.publish.Attrs;

import java.util.List;

public class AuctionDetailAttrListAdapter extends BaseQuickAdapter<Attrs, BaseViewHolder> {

    public AuctionDetailAttrListAdapter(@LayoutRes int layoutResId, @Nullable List<Attrs> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Attrs item) {
        // Empty title or content leaves the previous text on recycled rows, because nothing is
        // written then.
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.attr_title, item.getTitle());
        }
        if (!TextUtils.isEmpty(item.getContent())) {
            helper.setText(R.id.attr_content, item.getContent());
        }
    }
}
