/*
 * ButterKnife binding for the fragment. The constructor finds the refresh layout and the
 * RecyclerView in the given root and assigns them, failing with a message that names the field if
 * either is missing or has the wrong type. unbind sets both back to null.
 */
package com.obrolio.cangbao.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;

public class GlobalAuctionClubListFragment_ViewBinding implements Unbinder {
  private GlobalAuctionClubListFragment target;

  @UiThread
  public GlobalAuctionClubListFragment_ViewBinding(GlobalAuctionClubListFragment target,
      View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalAuctionClubListFragment target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
