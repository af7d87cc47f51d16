/*
 * Binds each ClearanceBean to a list row for BaseQuickAdapter. The name goes into name_tv and the
 * card value goes into id_tv after StringUtils.bankCardReplaceWithStar processes it. The default
 * icon shows only when getDefaultId() is 1. Clicks on the edit_address child are registered so the
 * owning screen can handle them through the adapter's child-click listener.
 */
package com.obrolio.cangbao.ui.personal.setting.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.ClearanceBean;
import com.obrolio.cangbao.utils.StringUtils;

import java.util.List;

public class ClearanceListAdapter extends BaseQuickAdapter<ClearanceBean, BaseViewHolder> {
    public ClearanceListAdapter(int layoutResId, @Nullable List<ClearanceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClearanceBean item) {
        String strName=item.getName();
        if(!TextUtils.isEmpty(strName)){
            helper.setText(R.id.name_tv, strName);
        }else{
            helper.setText(R.id.name_tv, "");
        }

        String strPhoneNum=String.valueOf(item.getCard());
        if(!TextUtils.isEmpty(strPhoneNum)){
            String strPhone= StringUtils.bankCardReplaceWithStar(item.getCard());
            helper.setText(R.id.id_tv, strPhone);
        }else {
            helper.setText(R.id.id_tv, "");
        }

        int id=item.getDefaultId();
        if(id==1){
            helper.setVisible(R.id.default_icon,true);
        }else {
            helper.setVisible(R.id.default_icon,false);
        }
        helper.addOnClickListener(R.id.edit_address);
    }
}
