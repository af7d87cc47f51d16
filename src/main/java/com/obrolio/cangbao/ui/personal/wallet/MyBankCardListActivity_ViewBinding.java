/*
 * Binds the toolbar, back icon, card list and refresh layout of MyBankCardListActivity by layout
 * id, and nulls them on unbind. Without a root view, the window's decor view is searched.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.ui.personal.wallet.view.BankListRecyclerView;

public class MyBankCardListActivity_ViewBinding implements Unbinder {
  private MyBankCardListActivity target;

  public MyBankCardListActivity_ViewBinding(MyBankCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBankCardListActivity_ViewBinding(MyBankCardListActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    // The list must be declared in the layout as BankListRecyclerView, or the typed lookup throws.
    target.mMyBankListRv = Utils.findRequiredViewAsType(source, R.id.my_bank_list_rv, "field 'mMyBankListRv'", BankListRecyclerView.class);
    // Lookups throw when an id is missing, so all four ids must be in activity_my_bank_card_list.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyBankCardListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBackIcon = null;
    target.mMyBankListRv = null;
    target.mRefreshLayout = null;
  }
}
