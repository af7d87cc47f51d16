/*
 * ButterKnife view binding for SelectSizeDialog. The constructor looks up each view in source by
 * id and stores it in the dialog's matching package-private field, and unbind sets those fields
 * back to null. findRequiredView fails with an error that names the field when an id is absent, so
 * the layout must contain every id listed here.
 */
package com.obrolio.cangbao.ui.release.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.widget.wheelPicker.WheelPicker;

public class SelectSizeDialog_ViewBinding implements Unbinder {
  private SelectSizeDialog target;

  public SelectSizeDialog_ViewBinding(SelectSizeDialog target, View source) {
    this.target = target;

    // Each view is both found and cast to its expected type, so an id on a view of the wrong type
    // also fails here instead of later in the dialog.
    target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mCancelTv'", ImageView.class);
    target.mChangView = Utils.findRequiredView(source, R.id.chang_view, "field 'mChangView'");
    target.mChangTv = Utils.findRequiredViewAsType(source, R.id.chang_title, "field 'mChangTv'", TextView.class);
    target.mKuangView = Utils.findRequiredView(source, R.id.kuang_view, "field 'mKuangView'");
    target.mkuangTv = Utils.findRequiredViewAsType(source, R.id.kuang_title, "field 'mkuangTv'", TextView.class);
    target.mGaoView = Utils.findRequiredView(source, R.id.gao_view, "field 'mGaoView'");
    target.mGaoTv = Utils.findRequiredViewAsType(source, R.id.gao_title, "field 'mGaoTv'", TextView.class);
    target.mPickerNumView = Utils.findRequiredViewAsType(source, R.id.pv_pick_num, "field 'mPickerNumView'", WheelPicker.class);
    target.mPickerUniView = Utils.findRequiredViewAsType(source, R.id.pv_pick_uin, "field 'mPickerUniView'", WheelPicker.class);
    target.mConfirmTv = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirmTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectSizeDialog target = this.target;
    // unbind works only once, because the first call nulls target and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelTv = null;
    target.mChangView = null;
    target.mChangTv = null;
    target.mKuangView = null;
    target.mkuangTv = null;
    target.mGaoView = null;
    target.mGaoTv = null;
    target.mPickerNumView = null;
    target.mPickerUniView = null;
    target.mConfirmTv = null;
  }
}
