/*
 * Uses ButterKnife to fill the fragment's three view fields from the inflated layout by resource
 * id, and clears them again on unbind. Binding must come before initView, which reads the
 * RecyclerView's layout params. findRequiredViewAsType throws if an id is missing or the view has
 * another type.
 */
package com.obrolio.cangbao.ui.personal.personalList;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;

public class CollectionRootListFragment_ViewBinding implements Unbinder {
  private CollectionRootListFragment target;

  public CollectionRootListFragment_ViewBinding(CollectionRootListFragment target, View source) {
    this.target = target;

    target.mCollectListRv = Utils.findRequiredViewAsType(source, R.id.auction_list_recycler_view, "field 'mCollectListRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.root_refreshLayout_sRl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mDeleteCollectTv = Utils.findRequiredViewAsType(source, R.id.delete_collect_btn, "field 'mDeleteCollectTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionRootListFragment target = this.target;
    // target is nulled on the first unbind, so a second call is caught here and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollectListRv = null;
    target.mRefreshLayout = null;
    target.mDeleteCollectTv = null;
  }
}
