/*
 * Binds each Attrs entry to one text cell and styles it by the item's selected flag, so a list of
 * selectable attribute chips is redrawn to match that flag on each bind.
 */
package com.obrolio.cangbao.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.publish.Attrs;

import java.util.List;

public class SelectPublishOtherItemListAdapter extends BaseQuickAdapter<Attrs, BaseViewHolder> {

    public SelectPublishOtherItemListAdapter(int layoutResId, @Nullable List<Attrs> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Attrs item) {
        TextView itemText = helper.getView(R.id.item_text);
        itemText.setText(item.getTitle());
        // Both branches set the text color and the background, so a recycled cell never keeps the
        // previous item's highlight.
        if (item.isSelected()) {
            helper.setTextColor(R.id.item_text, Color.parseColor("#F44336"));
            helper.setBackgroundRes(R.id.item_text,R.drawable.bg_4conner_ffdfdf);
        } else {
            helper.setTextColor(R.id.item_text, Color.parseColor("#444444"));
            helper.setBackgroundRes(R.id.item_text,R.drawable.bg_4corner_f8f8f8);
        }
    }
}
