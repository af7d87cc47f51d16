/*
 * Looks up the twelve views of UpdateAddressActivity by id and stores them in its fields: toolbar
 * parts, the name, phone and street inputs, the region and default rows, and the save and delete
 * buttons. unbind clears them again. The one-argument constructor searches the window's decor
 * view, so it only finds views once the content view is set. Every lookup is required, so a layout
 * lacking any of these ids fails at bind time, with the field name passed in for the error,
 * instead of leaving a null field for later click wiring to hit. The binding can be cleared only
 * once, and a second unbind throws.
 */
package com.obrolio.cangbao.ui.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class UpdateAddressActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind to mark the binding as cleared.
   */
  private UpdateAddressActivity target;

  @UiThread
  public UpdateAddressActivity_ViewBinding(UpdateAddressActivity target) {
    // Delegates with the decor view as the root, so the whole window hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAddressActivity_ViewBinding(UpdateAddressActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolBarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTv'", TextView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackBtn'", ImageView.class);
    target.mReceiveNameEt = Utils.findRequiredViewAsType(source, R.id.receive_name_edit, "field 'mReceiveNameEt'", EditText.class);
    target.mReceivePhoneEt = Utils.findRequiredViewAsType(source, R.id.receive_phone_edit, "field 'mReceivePhoneEt'", EditText.class);
    target.mSelectBelongView = Utils.findRequiredViewAsType(source, R.id.select_belong_view, "field 'mSelectBelongView'", RelativeLayout.class);
    target.mBelongWhereTextView = Utils.findRequiredViewAsType(source, R.id.belong_where, "field 'mBelongWhereTextView'", TextView.class);
    target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'mAddressEt'", EditText.class);
    target.mDefaultView = Utils.findRequiredViewAsType(source, R.id.default_view, "field 'mDefaultView'", RelativeLayout.class);
    target.mDefaultIcon = Utils.findRequiredViewAsType(source, R.id.default_icon, "field 'mDefaultIcon'", ImageView.class);
    target.mUpdateAddressBtn = Utils.findRequiredViewAsType(source, R.id.update_address_btn, "field 'mUpdateAddressBtn'", TextView.class);
    target.mDeleteAddressBtn = Utils.findRequiredViewAsType(source, R.id.delete_address_btn, "field 'mDeleteAddressBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAddressActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolBarTv = null;
    target.mBackBtn = null;
    target.mReceiveNameEt = null;
    target.mReceivePhoneEt = null;
    target.mSelectBelongView = null;
    target.mBelongWhereTextView = null;
    target.mAddressEt = null;
    target.mDefaultView = null;
    target.mDefaultIcon = null;
    target.mUpdateAddressBtn = null;
    target.mDeleteAddressBtn = null;
  }
}
