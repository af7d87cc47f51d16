/*
 * Binds eight views of the fragment's layout to its fields by resource id, and clears them again
 * on unbind. The constructor looks up each id inside the given source view, checks the view's type
 * and assigns it to the matching field of the target. unbind nulls the same fields and drops its
 * reference to the fragment, so a second unbind call fails instead of running again.
 */
package com.obrolio.cangbao.ui.classify;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.widget.verticaltablayout.VerticalTabLayout;

public class AuctionGoodsClassifyFragment_ViewBinding implements Unbinder {
  private AuctionGoodsClassifyFragment target;

  public AuctionGoodsClassifyFragment_ViewBinding(AuctionGoodsClassifyFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view is not of the
    // requested class, and the quoted field name appears in that failure message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.navigation_tab_layout, "field 'mTabLayout'", VerticalTabLayout.class);
    target.mNavigationGroup = Utils.findRequiredViewAsType(source, R.id.navigation_group, "field 'mNavigationGroup'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.navigation_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mGlobalLineRv = Utils.findRequiredViewAsType(source, R.id.global_filter_ll_rv, "field 'mGlobalLineRv'", RecyclerView.class);
    target.mGlobalGridRv = Utils.findRequiredViewAsType(source, R.id.global_filter_grid_rv, "field 'mGlobalGridRv'", RecyclerView.class);
    target.mGlobalFilterView = Utils.findRequiredViewAsType(source, R.id.global_filter_view, "field 'mGlobalFilterView'", RelativeLayout.class);
    target.mCoverView = Utils.findRequiredViewAsType(source, R.id.cover_view, "field 'mCoverView'", ImageView.class);
    target.mArrowIcon = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'mArrowIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuctionGoodsClassifyFragment target = this.target;
    // A repeated call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so from this point the binding no
    // longer holds the fragment.
    this.target = null;

    target.mTabLayout = null;
    target.mNavigationGroup = null;
    target.mRecyclerView = null;
    target.mGlobalLineRv = null;
    target.mGlobalGridRv = null;
    target.mGlobalFilterView = null;
    target.mCoverView = null;
    target.mArrowIcon = null;
  }
}
