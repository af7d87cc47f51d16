/*
 * Shows each Category as a text chip whose name, text colour and background follow its select
 * flag. A selected item gets red text and the select stroke background; any other item gets grey
 * text and the unselect background. The flag is read from the item on each bind, so changing it
 * and then notifying the adapter restyles the chip.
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

public class NavigationGridAdapter extends BaseQuickAdapter<Category, NavigationGridAdapter.NavigationViewHolder> {

    public NavigationGridAdapter(int layoutResId, List<Category> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(NavigationViewHolder helper, Category item) {
        if (!TextUtils.isEmpty(item.getCate_name())) {
            helper.setText(R.id.item_navigation_tv, item.getCate_name());
        }
        // Both branches set the colour and the background, so a recycled view never keeps the
        // previous item's style.
        if (item.isSelect()) {
            helper.setTextColor(R.id.item_navigation_tv, Color.parseColor("#F44336"));
            helper.setBackgroundRes(R.id.item_navigation_tv, R.drawable.bg_jiaonang_select_strock);
        } else {
            helper.setTextColor(R.id.item_navigation_tv, Color.parseColor("#6F6F6F"));
            helper.setBackgroundRes(R.id.item_navigation_tv, R.drawable.bg_jiaonang_unselect_strock);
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
