/*
 * Shows plain strings as dropdown rows by writing each string into the row's text view and then
 * applying a fixed text colour and background.
 */
package com.obrolio.cangbao.ui.main.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;

import java.util.List;

/**
 * Dropdown list adapter
 */
public class ListDropDownAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    /**
     * textViewResId is passed to the base class as the row layout, so that layout must contain a
     * view with the id text for convert to find.
     */
    public ListDropDownAdapter(Context context, int textViewResId, List<String> objects) {
        super(textViewResId, objects);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text, item);
        // Every row gets the same colour and background, with no selection state checked. The
        // colour is read through the stored context each time a row is bound.
        helper.setTextColor(R.id.text,mContext.getResources().getColor(R.color.drop_down_selected));
        helper.setBackgroundRes(R.id.text, R.color.check_bg);
    }
}
