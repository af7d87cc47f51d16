/*
 * Connects AuctionGoodsManagerRootFragment's tab layout and pager fields to views found under a
 * source view, then clears them on unbind. Each binding serves one bind and one unbind.
 */
package com.obrolio.cangbao.ui.personal;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.obrolio.cangbao.R;

public class AuctionGoodsManagerRootFragment_ViewBinding implements Unbinder {
  private AuctionGoodsManagerRootFragment target;

  public AuctionGoodsManagerRootFragment_ViewBinding(AuctionGoodsManagerRootFragment target,
      View source) {
    this.target = target;

    // If the id is missing or the view has the wrong type, the lookup throws and names the field.
    target.mAuctionManagerTabLayout = Utils.findRequiredViewAsType(source, R.id.auction_good_manager_slide_tab, "field 'mAuctionManagerTabLayout'", SegmentTabLayout.class);
    target.mAuctionViewPager = Utils.findRequiredViewAsType(source, R.id.auction_good_viewpager, "field 'mAuctionViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AuctionGoodsManagerRootFragment target = this.target;
    // Calling unbind a second time finds target null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAuctionManagerTabLayout = null;
    target.mAuctionViewPager = null;
  }
}
