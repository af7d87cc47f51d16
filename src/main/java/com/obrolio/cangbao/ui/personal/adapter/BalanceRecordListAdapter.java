/*
 * Binds one balance record per row: it shows the mode text, turns the numeric status into a label
 * and a color, puts a sign in front of the amount based on the class ID, and formats the
 * completion time. The adapter keeps no state of its own. BaseQuickAdapter calls convert each time
 * a row is bound, so a recycled view shows the new record only in the fields that convert actually
 * sets.
 */
package com.obrolio.cangbao.ui.personal.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.wallet.BalanceRecord;
import com.obrolio.cangbao.utils.TimeU;

import java.util.List;

public class BalanceRecordListAdapter extends BaseQuickAdapter<BalanceRecord, BaseViewHolder> {

    public BalanceRecordListAdapter(int layoutResId, List<BalanceRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceRecord item) {
        // An empty or null mode sets nothing, so a recycled row keeps the mode text from its
        // previous record.
        if (!TextUtils.isEmpty(item.getMode())) {
            helper.setText(R.id.record_action,item.getMode());
        }
        // Statuses outside 1 to 5 leave the label unchanged. Status 5 sets only the text, so the
        // label keeps whatever color it last had.
        switch (item.getStatus()) {
            case 1:
                helper.setText(R.id.record_stu, "完成");
                helper.setTextColor(R.id.record_stu, Color.parseColor("#3C9566"));
                break;
            case 2:
                helper.setText(R.id.record_stu, "处理");
                helper.setTextColor(R.id.record_stu, Color.parseColor("#1C1C1C"));
                break;
            case 3:
                helper.setText(R.id.record_stu, "冻结中");
                helper.setTextColor(R.id.record_stu, Color.parseColor("#1C1C1C"));
                break;
            case 4:
                helper.setText(R.id.record_stu, "失败");
                helper.setTextColor(R.id.record_stu, Color.parseColor("#FF3740"));
                break;
            case 5:
                helper.setText(R.id.record_stu, "已返回");
                break;

        }
        if (!TextUtils.isEmpty(item.getAmount())) {
            // Only class 1 counts as income and gets a plus sign. Every other class, including 0,
            // gets a minus sign, so amount "20.00" with class 2 shows "-20.00".
            if (item.getClassID() == 1){
                helper.setTextColor(R.id.record_amount,Color.parseColor("#3C9566"));
                helper.setText(R.id.record_amount, "+"+item.getAmount());
            }else {
                helper.setTextColor(R.id.record_amount,Color.parseColor("#1C1C1C"));
                helper.setText(R.id.record_amount, "-"+item.getAmount());
            }

        }
        // The completion time is in seconds. The 1000L literal makes the multiplication long, so a
        // value such as 1700000000 becomes 1700000000000 ms without overflowing int.
        helper.setText(R.id.record_time, TimeU.formatTime(item.getCompletion_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
    }

}
