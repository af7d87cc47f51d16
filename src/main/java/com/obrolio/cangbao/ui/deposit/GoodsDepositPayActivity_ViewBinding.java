/*
 * Binds each @BindView field of the payment activity to its view. The constructor looks up every
 * id in a root view and checks the view's type, so a missing or mismatched view fails at bind time
 * rather than at first use. unbind later sets all of those fields to null and may run only once,
 * which is why the activity's timer callbacks check views for null.
 */
package com.obrolio.cangbao.ui.deposit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class GoodsDepositPayActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks bindings that have already been cleared.
   */
  private GoodsDepositPayActivity target;

  @UiThread
  public GoodsDepositPayActivity_ViewBinding(GoodsDepositPayActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDepositPayActivity_ViewBinding(GoodsDepositPayActivity target, View source) {
    this.target = target;

    // Each lookup throws, using the quoted field description in its message, when the id is absent
    // or the view is not of the given class.
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackIcon'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitleTv'", TextView.class);
    target.mGoodsIcon = Utils.findRequiredViewAsType(source, R.id.goods_icon, "field 'mGoodsIcon'", ImageView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_en_name, "field 'mGoodsNameTv'", TextView.class);
    target.mGoodsCNNameTv = Utils.findRequiredViewAsType(source, R.id.goods_cn_name, "field 'mGoodsCNNameTv'", TextView.class);
    target.mStartPriceTv = Utils.findRequiredViewAsType(source, R.id.start_price, "field 'mStartPriceTv'", TextView.class);
    target.mAddRangePriceTv = Utils.findRequiredViewAsType(source, R.id.range_price, "field 'mAddRangePriceTv'", TextView.class);
    target.mEndPayTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_end_time, "field 'mEndPayTimeTv'", TextView.class);
    target.mDepositPriceTv = Utils.findRequiredViewAsType(source, R.id.bond_price_tv, "field 'mDepositPriceTv'", TextView.class);
    target.mPayModeListView = Utils.findRequiredViewAsType(source, R.id.rv_pay_mode_list, "field 'mPayModeListView'", RecyclerView.class);
    target.mSureToPayBtn = Utils.findRequiredViewAsType(source, R.id.sure_pay, "field 'mSureToPayBtn'", TextView.class);
    target.mGuifanTv = Utils.findRequiredViewAsType(source, R.id.bond_guifan_tv, "field 'mGuifanTv'", TextView.class);
    target.mBondPriceMarkTv = Utils.findRequiredViewAsType(source, R.id.bond_price_mark, "field 'mBondPriceMarkTv'", TextView.class);
    target.mGlobalBondPriceMarkTv = Utils.findRequiredViewAsType(source, R.id.global_bond_price_mark, "field 'mGlobalBondPriceMarkTv'", TextView.class);
    target.mOutPriceTv = Utils.findRequiredViewAsType(source, R.id.out_price_tv, "field 'mOutPriceTv'", TextView.class);
    target.mCNOutPriceTv = Utils.findRequiredViewAsType(source, R.id.cn_price_tv, "field 'mCNOutPriceTv'", TextView.class);
    target.mOutPriceTitle = Utils.findRequiredViewAsType(source, R.id.out_title, "field 'mOutPriceTitle'", TextView.class);
    target.mLimitMoneyTv = Utils.findRequiredViewAsType(source, R.id.limit_money_view, "field 'mLimitMoneyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDepositPayActivity target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later call sees the cleared state.
    this.target = null;

    // The activity's view fields become null from here on, and code such as its countdown
    // callbacks must check them before use.
    target.mBackIcon = null;
    target.mToolbar = null;
    target.mToolbarTitleTv = null;
    target.mGoodsIcon = null;
    target.mGoodsNameTv = null;
    target.mGoodsCNNameTv = null;
    target.mStartPriceTv = null;
    target.mAddRangePriceTv = null;
    target.mEndPayTimeTv = null;
    target.mDepositPriceTv = null;
    target.mPayModeListView = null;
    target.mSureToPayBtn = null;
    target.mGuifanTv = null;
    target.mBondPriceMarkTv = null;
    target.mGlobalBondPriceMarkTv = null;
    target.mOutPriceTv = null;
    target.mCNOutPriceTv = null;
    target.mOutPriceTitle = null;
    target.mLimitMoneyTv = null;
  }
}
