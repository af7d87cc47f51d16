/*
 * Uses ButterKnife to bind and release the five views the fragment reads through its @BindView
 * fields. The constructor looks up each id in the source view and casts it to the field's type,
 * and fails if a view is missing or has another type. unbind nulls those fields so the fragment
 * keeps no views after teardown, and it may run only once.
 */
package com.obrolio.cangbao.ui.auction;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.widget.card.CardView;

public class AuctionGoodRootListFragment_ViewBinding implements Unbinder {
  private AuctionGoodRootListFragment target;

  public AuctionGoodRootListFragment_ViewBinding(AuctionGoodRootListFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the lookup fails.
    target.mAuctionHot = Utils.findRequiredViewAsType(source, R.id.rv_auction_hot, "field 'mAuctionHot'", RecyclerView.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mark_rv, "field 'mSlidingTabLayout'", RecyclerView.class);
    target.mAuctionListRecyclerView = Utils.findRequiredViewAsType(source, R.id.auction_list_recycler_view, "field 'mAuctionListRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mCardviews = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardviews'", CardView.class);
  }

  @Override
  public void unbind() {
    AuctionGoodRootListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAuctionHot = null;
    target.mSlidingTabLayout = null;
    target.mAuctionListRecyclerView = null;
    target.mRefreshLayout = null;
    target.mCardviews = null;
  }
}
