/*
 * Links the three ImageView fields of ReleaseTypeSelectDialog to views in its inflated layout, and
 * unbind clears them again. The constructor looks up each id inside source, and unbind may run
 * only once per binding.
 */
package com.obrolio.cangbao.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class ReleaseTypeSelectDialog_ViewBinding implements Unbinder {
  private ReleaseTypeSelectDialog target;

  public ReleaseTypeSelectDialog_ViewBinding(ReleaseTypeSelectDialog target, View source) {
    this.target = target;

    // The lookup throws IllegalStateException, naming the field in the quoted text, if the id is
    // absent from source or its view is not an ImageView.
    target.mCloseIcon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'mCloseIcon'", ImageView.class);
    target.mSellerSendAucIcon = Utils.findRequiredViewAsType(source, R.id.seller_btn_fapaipin, "field 'mSellerSendAucIcon'", ImageView.class);
    target.mSellerSendShopIcon = Utils.findRequiredViewAsType(source, R.id.seller_btn_fashangpin, "field 'mSellerSendShopIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReleaseTypeSelectDialog target = this.target;
    // Nulling target below marks the binding as spent, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIcon = null;
    target.mSellerSendAucIcon = null;
    target.mSellerSendShopIcon = null;
  }
}
