/*
 * Finds the goods list and the refresh layout inside the fragment's inflated view and stores them
 * in its package-private fields; unbind clears them. There is no constructor without a view, so
 * the caller must pass the fragment's root view, and a missing or wrongly typed view throws with
 * the quoted field name.
 */
package com.obrolio.cangbao.ui.find;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;

public class MainFindRootFragment_ViewBinding implements Unbinder {
  private MainFindRootFragment target;

  public MainFindRootFragment_ViewBinding(MainFindRootFragment target, View source) {
    this.target = target;

    target.mHotRv = Utils.findRequiredViewAsType(source, R.id.root_rv, "field 'mHotRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MainFindRootFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHotRv = null;
    target.mRefreshLayout = null;
  }
}
