/*
 * Binds the close icon and both detail groups of a CertificationSucActivity to its fields by view
 * id, and nulls those fields on unbind. A binding instance can be unbound only once; a repeat
 * throws.
 */
package com.obrolio.cangbao.ui.personal.certification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class CertificationSucActivity_ViewBinding implements Unbinder {
  private CertificationSucActivity target;

  public CertificationSucActivity_ViewBinding(CertificationSucActivity target) {
    // The window's decor view is the lookup root, so the content layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public CertificationSucActivity_ViewBinding(CertificationSucActivity target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing or of the wrong class. Both the personal and shop
    // groups must therefore exist in the layout, even though the activity shows only one of them
    // at a time.
    target.mCloseIcon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'mCloseIcon'", ImageView.class);
    target.mPersonalView = Utils.findRequiredViewAsType(source, R.id.personal_view, "field 'mPersonalView'", LinearLayout.class);
    target.mPersonalRealNameTv = Utils.findRequiredViewAsType(source, R.id.personal_real_name, "field 'mPersonalRealNameTv'", TextView.class);
    target.mPersonalIdCardTv = Utils.findRequiredViewAsType(source, R.id.personal_id_card, "field 'mPersonalIdCardTv'", TextView.class);
    target.mPersonalPhoneTv = Utils.findRequiredViewAsType(source, R.id.personal_phone, "field 'mPersonalPhoneTv'", TextView.class);
    target.mPersonalWeChatTv = Utils.findRequiredViewAsType(source, R.id.personal_wechat, "field 'mPersonalWeChatTv'", TextView.class);
    target.mPersonalMainSaleTv = Utils.findRequiredViewAsType(source, R.id.personal_main_sale, "field 'mPersonalMainSaleTv'", TextView.class);
    // The address views bind to the *_address_code ids; the activity writes pca_text there and
    // puts address into the *_address_detail views.
    target.mPersonalAddressTv = Utils.findRequiredViewAsType(source, R.id.personal_address_code, "field 'mPersonalAddressTv'", TextView.class);
    target.mPersonalAddressDetailTv = Utils.findRequiredViewAsType(source, R.id.personal_address_detail, "field 'mPersonalAddressDetailTv'", TextView.class);
    target.mShopView = Utils.findRequiredViewAsType(source, R.id.shop_view, "field 'mShopView'", LinearLayout.class);
    target.mShopRealNameTv = Utils.findRequiredViewAsType(source, R.id.shop_real_name, "field 'mShopRealNameTv'", TextView.class);
    target.mShopIdCardTv = Utils.findRequiredViewAsType(source, R.id.shop_id_card, "field 'mShopIdCardTv'", TextView.class);
    target.mShopPhoneTv = Utils.findRequiredViewAsType(source, R.id.shop_phone, "field 'mShopPhoneTv'", TextView.class);
    target.mShopWeChatTv = Utils.findRequiredViewAsType(source, R.id.shop_wechat, "field 'mShopWeChatTv'", TextView.class);
    target.mShopMainSaleTv = Utils.findRequiredViewAsType(source, R.id.shop_main_sale, "field 'mShopMainSaleTv'", TextView.class);
    target.mShopAddressTv = Utils.findRequiredViewAsType(source, R.id.shop_address_code, "field 'mShopAddressTv'", TextView.class);
    target.mShopAddressDetailTv = Utils.findRequiredViewAsType(source, R.id.shop_address_detail, "field 'mShopAddressDetailTv'", TextView.class);
    // mShopNameTv has no personal counterpart; it is the one extra field in the shop group.
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CertificationSucActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail on the check above.
    this.target = null;

    // This mirrors the constructor's assignments one for one; keep both lists in step when adding
    // or removing a view.
    target.mCloseIcon = null;
    target.mPersonalView = null;
    target.mPersonalRealNameTv = null;
    target.mPersonalIdCardTv = null;
    target.mPersonalPhoneTv = null;
    target.mPersonalWeChatTv = null;
    target.mPersonalMainSaleTv = null;
    target.mPersonalAddressTv = null;
    target.mPersonalAddressDetailTv = null;
    target.mShopView = null;
    target.mShopRealNameTv = null;
    target.mShopIdCardTv = null;
    target.mShopPhoneTv = null;
    target.mShopWeChatTv = null;
    target.mShopMainSaleTv = null;
    target.mShopAddressTv = null;
    target.mShopAddressDetailTv = null;
    target.mShopNameTv = null;
  }
}
