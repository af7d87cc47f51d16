/*
 * Binds the tab strip and pager of SellOrderReturnRootFragment from a given root view and throws
 * if either id is missing or of the wrong type. unbind nulls both fields and may run only once.
 * Only the root-view constructor exists, since a fragment has no window of its own to search.
 */
package com.obrolio.cangbao.ui.personal.sellercenter;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obrolio.cangbao.R;

public class SellOrderReturnRootFragment_ViewBinding implements Unbinder {
  private SellOrderReturnRootFragment target;

  public SellOrderReturnRootFragment_ViewBinding(SellOrderReturnRootFragment target,
      View source) {
    this.target = target;

    // The view with id R.id._tab must be a SlidingTabLayout in the root view passed in.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id._tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SellOrderReturnRootFragment target = this.target;
    // A second unbind fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
