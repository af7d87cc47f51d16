/*
 * Binds the 27 views the video fragment uses to fields on the fragment, covering the player, the
 * seller and follow controls, the collect, share and comment buttons, the comment list, and the
 * price and lead-bid panels. It then clears all 27 fields on unbind. It has only the two-argument
 * constructor, so the caller must pass the fragment's own root view as the search root.
 */
package com.obrolio.cangbao.ui.auction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoView;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.widget.CircleImageView;

public class AuctionGoodsDetailsVideoFragment_ViewBinding implements Unbinder {
  private AuctionGoodsDetailsVideoFragment target;

  /**
   * Each lookup runs in order and throws at the first id that is missing or mistyped. The fields
   * bound before that point stay assigned.
   */
  public AuctionGoodsDetailsVideoFragment_ViewBinding(AuctionGoodsDetailsVideoFragment target,
      View source) {
    this.target = target;

    // The player is typed as PLVideoView from com.pili.pldroid.player, so the layout must declare
    // that class at video_texture_view.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_texture_view, "field 'mVideoView'", PLVideoView.class);
    // roomView and coverImage lack the m prefix used by the other fields, so search for them by
    // their exact names.
    target.roomView = Utils.findRequiredViewAsType(source, R.id.room_view, "field 'roomView'", RelativeLayout.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'coverImage'", ImageView.class);
    // CircleImageView is the app's own widget class, so user_icon must be declared with that class
    // or the type check fails.
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", CircleImageView.class);
    target.mCertifiedIcon = Utils.findRequiredViewAsType(source, R.id.certified_icon, "field 'mCertifiedIcon'", ImageView.class);
    // The id and the field name differ here: shop_focus_select_icon is bound as the TextView
    // mFollowStateTextView.
    target.mFollowStateTextView = Utils.findRequiredViewAsType(source, R.id.shop_focus_select_icon, "field 'mFollowStateTextView'", TextView.class);
    target.mCollectIcon = Utils.findRequiredViewAsType(source, R.id.collect_icon, "field 'mCollectIcon'", ImageButton.class);
    target.mCollectText = Utils.findRequiredViewAsType(source, R.id.collect_text, "field 'mCollectText'", TextView.class);
    target.mSharedIcon = Utils.findRequiredViewAsType(source, R.id.shared_icon, "field 'mSharedIcon'", ImageButton.class);
    target.mCommentCountTextView = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'mCommentCountTextView'", TextView.class);
    target.mCommentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'mCommentIcon'", ImageButton.class);
    target.mAllCommentListView = Utils.findRequiredViewAsType(source, R.id.all_comment_list, "field 'mAllCommentListView'", RecyclerView.class);
    target.mCommentClickView = Utils.findRequiredViewAsType(source, R.id.comment_click_view, "field 'mCommentClickView'", TextView.class);
    // In the price block, id and field names often differ: bid_textview feeds mBidPriceTextView,
    // price_title feeds mPriceTitleTv, and lead_price_title feeds mLeadNameTv.
    target.mBidPriceTextView = Utils.findRequiredViewAsType(source, R.id.bid_textview, "field 'mBidPriceTextView'", TextView.class);
    target.mPriceTitleTv = Utils.findRequiredViewAsType(source, R.id.price_title, "field 'mPriceTitleTv'", TextView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'mPriceView'", LinearLayout.class);
    target.mPriceAmountTv = Utils.findRequiredViewAsType(source, R.id.price_amount, "field 'mPriceAmountTv'", TextView.class);
    target.mLastTimeTv = Utils.findRequiredViewAsType(source, R.id.last_time, "field 'mLastTimeTv'", TextView.class);
    target.mLeadPriceView = Utils.findRequiredViewAsType(source, R.id.lead_price_view, "field 'mLeadPriceView'", LinearLayout.class);
    target.mLeadNameTv = Utils.findRequiredViewAsType(source, R.id.lead_price_title, "field 'mLeadNameTv'", TextView.class);
    target.mLeadPriceAmountTv = Utils.findRequiredViewAsType(source, R.id.lead_price_amount, "field 'mLeadPriceAmountTv'", TextView.class);
    target.mGoodsNameTextView = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'mGoodsNameTextView'", TextView.class);
    target.mPersonalMessageBtn = Utils.findRequiredViewAsType(source, R.id.personal_message_btn, "field 'mPersonalMessageBtn'", ImageButton.class);
    target.mRightView = Utils.findRequiredViewAsType(source, R.id.right_view, "field 'mRightView'", LinearLayout.class);
    target.mLeftView = Utils.findRequiredViewAsType(source, R.id.left_view, "field 'mLeftView'", RelativeLayout.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", RelativeLayout.class);
    target.mIsSelfBtn = Utils.findRequiredViewAsType(source, R.id.is_self_btn, "field 'mIsSelfBtn'", TextView.class);
  }

  /**
   * Every field bound in the constructor is nulled here, one for one. A field added above must
   * also be cleared here, or the fragment keeps that view after unbind.
   */
  @Override
  public void unbind() {
    AuctionGoodsDetailsVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.roomView = null;
    target.coverImage = null;
    target.mUserIcon = null;
    target.mCertifiedIcon = null;
    target.mFollowStateTextView = null;
    target.mCollectIcon = null;
    target.mCollectText = null;
    target.mSharedIcon = null;
    target.mCommentCountTextView = null;
    target.mCommentIcon = null;
    target.mAllCommentListView = null;
    target.mCommentClickView = null;
    target.mBidPriceTextView = null;
    target.mPriceTitleTv = null;
    target.mPriceView = null;
    target.mPriceAmountTv = null;
    target.mLastTimeTv = null;
    target.mLeadPriceView = null;
    target.mLeadNameTv = null;
    target.mLeadPriceAmountTv = null;
    target.mGoodsNameTextView = null;
    target.mPersonalMessageBtn = null;
    target.mRightView = null;
    target.mLeftView = null;
    target.mBottomView = null;
    target.mIsSelfBtn = null;
  }
}
