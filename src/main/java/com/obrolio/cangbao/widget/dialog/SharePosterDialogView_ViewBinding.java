/*
 * Links SharePosterDialogView's eighteen view fields to views inside its inflated layout, and
 * clears them in unbind. The constructor looks up each id within source and casts it to the class
 * given for that field, mixing ImageView, TextView, LinearLayout and RelativeLayout, so the layout
 * must keep every one of these ids with a matching view class. unbind may be called once per
 * binding; after it, each of the dialog's bound fields is null, so code reaching them after
 * unbinding must check first.
 */
package com.obrolio.cangbao.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class SharePosterDialogView_ViewBinding implements Unbinder {
  private SharePosterDialogView target;

  public SharePosterDialogView_ViewBinding(SharePosterDialogView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in the quoted text, if the id is
    // missing or its view is of a different class.
    target.mShopUserPosterView = Utils.findRequiredViewAsType(source, R.id.shop_user_poster_view, "field 'mShopUserPosterView'", ImageView.class);
    target.mAppPosterView = Utils.findRequiredViewAsType(source, R.id.app_poster_view, "field 'mAppPosterView'", RelativeLayout.class);
    target.mAppQRView = Utils.findRequiredViewAsType(source, R.id.app_qr_view, "field 'mAppQRView'", ImageView.class);
    target.mPosterView = Utils.findRequiredViewAsType(source, R.id.poster_view, "field 'mPosterView'", LinearLayout.class);
    // These five fields use the numbered ids icon1, name1, qr_view1, raw_name1 and start_time1, so
    // the layout must keep those exact names.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'mIcon'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name1, "field 'mNameTv'", TextView.class);
    target.mQRView = Utils.findRequiredViewAsType(source, R.id.qr_view1, "field 'mQRView'", ImageView.class);
    target.mRawNameTv = Utils.findRequiredViewAsType(source, R.id.raw_name1, "field 'mRawNameTv'", TextView.class);
    target.mStartTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time1, "field 'mStartTimeTv'", TextView.class);
    target.mNormalView = Utils.findRequiredViewAsType(source, R.id.item_layout_1, "field 'mNormalView'", RelativeLayout.class);
    // The same save_to_local id also appears in ShareBottomDialog's binding; here it must be a
    // RelativeLayout, there a TextView, since each binding searches only its own layout.
    target.mSaveToLocalView = Utils.findRequiredViewAsType(source, R.id.save_to_local, "field 'mSaveToLocalView'", RelativeLayout.class);
    target.mShareToFriendView = Utils.findRequiredViewAsType(source, R.id.share_to_friend, "field 'mShareToFriendView'", RelativeLayout.class);
    target.mShareToCirCleView = Utils.findRequiredViewAsType(source, R.id.share_to_circle, "field 'mShareToCirCleView'", RelativeLayout.class);
    target.mCloseIcon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'mCloseIcon'", ImageView.class);
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'mSaveBtn'", ImageView.class);
    target.mSendBtn = Utils.findRequiredViewAsType(source, R.id.send_btn, "field 'mSendBtn'", ImageView.class);
    target.mSendView = Utils.findRequiredViewAsType(source, R.id.send_view, "field 'mSendView'", RelativeLayout.class);
    target.mShareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'mShareView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SharePosterDialogView target = this.target;
    // target is nulled before the fields, so a repeat call is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets every field set in the constructor; the two lists must stay in step when a view is
    // added or removed.
    target.mShopUserPosterView = null;
    target.mAppPosterView = null;
    target.mAppQRView = null;
    target.mPosterView = null;
    target.mIcon = null;
    target.mNameTv = null;
    target.mQRView = null;
    target.mRawNameTv = null;
    target.mStartTimeTv = null;
    target.mNormalView = null;
    target.mSaveToLocalView = null;
    target.mShareToFriendView = null;
    target.mShareToCirCleView = null;
    target.mCloseIcon = null;
    target.mSaveBtn = null;
    target.mSendBtn = null;
    target.mSendView = null;
    target.mShareView = null;
  }
}
