/*
 * Looks up the 24 views of a ShopDetailInfoActivity layout by resource id, assigns each one to the
 * matching field of the activity, and clears those fields again in unbind. The one-argument
 * constructor searches the window's decor view, while the two-argument one takes any root view.
 * Each lookup goes through Utils.findRequiredViewAsType, which throws with the field's name when
 * the id is absent or the view has the wrong class. The layout must therefore contain every listed
 * id. The target field doubles as the bound flag, so unbind works only once.
 */
package com.obrolio.cangbao.ui.personal;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShopDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ShopDetailInfoActivity target;

  public ShopDetailInfoActivity_ViewBinding(ShopDetailInfoActivity target) {
    // Searches from the decor view, so the activity's content view must already be set when this
    // binding is built, otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned top to bottom; if one lookup throws, the fields above it are already set
   * and the ones below stay unassigned.
   */
  public ShopDetailInfoActivity_ViewBinding(ShopDetailInfoActivity target, View source) {
    this.target = target;

    // The quoted string is only the description used in the exception message when this view is
    // missing or has the wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mShopIconIv = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'mShopIconIv'", ImageView.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopNameTv'", TextView.class);
    target.mShopRzIcon = Utils.findRequiredViewAsType(source, R.id.renzheng_icon, "field 'mShopRzIcon'", ImageView.class);
    target.mShopRzText = Utils.findRequiredViewAsType(source, R.id.renzheng_text, "field 'mShopRzText'", TextView.class);
    target.mShopBaseText = Utils.findRequiredViewAsType(source, R.id.shop_base_text, "field 'mShopBaseText'", TextView.class);
    target.mShopCoinTv = Utils.findRequiredViewAsType(source, R.id.shop_coin, "field 'mShopCoinTv'", TextView.class);
    // The view found under tag_view must be an instance of the library's TagFlowLayout; any other
    // class fails the type check here.
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_view, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mRegisteredView = Utils.findRequiredViewAsType(source, R.id.registered_view, "field 'mRegisteredView'", LinearLayout.class);
    target.mRegisteredTimeTv = Utils.findRequiredViewAsType(source, R.id.registered_time, "field 'mRegisteredTimeTv'", TextView.class);
    target.mInView = Utils.findRequiredViewAsType(source, R.id.in_view, "field 'mInView'", LinearLayout.class);
    target.mInTimeTv = Utils.findRequiredViewAsType(source, R.id.in_time_tv, "field 'mInTimeTv'", TextView.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'mAddressView'", LinearLayout.class);
    target.mAddresstv = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'mAddresstv'", TextView.class);
    target.mShopIntroductView = Utils.findRequiredViewAsType(source, R.id.shop_introduction_view, "field 'mShopIntroductView'", LinearLayout.class);
    target.mShopIntroduceTv = Utils.findRequiredViewAsType(source, R.id.shop_introduction_tv, "field 'mShopIntroduceTv'", TextView.class);
    target.mDealView = Utils.findRequiredViewAsType(source, R.id.deal_view, "field 'mDealView'", LinearLayout.class);
    target.mDealCounttv = Utils.findRequiredViewAsType(source, R.id.deal_count, "field 'mDealCounttv'", TextView.class);
    target.mWeiyueView = Utils.findRequiredViewAsType(source, R.id.weiyue_view, "field 'mWeiyueView'", LinearLayout.class);
    target.mWeiyueTv = Utils.findRequiredViewAsType(source, R.id.weiyue_tv, "field 'mWeiyueTv'", TextView.class);
    target.mCommentListView = Utils.findRequiredViewAsType(source, R.id.appraise_list, "field 'mCommentListView'", RecyclerView.class);
    // Same check for the refresh container: the view with id refreshLayout must be a
    // SmartRefreshLayout or a subclass.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    target.mNoTagView = Utils.findRequiredViewAsType(source, R.id.no_tags_view, "field 'mNoTagView'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopDetailInfoActivity target = this.target;
    // A second call throws instead of doing nothing, which exposes double unbind calls from
    // lifecycle code.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the fields are cleared, so the binding stops
    // holding the activity even though the views are released below.
    this.target = null;

    // Nulling every bound field releases the views; any code that reads these fields after unbind
    // gets null.
    target.mToolbar = null;
    target.mShopIconIv = null;
    target.mShopNameTv = null;
    target.mShopRzIcon = null;
    target.mShopRzText = null;
    target.mShopBaseText = null;
    target.mShopCoinTv = null;
    target.mTagFlowLayout = null;
    target.mRegisteredView = null;
    target.mRegisteredTimeTv = null;
    target.mInView = null;
    target.mInTimeTv = null;
    target.mAddressView = null;
    target.mAddresstv = null;
    target.mShopIntroductView = null;
    target.mShopIntroduceTv = null;
    target.mDealView = null;
    target.mDealCounttv = null;
    target.mWeiyueView = null;
    target.mWeiyueTv = null;
    target.mCommentListView = null;
    target.mRefreshLayout = null;
    target.mBackBtn = null;
    target.mNoTagView = null;
  }
}
