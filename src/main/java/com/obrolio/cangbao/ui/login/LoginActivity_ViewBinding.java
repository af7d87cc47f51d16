/*
 * Binds eight views of the login layout to LoginActivity's package-private fields and releases
 * them. The one-argument constructor searches from the window's decor view and delegates to the
 * two-argument constructor, which looks each view up by id and casts it. Butter Knife throws an
 * IllegalStateException if an id is missing or the view has the wrong type, so ids and field types
 * must match the layout. unbind nulls each field once and rejects a second call.
 */
package com.obrolio.cangbao.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoView;
import com.obrolio.cangbao.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.login_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPhoneEv = Utils.findRequiredViewAsType(source, R.id.login_phone_edit, "field 'mPhoneEv'", EditText.class);
    target.mVerificationCodeEv = Utils.findRequiredViewAsType(source, R.id.login_verification_code_edit, "field 'mVerificationCodeEv'", EditText.class);
    target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'mLoginBtn'", TextView.class);
    target.mGetVerifyCodeBtn = Utils.findRequiredViewAsType(source, R.id.verify_btn, "field 'mGetVerifyCodeBtn'", TextView.class);
    target.mWechatLoginIv = Utils.findRequiredViewAsType(source, R.id.wechat_login_icon, "field 'mWechatLoginIv'", ImageView.class);
    // The background video must be a PLVideoView, since LoginActivity calls its player methods
    // directly.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.bg_video, "field 'mVideoView'", PLVideoView.class);
    target.markTv = Utils.findRequiredViewAsType(source, R.id.mark_text, "field 'markTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target doubles as the already-unbound flag: null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // LoginActivity's own null checks on mVideoView rely on this field becoming null after unbind.
    target.mToolbar = null;
    target.mPhoneEv = null;
    target.mVerificationCodeEv = null;
    target.mLoginBtn = null;
    target.mGetVerifyCodeBtn = null;
    target.mWechatLoginIv = null;
    target.mVideoView = null;
    target.markTv = null;
  }
}
