/*
 * Looks up fifteen views of SettingActivity by id and assigns them to its fields, and unbind
 * clears them again. It must be built after the layout is set, since every lookup searches the
 * given root view. The held target is the only state and marks whether the bindings are still
 * live.
 */
package com.obrolio.cangbao.ui.personal.setting;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, which makes a second unbind
   * fail.
   */
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the root or the view is not of the requested
    // type; the quoted field name is used in that error message.
    target.mIv_Back = Utils.findRequiredViewAsType(source, R.id.iv_Back, "field 'mIv_Back'", AppCompatImageView.class);
    target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mtv_title'", TextView.class);
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
    target.mAccountNameTv = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'mAccountNameTv'", TextView.class);
    target.mVersionCodeTv = Utils.findRequiredViewAsType(source, R.id.version_code, "field 'mVersionCodeTv'", TextView.class);
    target.mCleanCacheTv = Utils.findRequiredViewAsType(source, R.id.clean_cache, "field 'mCleanCacheTv'", TextView.class);
    target.mCleanCacheView = Utils.findRequiredViewAsType(source, R.id.clean_cache_view, "field 'mCleanCacheView'", RelativeLayout.class);
    target.mGetAddressView = Utils.findRequiredViewAsType(source, R.id.get_address_view, "field 'mGetAddressView'", RelativeLayout.class);
    target.mOutLoginView = Utils.findRequiredViewAsType(source, R.id.out_login_view, "field 'mOutLoginView'", RelativeLayout.class);
    target.mEditMineClickView = Utils.findRequiredViewAsType(source, R.id.edit_mine_view, "field 'mEditMineClickView'", RelativeLayout.class);
    target.mAboutUsView = Utils.findRequiredViewAsType(source, R.id.about_me_view, "field 'mAboutUsView'", RelativeLayout.class);
    target.mOpinionView = Utils.findRequiredViewAsType(source, R.id.opinion_view, "field 'mOpinionView'", RelativeLayout.class);
    target.mClearanceManagerView = Utils.findRequiredViewAsType(source, R.id.clearance_manager_view, "field 'mClearanceManagerView'", RelativeLayout.class);
    target.mShareAppBtn = Utils.findRequiredViewAsType(source, R.id.share_app_btn, "field 'mShareAppBtn'", RelativeLayout.class);
    target.mUnsubscribeBtn = Utils.findRequiredViewAsType(source, R.id.unsubscribe_btn, "field 'mUnsubscribeBtn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds its views, and any field used afterwards reads null.
    target.mIv_Back = null;
    target.mtv_title = null;
    target.mUserIcon = null;
    target.mAccountNameTv = null;
    target.mVersionCodeTv = null;
    target.mCleanCacheTv = null;
    target.mCleanCacheView = null;
    target.mGetAddressView = null;
    target.mOutLoginView = null;
    target.mEditMineClickView = null;
    target.mAboutUsView = null;
    target.mOpinionView = null;
    target.mClearanceManagerView = null;
    target.mShareAppBtn = null;
    target.mUnsubscribeBtn = null;
  }
}
