/*
 * Binds a CurrencyBean as a selectable option. Selected items get red text on a half-transparent
 * tint, and the rest get grey text on a light grey background.
 */
package com.obrolio.cangbao.ui.global.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.global.CurrencyBean;

import java.util.List;

public class FilterOtherSelectAdapter extends BaseQuickAdapter<CurrencyBean, BaseViewHolder> {
    public FilterOtherSelectAdapter(int layoutResId, List<CurrencyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CurrencyBean item) {
        // A blank currency name keeps the previous text of the recycled view.
        if (!TextUtils.isEmpty(item.getCurrency_name())) {
            holder.setText(R.id.item, item.getCurrency_name());
        }
        // Both states set the text and background colors so that recycled rows never keep another
        // item's highlight.
        if (item.isSelect()) {
            holder.setTextColor(R.id.item, Color.parseColor("#F44336"));
            holder.setBackgroundColor(R.id.item, Color.parseColor("#80FFE2DC"));
        } else {
            holder.setTextColor(R.id.item, Color.parseColor("#6F6F6F"));
            holder.setBackgroundColor(R.id.item, Color.parseColor("#F6F6F6"));
        }
    }
}
