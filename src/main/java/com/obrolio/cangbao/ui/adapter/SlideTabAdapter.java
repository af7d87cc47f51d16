/*
 * Binds tab titles and shows the indicator and the selected color only on items whose select flag
 * is set.
 */
package com.obrolio.cangbao.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.TabEntity;

import java.util.List;

public class SlideTabAdapter extends BaseQuickAdapter<TabEntity, BaseViewHolder> {


    public SlideTabAdapter(int layoutResId, @Nullable List<TabEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabEntity item) {
        TextView tabTitleText = helper.getView(R.id.tab_title);
        helper.setText(R.id.tab_title, item.title);

        // Both branches set the indicator and the color, so a recycled tab never keeps the
        // previous highlight; colors are resolved through the base adapter's mContext.
        if (item.isSelect()) {
            helper.setVisible(R.id.tab_indication, true);
            tabTitleText.setTextColor(ContextCompat.getColor(mContext, R.color.tab_select_color));
        } else {
            helper.setVisible(R.id.tab_indication, false);
            tabTitleText.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect_color));
        }
    }
}
