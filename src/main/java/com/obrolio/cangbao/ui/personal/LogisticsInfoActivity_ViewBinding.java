/*
 * Looks up the toolbar, back icon, list and refresh layout of a LogisticsInfoActivity by layout id
 * and assigns them to its fields. unbind nulls those four fields and releases the activity.
 */
package com.obrolio.cangbao.ui.personal;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;

public class LogisticsInfoActivity_ViewBinding implements Unbinder {
  private LogisticsInfoActivity target;

  /**
   * Uses the decor view as the root, so the layout must already be set on the activity.
   */
  public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    target.mLogisticRv = Utils.findRequiredViewAsType(source, R.id.logistic_rv, "field 'mLogisticRv'", RecyclerView.class);
    // The pull-to-refresh container comes from id logistic_refresh. A wrong type or a missing view
    // throws here.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.logistic_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsInfoActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBackIcon = null;
    target.mLogisticRv = null;
    target.mRefreshLayout = null;
  }
}
