/*
 * Binds the certification base-info screen's views to fields of CertificationBaseInfoActivity, and
 * clears them again on unbind. The constructor looks up each view by resource id under a root view
 * and casts it to the field's type. unbind nulls those same fields so the activity stops holding
 * the view tree. The binder keeps one reference to its target, set at construction and cleared by
 * the first unbind, so unbind may run only once. The views form a personal-authentication group
 * and a shop/company group, plus the toolbar, back icon, selector rows and next button.
 */
package com.obrolio.cangbao.ui.personal.certification;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class CertificationBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and its null state is how a
   * repeated unbind is detected.
   */
  private CertificationBaseInfoActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups fail.
   */
  public CertificationBaseInfoActivity_ViewBinding(CertificationBaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: findRequiredViewAsType throws if the id is absent under source or the
   * view is not of the given class, and the quoted field name goes into that error. Lookups run
   * top to bottom, so a failure stops binding partway with earlier fields already assigned.
   */
  public CertificationBaseInfoActivity_ViewBinding(CertificationBaseInfoActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    // Both selector rows and their icons are bound unconditionally, whichever form the activity
    // later shows.
    target.mSelectPersonalView = Utils.findRequiredViewAsType(source, R.id.select_personal_view, "field 'mSelectPersonalView'", LinearLayout.class);
    target.mSelectCompanyView = Utils.findRequiredViewAsType(source, R.id.select_company_view, "field 'mSelectCompanyView'", LinearLayout.class);
    target.mSelectPersonalIcon = Utils.findRequiredViewAsType(source, R.id.select_person_icon, "field 'mSelectPersonalIcon'", ImageView.class);
    target.mSelectCompanyIcon = Utils.findRequiredViewAsType(source, R.id.select_company_icon, "field 'mSelectCompanyIcon'", ImageView.class);
    // Personal-form views begin here: the container, the text inputs, the type and region rows
    // with their labels, the address input and two ID photo ImageViews.
    target.mPersonalAuthenticationView = Utils.findRequiredViewAsType(source, R.id.personal_authentication_view, "field 'mPersonalAuthenticationView'", LinearLayout.class);
    target.mPersonalRealNameEt = Utils.findRequiredViewAsType(source, R.id.personal_real_name_edit, "field 'mPersonalRealNameEt'", EditText.class);
    target.mPersonalIDCodeEt = Utils.findRequiredViewAsType(source, R.id.personal_id_card_code_edit, "field 'mPersonalIDCodeEt'", EditText.class);
    target.mPersonalPhoneEt = Utils.findRequiredViewAsType(source, R.id.personal_connect_phone_edit, "field 'mPersonalPhoneEt'", EditText.class);
    target.mPersonalWechatEt = Utils.findRequiredViewAsType(source, R.id.personal_connect_wechat_num, "field 'mPersonalWechatEt'", EditText.class);
    // The selector rows are RelativeLayouts and their labels are separate TextViews, so displayed
    // text belongs on the *Tv fields, not on the row views.
    target.mPersonalSelectMainTypeView = Utils.findRequiredViewAsType(source, R.id.personal_select_main_type, "field 'mPersonalSelectMainTypeView'", RelativeLayout.class);
    target.mPersonalMainTypeTv = Utils.findRequiredViewAsType(source, R.id.personal_main_type_tv, "field 'mPersonalMainTypeTv'", TextView.class);
    target.mPersonalBelongView = Utils.findRequiredViewAsType(source, R.id.personal_belong_view, "field 'mPersonalBelongView'", RelativeLayout.class);
    target.mPersonalBelongTv = Utils.findRequiredViewAsType(source, R.id.personal_belong_where, "field 'mPersonalBelongTv'", TextView.class);
    target.mPersonalAddressEt = Utils.findRequiredViewAsType(source, R.id.personal_address_edit, "field 'mPersonalAddressEt'", EditText.class);
    target.mPersonalIDCardIv = Utils.findRequiredViewAsType(source, R.id.personal_id_card_iv, "field 'mPersonalIDCardIv'", ImageView.class);
    target.mPersonalHandIDCardIv = Utils.findRequiredViewAsType(source, R.id.personal_hand_id_card_iv, "field 'mPersonalHandIDCardIv'", ImageView.class);
    // Shop/company views begin here and mirror the personal group, adding a shop name input and a
    // third photo view, mShopInSaleIv.
    target.mLegalPersonNameEt = Utils.findRequiredViewAsType(source, R.id.legal_person_name_et, "field 'mLegalPersonNameEt'", EditText.class);
    target.mLegalIDCodeEt = Utils.findRequiredViewAsType(source, R.id.legal_id_card_code_edit, "field 'mLegalIDCodeEt'", EditText.class);
    target.mShopConnectedPhoneEt = Utils.findRequiredViewAsType(source, R.id.shop_connect_phone_edit, "field 'mShopConnectedPhoneEt'", EditText.class);
    target.mShopWechatEt = Utils.findRequiredViewAsType(source, R.id.shop_connect_wechat_num, "field 'mShopWechatEt'", EditText.class);
    target.mShopNameEt = Utils.findRequiredViewAsType(source, R.id.shop_name_et, "field 'mShopNameEt'", EditText.class);
    target.mShopMainTypeView = Utils.findRequiredViewAsType(source, R.id.shop_main_type_view, "field 'mShopMainTypeView'", RelativeLayout.class);
    target.mShopMainTypeTv = Utils.findRequiredViewAsType(source, R.id.shop_main_type_tv, "field 'mShopMainTypeTv'", TextView.class);
    target.mShopBelongView = Utils.findRequiredViewAsType(source, R.id.shop_belong_where_view, "field 'mShopBelongView'", RelativeLayout.class);
    target.mShopBelongTv = Utils.findRequiredViewAsType(source, R.id.shop_belong_where, "field 'mShopBelongTv'", TextView.class);
    target.mShopAddressEt = Utils.findRequiredViewAsType(source, R.id.shop_address_edit, "field 'mShopAddressEt'", EditText.class);
    target.mShopIdCardIv = Utils.findRequiredViewAsType(source, R.id.shop_id_card_iv, "field 'mShopIdCardIv'", ImageView.class);
    target.mShopHandIdCardIv = Utils.findRequiredViewAsType(source, R.id.shop_hand_id_card_iv, "field 'mShopHandIdCardIv'", ImageView.class);
    target.mShopInSaleIv = Utils.findRequiredViewAsType(source, R.id.shop_photo_in_sale, "field 'mShopInSaleIv'", ImageView.class);
    // The company container field is bound from the shop_authentication_view id, so the layout
    // must use that id for it.
    target.mCompanyAuthenticationView = Utils.findRequiredViewAsType(source, R.id.shop_authentication_view, "field 'mCompanyAuthenticationView'", LinearLayout.class);
    // Typed as TextView, so the layout's next_btn only needs to be a TextView or a subclass of it.
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'mNextBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    CertificationBaseInfoActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the binder drops its reference to the activity.
    this.target = null;

    // Every field bound in the constructor is reset here. A field added there must also be added
    // here, or the activity keeps a reference to a discarded view.
    target.mToolbar = null;
    target.mBackIcon = null;
    target.mSelectPersonalView = null;
    target.mSelectCompanyView = null;
    target.mSelectPersonalIcon = null;
    target.mSelectCompanyIcon = null;
    target.mPersonalAuthenticationView = null;
    target.mPersonalRealNameEt = null;
    target.mPersonalIDCodeEt = null;
    target.mPersonalPhoneEt = null;
    target.mPersonalWechatEt = null;
    target.mPersonalSelectMainTypeView = null;
    target.mPersonalMainTypeTv = null;
    target.mPersonalBelongView = null;
    target.mPersonalBelongTv = null;
    target.mPersonalAddressEt = null;
    target.mPersonalIDCardIv = null;
    target.mPersonalHandIDCardIv = null;
    target.mLegalPersonNameEt = null;
    target.mLegalIDCodeEt = null;
    target.mShopConnectedPhoneEt = null;
    target.mShopWechatEt = null;
    target.mShopNameEt = null;
    target.mShopMainTypeView = null;
    target.mShopMainTypeTv = null;
    target.mShopBelongView = null;
    target.mShopBelongTv = null;
    target.mShopAddressEt = null;
    target.mShopIdCardIv = null;
    target.mShopHandIdCardIv = null;
    target.mShopInSaleIv = null;
    target.mCompanyAuthenticationView = null;
    target.mNextBtn = null;
  }
}
