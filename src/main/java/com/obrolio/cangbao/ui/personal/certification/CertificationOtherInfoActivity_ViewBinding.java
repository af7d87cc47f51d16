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

public class CertificationOtherInfoActivity_ViewBinding implements Unbinder {
  private CertificationOtherInfoActivity target;

  public CertificationOtherInfoActivity_ViewBinding(CertificationOtherInfoActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first or
    // the lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  public CertificationOtherInfoActivity_ViewBinding(
      CertificationOtherInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted field name appears in that error. A layout edit that drops or retypes one of
    // these views therefore fails here at bind time, not later in the activity.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBeforBtn = Utils.findRequiredViewAsType(source, R.id.before_btn, "field 'mBeforBtn'", TextView.class);
    // Field names and ids differ here: mSubmitBtn is bound to next_btn and mBeforBtn to
    // before_btn, so search by id when changing the layout.
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'mSubmitBtn'", TextView.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    // Both containers are bound unconditionally, so both must exist in the layout whichever one
    // the activity shows.
    target.mPersonalOtherInfoView = Utils.findRequiredViewAsType(source, R.id.personal_other_info_view, "field 'mPersonalOtherInfoView'", LinearLayout.class);
    target.mShopOtherInfoView = Utils.findRequiredViewAsType(source, R.id.shop_other_info_view, "field 'mShopOtherInfoView'", LinearLayout.class);
    target.mPersonalWorkTimeView = Utils.findRequiredViewAsType(source, R.id.personal_work_time_view, "field 'mPersonalWorkTimeView'", RelativeLayout.class);
    target.mPersonalWorkTimeTv = Utils.findRequiredViewAsType(source, R.id.personal_work_time_tv, "field 'mPersonalWorkTimeTv'", TextView.class);
    target.mPersonalWorkExpEt = Utils.findRequiredViewAsType(source, R.id.personal_work_experience_et, "field 'mPersonalWorkExpEt'", EditText.class);
    // Watch the name crossover: mPersonalShopSizeView and mPersonalShopSizeTv use the shop_size_*
    // ids, while mShopSizeView and mShopSizeTv further down use com_size_*.
    target.mPersonalShopSizeView = Utils.findRequiredViewAsType(source, R.id.shop_size_view, "field 'mPersonalShopSizeView'", RelativeLayout.class);
    target.mPersonalShopSizeTv = Utils.findRequiredViewAsType(source, R.id.shop_size_tv, "field 'mPersonalShopSizeTv'", TextView.class);
    target.mPersonalSaleTypeEt = Utils.findRequiredViewAsType(source, R.id.personal_sale_type, "field 'mPersonalSaleTypeEt'", EditText.class);
    // Image slots are numbered 1 to 3 in both field and id, and the same pattern repeats for the
    // about-book row and the two com_ rows below.
    target.mPersonalShopIv1 = Utils.findRequiredViewAsType(source, R.id.personal_shop_iv_1, "field 'mPersonalShopIv1'", ImageView.class);
    target.mPersonalShopIv2 = Utils.findRequiredViewAsType(source, R.id.personal_shop_iv_2, "field 'mPersonalShopIv2'", ImageView.class);
    target.mPersonalShopIv3 = Utils.findRequiredViewAsType(source, R.id.personal_shop_iv_3, "field 'mPersonalShopIv3'", ImageView.class);
    target.mPersonalAboutBookIv1 = Utils.findRequiredViewAsType(source, R.id.personal_about_book_iv_1, "field 'mPersonalAboutBookIv1'", ImageView.class);
    target.mPersonalAboutBookIv2 = Utils.findRequiredViewAsType(source, R.id.personal_about_book_iv_2, "field 'mPersonalAboutBookIv2'", ImageView.class);
    target.mPersonalAboutBookIv3 = Utils.findRequiredViewAsType(source, R.id.personal_about_book_iv_3, "field 'mPersonalAboutBookIv3'", ImageView.class);
    // From here the ids mostly carry the com_ prefix, apart from shop_introduction, while the
    // fields start with mShop or mCom.
    target.mShopSizeView = Utils.findRequiredViewAsType(source, R.id.com_size_view, "field 'mShopSizeView'", RelativeLayout.class);
    target.mShopSizeTv = Utils.findRequiredViewAsType(source, R.id.com_size_tv, "field 'mShopSizeTv'", TextView.class);
    target.mShopIntroduceEt = Utils.findRequiredViewAsType(source, R.id.shop_introduction, "field 'mShopIntroduceEt'", EditText.class);
    target.mShopSaletypeEt = Utils.findRequiredViewAsType(source, R.id.com_sale_type, "field 'mShopSaletypeEt'", EditText.class);
    // mComShopIv1..3 map to com_shop_iv_1..3, and mComAboutIv1..3 below map to
    // com_about_book_iv_1..3; the about-book ids are longer than the field names suggest.
    target.mComShopIv1 = Utils.findRequiredViewAsType(source, R.id.com_shop_iv_1, "field 'mComShopIv1'", ImageView.class);
    target.mComShopIv2 = Utils.findRequiredViewAsType(source, R.id.com_shop_iv_2, "field 'mComShopIv2'", ImageView.class);
    target.mComShopIv3 = Utils.findRequiredViewAsType(source, R.id.com_shop_iv_3, "field 'mComShopIv3'", ImageView.class);
    target.mComAboutIv1 = Utils.findRequiredViewAsType(source, R.id.com_about_book_iv_1, "field 'mComAboutIv1'", ImageView.class);
    target.mComAboutIv2 = Utils.findRequiredViewAsType(source, R.id.com_about_book_iv_2, "field 'mComAboutIv2'", ImageView.class);
    target.mComAboutIv3 = Utils.findRequiredViewAsType(source, R.id.com_about_book_iv_3, "field 'mComAboutIv3'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the member is cleared before any field is touched, so a
    // repeated unbind throws instead of running again.
    CertificationOtherInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, in the same order. A view added to
    // the binding needs a matching line here, or the activity keeps referencing it after unbind.
    target.mToolbar = null;
    target.mBeforBtn = null;
    target.mSubmitBtn = null;
    target.mBackIcon = null;
    target.mPersonalOtherInfoView = null;
    target.mShopOtherInfoView = null;
    target.mPersonalWorkTimeView = null;
    target.mPersonalWorkTimeTv = null;
    target.mPersonalWorkExpEt = null;
    target.mPersonalShopSizeView = null;
    target.mPersonalShopSizeTv = null;
    target.mPersonalSaleTypeEt = null;
    target.mPersonalShopIv1 = null;
    target.mPersonalShopIv2 = null;
    target.mPersonalShopIv3 = null;
    target.mPersonalAboutBookIv1 = null;
    target.mPersonalAboutBookIv2 = null;
    target.mPersonalAboutBookIv3 = null;
    target.mShopSizeView = null;
    target.mShopSizeTv = null;
    target.mShopIntroduceEt = null;
    target.mShopSaletypeEt = null;
    target.mComShopIv1 = null;
    target.mComShopIv2 = null;
    target.mComShopIv3 = null;
    target.mComAboutIv1 = null;
    target.mComAboutIv2 = null;
    target.mComAboutIv3 = null;
  }
}
