/*
 * Binds the five view fields of ResultAuctionRowListActivity to views found by id under a root
 * view and sets them back to null on unbind.
 */
package com.obrolio.cangbao.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;

public class ResultAuctionRowListActivity_ViewBinding implements Unbinder {
  private ResultAuctionRowListActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * required lookups fail.
   */
  public ResultAuctionRowListActivity_ViewBinding(ResultAuctionRowListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResultAuctionRowListActivity_ViewBinding(ResultAuctionRowListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error message.
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.search_back_ib, "field 'mBackView'", ImageButton.class);
    target.mSearchKeyTv = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchKeyTv'", TextView.class);
    target.mClearEtIcon = Utils.findRequiredViewAsType(source, R.id.clear_et_icon, "field 'mClearEtIcon'", ImageButton.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResultAuctionRowListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackView = null;
    target.mSearchKeyTv = null;
    target.mClearEtIcon = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
