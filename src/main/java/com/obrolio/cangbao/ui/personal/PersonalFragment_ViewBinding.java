/*
 * Binds the personal fragment's views into its fields using ButterKnife, and clears them again.
 * The views cover the buyer panel, the seller panel and the shared header. The constructor takes
 * the fragment's inflated root view and fills every field through required lookups. unbind() nulls
 * those same fields and detaches the fragment. Binding must come first, and unbind() may run only
 * once. A second call throws, because the stored fragment is already null.
 */
package com.obrolio.cangbao.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;

/**
 * Only the view-taking constructor exists. A fragment has no window of its own, so the caller
 * supplies the root view of the inflated fragment layout.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is non-null between construction and the first unbind(), and null
   * afterwards, which is what unbind() checks.
   */
  private PersonalFragment target;

  /**
   * source must be the root that contains every id below. A lookup that fails throws at once, so a
   * partially bound fragment is never returned.
   */
  public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
    // Saved before the lookups so that unbind() can clear the same fragment's fields later.
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing or the view is of another
    // class. The quoted field text identifies which binding failed.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mChangeModeIcon = Utils.findRequiredViewAsType(source, R.id.change_mode_icon, "field 'mChangeModeIcon'", ImageView.class);
    target.mLoginUserIcon = Utils.findRequiredViewAsType(source, R.id.login_user_icon, "field 'mLoginUserIcon'", ImageView.class);
    // The authenticate icon field reads the certified_icon id, so renaming that id in the layout
    // breaks this binding even though the field name stays the same.
    target.mAuthenticateIcon = Utils.findRequiredViewAsType(source, R.id.certified_icon, "field 'mAuthenticateIcon'", ImageView.class);
    target.mLoginUserNameTv = Utils.findRequiredViewAsType(source, R.id.login_user_name, "field 'mLoginUserNameTv'", TextView.class);
    target.mSeePersonCenterView = Utils.findRequiredViewAsType(source, R.id.see_person_center_icon, "field 'mSeePersonCenterView'", TextView.class);
    // The buyer container and the seller container further down are both required. The one layout
    // must therefore hold both panels' ids, even if only one panel is visible at a time.
    target.mBuyerView = Utils.findRequiredViewAsType(source, R.id.buyer_view, "field 'mBuyerView'", LinearLayout.class);
    target.mFollowItemView = Utils.findRequiredViewAsType(source, R.id.follow_item, "field 'mFollowItemView'", LinearLayout.class);
    target.mFollowCountTv = Utils.findRequiredViewAsType(source, R.id.follow_count_tv, "field 'mFollowCountTv'", TextView.class);
    target.mCollectionItemView = Utils.findRequiredViewAsType(source, R.id.collection_item, "field 'mCollectionItemView'", LinearLayout.class);
    target.mCollectCountTv = Utils.findRequiredViewAsType(source, R.id.collect_count_tv, "field 'mCollectCountTv'", TextView.class);
    target.mJoinActionItemView = Utils.findRequiredViewAsType(source, R.id.join_auction_item, "field 'mJoinActionItemView'", LinearLayout.class);
    target.mBidderCountTv = Utils.findRequiredViewAsType(source, R.id.bidder_count_tv, "field 'mBidderCountTv'", TextView.class);
    target.mFansItemView = Utils.findRequiredViewAsType(source, R.id.fans_item, "field 'mFansItemView'", LinearLayout.class);
    target.mSellerFollowCountTv = Utils.findRequiredViewAsType(source, R.id.seller_follow_count, "field 'mSellerFollowCountTv'", TextView.class);
    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'mAmountTv'", TextView.class);
    // The buyer order entry binds to click_order_view, not to an id named after buyers, so layout
    // changes must keep that exact id.
    target.mBuyerOrderView = Utils.findRequiredViewAsType(source, R.id.click_order_view, "field 'mBuyerOrderView'", RelativeLayout.class);
    target.mBuyerWaitPayOrderView = Utils.findRequiredViewAsType(source, R.id.buyer_wait_pay_order_view, "field 'mBuyerWaitPayOrderView'", RelativeLayout.class);
    target.mBuyerWaitPayCountTv = Utils.findRequiredViewAsType(source, R.id.buyer_wait_pay_count, "field 'mBuyerWaitPayCountTv'", TextView.class);
    target.mBuyerWaitSendOrderView = Utils.findRequiredViewAsType(source, R.id.buyer_wait_send_order_view, "field 'mBuyerWaitSendOrderView'", RelativeLayout.class);
    target.mBuyerWaitSendCountTv = Utils.findRequiredViewAsType(source, R.id.buyer_wait_send_count, "field 'mBuyerWaitSendCountTv'", TextView.class);
    target.mBuyerWaitAccessOrderView = Utils.findRequiredViewAsType(source, R.id.buyer_wait_access_order_view, "field 'mBuyerWaitAccessOrderView'", RelativeLayout.class);
    target.mBuyerWaitGetCountTv = Utils.findRequiredViewAsType(source, R.id.buyer_wait_get_goods_count, "field 'mBuyerWaitGetCountTv'", TextView.class);
    // mSellerHadSelleCountTv (seller_had_sell_count) and mHadSellerCountTv (had_sell_count, bound
    // further down) read two different ids. Writing a count to one of them does not update the
    // other.
    target.mSellerHadSelleCountTv = Utils.findRequiredViewAsType(source, R.id.seller_had_sell_count, "field 'mSellerHadSelleCountTv'", TextView.class);
    target.mWaitCommentOrderView = Utils.findRequiredViewAsType(source, R.id.buyer_wait_comment_order_view, "field 'mWaitCommentOrderView'", RelativeLayout.class);
    target.mWaitCommentCountTv = Utils.findRequiredViewAsType(source, R.id.wait_comment_count, "field 'mWaitCommentCountTv'", TextView.class);
    target.mHadSellerView = Utils.findRequiredViewAsType(source, R.id.had_sell_view, "field 'mHadSellerView'", RelativeLayout.class);
    target.mHadSellerCountTv = Utils.findRequiredViewAsType(source, R.id.had_sell_count, "field 'mHadSellerCountTv'", TextView.class);
    target.mWalletInMoneyView = Utils.findRequiredViewAsType(source, R.id.my_wallet_in_money_view, "field 'mWalletInMoneyView'", RelativeLayout.class);
    target.mDepositView = Utils.findRequiredViewAsType(source, R.id.deposit_view, "field 'mDepositView'", RelativeLayout.class);
    target.mMyAddressView = Utils.findRequiredViewAsType(source, R.id.my_address_view, "field 'mMyAddressView'", RelativeLayout.class);
    target.mPlatformServiceBtn = Utils.findRequiredViewAsType(source, R.id.platform_service, "field 'mPlatformServiceBtn'", RelativeLayout.class);
    // The reminder text binds to platform_service_count, the counter inside the platform-service
    // row bound on the line above.
    target.mRemindMsgTv = Utils.findRequiredViewAsType(source, R.id.platform_service_count, "field 'mRemindMsgTv'", TextView.class);
    target.mHelpCenterView = Utils.findRequiredViewAsType(source, R.id.help_center, "field 'mHelpCenterView'", RelativeLayout.class);
    target.mSettingView = Utils.findRequiredViewAsType(source, R.id.setting_view, "field 'mSettingView'", RelativeLayout.class);
    target.mCouponView = Utils.findRequiredViewAsType(source, R.id.coupon_view, "field 'mCouponView'", RelativeLayout.class);
    // The balance row is a LinearLayout here, while the wallet and deposit rows above are
    // RelativeLayouts. Changing a container's type in the layout requires changing the class given
    // in its lookup.
    target.mBalanceClickView = Utils.findRequiredViewAsType(source, R.id.balance_click_view, "field 'mBalanceClickView'", LinearLayout.class);
    // Start of the seller panel bindings. Like the buyer ones, they are required and fail the
    // whole bind if absent.
    target.mSellerView = Utils.findRequiredViewAsType(source, R.id.seller_view, "field 'mSellerView'", LinearLayout.class);
    target.mDealAmountTv = Utils.findRequiredViewAsType(source, R.id.deal_amount, "field 'mDealAmountTv'", TextView.class);
    target.mDealAmountCountTv = Utils.findRequiredViewAsType(source, R.id.deal_amount_count, "field 'mDealAmountCountTv'", TextView.class);
    target.mScoreTagView = Utils.findRequiredViewAsType(source, R.id.score_tag_view, "field 'mScoreTagView'", RelativeLayout.class);
    // The score field binds to code_count, not to a score-named id. The score tag container above
    // and this text are separate views.
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.code_count, "field 'mScoreTv'", TextView.class);
    target.mSeeAllShopOrderView = Utils.findRequiredViewAsType(source, R.id.see_all_shop_order_view, "field 'mSeeAllShopOrderView'", RelativeLayout.class);
    target.mSellerWaitPayOrderView = Utils.findRequiredViewAsType(source, R.id.seller_wait_pay_order_view, "field 'mSellerWaitPayOrderView'", RelativeLayout.class);
    target.mSellerOrderWaitPayCountTv = Utils.findRequiredViewAsType(source, R.id.seller_wait_pay_count, "field 'mSellerOrderWaitPayCountTv'", TextView.class);
    target.mSellerWaitSendOrderView = Utils.findRequiredViewAsType(source, R.id.seller_wait_send_order_view, "field 'mSellerWaitSendOrderView'", RelativeLayout.class);
    // The wait-send count is held as a TextView even though its field name ends in View, so the
    // layout view must be a TextView.
    target.mSellerOrderWaitSendCountView = Utils.findRequiredViewAsType(source, R.id.seller_wait_send_goods_count, "field 'mSellerOrderWaitSendCountView'", TextView.class);
    target.mSellerWaitReceiveOrderView = Utils.findRequiredViewAsType(source, R.id.seller_wait_receive_order_view, "field 'mSellerWaitReceiveOrderView'", RelativeLayout.class);
    target.mSellerOrderWaitGetGoodsCountTv = Utils.findRequiredViewAsType(source, R.id.seller_wait_get_goods_count, "field 'mSellerOrderWaitGetGoodsCountTv'", TextView.class);
    // Seller sold-orders row, separate from the had_sell_view row bound for mHadSellerView above.
    // The two can be handled independently.
    target.mSellerHadSellerOrderView = Utils.findRequiredViewAsType(source, R.id.seller_had_sell_view, "field 'mSellerHadSellerOrderView'", RelativeLayout.class);
    target.mInterShopView = Utils.findRequiredViewAsType(source, R.id.inter_shop_view, "field 'mInterShopView'", RelativeLayout.class);
    target.mWalletGetMoneyView = Utils.findRequiredViewAsType(source, R.id.wallet_get_money_view, "field 'mWalletGetMoneyView'", RelativeLayout.class);
    target.mShopManagerView = Utils.findRequiredViewAsType(source, R.id.shop_manager_view, "field 'mShopManagerView'", RelativeLayout.class);
    // From here to the end are seller tool rows, all plain RelativeLayouts found by id, each
    // required in the layout.
    target.mPublishView = Utils.findRequiredViewAsType(source, R.id.publish_btn_view, "field 'mPublishView'", RelativeLayout.class);
    target.mQrCodeView = Utils.findRequiredViewAsType(source, R.id.code_view, "field 'mQrCodeView'", RelativeLayout.class);
    target.mCertificationView = Utils.findRequiredViewAsType(source, R.id.certification_view, "field 'mCertificationView'", RelativeLayout.class);
    target.mSellerHelpCenterView = Utils.findRequiredViewAsType(source, R.id.seller_help_center, "field 'mSellerHelpCenterView'", RelativeLayout.class);
    target.mSellerSettingView = Utils.findRequiredViewAsType(source, R.id.seller_setting_view, "field 'mSellerSettingView'", RelativeLayout.class);
    // Last binding; every field added here needs a matching null in unbind().
    target.mRlLive = Utils.findRequiredViewAsType(source, R.id.rl_live, "field 'mRlLive'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Local copy taken before clearing the field, so a repeated call hits the guard and throws
    // instead of nulling fields twice.
    PersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, which is what makes the bindings count as released.
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the fragment keeps no
    // references to the released views.
    target.mRefreshLayout = null;
    target.mChangeModeIcon = null;
    target.mLoginUserIcon = null;
    target.mAuthenticateIcon = null;
    target.mLoginUserNameTv = null;
    target.mSeePersonCenterView = null;
    target.mBuyerView = null;
    target.mFollowItemView = null;
    target.mFollowCountTv = null;
    target.mCollectionItemView = null;
    target.mCollectCountTv = null;
    target.mJoinActionItemView = null;
    target.mBidderCountTv = null;
    target.mFansItemView = null;
    target.mSellerFollowCountTv = null;
    target.mAmountTv = null;
    target.mBuyerOrderView = null;
    target.mBuyerWaitPayOrderView = null;
    target.mBuyerWaitPayCountTv = null;
    target.mBuyerWaitSendOrderView = null;
    target.mBuyerWaitSendCountTv = null;
    target.mBuyerWaitAccessOrderView = null;
    target.mBuyerWaitGetCountTv = null;
    target.mSellerHadSelleCountTv = null;
    target.mWaitCommentOrderView = null;
    target.mWaitCommentCountTv = null;
    target.mHadSellerView = null;
    target.mHadSellerCountTv = null;
    target.mWalletInMoneyView = null;
    target.mDepositView = null;
    target.mMyAddressView = null;
    target.mPlatformServiceBtn = null;
    target.mRemindMsgTv = null;
    target.mHelpCenterView = null;
    target.mSettingView = null;
    target.mCouponView = null;
    target.mBalanceClickView = null;
    target.mSellerView = null;
    target.mDealAmountTv = null;
    target.mDealAmountCountTv = null;
    target.mScoreTagView = null;
    target.mScoreTv = null;
    target.mSeeAllShopOrderView = null;
    target.mSellerWaitPayOrderView = null;
    target.mSellerOrderWaitPayCountTv = null;
    target.mSellerWaitSendOrderView = null;
    target.mSellerOrderWaitSendCountView = null;
    target.mSellerWaitReceiveOrderView = null;
    target.mSellerOrderWaitGetGoodsCountTv = null;
    target.mSellerHadSellerOrderView = null;
    target.mInterShopView = null;
    target.mWalletGetMoneyView = null;
    target.mShopManagerView = null;
    target.mPublishView = null;
    target.mQrCodeView = null;
    target.mCertificationView = null;
    target.mSellerHelpCenterView = null;
    target.mSellerSettingView = null;
    // Final reset, mirroring the last lookup in the constructor.
    target.mRlLive = null;
  }
}
