/*
 * Binds each step of a return-goods process into a vertical timeline showing its description and
 * formatted time. The connector lines above and below each step's marker depend on its position in
 * the list, so the steps join into one line.
 */
package com.obrolio.cangbao.ui.personal.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.utils.TimeU;

import java.util.List;

public class ReturnGoodsProcessListAdapter extends BaseQuickAdapter<OrderBean.Process, BaseViewHolder> {
    public ReturnGoodsProcessListAdapter(int layoutResId, List<OrderBean.Process> list) {
        super(layoutResId, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.Process item) {

        int position = helper.getAdapterPosition();

        // With a single step both lines are hidden; otherwise the first step hides the top line,
        // the last hides the bottom line, and middle steps show both.
        if (!getData().isEmpty()) {
            if (getData().size() == 1) {
                helper.setVisible(R.id.top_trace_line, false);
                helper.setVisible(R.id.bottom_trace_line, false);

            } else {
                if (position == 0) {
                    helper.setVisible(R.id.top_trace_line, false);
                    helper.setVisible(R.id.bottom_trace_line, true);
                } else if (position == getData().size() - 1) {
                    helper.setVisible(R.id.top_trace_line, true);
                    helper.setVisible(R.id.bottom_trace_line, false);
                } else {
                    helper.setVisible(R.id.top_trace_line, true);
                    helper.setVisible(R.id.bottom_trace_line, true);

                }
            }
        }

        // An empty description leaves the previous text in a reused row.
        if (!TextUtils.isEmpty(item.getDesc())) {
            helper.setText(R.id.process_tv, item.getDesc());
        }

        // The time is multiplied by 1000 before formatting, so a value of 1 becomes 1000 ms.
        // Negative values skip the time text.
        if (item.getTime() > -1) {
            helper.setText(R.id.process_time_tv, TimeU.formatTime(item.getTime() * 1000,"yyyy-MM-dd HH:mm:ss"));
        }

    }
}
