/*
 * Assigns the tab layout and view pager fields of a ShopGoodsManagerRootFragment from a given root
 * view, and clears them in unbind. Both lookups require the id to exist with a view of the stated
 * class; otherwise an exception names the missing field. unbind works once and throws if called
 * again.
 */
package com.obrolio.cangbao.ui.personal;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.obrolio.cangbao.R;

public class ShopGoodsManagerRootFragment_ViewBinding implements Unbinder {
  private ShopGoodsManagerRootFragment target;

  public ShopGoodsManagerRootFragment_ViewBinding(ShopGoodsManagerRootFragment target,
      View source) {
    this.target = target;

    // initEventAndData dereferences both fields, so this assignment must happen before it runs.
    target.mAuctionManagerTabLayout = Utils.findRequiredViewAsType(source, R.id.auction_good_manager_slide_tab, "field 'mAuctionManagerTabLayout'", SegmentTabLayout.class);
    target.mAuctionViewPager = Utils.findRequiredViewAsType(source, R.id.auction_good_viewpager, "field 'mAuctionViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShopGoodsManagerRootFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.mAuctionManagerTabLayout = null;
    target.mAuctionViewPager = null;
  }
}
