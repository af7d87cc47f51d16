/*
 * Binds each freight option into a single-choice list, showing its name and a circle icon. The
 * icon is filled when the option's isSelect flag is set. The separator below each row is hidden on
 * the last row.
 */
package com.obrolio.cangbao.ui.personal.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.FreightData;

import java.util.List;

public class SelectListAdapter extends BaseQuickAdapter<FreightData, BaseViewHolder> {

    public SelectListAdapter(int layoutResId, List<FreightData> list) {
        super(layoutResId, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, FreightData item) {

        TextView mItemText;
        ImageView mSelectIcon;

         mItemText = helper.getView(R.id.item_text);
         mSelectIcon = helper.getView(R.id.select_icon);

        // The name is set without an empty check, so a null or empty name clears the text.
        mItemText.setText(item.getFreight_name());

        if (item.isSelect()) {
            mSelectIcon.setBackground(mContext.getDrawable(R.drawable.circle_select_bg));
        } else {
            mSelectIcon.setBackground(mContext.getDrawable(R.drawable.circle_unselect_bg));
        }

        // The last row is found by comparing the adapter position with the data size.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.space_line,false);
        } else {
            helper.setVisible(R.id.space_line,true);
        }
    }
}
