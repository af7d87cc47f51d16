/*
 * Binds CheckPhoneNumActivity's seven view fields by looking each id up under a root view and
 * casting the view to the field's type, and clears them again on unbind. The one-argument
 * constructor uses the activity window's decor view as the root, so the ids must already be in the
 * content view. A lookup that finds no view, or a view of the wrong type, throws and names the
 * field from its description string.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class CheckPhoneNumActivity_ViewBinding implements Unbinder {
  private CheckPhoneNumActivity target;

  @UiThread
  public CheckPhoneNumActivity_ViewBinding(CheckPhoneNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPhoneNumActivity_ViewBinding(CheckPhoneNumActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    target.mPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneNumTv'", TextView.class);
    target.mVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.verification_code_edit, "field 'mVerificationCodeEt'", EditText.class);
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'mNextBtn'", TextView.class);
    target.mGetVerifyCodeBtn = Utils.findRequiredViewAsType(source, R.id.verify_btn, "field 'mGetVerifyCodeBtn'", TextView.class);
    target.mMarkIcon = Utils.findRequiredViewAsType(source, R.id.mark_icon, "field 'mMarkIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPhoneNumActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.mToolbar = null;
    target.mBackIcon = null;
    target.mPhoneNumTv = null;
    target.mVerificationCodeEt = null;
    target.mNextBtn = null;
    target.mGetVerifyCodeBtn = null;
    target.mMarkIcon = null;
  }
}
