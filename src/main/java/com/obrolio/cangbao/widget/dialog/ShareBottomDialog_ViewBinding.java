/*
 * Links ShareBottomDialog's thirteen view fields to views inside its inflated layout and clears
 * them in unbind. The constructor looks up each id within source, using one ImageView, one
 * RelativeLayout and eleven TextView types, so the layout must keep those ids with those view
 * classes. A binding can be unbound only once; afterwards the dialog's view fields are all null
 * and must not be used.
 */
package com.obrolio.cangbao.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class ShareBottomDialog_ViewBinding implements Unbinder {
  private ShareBottomDialog target;

  public ShareBottomDialog_ViewBinding(ShareBottomDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in the quoted text, if the id is
    // missing from source or its view is not of the given class.
    target.mCloseIcon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'mCloseIcon'", ImageView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    target.mSharePosterTv = Utils.findRequiredViewAsType(source, R.id.share_poster_view, "field 'mSharePosterTv'", TextView.class);
    target.mShopPosterTv = Utils.findRequiredViewAsType(source, R.id.shop_poster_view, "field 'mShopPosterTv'", TextView.class);
    target.mOneKeyShareView = Utils.findRequiredViewAsType(source, R.id.one_key_share_view, "field 'mOneKeyShareView'", TextView.class);
    target.mShareWxView = Utils.findRequiredViewAsType(source, R.id.share_weixin_view, "field 'mShareWxView'", TextView.class);
    target.mShareCircleView = Utils.findRequiredViewAsType(source, R.id.share_circle_view, "field 'mShareCircleView'", TextView.class);
    target.mShareLinkView = Utils.findRequiredViewAsType(source, R.id.share_link_view, "field 'mShareLinkView'", TextView.class);
    target.mReportView = Utils.findRequiredViewAsType(source, R.id.report_view, "field 'mReportView'", TextView.class);
    target.mSaveView = Utils.findRequiredViewAsType(source, R.id.save_to_local, "field 'mSaveView'", TextView.class);
    // Three placeholder TextViews, bound like the others, so their ids must stay in the layout
    // even if unused.
    target.mEmptyView1 = Utils.findRequiredViewAsType(source, R.id.empty_view_1, "field 'mEmptyView1'", TextView.class);
    target.mEmptyView2 = Utils.findRequiredViewAsType(source, R.id.empty_view_2, "field 'mEmptyView2'", TextView.class);
    target.mEmptyView3 = Utils.findRequiredViewAsType(source, R.id.empty_view_3, "field 'mEmptyView3'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareBottomDialog target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here; a field added to one list must be added to
    // the other.
    target.mCloseIcon = null;
    target.mRootView = null;
    target.mSharePosterTv = null;
    target.mShopPosterTv = null;
    target.mOneKeyShareView = null;
    target.mShareWxView = null;
    target.mShareCircleView = null;
    target.mShareLinkView = null;
    target.mReportView = null;
    target.mSaveView = null;
    target.mEmptyView1 = null;
    target.mEmptyView2 = null;
    target.mEmptyView3 = null;
  }
}
