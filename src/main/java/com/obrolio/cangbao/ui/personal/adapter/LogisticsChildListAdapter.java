/*
 * Binds one tracking step of a shipment: its station text, its time split into a day and a clock
 * part, and a highlight style. Only the first step of the first shipment is drawn larger and in
 * red, using the parent position given at construction. The dashed connector lines are toggled by
 * the step's position so the timeline has no line above its first step or below its last.
 */
package com.obrolio.cangbao.ui.personal.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.address.LogisticsBean;

import java.util.List;

public class LogisticsChildListAdapter extends BaseQuickAdapter<LogisticsBean.Trace, BaseViewHolder> {

    /**
     * Position of the owning shipment row in the parent list; only the value 0 allows a highlight.
     */
    private int mAdapterPosition;

    public LogisticsChildListAdapter(int layoutResId, List<LogisticsBean.Trace> list,int
            parentPosition) {
        super(layoutResId, list);

        mAdapterPosition = parentPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.Trace item) {

        TextView mLogisticsTimeTV;
        TextView mLogisticsDayTV;

        mLogisticsDayTV = helper.getView(R.id.trace_time_day_tv);
        mLogisticsTimeTV = helper.getView(R.id.trace_time_mi_tv);

        if (!TextUtils.isEmpty(item.getAcceptStation())) {
            helper.setText(R.id.trace_tv, item.getAcceptStation());
        } else {
            helper.setText(R.id.trace_tv, "暂无轨迹信息");
        }

        // Splits on spaces and needs at least two parts, with a day part of at least five
        // characters. The day drops its first five characters, so a day part in yyyy-MM-dd form
        // shows as MM-dd, and the second part is shown as the time.
        if (!TextUtils.isEmpty(item.getAcceptTime())) {
            String[] timeArr = item.getAcceptTime().split(" ");
            helper.setText(R.id.trace_time_mi_tv, timeArr[1]);
            helper.setText(R.id.trace_time_day_tv, timeArr[0].substring(5, timeArr[0].length()));
        }

        // Every other combination uses grey 12 sp text and a grey marker, written out in full so a
        // reused row loses the red style.
        if (mAdapterPosition == 0) {
            if (helper.getAdapterPosition() == 0) {
                mLogisticsTimeTV.setTextColor(Color.parseColor("#F44336"));
                mLogisticsTimeTV.setTextSize(14);
                mLogisticsDayTV.setTextColor(Color.parseColor("#F44336"));
                mLogisticsDayTV.setTextSize(14);
                helper.setImageResource(R.id.trace_mark, R.color.base_color);
                helper.setTextColor(R.id.trace_tv, Color.parseColor("#444444"));
            } else {
                mLogisticsTimeTV.setTextColor(Color.parseColor("#AAAAAA"));
                mLogisticsTimeTV.setTextSize(12);
                mLogisticsDayTV.setTextColor(Color.parseColor("#AAAAAA"));
                mLogisticsDayTV.setTextSize(12);
                helper.setImageResource(R.id.trace_mark, R.color.gray);
                helper.setTextColor(R.id.trace_tv, Color.parseColor("#AAAAAA"));
            }
        } else {
            mLogisticsTimeTV.setTextColor(Color.parseColor("#AAAAAA"));
            mLogisticsTimeTV.setTextSize(12);
            mLogisticsDayTV.setTextColor(Color.parseColor("#AAAAAA"));
            mLogisticsDayTV.setTextSize(12);
            helper.setImageResource(R.id.trace_mark, R.color.gray);
            helper.setTextColor(R.id.trace_tv, Color.parseColor("#AAAAAA"));
        }

        // The first step hides only the top line and leaves the bottom line as it was. Later steps
        // show the top line and hide the bottom line only on the last step.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.top_dash_line, false);
        } else {
            helper.setVisible(R.id.top_dash_line, true);

            if (helper.getAdapterPosition() == getData().size() - 1) {
                helper.setVisible(R.id.bottom_dash_line, false);
            } else {
                helper.setVisible(R.id.bottom_dash_line, true);
            }

        }

    }
}
