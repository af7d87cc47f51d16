/*
 * Butter Knife binding for the order list fragment: the constructor finds the refresh layout and
 * the list view by id in the inflated view and stores them in the fragment's fields. A missing
 * view or one of the wrong type makes the lookup fail, and unbind clears both fields.
 */
package com.obrolio.cangbao.ui.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;

public class BuyerOrderListFragment_ViewBinding implements Unbinder {
  private BuyerOrderListFragment target;

  public BuyerOrderListFragment_ViewBinding(BuyerOrderListFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BuyerOrderListFragment target = this.target;
    // A second unbind call throws because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
