/*
 * Binds the single title text view of a NavigationGridAdapter holder by resource id and nulls it
 * again on unbind. The target is cleared first, so calling unbind a second time throws.
 */
package com.obrolio.cangbao.ui.classify.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class NavigationGridAdapter$NavigationViewHolder_ViewBinding implements Unbinder {
  private NavigationGridAdapter.NavigationViewHolder target;

  public NavigationGridAdapter$NavigationViewHolder_ViewBinding(
      NavigationGridAdapter.NavigationViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_navigation_tv, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NavigationGridAdapter.NavigationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
