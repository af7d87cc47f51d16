/*
 * Finds each view AddBankCardActivity uses under a given root, assigns it to the matching field,
 * and clears those fields again on unbind. The single-argument constructor uses the window's decor
 * view as the root, so it must run after the content view is set. Each lookup throws if the id is
 * missing or the view has the wrong type, and the error message names the field. The binding keeps
 * a reference to the activity until unbind releases it.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // The decor view holds the whole window hierarchy, so every id from the activity's layout can
    // be resolved from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target, View source) {
    // Kept so unbind can reach the fields and can detect a second call.
    this.target = target;

    // Each lookup is independent, so their order has no effect. If one throws, the constructor
    // stops and the fields assigned before it stay set.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    target.mAddPersonalBankView = Utils.findRequiredViewAsType(source, R.id.add_personal_band_card_view, "field 'mAddPersonalBankView'", LinearLayout.class);
    target.mBindPersonNameTv = Utils.findRequiredViewAsType(source, R.id.card_person_name_tv, "field 'mBindPersonNameTv'", TextView.class);
    target.mBindCardCodeEt = Utils.findRequiredViewAsType(source, R.id.bank_card_code_edit, "field 'mBindCardCodeEt'", EditText.class);
    target.mBindPhoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_number_edit, "field 'mBindPhoneNumEt'", EditText.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'mSubmitBtn'", TextView.class);
    target.mAddCumBankView = Utils.findRequiredViewAsType(source, R.id.add_cus_band_card_view, "field 'mAddCumBankView'", LinearLayout.class);
    target.mBindCumNameTv = Utils.findRequiredViewAsType(source, R.id.card_com_name_tv, "field 'mBindCumNameTv'", TextView.class);
    target.mSelectBankView = Utils.findRequiredViewAsType(source, R.id.select_bank_view, "field 'mSelectBankView'", RelativeLayout.class);
    target.mSelectBanktv = Utils.findRequiredViewAsType(source, R.id.com_open_edit, "field 'mSelectBanktv'", TextView.class);
    target.mCumBindCardCodeEt = Utils.findRequiredViewAsType(source, R.id.cum_bank_card_code_edit, "field 'mCumBindCardCodeEt'", EditText.class);
    target.mBindAddressEt = Utils.findRequiredViewAsType(source, R.id.cum_address_edit, "field 'mBindAddressEt'", EditText.class);
    target.mBindCumPhoneNumEt = Utils.findRequiredViewAsType(source, R.id.cum_number_edit, "field 'mBindCumPhoneNumEt'", EditText.class);
    target.mPersonMarkIcon = Utils.findRequiredViewAsType(source, R.id.person_mark_icon, "field 'mPersonMarkIcon'", ImageView.class);
    target.mComMarkIcon = Utils.findRequiredViewAsType(source, R.id.com_mark_icon, "field 'mComMarkIcon'", ImageView.class);
    // initEventAndData reads toolbar_title and the other fields, so binding has to complete before
    // that method runs.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference means the binding no longer keeps the activity reachable.
    this.target = null;

    // Nulling each field releases the old view hierarchy. Any later use of these fields by the
    // activity would hit a NullPointerException.
    target.mToolbar = null;
    target.mBackIcon = null;
    target.mAddPersonalBankView = null;
    target.mBindPersonNameTv = null;
    target.mBindCardCodeEt = null;
    target.mBindPhoneNumEt = null;
    target.mSubmitBtn = null;
    target.mAddCumBankView = null;
    target.mBindCumNameTv = null;
    target.mSelectBankView = null;
    target.mSelectBanktv = null;
    target.mCumBindCardCodeEt = null;
    target.mBindAddressEt = null;
    target.mBindCumPhoneNumEt = null;
    target.mPersonMarkIcon = null;
    target.mComMarkIcon = null;
    target.toolbar_title = null;
  }
}
