/*
 * Binds the list fragment's refresh layout and recycler view from a given root view, and clears
 * both on unbind.
 */
package com.obrolio.cangbao.ui.personal.sellercenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;

public class SellerOrderListFragment_ViewBinding implements Unbinder {
  private SellerOrderListFragment target;

  /**
   * Only this two-argument form exists, so the caller supplies the fragment's inflated root. Both
   * ids must be in that layout, or the lookup throws.
   */
  public SellerOrderListFragment_ViewBinding(SellerOrderListFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SellerOrderListFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
