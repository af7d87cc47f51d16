/*
 * A list adapter from the base library over ProductBean items, built from a layout id and an item
 * list. It also keeps the activity and the same list reference that it gives to the base class.
 */
package com.obrolio.cangbao.ui.qiniu.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.core.bean.qinu.ProductBean;

import java.util.List;

public class ActionAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {


    Activity activity;
    List<ProductBean> data;

    public ActionAdapter(Activity activity, int lay_id, List<ProductBean> data) {
        super(lay_id, data);
        this.activity = activity;
        this.data = data;
    }




    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {

    }
}
