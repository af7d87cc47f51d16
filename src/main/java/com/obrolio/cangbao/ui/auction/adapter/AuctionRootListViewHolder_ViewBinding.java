/*
 * Binds the views of one auction item layout to the fields of an AuctionRootListViewHolder, and
 * later releases them. The constructor looks up each view by resource id inside the given root
 * view, casts it to the field's type and stores it on the holder. The holder can then read its
 * toolbar, video area, detail area, price texts and list views directly. unbind() reverses this by
 * nulling the same fields in the same order. It can run only once per binding object, because it
 * clears the held reference before touching the fields.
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
 * Implements Butter Knife's Unbinder, so whoever creates the binding keeps this object and calls
 * unbind() when the holder's views should no longer be reachable through its fields.
 */
public class AuctionRootListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; non-null from construction until the first unbind(), and that
   * null value is how a repeated unbind() is detected.
   */
  private AuctionRootListViewHolder target;

  /**
   * Fills the holder's fields from source, which must be the inflated item layout containing every
   * id below. If any id is absent or the view has another class, the Utils lookup throws. The
   * fields assigned before that point stay set, and no binding object is returned to unbind them.
   */
  public AuctionRootListViewHolder_ViewBinding(AuctionRootListViewHolder target, View source) {
    this.target = target;

    // The quoted text such as "field 'mToolBar'" only names the field in the lookup's error
    // message. When a field is renamed, update it so the failure still points at the right member.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.auction_goods_details_toolbar, "field 'mToolBar'", Toolbar.class);
    target.mVideoTvView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoTvView'", LinearLayout.class);
    target.mVideoTv = Utils.findRequiredViewAsType(source, R.id.video_text, "field 'mVideoTv'", TextView.class);
    target.mDetailsView = Utils.findRequiredViewAsType(source, R.id.details_view, "field 'mDetailsView'", LinearLayout.class);
    target.mDetailsTv = Utils.findRequiredViewAsType(source, R.id.details_text, "field 'mDetailsTv'", TextView.class);
    // These two tabs use findRequiredView without a type, so they are stored as plain View. No
    // cast can fail here, only a missing id.
    target.mVideoTab = Utils.findRequiredView(source, R.id.video_tab, "field 'mVideoTab'");
    target.mDetailTab = Utils.findRequiredView(source, R.id.details_tab, "field 'mDetailTab'");
    target.mLikeClickView = Utils.findRequiredViewAsType(source, R.id.like_click_view, "field 'mLikeClickView'", LinearLayout.class);
    target.mLikeIcon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'mLikeIcon'", ImageView.class);
    target.mLikeText = Utils.findRequiredViewAsType(source, R.id.like_text, "field 'mLikeText'", TextView.class);
    target.mSharedIcon = Utils.findRequiredViewAsType(source, R.id.shared_icon, "field 'mSharedIcon'", ImageView.class);
    // The "up" indicator is a GifImageView from the android-gif-drawable library, so the layout
    // must declare that exact class at this id for the cast to succeed.
    target.mUpGifView = Utils.findRequiredViewAsType(source, R.id.up_gif, "field 'mUpGifView'", GifImageView.class);
    // The scroll container is a YshrinkScrollView, not a stock scroll view. Code on the holder
    // that expects nested-scroll behaviour depends on this custom type being in the layout.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", YshrinkScrollView.class);
    target.mVideoRootView = Utils.findRequiredViewAsType(source, R.id.video_root_view, "field 'mVideoRootView'", RelativeLayout.class);
    // The video surface is the Pili player's PLVideoView. The holder drives playback through this
    // reference, so it must stay bound for as long as the video is in use.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_texture_view, "field 'mVideoView'", PLVideoView.class);
    target.mCoverImage = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'mCoverImage'", ImageView.class);
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", CircleImageView.class);
    target.mCertifiedIcon = Utils.findRequiredViewAsType(source, R.id.certified_icon, "field 'mCertifiedIcon'", ImageView.class);
    // The id and the field type must agree with the layout rather than with the names. Here an id
    // containing "icon" is cast to TextView, and changing either side alone makes the lookup
    // throw.
    target.mFollowStateTextView = Utils.findRequiredViewAsType(source, R.id.shop_focus_select_icon, "field 'mFollowStateTextView'", TextView.class);
    target.mCollectIcon = Utils.findRequiredViewAsType(source, R.id.collect_icon, "field 'mCollectIcon'", ImageButton.class);
    target.mCollectText = Utils.findRequiredViewAsType(source, R.id.collect_text, "field 'mCollectText'", TextView.class);
    target.mVideoSharedIcon = Utils.findRequiredViewAsType(source, R.id.video_shared_icon, "field 'mVideoSharedIcon'", ImageButton.class);
    target.mCommentCountTextView = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'mCommentCountTextView'", TextView.class);
    target.mCommentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'mCommentIcon'", ImageButton.class);
    // The first of several RecyclerViews bound here. Adapters and layout managers are not attached
    // in this class and have to be set on these fields after construction.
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
    target.mGoodsNameTextView = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'mGoodsNameTextView'", TextView.class);
    target.mPersonalMessageBtn = Utils.findRequiredViewAsType(source, R.id.video_personal_message_btn, "field 'mPersonalMessageBtn'", TextView.class);
    target.mRightView = Utils.findRequiredViewAsType(source, R.id.right_view, "field 'mRightView'", LinearLayout.class);
    target.mLeftView = Utils.findRequiredViewAsType(source, R.id.left_view, "field 'mLeftView'", RelativeLayout.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", RelativeLayout.class);
    // From here the bindings cover views inside the detail area, separate from the video area
    // bound above. Both areas come from the same source, so one layout holds both.
    target.mDetailRootView = Utils.findRequiredViewAsType(source, R.id.detail_root_view, "field 'mDetailRootView'", RelativeLayout.class);
    target.mDetailsCertifiedIcon = Utils.findRequiredViewAsType(source, R.id.detail_certified_icon, "field 'mDetailsCertifiedIcon'", ImageView.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.details_goods_name, "field 'mGoodsName'", TextView.class);
    target.mDesContent = Utils.findRequiredViewAsType(source, R.id.describe_content, "field 'mDesContent'", TextView.class);
    target.mHeadIcon = Utils.findRequiredViewAsType(source, R.id.maijia_icon, "field 'mHeadIcon'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.maijia_name, "field 'mUserName'", TextView.class);
    target.mFollowBtn = Utils.findRequiredViewAsType(source, R.id.focus_icon, "field 'mFollowBtn'", TextView.class);
    target.mPhotoListView = Utils.findRequiredViewAsType(source, R.id.goods_img_list, "field 'mPhotoListView'", RecyclerView.class);
    target.mNowPriceTextView = Utils.findRequiredViewAsType(source, R.id.now_price, "field 'mNowPriceTextView'", TextView.class);
    target.mStartPrice = Utils.findRequiredViewAsType(source, R.id.start_price, "field 'mStartPrice'", TextView.class);
    target.mBondPrice = Utils.findRequiredViewAsType(source, R.id.bond_price, "field 'mBondPrice'", TextView.class);
    target.mOnePrice = Utils.findRequiredViewAsType(source, R.id.yikou_price, "field 'mOnePrice'", TextView.class);
    target.mAddPrice = Utils.findRequiredViewAsType(source, R.id.add_price, "field 'mAddPrice'", TextView.class);
    // The id is looked up exactly as spelled in the generated R class. Renaming the field alone
    // never changes which view is fetched, and renaming the id requires changing this line too.
    target.mGuidePriceTv = Utils.findRequiredViewAsType(source, R.id.guide_prive, "field 'mGuidePriceTv'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTime'", TextView.class);
    target.mHotNumTextView = Utils.findRequiredViewAsType(source, R.id.hot_num, "field 'mHotNumTextView'", TextView.class);
    target.mLikeNumTextView = Utils.findRequiredViewAsType(source, R.id.like_num, "field 'mLikeNumTextView'", TextView.class);
    target.mDetailsLikeIcon = Utils.findRequiredViewAsType(source, R.id.detail_like_icon, "field 'mDetailsLikeIcon'", ImageView.class);
    target.mCommentClickView = Utils.findRequiredViewAsType(source, R.id.comment_click_view, "field 'mCommentClickView'", TextView.class);
    target.mDetailsBidPriceTextView = Utils.findRequiredViewAsType(source, R.id.bid_textview, "field 'mDetailsBidPriceTextView'", TextView.class);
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
    target.mBitMoreBtn = Utils.findRequiredViewAsType(source, R.id.bit_more_btn, "field 'mBitMoreBtn'", TextView.class);
    target.mCommentMoreBtn = Utils.findRequiredViewAsType(source, R.id.comment_more_btn, "field 'mCommentMoreBtn'", TextView.class);
    // Last binding. Any view added to the holder needs a matching line here and a matching null
    // assignment in unbind(), or it will either never be set or never be released.
    target.mDetailsPersonalMessageBtn = Utils.findRequiredViewAsType(source, R.id.personal_message_btn, "field 'mDetailsPersonalMessageBtn'", TextView.class);
  }

  /**
   * Drops the holder's references to its views so that keeping the holder alive no longer keeps
   * the layout alive. It must be called at most once.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared first while the nulling below still has a
    // holder to work on.
    AuctionRootListViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    // Callers must track whether they have unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so even if something below failed, a retry would
    // report the bindings as already cleared rather than repeat the work.
    this.target = null;

    // Each field assigned in the constructor is set back to null here. Code on the holder that
    // runs after unbind() must treat these fields as possibly null.
    target.mToolBar = null;
    target.mVideoTvView = null;
    target.mVideoTv = null;
    target.mDetailsView = null;
    target.mDetailsTv = null;
    target.mVideoTab = null;
    target.mDetailTab = null;
    target.mLikeClickView = null;
    target.mLikeIcon = null;
    target.mLikeText = null;
    target.mSharedIcon = null;
    target.mUpGifView = null;
    target.mNestedScrollView = null;
    target.mVideoRootView = null;
    target.mVideoView = null;
    target.mCoverImage = null;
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
    // Matches the last assignment in the constructor. Keeping both lists in the same order makes a
    // missing entry easy to spot when fields are added or removed.
    target.mDetailsPersonalMessageBtn = null;
  }
}
