package com.obrolio.cangbao.ui.shop;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

/**
 * Binds the view fields of ShopCreateOrderActivity by id (the activity declares them without
 * annotations) and releases them again in unbind.
 */
public class ShopCreateOrderActivity_ViewBinding implements Unbinder {
  private ShopCreateOrderActivity target;

  /**
   * Looks ids up in the whole window through the decor view.
   */
  public ShopCreateOrderActivity_ViewBinding(ShopCreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCreateOrderActivity_ViewBinding(ShopCreateOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view has another type.
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    // The toolbar's id here is tool_bar, not toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", Toolbar.class);
    target.mShopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'mShopIcon'", ImageView.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopNameTv'", TextView.class);
    target.mAcceptName = Utils.findRequiredViewAsType(source, R.id.accept_name, "field 'mAcceptName'", TextView.class);
    target.mAcceptPhone = Utils.findRequiredViewAsType(source, R.id.accept_phone, "field 'mAcceptPhone'", TextView.class);
    target.mAcceptAddress = Utils.findRequiredViewAsType(source, R.id.accept_address, "field 'mAcceptAddress'", TextView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'mGoodsNameTv'", TextView.class);
    target.mGoodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'mGoodsPrice'", TextView.class);
    target.mCommitOrderTv = Utils.findRequiredViewAsType(source, R.id.commit_order, "field 'mCommitOrderTv'", TextView.class);
    target.mtv_add_address = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'mtv_add_address'", TextView.class);
    target.mBuyerInfoView = Utils.findRequiredViewAsType(source, R.id.buyer_info_view, "field 'mBuyerInfoView'", RelativeLayout.class);
    target.mGoodsIv = Utils.findRequiredViewAsType(source, R.id.goods_icon, "field 'mGoodsIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopCreateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws.
    this.target = null;

    // Drops every view reference held by the activity.
    target.mBackIcon = null;
    target.mToolbar = null;
    target.mShopIcon = null;
    target.mShopNameTv = null;
    target.mAcceptName = null;
    target.mAcceptPhone = null;
    target.mAcceptAddress = null;
    target.mGoodsNameTv = null;
    target.mGoodsPrice = null;
    target.mCommitOrderTv = null;
    target.mtv_add_address = null;
    target.mBuyerInfoView = null;
    target.mGoodsIv = null;
  }
}
