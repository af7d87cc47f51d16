/*
 * Butter Knife binding that looks up the tab layout and view pager by id in a given root View and
 * writes them into the fragment's fields, then nulls those fields on unbind.
 */
package com.obrolio.cangbao.ui.order;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obrolio.cangbao.R;

public class BuyerOrderReturnRootFragment_ViewBinding implements Unbinder {
  private BuyerOrderReturnRootFragment target;

  @UiThread
  public BuyerOrderReturnRootFragment_ViewBinding(BuyerOrderReturnRootFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested class.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id._tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BuyerOrderReturnRootFragment target = this.target;
    // The target is nulled below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
