/*
 * Finds the finish button in DrawCashSucActivity's view tree, stores it in mFinishBtn, and clears
 * that field again on unbind.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class DrawCashSucActivity_ViewBinding implements Unbinder {
  private DrawCashSucActivity target;

  public DrawCashSucActivity_ViewBinding(DrawCashSucActivity target) {
    // With no root given, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DrawCashSucActivity_ViewBinding(DrawCashSucActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks R.id.finish_btn; the quoted field name is used in that error
    // message.
    target.mFinishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'mFinishBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawCashSucActivity target = this.target;
    // The first unbind nulls target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFinishBtn = null;
  }
}
