/*
 * Looks up the wallet home screen's toolbar, balance text, top-up and withdraw buttons and back
 * button, assigns them to the activity, and clears them on unbind. The single-argument constructor
 * searches the window's decor view.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class WalletRechargeRootActivity_ViewBinding implements Unbinder {
  private WalletRechargeRootActivity target;

  public WalletRechargeRootActivity_ViewBinding(WalletRechargeRootActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletRechargeRootActivity_ViewBinding(WalletRechargeRootActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The balance text field is written by showBaseUserInfoView, so a missing id here fails at
    // bind time rather than when the info arrives.
    target.mAccountAmountTv = Utils.findRequiredViewAsType(source, R.id.account_amount_tv, "field 'mAccountAmountTv'", TextView.class);
    target.mRechargeBtn = Utils.findRequiredViewAsType(source, R.id.recharge_btn, "field 'mRechargeBtn'", TextView.class);
    // The withdraw button field is bound from the withdraw_cash_btn id; renaming either one means
    // changing this lookup.
    target.mDrawCashBtn = Utils.findRequiredViewAsType(source, R.id.withdraw_cash_btn, "field 'mDrawCashBtn'", TextView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    WalletRechargeRootActivity target = this.target;
    // A binding that is already cleared throws if unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAccountAmountTv = null;
    target.mRechargeBtn = null;
    target.mDrawCashBtn = null;
    target.mBackBtn = null;
  }
}
