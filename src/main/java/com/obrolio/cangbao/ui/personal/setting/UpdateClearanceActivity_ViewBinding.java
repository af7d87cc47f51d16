/*
 * Binds the activity's view fields by looking up each id in a root view, and clears them again in
 * unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails with an exception
 * naming the field when the id is absent or the view has another type. Every bound id must
 * therefore exist in the inflated layout.
 */
package com.obrolio.cangbao.ui.personal.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class UpdateClearanceActivity_ViewBinding implements Unbinder {
  private UpdateClearanceActivity target;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set when this
   * runs.
   */
  @UiThread
  public UpdateClearanceActivity_ViewBinding(UpdateClearanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateClearanceActivity_ViewBinding(UpdateClearanceActivity target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message when the lookup fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    target.mToolBarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'mToolBarTv'", TextView.class);
    target.mDefaultView = Utils.findRequiredViewAsType(source, R.id.default_view, "field 'mDefaultView'", RelativeLayout.class);
    target.mDefaultIcon = Utils.findRequiredViewAsType(source, R.id.default_icon, "field 'mDefaultIcon'", ImageView.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEt'", EditText.class);
    target.mIDEt = Utils.findRequiredViewAsType(source, R.id.id_edittext, "field 'mIDEt'", EditText.class);
    target.mCardZhengImg = Utils.findRequiredViewAsType(source, R.id.card_zheng, "field 'mCardZhengImg'", ImageView.class);
    target.mCardFanImg = Utils.findRequiredViewAsType(source, R.id.card_fan, "field 'mCardFanImg'", ImageView.class);
    target.mUpdateView = Utils.findRequiredViewAsType(source, R.id.update_view, "field 'mUpdateView'", RelativeLayout.class);
    target.mUpdateBtn = Utils.findRequiredViewAsType(source, R.id.update_btn, "field 'mUpdateBtn'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mDeleteClearanceBtn = Utils.findRequiredViewAsType(source, R.id.delete_clearance_btn, "field 'mDeleteClearanceBtn'", TextView.class);
  }

  /**
   * Clears target first, so a second unbind throws IllegalStateException instead of silently
   * passing. It then nulls every view field so the activity no longer holds references to its
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    UpdateClearanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBackIcon = null;
    target.mToolBarTv = null;
    target.mDefaultView = null;
    target.mDefaultIcon = null;
    target.mNameEt = null;
    target.mIDEt = null;
    target.mCardZhengImg = null;
    target.mCardFanImg = null;
    target.mUpdateView = null;
    target.mUpdateBtn = null;
    target.mProgressBar = null;
    target.mDeleteClearanceBtn = null;
  }
}
