/*
 * Binds PayLimitBottomDialog's three text-view fields to views in an inflated layout and clears
 * them on unbind. The constructor fills the fields straight away, and unbind can succeed only once
 * per binding.
 */
package com.obrolio.cangbao.ui.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class PayLimitBottomDialog_ViewBinding implements Unbinder {
  private PayLimitBottomDialog target;

  public PayLimitBottomDialog_ViewBinding(PayLimitBottomDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in the message.
    target.mSeeOtherMethodTv = Utils.findRequiredViewAsType(source, R.id.see_other, "field 'mSeeOtherMethodTv'", TextView.class);
    target.mContinuePayTv = Utils.findRequiredViewAsType(source, R.id.continue_pay, "field 'mContinuePayTv'", TextView.class);
    target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancelTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PayLimitBottomDialog target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSeeOtherMethodTv = null;
    target.mContinuePayTv = null;
    target.mCancelTv = null;
  }
}
