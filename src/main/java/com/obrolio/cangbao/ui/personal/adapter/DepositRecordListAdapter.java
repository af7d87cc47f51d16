/*
 * Binds deposit record rows using the same BalanceRecord bean as the balance list, but with
 * different rules. Status 0 is shown as failed with the create time, and status 1 as succeeded
 * with the completion time. Class 1 is a deduction shown with a minus, and class 2 an addition
 * shown with a plus. Any other status or class leaves the corresponding views unchanged.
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

public class DepositRecordListAdapter extends BaseQuickAdapter<BalanceRecord, BaseViewHolder> {

    public DepositRecordListAdapter(int layoutResId, List<BalanceRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceRecord item) {
        if (!TextUtils.isEmpty(item.getMode())){
            helper.setText(R.id.record_action,item.getMode());
        }
        // The status also decides which timestamp appears. Both timestamps are in seconds and are
        // multiplied by 1000L before formatting.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.record_stu, "失败");
                helper.setText(R.id.record_time, TimeU.formatTime(item.getCreate_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
                break;
            case 1:
                helper.setText(R.id.record_stu, "成功");
                helper.setText(R.id.record_time, TimeU.formatTime(item.getCompletion_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
                break;
        }
        if (!TextUtils.isEmpty(item.getAmount())) {
            // The sign convention here is the reverse of the balance list: class 1 gives "-", so
            // amount "100" with class 1 shows "-100".
            switch (item.getClassID()) {
                case 1:
                    helper.setText(R.id.record_amount, "-"+item.getAmount());
                    helper.setTextColor(R.id.record_amount,Color.parseColor("#1C1C1C"));
                    break;
                case 2:
                    helper.setText(R.id.record_amount, "+"+item.getAmount());
                    helper.setTextColor(R.id.record_amount,Color.parseColor("#3C9566"));
                    break;
            }
        }
    }

}
