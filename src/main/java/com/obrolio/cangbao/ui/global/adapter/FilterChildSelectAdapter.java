/*
 * Binds a Category into a filter option label. Selected items get darker, fake-bold text and the
 * rest get grey, regular text.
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

public class FilterChildSelectAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {
    public FilterChildSelectAdapter(int layoutResId, List<Category> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Category item) {
        TextView textView = holder.getView(R.id.title);
        // Both branches set the color and the bold flag because the TextView's paint is reused
        // across recycled rows, and a stale bold flag would otherwise persist.
        if(item.isSelect()){
                holder.setTextColor(R.id.title, Color.parseColor("#444444"));
                textView.getPaint().setFakeBoldText(true); //加粗
            }else {
                holder.setTextColor(R.id.title, Color.parseColor("#6F6F6F"));
                textView.getPaint().setFakeBoldText(false);
            }

        // A blank name leaves whatever text the recycled view last held.
        if(!TextUtils.isEmpty(item.getCate_name())){
            holder.setText(R.id.title,item.getCate_name());
        }
    }
}
