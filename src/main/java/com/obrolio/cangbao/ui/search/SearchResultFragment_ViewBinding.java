/*
 * Connects each annotated view field of SearchResultFragment to the matching view in the inflated
 * layout, and clears those fields again. The constructor looks up every id in the source view and
 * casts it to its field's type. unbind clears the stored fragment and then sets every view field
 * back to null, so the fragment no longer holds the views. A second unbind call throws instead of
 * clearing again.
 */
package com.obrolio.cangbao.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect that bindings were
   * already cleared.
   */
  private SearchResultFragment target;

  @UiThread
  public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
    this.target = target;

    target.mGlobalGoodsView = Utils.findRequiredViewAsType(source, R.id.global_goods_view, "field 'mGlobalGoodsView'", RelativeLayout.class);
    target.mNormalGoodsView = Utils.findRequiredViewAsType(source, R.id.normal_goods_view, "field 'mNormalGoodsView'", RelativeLayout.class);
    target.mClubView = Utils.findRequiredViewAsType(source, R.id.club_view, "field 'mClubView'", RelativeLayout.class);
    target.mRowView = Utils.findRequiredViewAsType(source, R.id.row_view, "field 'mRowView'", RelativeLayout.class);
    target.mShopView = Utils.findRequiredViewAsType(source, R.id.shop_view, "field 'mShopView'", RelativeLayout.class);
    target.mGlobalGoodsCountTv = Utils.findRequiredViewAsType(source, R.id.global_count_tv, "field 'mGlobalGoodsCountTv'", TextView.class);
    target.mGlobalGoodsMoreTv = Utils.findRequiredViewAsType(source, R.id.more_global_goods_icon, "field 'mGlobalGoodsMoreTv'", TextView.class);
    target.mGlobalGoodsRv = Utils.findRequiredViewAsType(source, R.id.global_goods_rv, "field 'mGlobalGoodsRv'", RecyclerView.class);
    target.mCNGoodsCountTv = Utils.findRequiredViewAsType(source, R.id.cn_count_tv, "field 'mCNGoodsCountTv'", TextView.class);
    target.mCNGoodsMoreTv = Utils.findRequiredViewAsType(source, R.id.more_cn_goods_icon, "field 'mCNGoodsMoreTv'", TextView.class);
    target.mCNGoodsRv = Utils.findRequiredViewAsType(source, R.id.cn_goods_rv, "field 'mCNGoodsRv'", RecyclerView.class);
    target.mAuctionClubCountTv = Utils.findRequiredViewAsType(source, R.id.club_count_tv, "field 'mAuctionClubCountTv'", TextView.class);
    target.mAucClubMoreTv = Utils.findRequiredViewAsType(source, R.id.more_club_icon, "field 'mAucClubMoreTv'", TextView.class);
    target.mAuctionClubRv = Utils.findRequiredViewAsType(source, R.id.club_rv, "field 'mAuctionClubRv'", RecyclerView.class);
    target.mAuctionRowMoreTv = Utils.findRequiredViewAsType(source, R.id.more_row_icon, "field 'mAuctionRowMoreTv'", TextView.class);
    target.mRowCountTv = Utils.findRequiredViewAsType(source, R.id.row_count_tv, "field 'mRowCountTv'", TextView.class);
    target.mAuctionRowRv = Utils.findRequiredViewAsType(source, R.id.auction_row_rv, "field 'mAuctionRowRv'", RecyclerView.class);
    target.mShopMoreTV = Utils.findRequiredViewAsType(source, R.id.more_shop_icon, "field 'mShopMoreTV'", TextView.class);
    target.mShopCountTV = Utils.findRequiredViewAsType(source, R.id.shop_count_tv, "field 'mShopCountTV'", TextView.class);
    target.mShopRv = Utils.findRequiredViewAsType(source, R.id.shop_rv, "field 'mShopRv'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'mEmptyView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the fragment into a local and clears the field first, so any later call hits the
    // exception below.
    SearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is set back to null, including the RecyclerViews, leaving the fragment with
    // no reference to the destroyed view hierarchy.
    target.mGlobalGoodsView = null;
    target.mNormalGoodsView = null;
    target.mClubView = null;
    target.mRowView = null;
    target.mShopView = null;
    target.mGlobalGoodsCountTv = null;
    target.mGlobalGoodsMoreTv = null;
    target.mGlobalGoodsRv = null;
    target.mCNGoodsCountTv = null;
    target.mCNGoodsMoreTv = null;
    target.mCNGoodsRv = null;
    target.mAuctionClubCountTv = null;
    target.mAucClubMoreTv = null;
    target.mAuctionClubRv = null;
    target.mAuctionRowMoreTv = null;
    target.mRowCountTv = null;
    target.mAuctionRowRv = null;
    target.mShopMoreTV = null;
    target.mShopCountTV = null;
    target.mShopRv = null;
    target.mEmptyView = null;
  }
}
