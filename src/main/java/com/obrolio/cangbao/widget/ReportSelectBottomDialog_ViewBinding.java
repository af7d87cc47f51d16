/*
 * Binds the report dialog's list, cancel image and title views from a source view into the
 * dialog's fields, and sets those fields back to null on unbind. The constructor does all the
 * lookups, and unbind may run only once per binding.
 */
package com.obrolio.cangbao.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class ReportSelectBottomDialog_ViewBinding implements Unbinder {
  private ReportSelectBottomDialog target;

  public ReportSelectBottomDialog_ViewBinding(ReportSelectBottomDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mReportRv = Utils.findRequiredViewAsType(source, R.id._list, "field 'mReportRv'", RecyclerView.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mCancelBtn'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.select_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportSelectBottomDialog target = this.target;
    // A second unbind finds target already null and throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReportRv = null;
    target.mCancelBtn = null;
    target.mTitle = null;
  }
}
