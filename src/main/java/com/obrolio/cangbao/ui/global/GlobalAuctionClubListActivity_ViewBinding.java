/*
 * ButterKnife binding for the activity. The constructor looks up the four @BindView views in the
 * given root and assigns them to the target's fields, failing with a message that names the field
 * if a view is missing or has the wrong type. unbind sets those fields back to null and works only
 * once.
 */
package com.obrolio.cangbao.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obrolio.cangbao.R;

public class GlobalAuctionClubListActivity_ViewBinding implements Unbinder {
  private GlobalAuctionClubListActivity target;

  @UiThread
  public GlobalAuctionClubListActivity_ViewBinding(GlobalAuctionClubListActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlobalAuctionClubListActivity_ViewBinding(GlobalAuctionClubListActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", Toolbar.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackIcon'", ImageView.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id._tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalAuctionClubListActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBackIcon = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
