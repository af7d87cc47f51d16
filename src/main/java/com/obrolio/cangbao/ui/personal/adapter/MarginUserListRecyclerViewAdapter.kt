/*
 * Binds margin account entries into the balance record row layout, filling in the mode, status
 * label, time and a signed, colored amount from each MarginAccountListBean.
 */
package com.obrolio.cangbao.ui.personal.adapter

import android.graphics.Color
import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obrolio.cangbao.R
import com.obrolio.cangbao.core.bean.wallet.MarginAccountListBean
import com.obrolio.cangbao.utils.TimeU

class MarginUserListRecyclerViewAdapter(data: MutableList<MarginAccountListBean>) :
    BaseQuickAdapter<MarginAccountListBean, BaseViewHolder>(R.layout.item_balance_record_list, data) {

    override fun convert(helper: BaseViewHolder?, balanceRecord: MarginAccountListBean) {
        //mode
        if (!TextUtils.isEmpty(balanceRecord.mode)) {
            helper!!.setText(R.id.record_action, balanceRecord.mode)
        }

        //status
        when (balanceRecord.status) {
            1 -> {
                helper!!.setText(R.id.record_stu, "成功")
            }
            2 -> {
                helper!!.setText(R.id.record_stu, "处理中")
            }
            3 -> {
                helper!!.setText(R.id.record_stu, "冻结中")
            }

            4 -> {
                helper!!.setText(R.id.record_stu, "失败")
            }
            5 -> {
                helper!!.setText(R.id.record_stu, "已返回")
            }
            else -> {
            }
        }
        // completion_time is in seconds; times 1000L gives milliseconds without overflowing Int.
        helper!!.setText(R.id.record_time, TimeU.formatTime(balanceRecord.completion_time * 1000L, "yyyy-MM-dd HH:mm:ss"))
        // The helper!! on the time line smart-casts helper to non-null, so the calls below need no
        // !!.
        if (!TextUtils.isEmpty(balanceRecord.amount)) {
            // class_2 picks the sign and color: amount "12.50" with class_2 2 shows "-12.50", with
            // 1 shows "+12.50", and any other value leaves the amount view unchanged.
            when (balanceRecord.class_2) {
                1 -> {
                    helper.setText(R.id.record_amount, "+${balanceRecord.amount}")
                    helper.setTextColor(R.id.record_amount, Color.parseColor("#FF3C9566"))
                }
                2 -> {
                    helper.setText(R.id.record_amount, "-${balanceRecord.amount}")
                    helper.setTextColor(R.id.record_amount, Color.parseColor("#FF333333"))
                }
            }
        }
    }

}
