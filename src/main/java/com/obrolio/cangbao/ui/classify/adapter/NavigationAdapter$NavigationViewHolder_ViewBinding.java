/*
 * Binds the title text view and the flow layout of one NavigationAdapter row holder by resource
 * id, and clears both fields on unbind. The stored target is nulled before the fields, so a second
 * unbind call throws.
 */
package com.obrolio.cangbao.ui.classify.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;
import com.zhy.view.flowlayout.FlowLayout;

public class NavigationAdapter$NavigationViewHolder_ViewBinding implements Unbinder {
  private NavigationAdapter.NavigationViewHolder target;

  public NavigationAdapter$NavigationViewHolder_ViewBinding(
      NavigationAdapter.NavigationViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_navigation_tv, "field 'mTitle'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.item_navigation_flow_layout, "field 'mFlowLayout'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    NavigationAdapter.NavigationViewHolder target = this.target;
    // Guards against a repeated unbind, which would otherwise run on a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mFlowLayout = null;
  }
}
