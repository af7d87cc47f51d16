package com.obrolio.cangbao.ui.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
 * ButterKnife binding for the @BindView fields of EditPublishActivity; a missing view or one of another
 * type fails setup at once.
 */
public class EditPublishActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind(). A second unbind() then throws.
   */
  private EditPublishActivity target;

  @UiThread
  public EditPublishActivity_ViewBinding(EditPublishActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPublishActivity_ViewBinding(EditPublishActivity target, View source) {
    this.target = target;

    // Each lookup throws right away if the id is missing or the view is of another type. The
    // message names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolBarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTitleTv'", TextView.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    target.mGoodsTitleTv = Utils.findRequiredViewAsType(source, R.id.goods_title_tv, "field 'mGoodsTitleTv'", TextView.class);
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mNameEditText'", EditText.class);
    target.mEditDesView = Utils.findRequiredViewAsType(source, R.id.edit_des_view, "field 'mEditDesView'", RelativeLayout.class);
    target.mDetailsList = Utils.findRequiredViewAsType(source, R.id.details_list, "field 'mDetailsList'", RecyclerView.class);
    target.mPicAudioList = Utils.findRequiredViewAsType(source, R.id.pic_audio_list, "field 'mPicAudioList'", RecyclerView.class);
    target.mDesEditText = Utils.findRequiredViewAsType(source, R.id.description_edit_text, "field 'mDesEditText'", TextView.class);
    target.mClassifyClickView = Utils.findRequiredViewAsType(source, R.id.classify_click_view, "field 'mClassifyClickView'", RelativeLayout.class);
    target.mClassifyListText = Utils.findRequiredViewAsType(source, R.id.classify_list_text, "field 'mClassifyListText'", TextView.class);
    target.mShopView = Utils.findRequiredViewAsType(source, R.id.shop_view, "field 'mShopView'", RelativeLayout.class);
    target.mShopReleaseTv = Utils.findRequiredViewAsType(source, R.id.shop_top_tip, "field 'mShopReleaseTv'", TextView.class);
    target.mShopGoodsTypeBtn = Utils.findRequiredViewAsType(source, R.id.shop_goods_type_btn, "field 'mShopGoodsTypeBtn'", ImageButton.class);
    target.mSellerMoneyView = Utils.findRequiredViewAsType(source, R.id.seller_money_view, "field 'mSellerMoneyView'", LinearLayout.class);
    target.mBargainMarkTv = Utils.findRequiredViewAsType(source, R.id.bargain_mark_tv, "field 'mBargainMarkTv'", TextView.class);
    target.mSellerMoneyEt = Utils.findRequiredViewAsType(source, R.id.seller_money_et, "field 'mSellerMoneyEt'", EditText.class);
    target.mBidderAgreementTv = Utils.findRequiredViewAsType(source, R.id.bidder_agreement_tv, "field 'mBidderAgreementTv'", TextView.class);
    target.mAddInfoItemIcon = Utils.findRequiredViewAsType(source, R.id.add_info_item_icon, "field 'mAddInfoItemIcon'", TextView.class);
    target.mIntoDraftBtn = Utils.findRequiredViewAsType(source, R.id.into_draft_btn, "field 'mIntoDraftBtn'", TextView.class);
    target.mNextStepBtn = Utils.findRequiredViewAsType(source, R.id.next_step_btn, "field 'mNextStepBtn'", TextView.class);
    target.mShopIntoDraftTv = Utils.findRequiredViewAsType(source, R.id.shop_into_draft_tv, "field 'mShopIntoDraftTv'", TextView.class);
    target.mAucBottomView = Utils.findRequiredViewAsType(source, R.id.auc_bottom_view, "field 'mAucBottomView'", LinearLayout.class);
    target.mShopBottomView = Utils.findRequiredViewAsType(source, R.id.shop_bottom_view, "field 'mShopBottomView'", LinearLayout.class);
    target.mBaotuiView = Utils.findRequiredViewAsType(source, R.id.baotui_view, "field 'mBaotuiView'", RelativeLayout.class);
    target.mBaotuiIcon = Utils.findRequiredViewAsType(source, R.id.baotui_icon, "field 'mBaotuiIcon'", ImageView.class);
    target.mBaotuiTv = Utils.findRequiredViewAsType(source, R.id.baotui_tv, "field 'mBaotuiTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeated call hits the exception above.
    this.target = null;

    // Every field bound in the constructor must be nulled here, so the activity no longer holds
    // the views after unbinding.
    target.mToolbar = null;
    target.mToolBarTitleTv = null;
    target.mBackIcon = null;
    target.mGoodsTitleTv = null;
    target.mNameEditText = null;
    target.mEditDesView = null;
    target.mDetailsList = null;
    target.mPicAudioList = null;
    target.mDesEditText = null;
    target.mClassifyClickView = null;
    target.mClassifyListText = null;
    target.mShopView = null;
    target.mShopReleaseTv = null;
    target.mShopGoodsTypeBtn = null;
    target.mSellerMoneyView = null;
    target.mBargainMarkTv = null;
    target.mSellerMoneyEt = null;
    target.mBidderAgreementTv = null;
    target.mAddInfoItemIcon = null;
    target.mIntoDraftBtn = null;
    target.mNextStepBtn = null;
    target.mShopIntoDraftTv = null;
    target.mAucBottomView = null;
    target.mShopBottomView = null;
    target.mBaotuiView = null;
    target.mBaotuiIcon = null;
    target.mBaotuiTv = null;
  }
}
