/*
 * Shows each supported bank as a single row, writing its bank name into the layout's item_text
 * view.
 */
package com.obrolio.cangbao.ui.personal.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.wallet.SupportBankCardBean;

import java.util.List;

/**
 * 支持的银行列表适配器
 */

public class SupportBankListAdapter extends BaseQuickAdapter<SupportBankCardBean, BaseViewHolder> {
    public SupportBankListAdapter(int layoutResId, List<SupportBankCardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupportBankCardBean item) {
        TextView bankName = helper.getView(R.id.item_text);

        // The name is written directly with no empty or null fallback.
        bankName.setText(item.getBank_name());
    }
}
