/*
 * Looks up the recycler view and refresh layout of an AuctionGoodsDetailsRootActivity by id,
 * stores them in its fields, and clears them again on unbind. The one-argument constructor
 * searches the activity's window decor view.
 */
package com.obrolio.cangbao.ui.auction;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;

public class AuctionGoodsDetailsRootActivity_ViewBinding implements Unbinder {
  private AuctionGoodsDetailsRootActivity target;

  public AuctionGoodsDetailsRootActivity_ViewBinding(AuctionGoodsDetailsRootActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuctionGoodsDetailsRootActivity_ViewBinding(AuctionGoodsDetailsRootActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or its view is of another type, and names
    // the quoted field in the error.
    target.mAuctionListRecyclerView = Utils.findRequiredViewAsType(source, R.id.auction_list_recycler_view, "field 'mAuctionListRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AuctionGoodsDetailsRootActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAuctionListRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
