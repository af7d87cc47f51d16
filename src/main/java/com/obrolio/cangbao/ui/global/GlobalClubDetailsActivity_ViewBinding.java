package com.obrolio.cangbao.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

/**
 * Binds the @BindView fields of GlobalClubDetailsActivity (ButterKnife's generated form; the processor does not run
 * in this build). The header views are looked up by the activity itself.
 */
public class GlobalClubDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind. A second unbind then fails on the check below.
   */
  private GlobalClubDetailsActivity target;

  @UiThread
  public GlobalClubDetailsActivity_ViewBinding(GlobalClubDetailsActivity target) {
    // With only an activity, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlobalClubDetailsActivity_ViewBinding(GlobalClubDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name is used in that error.
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.mFlyIcon = Utils.findRequiredViewAsType(source, R.id.fly_icon, "field 'mFlyIcon'", ImageView.class);
    target.mBgIcon = Utils.findRequiredViewAsType(source, R.id.bg_icon, "field 'mBgIcon'", ImageView.class);
    target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'mShareIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalClubDetailsActivity target = this.target;
    // Unbinding twice is an error and is not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity no longer holds these views after unbind.
    target.mBackIcon = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mEmptyView = null;
    target.mFlyIcon = null;
    target.mBgIcon = null;
    target.mShareIcon = null;
  }
}
