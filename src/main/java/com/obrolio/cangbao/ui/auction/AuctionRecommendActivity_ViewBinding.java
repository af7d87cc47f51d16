/*
 * Finds the back button, recycler view and refresh layout of an AuctionRecommendActivity by id and
 * assigns them to its package-private fields. unbind nulls the fields and the target, so it can
 * run only once. The one-argument constructor searches the window's decor view.
 */
package com.obrolio.cangbao.ui.auction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;

public class AuctionRecommendActivity_ViewBinding implements Unbinder {
  private AuctionRecommendActivity target;

  public AuctionRecommendActivity_ViewBinding(AuctionRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuctionRecommendActivity_ViewBinding(
          AuctionRecommendActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    // Uses the same recycler and refresh-layout ids as the details root activity's binding, so
    // both layouts must declare them with the same view types.
    target.mRecycv = Utils.findRequiredViewAsType(source, R.id.auction_list_recycler_view, "field 'mRecycv'",
            RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AuctionRecommendActivity target = this.target;
    // The target is cleared before the fields, so a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRecycv = null;
    target.mRefreshLayout = null;
  }
}
