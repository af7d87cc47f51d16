/*
 * Butter Knife binding that finds the tab strip, pager, toolbar and back icon by id, assigns them
 * to the activity's fields and nulls all four on unbind. A missing id or a wrong view class makes
 * findRequiredViewAsType throw during construction.
 */
package com.obrolio.cangbao.ui.order;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obrolio.cangbao.R;

public class BuyerOrderRootActivity_ViewBinding implements Unbinder {
  private BuyerOrderRootActivity target;

  @UiThread
  public BuyerOrderRootActivity_ViewBinding(BuyerOrderRootActivity target) {
    // Binding from the window's decor view searches the activity's whole view tree for the four
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerOrderRootActivity_ViewBinding(BuyerOrderRootActivity target, View source) {
    this.target = target;

    target.mOrderTabLayout = Utils.findRequiredViewAsType(source, R.id.order_slide_tab, "field 'mOrderTabLayout'", SlidingTabLayout.class);
    target.mOrderViewPager = Utils.findRequiredViewAsType(source, R.id.order_viewpager, "field 'mOrderViewPager'", ViewPager.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BuyerOrderRootActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderTabLayout = null;
    target.mOrderViewPager = null;
    target.mToolbar = null;
    target.mBackIcon = null;
  }
}
