/*
 * Binds twelve views of the deposit detail screen into fields of a DepositDetailActivity, and
 * clears them on unbind. The constructor finds each view by resource id under a source view and
 * stores it in the matching field. unbind nulls those same fields and drops the target. Call the
 * constructor first, then unbind at most once.
 */
package com.obrolio.cangbao.ui.personal;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class DepositDetailActivity_ViewBinding implements Unbinder {
  private DepositDetailActivity target;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set, or the lookups below fail.
   */
  public DepositDetailActivity_ViewBinding(DepositDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepositDetailActivity_ViewBinding(DepositDetailActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if no view has this id or the view is not a Toolbar. The
    // quoted field name goes into that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'mAmountTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mTradeCodeTv = Utils.findRequiredViewAsType(source, R.id.trade_code_tv, "field 'mTradeCodeTv'", TextView.class);
    target.mModeTv = Utils.findRequiredViewAsType(source, R.id.mode_tv, "field 'mModeTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mGoodsIcon = Utils.findRequiredViewAsType(source, R.id.goods_icon, "field 'mGoodsIcon'", ImageView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    target.mAmountTitle = Utils.findRequiredViewAsType(source, R.id.amount_title, "field 'mAmountTitle'", TextView.class);
    target.mGoodsInfo = Utils.findRequiredViewAsType(source, R.id.goods_info, "field 'mGoodsInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DepositDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared. The fields are then nulled through
    // the local copy.
    this.target = null;

    target.mToolbar = null;
    target.mBackIcon = null;
    target.mAmountTv = null;
    target.mTimeTv = null;
    target.mTradeCodeTv = null;
    target.mModeTv = null;
    target.mTypeTv = null;
    target.mStatusTv = null;
    target.mGoodsIcon = null;
    target.mGoodsNameTv = null;
    target.mAmountTitle = null;
    target.mGoodsInfo = null;
  }
}
