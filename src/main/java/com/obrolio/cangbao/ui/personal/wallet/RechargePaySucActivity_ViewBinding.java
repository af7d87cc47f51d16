/*
 * Looks up the finish button of RechargePaySucActivity by id and assigns it to mFinishBtn. unbind
 * clears it.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class RechargePaySucActivity_ViewBinding implements Unbinder {
  private RechargePaySucActivity target;

  public RechargePaySucActivity_ViewBinding(RechargePaySucActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RechargePaySucActivity_ViewBinding(RechargePaySucActivity target, View source) {
    this.target = target;

    target.mFinishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'mFinishBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargePaySucActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFinishBtn = null;
  }
}
