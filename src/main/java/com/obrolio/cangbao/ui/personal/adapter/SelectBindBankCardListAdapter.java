/*
 * Binds each bank card into a pick list showing its icon, bank name and card number. A select
 * indicator follows the card's isSelect flag. Fields that are empty are skipped, so a reused row
 * keeps their previous content.
 */
package com.obrolio.cangbao.ui.personal.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.wallet.BankCardBean;

import java.util.List;

public class SelectBindBankCardListAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {

    public SelectBindBankCardListAdapter(int layoutResId, List<BankCardBean> list) {
        super(layoutResId, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean item) {

        ImageView bank_icon;
        bank_icon = helper.getView(R.id.bank_icon);

        // The icon loads through Glide only when a URL is present; otherwise the old image stays.
        if (!TextUtils.isEmpty(item.getIcon_url())) {
            Glide.with(mContext).load(item.getIcon_url()).into(bank_icon);
        }

        if (!TextUtils.isEmpty(item.getBank_name())) {
            helper.setText(R.id.bank_name,item.getBank_name());
        }

        if (!TextUtils.isEmpty(item.getBank_number())) {
            helper.setText(R.id.bank_card_code,item.getBank_number());
        }


        // The selected card gets the publish_select background and the others get the unselected
        // circle.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.bind_card_select_icon,R.drawable.publish_select);
        } else {
            helper.setBackgroundRes(R.id.bind_card_select_icon,R.drawable.shape_circle_bg_unselect);
        }


    }
}
