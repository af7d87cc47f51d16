/*
 * Finds each view that the auction holder uses inside one inflated layout by resource id, casts it
 * to the widget class its field expects, and stores it in that field of the holder. The layout has
 * two sections: a video section with player, tabs, like, collect, share, comment, bid and price
 * controls, and a details section with goods text, price lines, bid and comment record lists and a
 * photo list. The constructor has to finish before holder code reads any of these fields. unbind
 * then sets every field to null and may be called once only.
 */
package com.obrolio.cangbao.ui.auction.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.obrolio.cangbao.widget.recycleview.YshrinkScrollView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements butterknife's Unbinder, so the object returned by binding is the handle the caller
 * later uses to release the holder's view references.
 */
public class AuctionRootWithVideoHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind sets it to null, and unbind uses that null to
   * detect a second call.
   */
  private AuctionRootWithVideoHolder target;

  /**
   * source must be the layout root, or an ancestor of every id below. A missing id makes
   * butterknife throw IllegalStateException whose message names the field from the quoted
   * description. A view of the wrong class also fails. Fields assigned before such a failure stay
   * set on the holder.
   */
  public AuctionRootWithVideoHolder_ViewBinding(AuctionRootWithVideoHolder target, View source) {
    // Kept so that unbind can later clear the fields of this same holder.
    this.target = target;

    // The video tab label and its container come first; together with the details pair and the two
    // tab views below they make up the section switcher.
    target.mVideoTvView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoTvView'", LinearLayout.class);
    target.mVideoTv = Utils.findRequiredViewAsType(source, R.id.video_text, "field 'mVideoTv'", TextView.class);
    target.mDetailsView = Utils.findRequiredViewAsType(source, R.id.details_view, "field 'mDetailsView'", LinearLayout.class);
    target.mDetailsTv = Utils.findRequiredViewAsType(source, R.id.details_text, "field 'mDetailsTv'", TextView.class);
    // These two use findRequiredView with no class, so any view type at video_tab or details_tab
    // is accepted and the fields only need the type View.
    target.mVideoTab = Utils.findRequiredView(source, R.id.video_tab, "field 'mVideoTab'");
    target.mDetailTab = Utils.findRequiredView(source, R.id.details_tab, "field 'mDetailTab'");
    // Toolbar is the support v7 class, so the layout must use that widget at this id and not the
    // framework Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.auction_goods_details_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLikeClickView = Utils.findRequiredViewAsType(source, R.id.like_click_view, "field 'mLikeClickView'", LinearLayout.class);
    target.mLikeIcon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'mLikeIcon'", ImageView.class);
    target.mLikeText = Utils.findRequiredViewAsType(source, R.id.like_text, "field 'mLikeText'", TextView.class);
    target.mSharedIcon = Utils.findRequiredViewAsType(source, R.id.shared_icon, "field 'mSharedIcon'", ImageView.class);
    // GifImageView comes from the android-gif-drawable library, and the layout has to declare that
    // exact class or a subclass.
    target.mUpGifView = Utils.findRequiredViewAsType(source, R.id.up_gif, "field 'mUpGifView'", GifImageView.class);
    // The field name says nested, but the bound type is YshrinkScrollView, so the field must be
    // declared as a type that accepts it.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", YshrinkScrollView.class);
    target.mVideoRootView = Utils.findRequiredViewAsType(source, R.id.video_root_view, "field 'mVideoRootView'", RelativeLayout.class);
    // The player is bound from id video_texture_view as a PLVideoView, and the layout must declare
    // that widget there.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_texture_view, "field 'mVideoView'", PLVideoView.class);
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", CircleImageView.class);
    target.mCertifiedIcon = Utils.findRequiredViewAsType(source, R.id.certified_icon, "field 'mCertifiedIcon'", ImageView.class);
    // Id shop_focus_select_icon is bound as a TextView, so putting an ImageView at that id in the
    // layout would fail the cast during binding.
    target.mFollowStateTextView = Utils.findRequiredViewAsType(source, R.id.shop_focus_select_icon, "field 'mFollowStateTextView'", TextView.class);
    // Collect, video share and comment icons are cast to ImageButton, so a plain ImageView at
    // these ids would fail here.
    target.mCollectIcon = Utils.findRequiredViewAsType(source, R.id.collect_icon, "field 'mCollectIcon'", ImageButton.class);
    target.mCollectText = Utils.findRequiredViewAsType(source, R.id.collect_text, "field 'mCollectText'", TextView.class);
    target.mVideoSharedIcon = Utils.findRequiredViewAsType(source, R.id.video_shared_icon, "field 'mVideoSharedIcon'", ImageButton.class);
    target.mCommentCountTextView = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'mCommentCountTextView'", TextView.class);
    target.mCommentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'mCommentIcon'", ImageButton.class);
    // All comments in the video section go into this support RecyclerView; the other RecyclerViews
    // bound below need the same class in the layout.
    target.mAllCommentListView = Utils.findRequiredViewAsType(source, R.id.all_comment_list, "field 'mAllCommentListView'", RecyclerView.class);
    target.mVideoCommentClickView = Utils.findRequiredViewAsType(source, R.id.video_comment_click_view, "field 'mVideoCommentClickView'", TextView.class);
    target.mBidPriceTextView = Utils.findRequiredViewAsType(source, R.id.video_bid_textview, "field 'mBidPriceTextView'", TextView.class);
    target.mPriceTitleTv = Utils.findRequiredViewAsType(source, R.id.price_title, "field 'mPriceTitleTv'", TextView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'mPriceView'", LinearLayout.class);
    target.mPriceAmountTv = Utils.findRequiredViewAsType(source, R.id.price_amount, "field 'mPriceAmountTv'", TextView.class);
    target.mLastTimeTv = Utils.findRequiredViewAsType(source, R.id.last_time, "field 'mLastTimeTv'", TextView.class);
    target.mLeadPriceView = Utils.findRequiredViewAsType(source, R.id.lead_price_view, "field 'mLeadPriceView'", LinearLayout.class);
    target.mLeadNameTv = Utils.findRequiredViewAsType(source, R.id.lead_price_title, "field 'mLeadNameTv'", TextView.class);
    target.mLeadPriceAmountTv = Utils.findRequiredViewAsType(source, R.id.lead_price_amount, "field 'mLeadPriceAmountTv'", TextView.class);
    target.mGoodsNameTextView = Utils.findRequiredViewAsType(source, R.id.video_goods_name, "field 'mGoodsNameTextView'", TextView.class);
    target.mPersonalMessageBtn = Utils.findRequiredViewAsType(source, R.id.video_personal_message_btn, "field 'mPersonalMessageBtn'", TextView.class);
    target.mRightView = Utils.findRequiredViewAsType(source, R.id.right_view, "field 'mRightView'", LinearLayout.class);
    target.mLeftView = Utils.findRequiredViewAsType(source, R.id.left_view, "field 'mLeftView'", RelativeLayout.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", RelativeLayout.class);
    // The details section starts here, rooted at detail_root_view, and its certified icon is a
    // separate view from the one in the video section.
    target.mDetailRootView = Utils.findRequiredViewAsType(source, R.id.detail_root_view, "field 'mDetailRootView'", RelativeLayout.class);
    target.mDetailsCertifiedIcon = Utils.findRequiredViewAsType(source, R.id.detail_certified_icon, "field 'mDetailsCertifiedIcon'", ImageView.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.details_goods_name, "field 'mGoodsName'", TextView.class);
    target.mDesContent = Utils.findRequiredViewAsType(source, R.id.describe_content, "field 'mDesContent'", TextView.class);
    // Ids maijia_icon and maijia_name feed fields with different names, so renaming a field or an
    // id means editing both this line and the layout.
    target.mHeadIcon = Utils.findRequiredViewAsType(source, R.id.maijia_icon, "field 'mHeadIcon'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.maijia_name, "field 'mUserName'", TextView.class);
    // focus_icon is the follow control in the details section, and mFollowStateTextView is the one
    // in the video section; each is bound as a TextView.
    target.mFollowBtn = Utils.findRequiredViewAsType(source, R.id.focus_icon, "field 'mFollowBtn'", TextView.class);
    target.mPhotoListView = Utils.findRequiredViewAsType(source, R.id.goods_img_list, "field 'mPhotoListView'", RecyclerView.class);
    target.mNowPriceTextView = Utils.findRequiredViewAsType(source, R.id.now_price, "field 'mNowPriceTextView'", TextView.class);
    target.mStartPrice = Utils.findRequiredViewAsType(source, R.id.starting_price, "field 'mStartPrice'", TextView.class);
    target.mBondPrice = Utils.findRequiredViewAsType(source, R.id.bond_price, "field 'mBondPrice'", TextView.class);
    // Id yikou_price feeds mOnePrice; as with the other price rows, the TextView only holds
    // whatever text the holder sets.
    target.mOnePrice = Utils.findRequiredViewAsType(source, R.id.yikou_price, "field 'mOnePrice'", TextView.class);
    target.mAddPrice = Utils.findRequiredViewAsType(source, R.id.add_price, "field 'mAddPrice'", TextView.class);
    target.mGuidePriceTv = Utils.findRequiredViewAsType(source, R.id.guide_price, "field 'mGuidePriceTv'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTime'", TextView.class);
    target.mHotNumTextView = Utils.findRequiredViewAsType(source, R.id.hot_num, "field 'mHotNumTextView'", TextView.class);
    target.mLikeNumTextView = Utils.findRequiredViewAsType(source, R.id.like_num, "field 'mLikeNumTextView'", TextView.class);
    target.mDetailsLikeIcon = Utils.findRequiredViewAsType(source, R.id.detail_like_icon, "field 'mDetailsLikeIcon'", ImageView.class);
    target.mCommentClickView = Utils.findRequiredViewAsType(source, R.id.comment_click_view, "field 'mCommentClickView'", TextView.class);
    target.mDetailsBidPriceTextView = Utils.findRequiredViewAsType(source, R.id.bid_textview, "field 'mDetailsBidPriceTextView'", TextView.class);
    // The collection button is the RelativeLayout container, while its icon and text are bound on
    // their own so that each can be updated separately.
    target.mCollectionBtn = Utils.findRequiredViewAsType(source, R.id.collection_view, "field 'mCollectionBtn'", RelativeLayout.class);
    target.mCollectionIv = Utils.findRequiredViewAsType(source, R.id.collection_icon, "field 'mCollectionIv'", ImageView.class);
    target.mCollectionTv = Utils.findRequiredViewAsType(source, R.id.collection_text, "field 'mCollectionTv'", TextView.class);
    target.mLikeUserIconRv = Utils.findRequiredViewAsType(source, R.id.like_user_icon_list, "field 'mLikeUserIconRv'", RecyclerView.class);
    target.mBidRecordCountText = Utils.findRequiredViewAsType(source, R.id.bid_record_count, "field 'mBidRecordCountText'", TextView.class);
    target.mCommentRecordCountText = Utils.findRequiredViewAsType(source, R.id.comment_record_count, "field 'mCommentRecordCountText'", TextView.class);
    target.mBidRecordListView = Utils.findRequiredViewAsType(source, R.id.bid_record_list, "field 'mBidRecordListView'", RecyclerView.class);
    target.mAttrRv = Utils.findRequiredViewAsType(source, R.id.attr_list_view, "field 'mAttrRv'", RecyclerView.class);
    target.mCommentRecordListView = Utils.findRequiredViewAsType(source, R.id.comment_record_list, "field 'mCommentRecordListView'", RecyclerView.class);
    target.mDetailsLastTimeTv = Utils.findRequiredViewAsType(source, R.id.details_last_time, "field 'mDetailsLastTimeTv'", TextView.class);
    // The field is spelled mBitMoreBtn while its id is bid_more_btn, and code that uses the field
    // must use this spelling.
    target.mBitMoreBtn = Utils.findRequiredViewAsType(source, R.id.bid_more_btn, "field 'mBitMoreBtn'", TextView.class);
    target.mCommentMoreBtn = Utils.findRequiredViewAsType(source, R.id.comment_more_btn, "field 'mCommentMoreBtn'", TextView.class);
    // personal_message_btn is the details section's message button, separate from
    // video_personal_message_btn bound as mPersonalMessageBtn above.
    target.mDetailsPersonalMessageBtn = Utils.findRequiredViewAsType(source, R.id.personal_message_btn, "field 'mDetailsPersonalMessageBtn'", TextView.class);
  }

  /**
   * Releases the holder's references to the layout's views so that the holder no longer keeps them
   * after its view is done with.
   */
  @Override
  public void unbind() {
    // Reads the holder into a local first, because the member is set to null before the fields are
    // cleared.
    AuctionRootWithVideoHolder target = this.target;
    // A second call finds target null and throws IllegalStateException with the message "Bindings
    // already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding no longer refers to the holder, and any later unbind call takes
    // the throw above.
    this.target = null;

    // Each field assigned in the constructor is set to null here, in the same order. A new binding
    // needs a matching line here, or the holder keeps that view after unbind.
    target.mVideoTvView = null;
    target.mVideoTv = null;
    target.mDetailsView = null;
    target.mDetailsTv = null;
    target.mVideoTab = null;
    target.mDetailTab = null;
    target.mToolbar = null;
    target.mLikeClickView = null;
    target.mLikeIcon = null;
    target.mLikeText = null;
    target.mSharedIcon = null;
    target.mUpGifView = null;
    target.mNestedScrollView = null;
    target.mVideoRootView = null;
    // Setting the field to null only drops the reference and calls no method on the player view.
    target.mVideoView = null;
    target.mUserIcon = null;
    target.mCertifiedIcon = null;
    target.mFollowStateTextView = null;
    target.mCollectIcon = null;
    target.mCollectText = null;
    target.mVideoSharedIcon = null;
    target.mCommentCountTextView = null;
    target.mCommentIcon = null;
    target.mAllCommentListView = null;
    target.mVideoCommentClickView = null;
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
    // The details-section fields from here down are cleared like the video ones. Holder code that
    // runs after unbind and touches any of them gets a NullPointerException.
    target.mDetailRootView = null;
    target.mDetailsCertifiedIcon = null;
    target.mGoodsName = null;
    target.mDesContent = null;
    target.mHeadIcon = null;
    target.mUserName = null;
    target.mFollowBtn = null;
    target.mPhotoListView = null;
    target.mNowPriceTextView = null;
    target.mStartPrice = null;
    target.mBondPrice = null;
    target.mOnePrice = null;
    target.mAddPrice = null;
    target.mGuidePriceTv = null;
    target.mStartTime = null;
    target.mHotNumTextView = null;
    target.mLikeNumTextView = null;
    target.mDetailsLikeIcon = null;
    target.mCommentClickView = null;
    target.mDetailsBidPriceTextView = null;
    target.mCollectionBtn = null;
    target.mCollectionIv = null;
    target.mCollectionTv = null;
    target.mLikeUserIconRv = null;
    target.mBidRecordCountText = null;
    target.mCommentRecordCountText = null;
    target.mBidRecordListView = null;
    target.mAttrRv = null;
    target.mCommentRecordListView = null;
    target.mDetailsLastTimeTv = null;
    target.mBitMoreBtn = null;
    target.mCommentMoreBtn = null;
    // This is the last field from the constructor, so once it is cleared no field bound by this
    // class still refers to a view.
    target.mDetailsPersonalMessageBtn = null;
  }
}
