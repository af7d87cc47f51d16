/*
 * Connects PayModeListBottomDialog's view fields to the views in its inflated layout, and clears
 * them again later. The constructor looks up each id in the source view and casts it. unbind nulls
 * the same six fields so the dialog no longer holds those views.
 */
package com.obrolio.cangbao.ui.shop;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class PayModeListBottomDialog_ViewBinding implements Unbinder {
  private PayModeListBottomDialog target;

  @UiThread
  public PayModeListBottomDialog_ViewBinding(PayModeListBottomDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has another view type,
    // and the quoted field name goes into that error message.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    target.mPayModeListView = Utils.findRequiredViewAsType(source, R.id._list, "field 'mPayModeListView'", RecyclerView.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mCancelBtn'", ImageView.class);
    target.mPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'mPayMoneyTv'", TextView.class);
    target.mPayBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'mPayBtn'", TextView.class);
    target.mLimitMoneyTv = Utils.findRequiredViewAsType(source, R.id.limit_money_view, "field 'mLimitMoneyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PayModeListBottomDialog target = this.target;
    // A second unbind fails here because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mPayModeListView = null;
    target.mCancelBtn = null;
    target.mPayMoneyTv = null;
    target.mPayBtn = null;
    target.mLimitMoneyTv = null;
  }
}
