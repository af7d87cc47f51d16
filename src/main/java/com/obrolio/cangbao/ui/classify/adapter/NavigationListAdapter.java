/*
 * Lists Category names as plain text rows, colouring the text red when the item's select flag is
 * set and grey otherwise. Unlike the grid adapter, only the text colour changes and the background
 * is left as the layout defines it.
 */
package com.obrolio.cangbao.ui.classify.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.publish.Category;

import java.util.List;

public class NavigationListAdapter extends BaseQuickAdapter<Category, NavigationListAdapter.NavigationViewHolder> {

    public NavigationListAdapter(int layoutResId, List<Category> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(NavigationViewHolder helper, Category item) {
        if (!TextUtils.isEmpty(item.getCate_name())) {
            helper.setText(R.id.item_navigation_tv, item.getCate_name());
        }
        // Both branches set a colour, so a recycled row doesn't keep the previous item's
        // highlight.
        if (item.isSelect()) {
            helper.setTextColor(R.id.item_navigation_tv, Color.parseColor("#F44336"));
        } else {
            helper.setTextColor(R.id.item_navigation_tv, Color.parseColor("#6F6F6F"));
        }
    }

    public class NavigationViewHolder extends BaseViewHolder {

        TextView mTitle;

        public NavigationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(NavigationViewHolder.this, itemView);
        }
    }
}
