/*
 * Finds the activity's toolbar, back icon, finish button and pay title by view id and stores them
 * in the activity's fields; unbind sets them back to null. Utils.findRequiredViewAsType throws if
 * a view is missing or has another type, and the quoted field name goes into the message.
 */
package com.obrolio.cangbao.ui.deposit;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class SellerGoodsDepositPaySucActivity_ViewBinding implements Unbinder {
  private SellerGoodsDepositPaySucActivity target;

  public SellerGoodsDepositPaySucActivity_ViewBinding(SellerGoodsDepositPaySucActivity target) {
    // With no source view given, the search runs over the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SellerGoodsDepositPaySucActivity_ViewBinding(SellerGoodsDepositPaySucActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    target.mFinishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'mFinishBtn'", TextView.class);
    target.mPayTitleTv = Utils.findRequiredViewAsType(source, R.id.pay_title_tv, "field 'mPayTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SellerGoodsDepositPaySucActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBackIcon = null;
    target.mFinishBtn = null;
    target.mPayTitleTv = null;
  }
}
