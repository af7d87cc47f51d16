/*
 * Binds DrawCashActivity's nine view fields by id from a root view, casting each view to its
 * field's type, and nulls them all again on unbind. The one-argument constructor takes the
 * window's decor view as the root. A missing id or a mismatched view type throws at bind time with
 * the quoted field name in the message, so the layout in use must contain every listed id.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class DrawCashActivity_ViewBinding implements Unbinder {
  private DrawCashActivity target;

  @UiThread
  public DrawCashActivity_ViewBinding(DrawCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawCashActivity_ViewBinding(DrawCashActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    target.mBankIconIv = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'mBankIconIv'", ImageView.class);
    target.mBankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'mBankNameTv'", TextView.class);
    target.mBankCodeTv = Utils.findRequiredViewAsType(source, R.id.bank_code, "field 'mBankCodeTv'", TextView.class);
    // The card row is bound as a RelativeLayout, so the view with that id must be one or a
    // subclass of it.
    target.mSelectBankCardView = Utils.findRequiredViewAsType(source, R.id.bank_card_view, "field 'mSelectBankCardView'", RelativeLayout.class);
    target.mNextStepBtn = Utils.findRequiredViewAsType(source, R.id.next_step_btn, "field 'mNextStepBtn'", TextView.class);
    target.mDrawCashEt = Utils.findRequiredViewAsType(source, R.id.draw_cash_edit, "field 'mDrawCashEt'", EditText.class);
    target.mDrawAllBtn = Utils.findRequiredViewAsType(source, R.id.draw_all_btn, "field 'mDrawAllBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawCashActivity target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBackIcon = null;
    target.mBankIconIv = null;
    target.mBankNameTv = null;
    target.mBankCodeTv = null;
    target.mSelectBankCardView = null;
    target.mNextStepBtn = null;
    target.mDrawCashEt = null;
    target.mDrawAllBtn = null;
  }
}
