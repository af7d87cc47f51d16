/*
 * Shows each interest category as a text tag whose background reflects the item's selected flag,
 * so toggling a selection means changing the item and rebinding its row.
 */
package com.obrolio.cangbao.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.login.InterestedData;

import java.util.List;

public class EditUserInfoClassifyListAdapter extends BaseQuickAdapter<InterestedData, BaseViewHolder> {
    public EditUserInfoClassifyListAdapter(int layoutResId, List<InterestedData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterestedData item) {
        TextView itemText = helper.getView(R.id.item_text);
        // Both branches set a drawable, so a recycled tag never keeps the previous item's
        // background.
        if(item.isSelected()){
            itemText.setBackground(CangBaoApp.getInstance().getResources().getDrawable(R.drawable.base_tab_select_bg));
        }else{
            itemText.setBackground(CangBaoApp.getInstance().getResources().getDrawable(R.drawable.base_tab_unselect_bg));
        }
        itemText.setText(item.getInterest_name());
    }
}
