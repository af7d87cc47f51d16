/*
 * Binds the three views of GoodsDepositPaySucActivity to its fields by id and clears them again on
 * unbind.
 */
package com.obrolio.cangbao.ui.deposit;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class GoodsDepositPaySucActivity_ViewBinding implements Unbinder {
  private GoodsDepositPaySucActivity target;

  @UiThread
  public GoodsDepositPaySucActivity_ViewBinding(GoodsDepositPaySucActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDepositPaySucActivity_ViewBinding(GoodsDepositPaySucActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has a different type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mFinishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'mFinishBtn'", TextView.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsDepositPaySucActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mFinishBtn = null;
    target.mBackIcon = null;
  }
}
