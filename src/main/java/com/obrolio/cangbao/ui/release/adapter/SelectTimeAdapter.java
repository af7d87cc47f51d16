/*
 * Draws each TimeBean as a list row: a selected item shows the left marker view with a 16sp title,
 * and an unselected one hides it with a 14sp title. Both branches set visibility and size, so a
 * reused row never keeps the previous item's look.
 */
package com.obrolio.cangbao.ui.release.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.publish.TimeBean;

import java.util.List;

public class SelectTimeAdapter extends BaseQuickAdapter<TimeBean, BaseViewHolder> {
    public SelectTimeAdapter(int layoutResId, List<TimeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeBean item) {
        TextView titleView = helper.getView(R.id.title);
        if (item.isSelect()) {
            helper.setVisible(R.id.left_view, true);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            helper.setVisible(R.id.left_view, false);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        // The title is written only for a non-empty name, so a reused row bound to an item with an
        // empty name keeps the text of the item it last showed.
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.title, item.getName());
        }
    }
}
