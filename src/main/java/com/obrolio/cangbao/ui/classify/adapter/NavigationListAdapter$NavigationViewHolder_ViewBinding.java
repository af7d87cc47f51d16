/*
 * Binds the single title text view of a NavigationListAdapter holder by resource id and nulls it
 * again on unbind. Once the target has been cleared, a further unbind call throws.
 */
package com.obrolio.cangbao.ui.classify.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class NavigationListAdapter$NavigationViewHolder_ViewBinding implements Unbinder {
  private NavigationListAdapter.NavigationViewHolder target;

  public NavigationListAdapter$NavigationViewHolder_ViewBinding(
      NavigationListAdapter.NavigationViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_navigation_tv, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NavigationListAdapter.NavigationViewHolder target = this.target;
    // This check stops a repeated unbind from running on a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
