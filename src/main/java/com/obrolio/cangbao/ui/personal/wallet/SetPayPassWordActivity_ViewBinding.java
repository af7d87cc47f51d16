/*
 * Binds the password screen's toolbar, confirm button, password field, keypad and back button from
 * a view tree into the activity, and nulls them on unbind. The activity's initToolbar and
 * initEventAndData dereference these fields, so binding has to happen before either runs.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.widget.input.Keyboard;
import com.obrolio.cangbao.widget.input.PayEditText;

public class SetPayPassWordActivity_ViewBinding implements Unbinder {
  private SetPayPassWordActivity target;

  public SetPayPassWordActivity_ViewBinding(SetPayPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPassWordActivity_ViewBinding(SetPayPassWordActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", TextView.class);
    // These ids must hold the custom PayEditText and Keyboard widgets. A plain view under either
    // id fails the type check here.
    target.payEditText = Utils.findRequiredViewAsType(source, R.id.PayEditText_pay, "field 'payEditText'", PayEditText.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.KeyboardView_pay, "field 'keyboard'", Keyboard.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    SetPayPassWordActivity target = this.target;
    // Throws on a second call so a double unbind is caught immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mConfirmBtn = null;
    target.payEditText = null;
    target.keyboard = null;
    target.mBackBtn = null;
  }
}
