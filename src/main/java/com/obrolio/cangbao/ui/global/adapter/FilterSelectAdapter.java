/*
 * Binds a Category as a filter label using the same dark-bold and grey-regular selection styling
 * as the child filter list, applied directly on the TextView.
 */
package com.obrolio.cangbao.ui.global.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.publish.Category;

import java.util.List;

public class FilterSelectAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {
    public FilterSelectAdapter(int layoutResId, List<Category> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Category item) {
        TextView textView = holder.getView(R.id.title);
        // A blank name skips the update, leaving the recycled view's old text.
        if (!TextUtils.isEmpty(item.getCate_name())) {
            textView.setText(item.getCate_name());
        }

        // Color and bold are set in both branches so that the shared paint state resets on every
        // bind.
        if (item.isSelect()) {
            textView.setTextColor(Color.parseColor("#444444"));
            textView.getPaint().setFakeBoldText(true); //加粗
        } else {
            textView.setTextColor(Color.parseColor("#6F6F6F"));
            textView.getPaint().setFakeBoldText(false);
        }
    }
}
