/*
 * Binds the views of RequestQrCardActivity's layout to its fields and clears them again. The
 * one-argument constructor searches under the window's decor view, so it only works once the
 * activity's content view is set; the two-argument form takes any root view. Each lookup throws if
 * its id is missing or the view has the wrong type, naming the field in the message. unbind nulls
 * the same eleven fields and may be called only once.
 */
package com.obrolio.cangbao.ui.personal.sellercenter;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class RequestQrCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so a second unbind can be detected.
   */
  private RequestQrCardActivity target;

  public RequestQrCardActivity_ViewBinding(RequestQrCardActivity target) {
    // Uses the decor view as the search root, so every id below must already be in the window's
    // view tree when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RequestQrCardActivity_ViewBinding(RequestQrCardActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception thrown when R.id.toolbar is absent
    // or is not a Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    target.mSelectAddressView = Utils.findRequiredViewAsType(source, R.id.select_address_view, "field 'mSelectAddressView'", RelativeLayout.class);
    target.mRequestNameTv = Utils.findRequiredViewAsType(source, R.id.request_name, "field 'mRequestNameTv'", TextView.class);
    target.mRequestPhoneTv = Utils.findRequiredViewAsType(source, R.id.request_phone, "field 'mRequestPhoneTv'", TextView.class);
    target.mRequestAddressTv = Utils.findRequiredViewAsType(source, R.id.request_address, "field 'mRequestAddressTv'", TextView.class);
    target.mAddAddressTv = Utils.findRequiredViewAsType(source, R.id.add_address_tv, "field 'mAddAddressTv'", TextView.class);
    target.mNowPriceTv = Utils.findRequiredViewAsType(source, R.id.now_price, "field 'mNowPriceTv'", TextView.class);
    target.mOriPriceTv = Utils.findRequiredViewAsType(source, R.id.ori_price, "field 'mOriPriceTv'", TextView.class);
    // mRequestBtn is bound as a TextView, so the view with id request_btn can be a TextView or any
    // subclass of it.
    target.mRequestBtn = Utils.findRequiredViewAsType(source, R.id.request_btn, "field 'mRequestBtn'", TextView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
  }

  @Override
  public void unbind() {
    RequestQrCardActivity target = this.target;
    // A second unbind fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so they are not kept alive
    // through the activity.
    target.mToolbar = null;
    target.mBackIcon = null;
    target.mSelectAddressView = null;
    target.mRequestNameTv = null;
    target.mRequestPhoneTv = null;
    target.mRequestAddressTv = null;
    target.mAddAddressTv = null;
    target.mNowPriceTv = null;
    target.mOriPriceTv = null;
    target.mRequestBtn = null;
    target.mPhoneEt = null;
  }
}
