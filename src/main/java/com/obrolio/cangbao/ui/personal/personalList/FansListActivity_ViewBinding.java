/*
 * Binds the recycler view, refresh layout and back icon of a FansListActivity to their layout ids,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view,
 * while the two-argument one searches any root it is given. A required view that is missing or of
 * another type makes the constructor throw.
 */
package com.obrolio.cangbao.ui.personal.personalList;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;

public class FansListActivity_ViewBinding implements Unbinder {
  private FansListActivity target;

  public FansListActivity_ViewBinding(FansListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FansListActivity_ViewBinding(FansListActivity target, View source) {
    this.target = target;

    target.mFansListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mFansListRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.backIcon, "field 'mBackIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    FansListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails with IllegalStateException
    // instead of running twice.
    this.target = null;

    target.mFansListRecyclerView = null;
    target.mRefreshLayout = null;
    target.mBackIcon = null;
  }
}
