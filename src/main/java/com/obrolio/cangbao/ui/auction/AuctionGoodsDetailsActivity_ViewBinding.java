package com.obrolio.cangbao.ui.auction;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.obrolio.cangbao.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binds the @BindView fields of AuctionGoodsDetailsActivity by id and releases them again in
 * unbind.
 */
public class AuctionGoodsDetailsActivity_ViewBinding implements Unbinder {
  private AuctionGoodsDetailsActivity target;

  public AuctionGoodsDetailsActivity_ViewBinding(AuctionGoodsDetailsActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AuctionGoodsDetailsActivity_ViewBinding(AuctionGoodsDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or of another type. The quoted field name is used in
    // that message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", Toolbar.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_view_page, "field 'mViewPager'", ViewPager.class);
    target.mLikeClickView = Utils.findRequiredViewAsType(source, R.id.like_click_view, "field 'mLikeClickView'", LinearLayout.class);
    target.mSharedIcon = Utils.findRequiredViewAsType(source, R.id.shared_icon, "field 'mSharedIcon'", ImageView.class);
    target.mLikeIcon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'mLikeIcon'", ImageView.class);
    target.mLikeText = Utils.findRequiredViewAsType(source, R.id.like_text, "field 'mLikeText'", TextView.class);
    target.mUpGifView = Utils.findRequiredViewAsType(source, R.id.up_gif_image, "field 'mUpGifView'", GifImageView.class);
  }

  @Override
  public void unbind() {
    AuctionGoodsDetailsActivity target = this.target;
    // Unbinding is one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this binding holds no activity after unbind.
    this.target = null;

    target.mToolbar = null;
    target.mCommonTabLayout = null;
    target.mViewPager = null;
    target.mLikeClickView = null;
    target.mSharedIcon = null;
    target.mLikeIcon = null;
    target.mLikeText = null;
    target.mUpGifView = null;
  }
}
