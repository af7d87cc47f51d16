package com.obrolio.cangbao.ui.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

/**
 * ButterKnife binding for the @BindView fields of ReleaseAuctionGoodsActivity; a missing view or one of another
 * type fails setup at once.
 */
public class ReleaseAuctionGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind call throws.
   */
  private ReleaseAuctionGoodsActivity target;

  @UiThread
  public ReleaseAuctionGoodsActivity_ViewBinding(ReleaseAuctionGoodsActivity target) {
    // Looks ids up in the whole window through the decor view, which includes the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseAuctionGoodsActivity_ViewBinding(ReleaseAuctionGoodsActivity target, View source) {
    // Each lookup throws at once if the id is missing or the view is not of the given class. The
    // quoted field name appears in that error.
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mGoodsTypeBtn = Utils.findRequiredViewAsType(source, R.id.goods_type_btn, "field 'mGoodsTypeBtn'", ImageButton.class);
    target.mInfoIcon = Utils.findRequiredViewAsType(source, R.id.info_icon, "field 'mInfoIcon'", ImageView.class);
    target.mStartPriceEditText = Utils.findRequiredViewAsType(source, R.id.start_price_editText, "field 'mStartPriceEditText'", EditText.class);
    target.mOnePriceEditText = Utils.findRequiredViewAsType(source, R.id.one_price_editText, "field 'mOnePriceEditText'", EditText.class);
    target.mAddPriceEditText = Utils.findRequiredViewAsType(source, R.id.add_price_editText, "field 'mAddPriceEditText'", EditText.class);
    target.mBondTv = Utils.findRequiredViewAsType(source, R.id.bond_tv, "field 'mBondTv'", TextView.class);
    // The layout view with this id must be a RelativeLayout (or a subclass), or binding fails on
    // startup.
    target.mEndTimeItemClickView = Utils.findRequiredViewAsType(source, R.id.end_time_item_click_view, "field 'mEndTimeItemClickView'", RelativeLayout.class);
    target.mEndTimeText = Utils.findRequiredViewAsType(source, R.id.end_time_text, "field 'mEndTimeText'", TextView.class);
    target.mSecretIcon = Utils.findRequiredViewAsType(source, R.id.secret_icon, "field 'mSecretIcon'", ImageView.class);
    target.mSecretView = Utils.findRequiredViewAsType(source, R.id.secret_view, "field 'mSecretView'", LinearLayout.class);
    target.mBaotuiIcon = Utils.findRequiredViewAsType(source, R.id.baotui_icon, "field 'mBaotuiIcon'", ImageView.class);
    target.mPublishBtn = Utils.findRequiredViewAsType(source, R.id.publish_btn, "field 'mPublishBtn'", TextView.class);
    target.mBaotuiView = Utils.findRequiredViewAsType(source, R.id.baotui_view, "field 'mBaotuiView'", RelativeLayout.class);
    target.mBondView = Utils.findRequiredViewAsType(source, R.id.bond_view, "field 'mBondView'", RelativeLayout.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    target.mIntoTreasureBtn = Utils.findRequiredViewAsType(source, R.id.into_treasure_btn, "field 'mIntoTreasureBtn'", ImageButton.class);
    target.mShopView = Utils.findRequiredViewAsType(source, R.id.shop_view, "field 'mShopView'", RelativeLayout.class);
    target.mSellerMoneyEt = Utils.findRequiredViewAsType(source, R.id.seller_money_et, "field 'mSellerMoneyEt'", EditText.class);
    target.mSellerMoneyView = Utils.findRequiredViewAsType(source, R.id.seller_money_view, "field 'mSellerMoneyView'", LinearLayout.class);
    target.mReferenceEditText = Utils.findRequiredViewAsType(source, R.id.reference_editText, "field 'mReferenceEditText'", EditText.class);
    target.mFailToTreasureView = Utils.findRequiredViewAsType(source, R.id.fail_to_treasure_view, "field 'mFailToTreasureView'", RelativeLayout.class);
    // mOldIcon and mCraftIcon are bound as TextView, so the layout must use TextViews for these
    // ids.
    target.mOldIcon = Utils.findRequiredViewAsType(source, R.id.old_icon, "field 'mOldIcon'", TextView.class);
    target.mCraftIcon = Utils.findRequiredViewAsType(source, R.id.craft_icon, "field 'mCraftIcon'", TextView.class);
    target.mBargainMarkTv = Utils.findRequiredViewAsType(source, R.id.bargain_mark_tv, "field 'mBargainMarkTv'", TextView.class);
  }

  /**
   * CallSuper: a subclass that overrides unbind must call this, or the fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReleaseAuctionGoodsActivity target = this.target;
    // A second unbind is treated as an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the activity no longer holds views after unbinding.
    target.mToolbar = null;
    target.mGoodsTypeBtn = null;
    target.mInfoIcon = null;
    target.mStartPriceEditText = null;
    target.mOnePriceEditText = null;
    target.mAddPriceEditText = null;
    target.mBondTv = null;
    target.mEndTimeItemClickView = null;
    target.mEndTimeText = null;
    target.mSecretIcon = null;
    target.mSecretView = null;
    target.mBaotuiIcon = null;
    target.mPublishBtn = null;
    target.mBaotuiView = null;
    target.mBondView = null;
    target.mBackIcon = null;
    target.mIntoTreasureBtn = null;
    target.mShopView = null;
    target.mSellerMoneyEt = null;
    target.mSellerMoneyView = null;
    target.mReferenceEditText = null;
    target.mFailToTreasureView = null;
    target.mOldIcon = null;
    target.mCraftIcon = null;
    target.mBargainMarkTv = null;
  }
}
