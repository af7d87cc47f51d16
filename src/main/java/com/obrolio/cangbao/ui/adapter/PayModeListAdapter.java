/*
 * Renders one payment-method row per PayMode. The icon is chosen by pay_mark ("balance", "wechat"
 * or "alipay"), and the row shows either a recharge button or a selection circle. Title and
 * description come from the item, the default flag chooses the circle's background, and the last
 * row hides its divider. Taps on the recharge button and on the whole row go to the adapter's
 * child-click listener.
 */
package com.obrolio.cangbao.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.order.PayMode;

import java.util.List;

public class PayModeListAdapter extends BaseQuickAdapter<PayMode, BaseViewHolder> {

    public PayModeListAdapter(int layoutResId, List<PayMode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayMode item) {
        // Both controls start hidden on each bind, so the branches below only switch on what this
        // row needs. A mark other than the three handled values leaves both hidden.
        helper.setVisible(R.id.recharge,false);
        helper.setVisible(R.id.pay_mode_select,false);
        if (item.getPay_mark().equals("balance")) {
            helper.setImageDrawable(R.id.pay_mode_icon, CangBaoApp.getInstance().getDrawable(R.drawable.pay_balance));
            if (item.isIs2Recharge()) {
                //需要跳转到充值页
                helper.setVisible(R.id.recharge,true);
            } else {
                helper.setVisible(R.id.pay_mode_select,true);
            }
        }
        if (item.getPay_mark().equals("wechat")) {
            helper.setVisible(R.id.pay_mode_select,true);
            helper.setImageDrawable(R.id.pay_mode_icon, CangBaoApp.getInstance().getDrawable(R.drawable.pay_wechat));
        }
        if (item.getPay_mark().equals("alipay")) {
            helper.setVisible(R.id.pay_mode_select,true);
            helper.setImageDrawable(R.id.pay_mode_icon, CangBaoApp.getInstance().getDrawable(R.drawable.pay_alipay));
        }

        // Empty pay or ext strings skip setText, leaving the layout's or recycled row's text in
        // place.
        if (!TextUtils.isEmpty(item.getPay())) {
            helper.setText(R.id.pay_mode_title, item.getPay());
        }
        if (!TextUtils.isEmpty(item.getExt())) {
            helper.setText(R.id.pay_mode_content, item.getExt());
        }
        // Only a defaultID of exactly 1 counts as selected. Any other value, including 0, draws
        // the unselected circle.
        if (item.getDefaultID() == 1) {
            helper.setBackgroundRes(R.id.pay_mode_select, R.drawable.publish_select);
        }else{
            helper.setBackgroundRes(R.id.pay_mode_select, R.drawable.shape_circle_bg_unselect);
        }
        // With three items, the row at position 2 equals size-1 and hides mode_line, while rows 0
        // and 1 show it.
        if (helper.getAdapterPosition() == getData().size()-1){
            helper.setVisible(R.id.mode_line,false);
        }else{
            helper.setVisible(R.id.mode_line,true);
        }

        helper.addOnClickListener(R.id.recharge);
        helper.addOnClickListener(R.id.rl_root);
    }
}
