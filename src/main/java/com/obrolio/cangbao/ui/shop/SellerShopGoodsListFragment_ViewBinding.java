/*
 * Binds the fragment's two views through ButterKnife. The constructor finds the refresh layout and
 * recycler view in the source view by id and stores them in the fragment's package-private fields,
 * and a missing or wrongly typed view makes findRequiredViewAsType throw. The fragment's initView
 * and setRefresh use these fields, so binding must come first. unbind nulls both fields and the
 * target.
 */
package com.obrolio.cangbao.ui.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;

public class SellerShopGoodsListFragment_ViewBinding implements Unbinder {
  private SellerShopGoodsListFragment target;

  public SellerShopGoodsListFragment_ViewBinding(SellerShopGoodsListFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SellerShopGoodsListFragment target = this.target;
    // A second unbind throws, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
