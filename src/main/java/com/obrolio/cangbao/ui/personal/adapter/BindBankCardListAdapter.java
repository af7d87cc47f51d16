/*
 * Binds a bank card row by loading the bank icon from its URL with Glide and filling in the bank
 * name and card number, skipping any field that is empty. The custom holder finds the delete view
 * and the layout view once per row view and keeps them in public fields, so code outside convert
 * can reach them without searching again.
 */
package com.obrolio.cangbao.ui.personal.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.wallet.BankCardBean;

import java.util.List;

public class BindBankCardListAdapter extends BaseQuickAdapter<BankCardBean, BindBankCardListAdapter.ItemRemoveViewHolder> {
    public BindBankCardListAdapter(int layoutResId, List<BankCardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ItemRemoveViewHolder helper, BankCardBean item) {
        ImageView imageView = helper.getView(R.id.bank_icon);
        // If there is no URL, no load starts and the ImageView is not cleared, so a recycled row
        // can keep the previous card's icon.
        if (!TextUtils.isEmpty(item.getIcon_url())) {
            Glide.with(mContext).load(item.getIcon_url()).into(imageView);
        }
        if (!TextUtils.isEmpty(item.getBank_name())) {
            helper.setText(R.id.bank_name, item.getBank_name());
        }
        if (!TextUtils.isEmpty(item.getBank_number())) {
            helper.setText(R.id.bank_card_code, item.getBank_number());
        }
    }

    /**
     * This is the holder type the adapter is declared with, so BaseQuickAdapter creates one for
     * each row view through the constructor that takes a View.
     */
    public static class ItemRemoveViewHolder extends BaseViewHolder {

        public TextView delete;
        public LinearLayout layout;


        public ItemRemoveViewHolder(View view) {
            super(view);
            delete = view.findViewById(R.id.item_delete);
            layout = view.findViewById(R.id.item_layout);
        }
    }

}
