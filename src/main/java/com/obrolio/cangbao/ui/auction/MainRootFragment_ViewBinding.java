/*
 * Connects the fragment's annotated view fields to the inflated layout and later releases them.
 * The constructor looks up each id in the source view and assigns the result to the target, and
 * unbind nulls the same six fields so the fragment holds no views after its layout is gone.
 */
package com.obrolio.cangbao.ui.auction;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.ui.find.view.TextChangeTabLayout;

public class MainRootFragment_ViewBinding implements Unbinder {
  private MainRootFragment target;

  @UiThread
  public MainRootFragment_ViewBinding(MainRootFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from the layout or the view has another type, so a layout change fails here at bind
    // time.
    target.mTextChangeTabLayout = Utils.findRequiredViewAsType(source, R.id.auction_root_tab, "field 'mTextChangeTabLayout'", TextChangeTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.auction_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.auction_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchBtn'", ImageButton.class);
    target.mScanBtn = Utils.findRequiredViewAsType(source, R.id.scan_button, "field 'mScanBtn'", ImageButton.class);
    target.mTabRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mTabRootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainRootFragment target = this.target;
    // target is cleared before the fields are, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextChangeTabLayout = null;
    target.mViewPager = null;
    target.mAppBarLayout = null;
    target.mSearchBtn = null;
    target.mScanBtn = null;
    target.mTabRootView = null;
  }
}
