/*
 * Looks up the five views of a SelectTimeIntervalDialog by id in an inflated view and writes them
 * into its fields, then clears them again on unbind. findRequiredViewAsType fails when an id is
 * absent or its view has another type, and names the field in its message.
 */
package com.obrolio.cangbao.ui.global.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.widget.wheelPicker.WheelPicker;

public class SelectTimeIntervalDialog_ViewBinding implements Unbinder {
  private SelectTimeIntervalDialog target;

  @UiThread
  public SelectTimeIntervalDialog_ViewBinding(SelectTimeIntervalDialog target, View source) {
    this.target = target;

    target.mDaysNunTv = Utils.findRequiredViewAsType(source, R.id.days_num_tv, "field 'mDaysNunTv'", TextView.class);
    target.mPickerStartTimeView = Utils.findRequiredViewAsType(source, R.id.pv_pick_start_time, "field 'mPickerStartTimeView'", WheelPicker.class);
    target.mPickerEndTimeView = Utils.findRequiredViewAsType(source, R.id.pv_pick_end_time, "field 'mPickerEndTimeView'", WheelPicker.class);
    target.mConfirmTv = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mConfirmTv'", TextView.class);
    target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mCancelTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectTimeIntervalDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDaysNunTv = null;
    target.mPickerStartTimeView = null;
    target.mPickerEndTimeView = null;
    target.mConfirmTv = null;
    target.mCancelTv = null;
  }
}
