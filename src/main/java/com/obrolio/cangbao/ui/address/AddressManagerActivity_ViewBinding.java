/*
 * Looks up the six views of AddressManagerActivity by id and stores them in its fields, then
 * clears those fields again on unbind. The one-argument constructor searches the window's decor
 * view, so it only finds views once the content view is set. Every lookup is required: a layout
 * lacking any of these ids fails at bind time, with the field name passed in for the error. The
 * binding can be cleared only once.
 */
package com.obrolio.cangbao.ui.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;

public class AddressManagerActivity_ViewBinding implements Unbinder {
  private AddressManagerActivity target;

  @UiThread
  public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
    // Delegates with the decor view as the root, so the whole window hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManagerActivity_ViewBinding(AddressManagerActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    target.mAddressListView = Utils.findRequiredViewAsType(source, R.id.address_list_view, "field 'mAddressListView'", RecyclerView.class);
    target.mUpdateAddressBtn = Utils.findRequiredViewAsType(source, R.id.add_new_address, "field 'mUpdateAddressBtn'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagerActivity target = this.target;
    // A null target marks a binding already cleared, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBackIcon = null;
    target.mAddressListView = null;
    target.mUpdateAddressBtn = null;
    target.mRefreshLayout = null;
    target.mToolbarTitle = null;
  }
}
