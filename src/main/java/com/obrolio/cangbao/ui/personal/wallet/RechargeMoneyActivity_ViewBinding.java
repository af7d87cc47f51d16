/*
 * Looks up the RechargeMoneyActivity's toolbar, pay mode list, amount text, confirm button and
 * back icon by id and assigns them to its fields. unbind nulls them again. Other fields of the
 * activity, such as the adapter, are left alone.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class RechargeMoneyActivity_ViewBinding implements Unbinder {
  private RechargeMoneyActivity target;

  public RechargeMoneyActivity_ViewBinding(RechargeMoneyActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeMoneyActivity_ViewBinding(RechargeMoneyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, with the field name in
    // the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPayModeListView = Utils.findRequiredViewAsType(source, R.id.pay_mode_list_view, "field 'mPayModeListView'", RecyclerView.class);
    target.mRechargeMoneyTv = Utils.findRequiredViewAsType(source, R.id.recharge_money_tv, "field 'mRechargeMoneyTv'", TextView.class);
    target.mSureToPayTv = Utils.findRequiredViewAsType(source, R.id.sure_to_pay_tv, "field 'mSureToPayTv'", TextView.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    RechargeMoneyActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPayModeListView = null;
    target.mRechargeMoneyTv = null;
    target.mSureToPayTv = null;
    target.mBackIcon = null;
  }
}
