/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields to views found by id in the
 * inflated layout, and clears both fields again on unbind.
 */
package com.obrolio.cangbao.ui.personal.personalList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;

public class HasJoinAuctionGoodListFragment_ViewBinding implements Unbinder {
  private HasJoinAuctionGoodListFragment target;

  @UiThread
  public HasJoinAuctionGoodListFragment_ViewBinding(HasJoinAuctionGoodListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change breaks binding right away.
    target.mAuctionListRecyclerView = Utils.findRequiredViewAsType(source, R.id.auction_list_recycler_view, "field 'mAuctionListRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasJoinAuctionGoodListFragment target = this.target;
    // unbind works only once: it clears target first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAuctionListRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
