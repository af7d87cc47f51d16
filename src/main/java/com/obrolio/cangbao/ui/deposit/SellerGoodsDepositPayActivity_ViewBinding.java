/*
 * Looks up the eleven bound views of SellerGoodsDepositPayActivity by id, assigns them to its
 * fields, and releases them on unbind. Field names and ids do not always match, so the pairings
 * below are the reference.
 */
package com.obrolio.cangbao.ui.deposit;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class SellerGoodsDepositPayActivity_ViewBinding implements Unbinder {
  private SellerGoodsDepositPayActivity target;

  @UiThread
  public SellerGoodsDepositPayActivity_ViewBinding(SellerGoodsDepositPayActivity target) {
    // Delegates with the window's decor view as the root, which works only after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerGoodsDepositPayActivity_ViewBinding(SellerGoodsDepositPayActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the layout or the
    // view is not of the given class, so a layout change must keep every id and type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mGoodsIcon = Utils.findRequiredViewAsType(source, R.id.goods_icon, "field 'mGoodsIcon'", ImageView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    target.mStartPriceTv = Utils.findRequiredViewAsType(source, R.id.start_price_tv, "field 'mStartPriceTv'", TextView.class);
    // range_price feeds mAddRangePriceTv and bond_price_tv feeds mDepositPriceTv; further down,
    // bond_guifan_tv feeds mGuifanTv.
    target.mAddRangePriceTv = Utils.findRequiredViewAsType(source, R.id.range_price, "field 'mAddRangePriceTv'", TextView.class);
    target.mDepositPriceTv = Utils.findRequiredViewAsType(source, R.id.bond_price_tv, "field 'mDepositPriceTv'", TextView.class);
    target.mPayModeListView = Utils.findRequiredViewAsType(source, R.id.pay_method_list, "field 'mPayModeListView'", RecyclerView.class);
    target.mSureToPayBtn = Utils.findRequiredViewAsType(source, R.id.sure_pay, "field 'mSureToPayBtn'", TextView.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    target.mGuifanTv = Utils.findRequiredViewAsType(source, R.id.bond_guifan_tv, "field 'mGuifanTv'", TextView.class);
    target.mLimitMoneyTv = Utils.findRequiredViewAsType(source, R.id.limit_money_view, "field 'mLimitMoneyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SellerGoodsDepositPayActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are nulled so the activity holds no view references after unbinding.
    target.mToolbar = null;
    target.mGoodsIcon = null;
    target.mGoodsNameTv = null;
    target.mStartPriceTv = null;
    target.mAddRangePriceTv = null;
    target.mDepositPriceTv = null;
    target.mPayModeListView = null;
    target.mSureToPayBtn = null;
    target.mBackIcon = null;
    target.mGuifanTv = null;
    target.mLimitMoneyTv = null;
  }
}
