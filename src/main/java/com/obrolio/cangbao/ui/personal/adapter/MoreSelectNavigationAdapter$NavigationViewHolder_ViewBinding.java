/*
 * ButterKnife view binding for the navigation row holder. The constructor finds the title and flow
 * layout by id and stores them in the holder's fields. unbind nulls those fields and the target,
 * so a second unbind call throws.
 */
package com.obrolio.cangbao.ui.personal.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;
import com.zhy.view.flowlayout.FlowLayout;

public class MoreSelectNavigationAdapter$NavigationViewHolder_ViewBinding implements Unbinder {
  private MoreSelectNavigationAdapter.NavigationViewHolder target;

  @UiThread
  public MoreSelectNavigationAdapter$NavigationViewHolder_ViewBinding(
      MoreSelectNavigationAdapter.NavigationViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_navigation_tv, "field 'mTitle'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.item_navigation_flow_layout, "field 'mFlowLayout'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    MoreSelectNavigationAdapter.NavigationViewHolder target = this.target;
    // Clearing the target marks the binding as used up; this check turns a repeated unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mFlowLayout = null;
  }
}
