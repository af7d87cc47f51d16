/*
 * Connects the six view fields of InputPayPassWordActivity to views in its layout by id, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, and
 * the two-argument form accepts any root view. After unbind the activity's fields are null, so
 * listeners that run later would see null views.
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

public class InputPayPassWordActivity_ViewBinding implements Unbinder {
  private InputPayPassWordActivity target;

  /**
   * Uses the whole window as the search root.
   */
  public InputPayPassWordActivity_ViewBinding(InputPayPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputPayPassWordActivity_ViewBinding(InputPayPassWordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field, so the layout must declare all six ids with matching widget classes.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", TextView.class);
    // The password field and keypad are custom widgets, so their layout entries must use
    // PayEditText and Keyboard.
    target.payEditText = Utils.findRequiredViewAsType(source, R.id.PayEditText_pay, "field 'payEditText'", PayEditText.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.KeyboardView_pay, "field 'keyboard'", Keyboard.class);
    target.mForgetPwTv = Utils.findRequiredViewAsType(source, R.id.forget_pw_tv, "field 'mForgetPwTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InputPayPassWordActivity target = this.target;
    // Blocks a double unbind: the first call nulls target and the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so the activity holds no view references after unbinding.
    target.mToolbar = null;
    target.mBackIcon = null;
    target.mConfirmBtn = null;
    target.payEditText = null;
    target.keyboard = null;
    target.mForgetPwTv = null;
  }
}
