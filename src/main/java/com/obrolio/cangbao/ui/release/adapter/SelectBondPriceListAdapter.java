package com.obrolio.cangbao.ui.release.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;

import java.util.List;

/**
 * 保证金金额选项(九宫格),与当前已选金额相同的一项高亮。
 */
public class SelectBondPriceListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Matching is by exact string equality, so "100" and "100.00" do not match.
     */
    private final String mSelectBondPrice;

    public SelectBondPriceListAdapter(int layoutResId, String selectBondPrice, @Nullable List<String> data) {
        super(layoutResId, data);
        mSelectBondPrice = selectBondPrice;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A null item is never highlighted.
        boolean selected = item != null && item.equals(mSelectBondPrice);
        // "0" is shown as no bond needed; other amounts are shown with a yuan sign.
        helper.setText(R.id.bond_price_tv, "0".equals(item) ? "无需保证金" : "¥" + item);
        helper.setTextColor(R.id.bond_price_tv, mContext.getResources().getColor(selected ? R.color.live_bond_selected_text : R.color.live_bond_normal_text));
        helper.setBackgroundRes(R.id.bond_price_tv, selected ? R.drawable.live_bond_price_selected : R.drawable.live_bond_price_normal);
    }
}
