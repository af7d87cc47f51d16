/*
 * Binds each freight option to a single text row showing its freight name, and reads no other
 * field of FreightData.
 */
package com.obrolio.cangbao.ui.personal.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.FreightData;

import java.util.List;

public class FreightListAdapter extends BaseQuickAdapter<FreightData, BaseViewHolder> {

    public FreightListAdapter(int layoutResId, List<FreightData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreightData item) {
        TextView textView = helper.getView(R.id.item_text);
        // TextView.setText with a null name shows empty text, so a missing name clears the row
        // instead of failing.
        textView.setText(item.getFreight_name());
    }
}
