/*
 * ButterKnife binding that assigns the activity's four @BindView fields from a view tree and
 * clears them again in unbind. The single-argument constructor uses the window's decor view as the
 * source, so it should only run after the activity's content view is set.
 */
package com.obrolio.cangbao.ui.personal.setting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;

public class ClearanceManagerActivity_ViewBinding implements Unbinder {
  private ClearanceManagerActivity target;

  public ClearanceManagerActivity_ViewBinding(ClearanceManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClearanceManagerActivity_ViewBinding(ClearanceManagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has the wrong type, naming the
    // field in its message.
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    target.mClearanceListView = Utils.findRequiredViewAsType(source, R.id.clearance_list_view, "field 'mClearanceListView'", RecyclerView.class);
    target.mUpdateClearancesBtn = Utils.findRequiredViewAsType(source, R.id.add_new_clearance, "field 'mUpdateClearancesBtn'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClearanceManagerActivity target = this.target;
    // The target is cleared after the first unbind, so a second call reaches this check and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIcon = null;
    target.mClearanceListView = null;
    target.mUpdateClearancesBtn = null;
    target.mRefreshLayout = null;
  }
}
