/*
 * Wires the auction-goods detail fragment to its inflated layout through ButterKnife's Unbinder
 * contract. The constructor looks up each view by its resource ID in the given root, checks that
 * it has the expected widget type, and stores it into a field of the target fragment. unbind()
 * later sets every one of those fields back to null. The object is built once for a given root
 * view and then unbound once. A second unbind() call throws.
 */
package com.obrolio.cangbao.ui.auction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Holds a single target fragment. The fields it fills must be visible from this package, because
 * they are written directly rather than through setters.
 */
public class AuctionGoodsBaseDetailsFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment being bound, held until unbind(). Null here means the bindings were
   * already cleared, and unbind() relies on that.
   */
  private AuctionGoodsBaseDetailsFragment target;

  /**
   * The source view must contain every ID below. A missing R.id constant fails at compile time. An
   * ID that exists in R but is absent under source, or names a different widget class, makes
   * Utils.findRequiredViewAsType throw IllegalStateException at runtime, and the quoted field
   * description appears in that message.
   */
  public AuctionGoodsBaseDetailsFragment_ViewBinding(AuctionGoodsBaseDetailsFragment target,
      View source) {
    // The target is stored before any lookup. If a later lookup throws, the fields assigned before
    // it stay set on the fragment and this.target is already non-null.
    this.target = target;

    // The lookups are independent of each other, so their order does not matter for correctness.
    // Only the first failing lookup is reported, because an exception stops the remaining
    // assignments.
    target.mCertifiedIcon = Utils.findRequiredViewAsType(source, R.id.detail_certified_icon, "field 'mCertifiedIcon'", ImageView.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.details_goods_name, "field 'mGoodsName'", TextView.class);
    target.mDesContentView = Utils.findRequiredViewAsType(source, R.id.des_view, "field 'mDesContentView'", RelativeLayout.class);
    target.mDesContent = Utils.findRequiredViewAsType(source, R.id.describe_content, "field 'mDesContent'", TextView.class);
    target.mHeadIcon = Utils.findRequiredViewAsType(source, R.id.maijia_icon, "field 'mHeadIcon'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.maijia_name, "field 'mUserName'", TextView.class);
    target.mFollowBtn = Utils.findRequiredViewAsType(source, R.id.focus_icon, "field 'mFollowBtn'", ImageView.class);
    // Only the RecyclerView reference is stored here. No adapter or layout manager is attached, so
    // the list stays empty until one is set on mPhotoListView.
    target.mPhotoListView = Utils.findRequiredViewAsType(source, R.id.goods_img_list, "field 'mPhotoListView'", RecyclerView.class);
    target.mDescribeContentEndTv = Utils.findRequiredViewAsType(source, R.id.describe_content_end, "field 'mDescribeContentEndTv'", TextView.class);
    target.mNowPriceTextView = Utils.findRequiredViewAsType(source, R.id.now_price, "field 'mNowPriceTextView'", TextView.class);
    target.mStartPrice = Utils.findRequiredViewAsType(source, R.id.start_price, "field 'mStartPrice'", TextView.class);
    target.mBondPrice = Utils.findRequiredViewAsType(source, R.id.bond_price, "field 'mBondPrice'", TextView.class);
    target.mOnePrice = Utils.findRequiredViewAsType(source, R.id.yikou_price, "field 'mOnePrice'", TextView.class);
    target.mAddPrice = Utils.findRequiredViewAsType(source, R.id.add_price, "field 'mAddPrice'", TextView.class);
    target.mGuidePriceTv = Utils.findRequiredViewAsType(source, R.id.guide_price, "field 'mGuidePriceTv'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTime'", TextView.class);
    target.mHotNumTextView = Utils.findRequiredViewAsType(source, R.id.hot_num, "field 'mHotNumTextView'", TextView.class);
    target.mLikeNumTextView = Utils.findRequiredViewAsType(source, R.id.like_num, "field 'mLikeNumTextView'", TextView.class);
    target.mLikeIcon = Utils.findRequiredViewAsType(source, R.id.detail_like_icon, "field 'mLikeIcon'", ImageView.class);
    target.mCommentClickView = Utils.findRequiredViewAsType(source, R.id.comment_click_view, "field 'mCommentClickView'", ImageView.class);
    target.mBidPriceTextView = Utils.findRequiredViewAsType(source, R.id.bid_textview, "field 'mBidPriceTextView'", TextView.class);
    target.mCollectionIv = Utils.findRequiredViewAsType(source, R.id.collection_icon, "field 'mCollectionIv'", ImageView.class);
    target.mLikeUserIconRv = Utils.findRequiredViewAsType(source, R.id.like_user_icon_list, "field 'mLikeUserIconRv'", RecyclerView.class);
    target.mBidRecordCountText = Utils.findRequiredViewAsType(source, R.id.bid_record_count, "field 'mBidRecordCountText'", TextView.class);
    target.mCommentRecordCountText = Utils.findRequiredViewAsType(source, R.id.comment_record_count, "field 'mCommentRecordCountText'", TextView.class);
    target.mBidRecordListView = Utils.findRequiredViewAsType(source, R.id.bid_record_list, "field 'mBidRecordListView'", RecyclerView.class);
    target.mAttrRv = Utils.findRequiredViewAsType(source, R.id.attr_list_view, "field 'mAttrRv'", RecyclerView.class);
    target.mCommentRecordListView = Utils.findRequiredViewAsType(source, R.id.comment_record_list, "field 'mCommentRecordListView'", RecyclerView.class);
    target.mNowPriceTitleTv = Utils.findRequiredViewAsType(source, R.id.now_price_title, "field 'mNowPriceTitleTv'", TextView.class);
    target.mLastTimeTv = Utils.findRequiredViewAsType(source, R.id.details_last_time, "field 'mLastTimeTv'", TextView.class);
    target.mBitMoreBtn = Utils.findRequiredViewAsType(source, R.id.bit_more_btn, "field 'mBitMoreBtn'", TextView.class);
    target.mCommentMoreBtn = Utils.findRequiredViewAsType(source, R.id.comment_more_btn, "field 'mCommentMoreBtn'", TextView.class);
    target.mIsReturnTv = Utils.findRequiredViewAsType(source, R.id.is_return, "field 'mIsReturnTv'", TextView.class);
    target.mAddTimeTv = Utils.findRequiredViewAsType(source, R.id.add_time_price, "field 'mAddTimeTv'", TextView.class);
    // The cast targets org.apmem FlowLayout. The layout must therefore declare price_tag_view with
    // that class, because a plain ViewGroup of another type fails the type check.
    target.mPriceTagView = Utils.findRequiredViewAsType(source, R.id.price_tag_view, "field 'mPriceTagView'", FlowLayout.class);
    target.mPersonalMessageBtn = Utils.findRequiredViewAsType(source, R.id.personal_message_btn, "field 'mPersonalMessageBtn'", ImageView.class);
    target.mOneLineRightIcon = Utils.findRequiredViewAsType(source, R.id.one_line_right, "field 'mOneLineRightIcon'", ImageView.class);
    target.mTwoLineRightIcon = Utils.findRequiredViewAsType(source, R.id.two_line_right, "field 'mTwoLineRightIcon'", ImageView.class);
    target.mBitPriceView = Utils.findRequiredViewAsType(source, R.id.bit_price_view, "field 'mBitPriceView'", RelativeLayout.class);
    target.mShopPriceView = Utils.findRequiredViewAsType(source, R.id.shop_price_view, "field 'mShopPriceView'", RelativeLayout.class);
    target.mPriceRecordRootView = Utils.findRequiredViewAsType(source, R.id.price_record_root_view, "field 'mPriceRecordRootView'", RelativeLayout.class);
    target.mCommentListRootView = Utils.findRequiredViewAsType(source, R.id.comment_list_root_view, "field 'mCommentListRootView'", LinearLayout.class);
    target.mAucRuleView = Utils.findRequiredViewAsType(source, R.id.auction_rule_view, "field 'mAucRuleView'", LinearLayout.class);
    target.mPriceTagRootView = Utils.findRequiredViewAsType(source, R.id.price_tag_root_view, "field 'mPriceTagRootView'", RelativeLayout.class);
    target.mTagRootView = Utils.findRequiredViewAsType(source, R.id.tag_root_view, "field 'mTagRootView'", RelativeLayout.class);
    target.mShopLikeIcon = Utils.findRequiredViewAsType(source, R.id.shop_detail_like_icon, "field 'mShopLikeIcon'", ImageView.class);
    target.mShopLikeNumTv = Utils.findRequiredViewAsType(source, R.id.shop_like_num, "field 'mShopLikeNumTv'", TextView.class);
    target.mShopClassTv = Utils.findRequiredViewAsType(source, R.id.seller_class_tv, "field 'mShopClassTv'", TextView.class);
    target.mShopTimeTv = Utils.findRequiredViewAsType(source, R.id.seller_time_tv, "field 'mShopTimeTv'", TextView.class);
    // The four bottom-bar containers are looked up by IDs whose spelling must match the layout
    // resource names exactly as written here.
    target.mBitBottomView = Utils.findRequiredViewAsType(source, R.id.bit_botttom_view, "field 'mBitBottomView'", RelativeLayout.class);
    target.mShopYijiaBottomView = Utils.findRequiredViewAsType(source, R.id.shop_yijia_botttom_view, "field 'mShopYijiaBottomView'", RelativeLayout.class);
    target.mShopBuyBottomView = Utils.findRequiredViewAsType(source, R.id.shop_buy_botttom_view, "field 'mShopBuyBottomView'", RelativeLayout.class);
    target.mShopNoMessageBottomView = Utils.findRequiredViewAsType(source, R.id.shop_buy_nomessage_botttom_view, "field 'mShopNoMessageBottomView'", RelativeLayout.class);
    target.mYijiaCollectIcon = Utils.findRequiredViewAsType(source, R.id.yijia_collection_icon, "field 'mYijiaCollectIcon'", ImageView.class);
    target.mYijiaTv = Utils.findRequiredViewAsType(source, R.id.yijia_textview, "field 'mYijiaTv'", TextView.class);
    target.mShopMassageIcon = Utils.findRequiredViewAsType(source, R.id.shop_buy_personal_message_btn, "field 'mShopMassageIcon'", ImageView.class);
    target.mBuyCollectIcon = Utils.findRequiredViewAsType(source, R.id.shop_buy_collection_icon, "field 'mBuyCollectIcon'", ImageView.class);
    target.mShopReturnTv = Utils.findRequiredViewAsType(source, R.id.shop_return_tv, "field 'mShopReturnTv'", TextView.class);
    target.mShopBuyTv = Utils.findRequiredViewAsType(source, R.id.shop_buy_textview, "field 'mShopBuyTv'", TextView.class);
    target.mShopNoMessageBuyTv = Utils.findRequiredViewAsType(source, R.id.shop_buy_nomessage_textview, "field 'mShopNoMessageBuyTv'", TextView.class);
    target.mShopNoMessageCollectionIv = Utils.findRequiredViewAsType(source, R.id.shop_buy_nomessage_collection_icon, "field 'mShopNoMessageCollectionIv'", ImageView.class);
  }

  /**
   * Reads the target into a local and clears this.target before touching any field. As a result, a
   * repeated call finds null and throws instead of silently re-clearing.
   */
  @Override
  public void unbind() {
    AuctionGoodsBaseDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes the "already cleared" check work on any later
    // call.
    this.target = null;

    // Nulling each view reference keeps the fragment instance from holding on to the whole view
    // tree after it is unbound.
    target.mCertifiedIcon = null;
    target.mGoodsName = null;
    target.mDesContentView = null;
    target.mDesContent = null;
    target.mHeadIcon = null;
    target.mUserName = null;
    target.mFollowBtn = null;
    target.mPhotoListView = null;
    target.mDescribeContentEndTv = null;
    target.mNowPriceTextView = null;
    target.mStartPrice = null;
    target.mBondPrice = null;
    target.mOnePrice = null;
    target.mAddPrice = null;
    target.mGuidePriceTv = null;
    target.mStartTime = null;
    target.mHotNumTextView = null;
    target.mLikeNumTextView = null;
    target.mLikeIcon = null;
    target.mCommentClickView = null;
    target.mBidPriceTextView = null;
    target.mCollectionIv = null;
    target.mLikeUserIconRv = null;
    target.mBidRecordCountText = null;
    target.mCommentRecordCountText = null;
    target.mBidRecordListView = null;
    target.mAttrRv = null;
    target.mCommentRecordListView = null;
    target.mNowPriceTitleTv = null;
    target.mLastTimeTv = null;
    target.mBitMoreBtn = null;
    target.mCommentMoreBtn = null;
    target.mIsReturnTv = null;
    target.mAddTimeTv = null;
    target.mPriceTagView = null;
    target.mPersonalMessageBtn = null;
    target.mOneLineRightIcon = null;
    target.mTwoLineRightIcon = null;
    target.mBitPriceView = null;
    target.mShopPriceView = null;
    target.mPriceRecordRootView = null;
    target.mCommentListRootView = null;
    target.mAucRuleView = null;
    target.mPriceTagRootView = null;
    target.mTagRootView = null;
    target.mShopLikeIcon = null;
    target.mShopLikeNumTv = null;
    target.mShopClassTv = null;
    target.mShopTimeTv = null;
    target.mBitBottomView = null;
    target.mShopYijiaBottomView = null;
    target.mShopBuyBottomView = null;
    target.mShopNoMessageBottomView = null;
    target.mYijiaCollectIcon = null;
    target.mYijiaTv = null;
    target.mShopMassageIcon = null;
    target.mBuyCollectIcon = null;
    target.mShopReturnTv = null;
    target.mShopBuyTv = null;
    target.mShopNoMessageBuyTv = null;
    // Each field assigned in the constructor has a matching null assignment here, in the same
    // order. A new binding must be added to both lists, or its view stays referenced after unbind.
    target.mShopNoMessageCollectionIv = null;
  }
}
