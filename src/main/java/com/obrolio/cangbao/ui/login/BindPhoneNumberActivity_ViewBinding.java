/*
 * ButterKnife binding for BindPhoneNumberActivity. The constructor looks up each @BindView field
 * by its id under a source view and assigns it to the activity. unbind nulls those same six fields
 * once. findRequiredViewAsType throws if an id is missing or of the wrong type, so a layout change
 * that drops or retypes one of these views fails here at bind time.
 */
package com.obrolio.cangbao.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoView;
import com.obrolio.cangbao.R;

public class BindPhoneNumberActivity_ViewBinding implements Unbinder {
  private BindPhoneNumberActivity target;

  @UiThread
  public BindPhoneNumberActivity_ViewBinding(BindPhoneNumberActivity target) {
    // With no source given, the lookup runs against the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneNumberActivity_ViewBinding(BindPhoneNumberActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.bind_phone_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPhoneEv = Utils.findRequiredViewAsType(source, R.id.login_phone_edit, "field 'mPhoneEv'", EditText.class);
    target.mVerificationCodeEv = Utils.findRequiredViewAsType(source, R.id.login_verification_code_edit, "field 'mVerificationCodeEv'", EditText.class);
    target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'mLoginBtn'", TextView.class);
    target.mGetVerifyCodeBtn = Utils.findRequiredViewAsType(source, R.id.verify_btn, "field 'mGetVerifyCodeBtn'", TextView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.bg_video, "field 'mVideoView'", PLVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneNumberActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call; this makes unbind
    // single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPhoneEv = null;
    target.mVerificationCodeEv = null;
    target.mLoginBtn = null;
    target.mGetVerifyCodeBtn = null;
    target.mVideoView = null;
  }
}
