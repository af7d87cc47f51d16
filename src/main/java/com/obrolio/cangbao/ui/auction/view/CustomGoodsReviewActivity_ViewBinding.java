/*
 * Finds five views of a CustomGoodsReviewActivity by resource id and stores them in its fields,
 * then sets those fields back to null on unbind. Binding happens in the constructor, so the layout
 * must already be present, and unbind can run only once.
 */
package com.obrolio.cangbao.ui.auction.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.previewlibrary.wight.BezierBannerView;
import com.previewlibrary.wight.PhotoViewPager;
import com.obrolio.cangbao.R;

public class CustomGoodsReviewActivity_ViewBinding implements Unbinder {
  private CustomGoodsReviewActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * constructor is called.
   */
  public CustomGoodsReviewActivity_ViewBinding(CustomGoodsReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomGoodsReviewActivity_ViewBinding(CustomGoodsReviewActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type. The quoted text names the field in
    // that error.
    target.closeIcon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'closeIcon'", ImageView.class);
    target.shareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'shareIcon'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", PhotoViewPager.class);
    target.bezierBannerView = Utils.findRequiredViewAsType(source, R.id.bezierBannerView, "field 'bezierBannerView'", BezierBannerView.class);
    target.ltAddDot = Utils.findRequiredViewAsType(source, R.id.ltAddDot, "field 'ltAddDot'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomGoodsReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.closeIcon = null;
    target.shareIcon = null;
    target.viewPager = null;
    target.bezierBannerView = null;
    target.ltAddDot = null;
  }
}
