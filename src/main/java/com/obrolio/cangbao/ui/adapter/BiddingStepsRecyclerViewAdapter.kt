/*
 * Binds each bid rule to a row that shows a price range and the amount added per bid. The upper
 * end of the range is read from the next rule in the adapter's data, so each row depends on its
 * neighbour and on the order of the list.
 */
package com.obrolio.cangbao.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obrolio.cangbao.R
import com.obrolio.cangbao.core.bean.alliance.BidRuleBean

/**
 * 竞拍加价阶梯列表
 * @param data List<BidRuleBean>
 */
class BiddingStepsRecyclerViewAdapter(data: List<BidRuleBean>) :
    BaseQuickAdapter<BidRuleBean, BaseViewHolder>(
        R.layout.item_dialog_bidding_steps, data
    ) {
    override fun convert(helper: BaseViewHolder?, item: BidRuleBean?) {
        val adapterPosition = helper!!.adapterPosition
        // The last row has no next rule, so its range has no upper end: with thresholds 0, 100 and
        // 500 it reads "500以上".
        if (adapterPosition == data.size - 1) {
            helper.setText(
                R.id.tv_price_range,
                "${item!!.threshold}以上"
            )
                .setText(
                    R.id.tv_add_prcie,
                    "下一口加${item.inc}"
                )
        } else {
            // Rows before the last use the next rule's threshold as the upper end, which gives
            // "0~100" and "100~500" for the example above.
            helper.setText(
                R.id.tv_price_range,
                "${item!!.threshold}~${data[adapterPosition + 1].threshold}"
            )
                .setText(
                    R.id.tv_add_prcie,
                    "下一口加${item.inc}"
                )
        }

        // Shades every second row: positions 1, 3 and 5 get the light grey background.
        if ((adapterPosition + 1) % 2 == 0) {
            helper.setBackgroundColor(
                R.id.root_view,
                mContext.resources.getColor(R.color.color_FFF8F8F8)
            )
        }
    }
}
