/*
 * Binds each AddressBean into a row of the address list: the recipient name, the phone number, one
 * combined address line, a default-address marker and a click hook on the edit button.
 * BaseQuickAdapter calls convert for every row it binds, and taps on edit_address reach the
 * adapter's item-child click listener.
 */
package com.obrolio.cangbao.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.address.AddressBean;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public AddressListAdapter(int layoutResId, @Nullable List<AddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // Rows are recycled, so the empty case writes "" explicitly; otherwise a reused row would
        // keep the previous address's name.
        if (!TextUtils.isEmpty(item.getAccept_name())) {
            helper.setText(R.id.receive_name, item.getAccept_name());
        } else {
            helper.setText(R.id.receive_name, "");
        }
        if (!TextUtils.isEmpty(item.getMobile())) {
            helper.setText(R.id.receive_phone, item.getMobile());
        } else {
            helper.setText(R.id.receive_phone, "");
        }
        // Joins the region text and the street address with one space: pca "A" and address "B"
        // give "A B", and two empty parts give a single space.
        helper.setText(R.id.receive_address, (!TextUtils.isEmpty(item.getPca_text()) ?
                item.getPca_text() : "")
                + " " + (!TextUtils.isEmpty(item.getAddress()) ? item.getAddress() : ""));
        // Only defaultId 1 shows the marker; any other value makes it INVISIBLE, which keeps its
        // space in the layout.
        if (item.getDefaultId() == 1) {
            helper.setVisible(R.id.default_address_icon, true);
        } else {
            helper.setVisible(R.id.default_address_icon, false);
        }
        helper.addOnClickListener(R.id.edit_address);
    }
}
