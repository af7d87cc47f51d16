/*
 * Binds a BuyerOrderDetailActivity to the views of its layout. The constructor looks up each view
 * by resource id under one root view, casts it to the class it is given and stores it straight
 * into a field of the activity. unbind later sets those same fields back to null. Only view
 * references are bound here; no listeners are attached. Because the activity's fields are written
 * directly, they must stay visible to this class, which sits in the same package. Build the
 * binding after the layout is in place, and unbind it once, after the activity's last use of the
 * fields.
 */
package com.obrolio.cangbao.ui.order;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
 * Implementing Unbinder lets a caller hold the binding as that interface and release the views
 * without knowing the activity type. One instance covers a single bind and unbind cycle for one
 * activity.
 */
public class BuyerOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound, kept only so unbind can reach its fields. It is set once in the
     * constructor and cleared at the start of unbind, so a null value here means the binding was
     * already released.
     */
    private BuyerOrderDetailActivity target;

    /**
     * This form uses the window's decor view as the root, so every id is searched across the whole
     * window, toolbar included. The content must already be inflated into that window, or the
     * first required lookup throws.
     */
    public BuyerOrderDetailActivity_ViewBinding(BuyerOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id, so a narrower root works only if all the ids below
     * sit under it. Lookups run in the order written and each result goes into the activity at
     * once. If one id is missing, the earlier fields are already set, but no binding is returned
     * that could unbind them.
     */
    public BuyerOrderDetailActivity_ViewBinding(BuyerOrderDetailActivity target, View source) {
        // Stored before any lookup, because unbind relies on this reference being non-null.
        this.target = target;

        // Each call searches source for the id. It throws IllegalStateException if nothing is
        // found or if the view found is not of the given class. The quoted field text is used only
        // in that error message. Every lookup in this constructor is required, so each id must
        // exist in the layout, even for views the activity may later hide.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // The class argument is the support-library Toolbar, so the layout element must be that
        // class or a subclass of it. A platform android.widget.Toolbar would fail the cast.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackIcon'", ImageView.class);
        target.mYetOpenOrder = Utils.findRequiredViewAsType(source, R.id.yet_open_order, "field 'mYetOpenOrder'", TextView.class);
        // This field has the same name as its id, unlike the m-prefixed fields around it. The
        // assignment depends on the activity declaring a field with exactly this name.
        target.order_number_as = Utils.findRequiredViewAsType(source, R.id.order_number_as, "field 'order_number_as'", RelativeLayout.class);
        // The ids from suc_top_view to order_stu_fail_text are two separate groups, each a
        // RelativeLayout container with an ImageView and TextViews. Both groups are looked up
        // unconditionally, so the layout must contain both at the same time.
        target.mSucTopView = Utils.findRequiredViewAsType(source, R.id.suc_top_view, "field 'mSucTopView'", RelativeLayout.class);
        target.mOrderSucStuIconIv = Utils.findRequiredViewAsType(source, R.id.order_suc_stu_icon, "field 'mOrderSucStuIconIv'", ImageView.class);
        target.mOrderSucStuTv = Utils.findRequiredViewAsType(source, R.id.order_suc_stu_text, "field 'mOrderSucStuTv'", TextView.class);
        target.mFailTopView = Utils.findRequiredViewAsType(source, R.id.fail_top_view, "field 'mFailTopView'", RelativeLayout.class);
        target.mOrderFailStuIconIv = Utils.findRequiredViewAsType(source, R.id.order_fail_icon, "field 'mOrderFailStuIconIv'", ImageView.class);
        target.mOrderFailTv = Utils.findRequiredViewAsType(source, R.id.order_stu_fail_text, "field 'mOrderFailTv'", TextView.class);
        target.mOrderFailContentTv = Utils.findRequiredViewAsType(source, R.id.order_fail_content, "field 'mOrderFailContentTv'", TextView.class);
        // Field names and ids differ from here on: buyer_name goes to mAcceptNameTv and
        // buyer_phone to mAcceptPhoneTv. To trace a view back to the layout, search by id rather
        // than by field name.
        target.mBuyInfoView = Utils.findRequiredViewAsType(source, R.id.buyer_info_view, "field 'mBuyInfoView'", RelativeLayout.class);
        target.mAcceptNameTv = Utils.findRequiredViewAsType(source, R.id.buyer_name, "field 'mAcceptNameTv'", TextView.class);
        target.mAcceptPhoneTv = Utils.findRequiredViewAsType(source, R.id.buyer_phone, "field 'mAcceptPhoneTv'", TextView.class);
        target.mAcceptAddressTv = Utils.findRequiredViewAsType(source, R.id.accept_address, "field 'mAcceptAddressTv'", TextView.class);
        // The ImageView and TextView pairs here are checked by class as well as by id. Replacing
        // select_address_icon in the layout with a view that is not an ImageView breaks the cast
        // when the binding is built.
        target.mSelectAddressIcon = Utils.findRequiredViewAsType(source, R.id.select_address_icon, "field 'mSelectAddressIcon'", ImageView.class);
        target.mAddAddressTv = Utils.findRequiredViewAsType(source, R.id.add_address_tv, "field 'mAddAddressTv'", TextView.class);
        target.mFreightNameTv = Utils.findRequiredViewAsType(source, R.id.freight_name_tv, "field 'mFreightNameTv'", TextView.class);
        target.mFreightCodeTv = Utils.findRequiredViewAsType(source, R.id.freight_code_tv, "field 'mFreightCodeTv'", TextView.class);
        // goods_icon and order_class_icon are both ImageViews held under the RelativeLayout field
        // for goods_show_view. Their images are not set here; the binding only stores the
        // references.
        target.mGoodsShowView = Utils.findRequiredViewAsType(source, R.id.goods_show_view, "field 'mGoodsShowView'", RelativeLayout.class);
        target.mGoodsCoverIv = Utils.findRequiredViewAsType(source, R.id.goods_icon, "field 'mGoodsCoverIv'", ImageView.class);
        target.mGoodsClassIv = Utils.findRequiredViewAsType(source, R.id.order_class_icon, "field 'mGoodsClassIv'", ImageView.class);
        target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'mGoodsNameTv'", TextView.class);
        target.mPayEndTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_end_time, "field 'mPayEndTimeTv'", TextView.class);
        // mOrderRealAmountTv and mBottomOrderRealAmountTv come from two different ids,
        // order_finish_price and bottom_finish_price. They are distinct views, so writing text to
        // one does not change the other.
        target.mOrderRealAmountTv = Utils.findRequiredViewAsType(source, R.id.order_finish_price, "field 'mOrderRealAmountTv'", TextView.class);
        target.mBottomOrderRealAmountTv = Utils.findRequiredViewAsType(source, R.id.bottom_finish_price, "field 'mBottomOrderRealAmountTv'", TextView.class);
        // send_end_time and send_end_time_text are different ids bound to mSendEndTimeTv and
        // mSendEndTimeTextView. The near-identical field names point to separate TextViews.
        target.mSendEndTimeTv = Utils.findRequiredViewAsType(source, R.id.send_end_time, "field 'mSendEndTimeTv'", TextView.class);
        // mMakeSureEndTimeVie must keep this exact spelling, because the activity field is
        // assigned by name. Its LinearLayout class has to match the field's declared type on the
        // activity.
        target.mMakeSureEndTimeVie = Utils.findRequiredViewAsType(source, R.id.make_sure_end_time_view, "field 'mMakeSureEndTimeVie'", LinearLayout.class);
        target.mMakeSureEndTimeTv = Utils.findRequiredViewAsType(source, R.id.make_sure_end_time, "field 'mMakeSureEndTimeTv'", TextView.class);
        target.mSendEndTimeView = Utils.findRequiredViewAsType(source, R.id.send_end_time_view, "field 'mSendEndTimeView'", LinearLayout.class);
        target.mSendEndTimeTextView = Utils.findRequiredViewAsType(source, R.id.send_end_time_text, "field 'mSendEndTimeTextView'", TextView.class);
        target.mShopInfoView = Utils.findRequiredViewAsType(source, R.id.shop_info_view, "field 'mShopInfoView'", RelativeLayout.class);
        target.mShopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'mShopIcon'", ImageView.class);
        target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopNameTv'", TextView.class);
        // mOrderIDTv and mOrderIdView differ only in letter case and in type. The first is the
        // TextView order_id_text and the second is the LinearLayout order_id_view.
        target.mOrderIDTv = Utils.findRequiredViewAsType(source, R.id.order_id_text, "field 'mOrderIDTv'", TextView.class);
        target.mOrderIdView = Utils.findRequiredViewAsType(source, R.id.order_id_view, "field 'mOrderIdView'", LinearLayout.class);
        // From pay_mode_view to fail_time_text, the views arrive as LinearLayout and TextView
        // pairs. mSendTimeView binds send_goods_view, whose id does not follow its field's name.
        target.mPayModeView = Utils.findRequiredViewAsType(source, R.id.pay_mode_view, "field 'mPayModeView'", LinearLayout.class);
        target.mPayModeTv = Utils.findRequiredViewAsType(source, R.id.pay_mode_text, "field 'mPayModeTv'", TextView.class);
        target.mCreateTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.create_time_title, "field 'mCreateTimeTitleTv'", TextView.class);
        target.mCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'mCreateTimeTv'", TextView.class);
        target.mPayTimeView = Utils.findRequiredViewAsType(source, R.id.pay_time_view, "field 'mPayTimeView'", LinearLayout.class);
        target.mPayTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'mPayTimeTv'", TextView.class);
        target.mSendTimeView = Utils.findRequiredViewAsType(source, R.id.send_goods_view, "field 'mSendTimeView'", LinearLayout.class);
        target.mSendTimeTv = Utils.findRequiredViewAsType(source, R.id.send_time_text, "field 'mSendTimeTv'", TextView.class);
        target.mOrderFinishView = Utils.findRequiredViewAsType(source, R.id.order_finish_view, "field 'mOrderFinishView'", LinearLayout.class);
        target.mFinishTimeTv = Utils.findRequiredViewAsType(source, R.id.finish_time_text, "field 'mFinishTimeTv'", TextView.class);
        target.mOrderFailView = Utils.findRequiredViewAsType(source, R.id.order_fail_view, "field 'mOrderFailView'", LinearLayout.class);
        target.mOrderFailTimeTv = Utils.findRequiredViewAsType(source, R.id.fail_time_text, "field 'mOrderFailTimeTv'", TextView.class);
        // The bottom containers are of mixed types. wait_pay_bottom_view, fail_bottom_view and
        // wait_comment_bottom_view are RelativeLayouts, while wait_send_bottom_view and
        // wait_receive_bottom_view are LinearLayouts. Each activity field must be declared with
        // the matching class.
        target.mWaitPayBottomView = Utils.findRequiredViewAsType(source, R.id.wait_pay_bottom_view, "field 'mWaitPayBottomView'", RelativeLayout.class);
        // Buttons such as to_pay_btn and delete_order are cast to TextView. A Button in the layout
        // still passes, because Button extends TextView.
        target.mToPayBtn = Utils.findRequiredViewAsType(source, R.id.to_pay_btn, "field 'mToPayBtn'", TextView.class);
        target.mFailBottomView = Utils.findRequiredViewAsType(source, R.id.fail_bottom_view, "field 'mFailBottomView'", RelativeLayout.class);
        target.mDeleteOrderBtn = Utils.findRequiredViewAsType(source, R.id.delete_order, "field 'mDeleteOrderBtn'", TextView.class);
        target.mWaitSendBottomView = Utils.findRequiredViewAsType(source, R.id.wait_send_bottom_view, "field 'mWaitSendBottomView'", LinearLayout.class);
        target.mRefundPayBtn = Utils.findRequiredViewAsType(source, R.id.refund_pay, "field 'mRefundPayBtn'", TextView.class);
        target.mRemindSendBtn = Utils.findRequiredViewAsType(source, R.id.remind_send, "field 'mRemindSendBtn'", TextView.class);
        target.mReturnTopView = Utils.findRequiredViewAsType(source, R.id.return_top_view, "field 'mReturnTopView'", RelativeLayout.class);
        target.mReturnAmount = Utils.findRequiredViewAsType(source, R.id.return_amount, "field 'mReturnAmount'", TextView.class);
        // return_status_list is the only view bound as a RecyclerView. Nothing here sets its
        // adapter or layout manager; the binding only stores the reference.
        target.mReturnRv = Utils.findRequiredViewAsType(source, R.id.return_status_list, "field 'mReturnRv'", RecyclerView.class);
        target.mReturnTitle = Utils.findRequiredViewAsType(source, R.id.return_title, "field 'mReturnTitle'", TextView.class);
        target.mReturnTime = Utils.findRequiredViewAsType(source, R.id.return_time, "field 'mReturnTime'", TextView.class);
        target.mWaitReceiveBottomView = Utils.findRequiredViewAsType(source, R.id.wait_receive_bottom_view, "field 'mWaitReceiveBottomView'", LinearLayout.class);
        target.mSeeLogisticsBtn = Utils.findRequiredViewAsType(source, R.id.see_logistics, "field 'mSeeLogisticsBtn'", TextView.class);
        target.mSureReceiveBtn = Utils.findRequiredViewAsType(source, R.id.sure_receive, "field 'mSureReceiveBtn'", TextView.class);
        // global_waite_receive, a TextView, is a different id from global_waite_receive_view
        // further down, which is bound to mGlobalWaitReceiveView as a RelativeLayout.
        target.mGlobalSureReceiveBtn= Utils.findRequiredViewAsType(source, R.id.global_waite_receive, "field 'mGlobalSureReceiveBtn'", TextView.class);
        target.mWaitCommentBottomView = Utils.findRequiredViewAsType(source, R.id.wait_comment_bottom_view, "field 'mWaitCommentBottomView'", RelativeLayout.class);
        target.mGoCommentBtn = Utils.findRequiredViewAsType(source, R.id.go_comment, "field 'mGoCommentBtn'", TextView.class);
        target.mRefundGoodsTv = Utils.findRequiredViewAsType(source, R.id.wait_comment_refund_goods, "field 'mRefundGoodsTv'", TextView.class);
        // These four connect containers are RelativeLayouts. Their ids, including the cancle_
        // ones, must match the layout's resource names exactly, because R.id constants are named
        // after the layout ids.
        target.mOnlyConnectView = Utils.findRequiredViewAsType(source, R.id.only_connect_view, "field 'mOnlyConnectView'", RelativeLayout.class);
        target.mCancelConnectView = Utils.findRequiredViewAsType(source, R.id.cancle_return_connect_view, "field 'mCancelConnectView'", RelativeLayout.class);
        target.mCancelBackView = Utils.findRequiredViewAsType(source, R.id.cancle_back_connect_view, "field 'mCancelBackView'", RelativeLayout.class);
        target.mOnlyConnectOurView = Utils.findRequiredViewAsType(source, R.id.only_connect_our, "field 'mOnlyConnectOurView'", RelativeLayout.class);
        // send_address_view is bound to mSendAddressStationView, next to the station_address and
        // station_address_time TextViews.
        target.mSendAddressStationView = Utils.findRequiredViewAsType(source, R.id.send_address_view, "field 'mSendAddressStationView'", RelativeLayout.class);
        target.mStationAddress = Utils.findRequiredViewAsType(source, R.id.station_address, "field 'mStationAddress'", TextView.class);
        target.mStationAddressTime = Utils.findRequiredViewAsType(source, R.id.station_address_time, "field 'mStationAddressTime'", TextView.class);
        // copy_tv is stored as a plain TextView, and no click listener is attached to it in this
        // class.
        target.mCopyOrderNumTv = Utils.findRequiredViewAsType(source, R.id.copy_tv, "field 'mCopyOrderNumTv'", TextView.class);
        // The return address group is a LinearLayout plus three TextViews and an ImageView.
        // mReturnAddresstv and mReturnAddressType are separate fields whose names differ by letter
        // case and suffix.
        target.mReturnAddressView = Utils.findRequiredViewAsType(source, R.id.return_address_view, "field 'mReturnAddressView'", LinearLayout.class);
        target.mReturnAddressName = Utils.findRequiredViewAsType(source, R.id.return_address_name, "field 'mReturnAddressName'", TextView.class);
        target.mReturnAddresstv = Utils.findRequiredViewAsType(source, R.id.return_address_address, "field 'mReturnAddresstv'", TextView.class);
        target.mReturnAddressType = Utils.findRequiredViewAsType(source, R.id.return_address_type, "field 'mReturnAddressType'", TextView.class);
        target.mSelectReturnAddressIcon = Utils.findRequiredViewAsType(source, R.id.return_address_view_select_icon, "field 'mSelectReturnAddressIcon'", ImageView.class);
        target.mGlobalGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.global_goods_name, "field 'mGlobalGoodsNameTv'", TextView.class);
        target.mGlobalGoodsCNNameTv = Utils.findRequiredViewAsType(source, R.id.global_chinese_name, "field 'mGlobalGoodsCNNameTv'", TextView.class);
        target.mGlobalDealPriceTv = Utils.findRequiredViewAsType(source, R.id.global_deal_price, "field 'mGlobalDealPriceTv'", TextView.class);
        // Several fields named with a View suffix are TextViews, such as mGetPriceView for
        // get_amount and mRawPriceView for raw_yongjin. mGetGoodsTimeView, by contrast, is a
        // LinearLayout. Treat the class argument as the type, not the name.
        target.mPriceDetailView = Utils.findRequiredViewAsType(source, R.id.price_detail_view, "field 'mPriceDetailView'", LinearLayout.class);
        target.mGetPriceView = Utils.findRequiredViewAsType(source, R.id.get_amount, "field 'mGetPriceView'", TextView.class);
        target.mGetGoodsTimeView = Utils.findRequiredViewAsType(source, R.id.get_goods_time_view, "field 'mGetGoodsTimeView'", LinearLayout.class);
        target.mCommissionBiliTv = Utils.findRequiredViewAsType(source, R.id.commition_bili, "field 'mCommissionBiliTv'", TextView.class);
        target.mRawPriceView = Utils.findRequiredViewAsType(source, R.id.raw_yongjin, "field 'mRawPriceView'", TextView.class);
        target.mPintaiPriceView = Utils.findRequiredViewAsType(source, R.id.pingtai_yongjin, "field 'mPintaiPriceView'", TextView.class);
        target.mServiceBiliTv = Utils.findRequiredViewAsType(source, R.id.service_bili, "field 'mServiceBiliTv'", TextView.class);
        target.mRMBAmountView = Utils.findRequiredViewAsType(source, R.id.rmd_all_amount, "field 'mRMBAmountView'", TextView.class);
        target.mAllAmountView = Utils.findRequiredViewAsType(source, R.id.all_amount, "field 'mAllAmountView'", TextView.class);
        // wait_pay_connect_our_btn and, further down, wait_pay_connect_buyer_btn are two separate
        // TextViews bound to mConnectOurBtn and mConnectBuyerBtn.
        target.mConnectOurBtn = Utils.findRequiredViewAsType(source, R.id.wait_pay_connect_our_btn, "field 'mConnectOurBtn'", TextView.class);
        target.mAllAmountPriceTitle = Utils.findRequiredViewAsType(source, R.id.all_amount_title, "field 'mAllAmountPriceTitle'", TextView.class);
        // The ids from wait_yun_mark to yun_amount_title mix TextViews with two LinearLayout
        // containers, yun_price_detail_view and yun_time_end_view. None of their text is set here.
        target.mWaitYunMarkTv = Utils.findRequiredViewAsType(source, R.id.wait_yun_mark, "field 'mWaitYunMarkTv'", TextView.class);
        target.mYunAmountDetailsView = Utils.findRequiredViewAsType(source, R.id.yun_price_detail_view, "field 'mYunAmountDetailsView'", LinearLayout.class);
        target.mYunPriceTv = Utils.findRequiredViewAsType(source, R.id.yun_amount, "field 'mYunPriceTv'", TextView.class);
        target.mYunPriceInTiele = Utils.findRequiredViewAsType(source, R.id.yun_price_in, "field 'mYunPriceInTiele'", TextView.class);
        target.mYunPayTypeTv = Utils.findRequiredViewAsType(source, R.id.yun_pay_type, "field 'mYunPayTypeTv'", TextView.class);
        target.mYunFailTimeTv = Utils.findRequiredViewAsType(source, R.id.yun_fail_time, "field 'mYunFailTimeTv'", TextView.class);
        target.mYunEndTimeView = Utils.findRequiredViewAsType(source, R.id.yun_time_end_view, "field 'mYunEndTimeView'", LinearLayout.class);
        target.mYunCountDownTimeTv = Utils.findRequiredViewAsType(source, R.id.yun_time_cd, "field 'mYunCountDownTimeTv'", TextView.class);
        target.mYunRmbTv = Utils.findRequiredViewAsType(source, R.id.rmb_yun_amount, "field 'mYunRmbTv'", TextView.class);
        target.mYunAmountTv = Utils.findRequiredViewAsType(source, R.id.yun_all_amount, "field 'mYunAmountTv'", TextView.class);
        target.mYunAmountTitleTv = Utils.findRequiredViewAsType(source, R.id.yun_amount_title, "field 'mYunAmountTitleTv'", TextView.class);
        target.mFinalPriceView = Utils.findRequiredViewAsType(source, R.id.final_price_view, "field 'mFinalPriceView'", RelativeLayout.class);
        target.mFinalPriceTv = Utils.findRequiredViewAsType(source, R.id.final_price, "field 'mFinalPriceTv'", TextView.class);
        target.mGlobalWaitReceiveView = Utils.findRequiredViewAsType(source, R.id.global_waite_receive_view, "field 'mGlobalWaitReceiveView'", RelativeLayout.class);
        target.mConnectBuyerBtn = Utils.findRequiredViewAsType(source, R.id.wait_pay_connect_buyer_btn, "field 'mConnectBuyerBtn'", TextView.class);
        target.mNoAddressTv = Utils.findRequiredViewAsType(source, R.id.no_address_tv, "field 'mNoAddressTv'", TextView.class);
        target.mYunAmountMarkTv = Utils.findRequiredViewAsType(source, R.id.yun_amount_mark, "field 'mYunAmountMarkTv'", TextView.class);
        // mShowCpuponRl and mChooseCouponPrcieTv must keep their spellings here. Renaming a field
        // on the activity needs the same edit in the assignment, and in the quoted text if errors
        // are to stay readable.
        target.mCouponRl = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'mCouponRl'", RelativeLayout.class);
        target.mShowCpuponRl = Utils.findRequiredViewAsType(source, R.id.show_coupon_rl, "field 'mShowCpuponRl'", RelativeLayout.class);
        target.mShowCouponPriceTv = Utils.findRequiredViewAsType(source, R.id.show_coupon_price_tv, "field 'mShowCouponPriceTv'", TextView.class);
        target.mChooseCouponPrcieTv = Utils.findRequiredViewAsType(source, R.id.coupon_price_tv, "field 'mChooseCouponPrcieTv'", TextView.class);
        // rl_commition and rl_bili are bound as bare RelativeLayouts. rl_auction_price and rl_VAT
        // are each followed by the TextView for their value.
        target.mRLCommition = Utils.findRequiredViewAsType(source, R.id.rl_commition, "field 'mRLCommition'", RelativeLayout.class);
        target.mRL_bili = Utils.findRequiredViewAsType(source, R.id.rl_bili, "field 'mRL_bili'", RelativeLayout.class);
        target.mRLAuctionPrcie = Utils.findRequiredViewAsType(source, R.id.rl_auction_price, "field 'mRLAuctionPrcie'", RelativeLayout.class);
        target.mTvShowAuvtionPrice = Utils.findRequiredViewAsType(source, R.id.show_auction_price_tv, "field 'mTvShowAuvtionPrice'", TextView.class);
        target.mrl_VAT = Utils.findRequiredViewAsType(source, R.id.rl_VAT, "field 'mrl_VAT'", RelativeLayout.class);
        target.mtv_pingtai_VAT = Utils.findRequiredViewAsType(source, R.id.pingtai_VAT, "field 'mtv_pingtai_VAT'", TextView.class);
        // Each row here is a RelativeLayout followed by its TextView: rl_action_prcie_on_line with
        // tv_action_prcie_on_line, and rl_overseas_service_fee with tv_overseas_service_fee.
        target.mrl_action_prcie_on_line = Utils.findRequiredViewAsType(source, R.id.rl_action_prcie_on_line, "field 'mrl_action_prcie_on_line'", RelativeLayout.class);
        target.mtv_action_prcie_on_line = Utils.findRequiredViewAsType(source, R.id.tv_action_prcie_on_line, "field 'mtv_action_prcie_on_line'", TextView.class);
        target.mrl_overseas_service_feel = Utils.findRequiredViewAsType(source, R.id.rl_overseas_service_fee, "field 'mrl_overseas_service_feel'", RelativeLayout.class);
        target.mtv_overseas_service_fee = Utils.findRequiredViewAsType(source, R.id.tv_overseas_service_fee, "field 'mtv_overseas_service_fee'", TextView.class);
        // rl_goos_trans_type is followed by several TextViews. mtv_oneself_show is bound to the id
        // tv_oneself_show_s, so the field name drops the _s suffix.
        target.mrl_goos_trans_type = Utils.findRequiredViewAsType(source, R.id.rl_goos_trans_type, "field 'mrl_goos_trans_type'", RelativeLayout.class);
        target.mtv_modity = Utils.findRequiredViewAsType(source, R.id.tv_modity, "field 'mtv_modity'", TextView.class);
        target.mtv_tran_type = Utils.findRequiredViewAsType(source, R.id.tv_tran_type, "field 'mtv_tran_type'", TextView.class);
        target.mtv_insurance_type = Utils.findRequiredViewAsType(source, R.id.tv_insurance_type, "field 'mtv_insurance_type'", TextView.class);
        target.mtv_oneself_show = Utils.findRequiredViewAsType(source, R.id.tv_oneself_show_s, "field 'mtv_oneself_show'", TextView.class);
        // Fee views come in pairs whose second id adds an _s suffix, such as tv_pickup_fee and
        // tv_pickup_fee_s. The two are separate TextViews, so each must be updated on its own.
        target.mtv_pickup_fee = Utils.findRequiredViewAsType(source, R.id.tv_pickup_fee, "field 'mtv_pickup_fee'", TextView.class);
        target.mtv_pickup_fee_s = Utils.findRequiredViewAsType(source, R.id.tv_pickup_fee_s, "field 'mtv_pickup_fee_s'", TextView.class);
        target.mtv_insurance_fee = Utils.findRequiredViewAsType(source, R.id.tv_insurance_fee, "field 'mtv_insurance_fee'", TextView.class);
        target.mtv_insurance_fee_s = Utils.findRequiredViewAsType(source, R.id.tv_insurance_fee_s, "field 'mtv_insurance_fee_s'", TextView.class);
        target.mtv_freight_fee = Utils.findRequiredViewAsType(source, R.id.tv_freight_fee, "field 'mtv_freight_fee'", TextView.class);
        target.mtv_freight_fee_s = Utils.findRequiredViewAsType(source, R.id.tv_freight_fee_s, "field 'mtv_freight_fee_s'", TextView.class);
        target.mtv_packing_fee = Utils.findRequiredViewAsType(source, R.id.tv_packing_fee, "field 'mtv_packing_fee'", TextView.class);
        target.mtv_packing_fee_s = Utils.findRequiredViewAsType(source, R.id.tv_packing_fee_s, "field 'mtv_packing_fee_s'", TextView.class);
        target.mtv_forwarding_service_charge_fee = Utils.findRequiredViewAsType(source, R.id.tv_forwarding_service_charge_fee, "field 'mtv_forwarding_service_charge_fee'", TextView.class);
        target.mtv_forwarding_service_charge_fee_s = Utils.findRequiredViewAsType(source, R.id.tv_forwarding_service_charge_fee_s, "field 'mtv_forwarding_service_charge_fee_s'", TextView.class);
        target.mtv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mtv_end_time'", TextView.class);
        // This is the last required lookup. If to_again_open is missing, the failure comes only
        // after every earlier field has already been assigned on the activity.
        target.mAgainOpen = Utils.findRequiredViewAsType(source, R.id.to_again_open,"field 'mAgainOpen'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local and checks it for null. A second call to unbind throws
        // IllegalStateException instead of clearing the fields again.
        BuyerOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored reference is cleared before any field is touched, so the binding stops
        // pointing at the activity even though it still exists.
        this.target = null;

        // Sets each bound field back to null, in the same order the constructor assigned them.
        // From here on, any activity code that reads these fields gets null.
        target.mRefreshLayout = null;
        target.mToolbar = null;
        target.mBackIcon = null;
        target.mYetOpenOrder = null;
        target.order_number_as = null;
        target.mSucTopView = null;
        target.mOrderSucStuIconIv = null;
        target.mOrderSucStuTv = null;
        target.mFailTopView = null;
        target.mOrderFailStuIconIv = null;
        target.mOrderFailTv = null;
        target.mOrderFailContentTv = null;
        target.mBuyInfoView = null;
        target.mAcceptNameTv = null;
        target.mAcceptPhoneTv = null;
        target.mAcceptAddressTv = null;
        target.mSelectAddressIcon = null;
        target.mAddAddressTv = null;
        target.mFreightNameTv = null;
        target.mFreightCodeTv = null;
        target.mGoodsShowView = null;
        target.mGoodsCoverIv = null;
        target.mGoodsClassIv = null;
        target.mGoodsNameTv = null;
        target.mPayEndTimeTv = null;
        target.mOrderRealAmountTv = null;
        target.mBottomOrderRealAmountTv = null;
        target.mSendEndTimeTv = null;
        target.mMakeSureEndTimeVie = null;
        target.mMakeSureEndTimeTv = null;
        target.mSendEndTimeView = null;
        target.mSendEndTimeTextView = null;
        target.mShopInfoView = null;
        target.mShopIcon = null;
        target.mShopNameTv = null;
        target.mOrderIDTv = null;
        target.mOrderIdView = null;
        target.mPayModeView = null;
        target.mPayModeTv = null;
        target.mCreateTimeTitleTv = null;
        target.mCreateTimeTv = null;
        target.mPayTimeView = null;
        target.mPayTimeTv = null;
        target.mSendTimeView = null;
        target.mSendTimeTv = null;
        target.mOrderFinishView = null;
        target.mFinishTimeTv = null;
        target.mOrderFailView = null;
        target.mOrderFailTimeTv = null;
        target.mWaitPayBottomView = null;
        target.mToPayBtn = null;
        target.mFailBottomView = null;
        target.mDeleteOrderBtn = null;
        target.mWaitSendBottomView = null;
        target.mRefundPayBtn = null;
        target.mRemindSendBtn = null;
        target.mReturnTopView = null;
        target.mReturnAmount = null;
        // Only the RecyclerView reference is dropped; its adapter and contents are not touched by
        // unbind.
        target.mReturnRv = null;
        target.mReturnTitle = null;
        target.mReturnTime = null;
        target.mWaitReceiveBottomView = null;
        target.mSeeLogisticsBtn = null;
        target.mSureReceiveBtn = null;
        target.mGlobalSureReceiveBtn = null;
        target.mWaitCommentBottomView = null;
        target.mGoCommentBtn = null;
        target.mRefundGoodsTv = null;
        target.mOnlyConnectView = null;
        target.mCancelConnectView = null;
        target.mCancelBackView = null;
        target.mOnlyConnectOurView = null;
        target.mSendAddressStationView = null;
        target.mStationAddress = null;
        target.mStationAddressTime = null;
        target.mCopyOrderNumTv = null;
        target.mReturnAddressView = null;
        target.mReturnAddressName = null;
        target.mReturnAddresstv = null;
        target.mReturnAddressType = null;
        target.mSelectReturnAddressIcon = null;
        target.mGlobalGoodsNameTv = null;
        target.mGlobalGoodsCNNameTv = null;
        target.mGlobalDealPriceTv = null;
        target.mPriceDetailView = null;
        target.mGetPriceView = null;
        target.mGetGoodsTimeView = null;
        target.mCommissionBiliTv = null;
        target.mRawPriceView = null;
        target.mPintaiPriceView = null;
        target.mServiceBiliTv = null;
        target.mRMBAmountView = null;
        target.mAllAmountView = null;
        target.mConnectOurBtn = null;
        target.mAllAmountPriceTitle = null;
        target.mWaitYunMarkTv = null;
        target.mYunAmountDetailsView = null;
        target.mYunPriceTv = null;
        target.mYunPriceInTiele = null;
        target.mYunPayTypeTv = null;
        target.mYunFailTimeTv = null;
        target.mYunEndTimeView = null;
        target.mYunCountDownTimeTv = null;
        target.mYunRmbTv = null;
        target.mYunAmountTv = null;
        target.mYunAmountTitleTv = null;
        target.mFinalPriceView = null;
        target.mFinalPriceTv = null;
        target.mGlobalWaitReceiveView = null;
        target.mConnectBuyerBtn = null;
        target.mNoAddressTv = null;
        target.mYunAmountMarkTv = null;
        target.mCouponRl = null;
        target.mShowCpuponRl = null;
        target.mShowCouponPriceTv = null;
        target.mChooseCouponPrcieTv = null;
        target.mRLCommition = null;
        target.mRL_bili = null;
        target.mRLAuctionPrcie = null;
        target.mTvShowAuvtionPrice = null;
        target.mrl_VAT = null;
        target.mtv_pingtai_VAT = null;
        target.mrl_action_prcie_on_line = null;
        target.mtv_action_prcie_on_line = null;
        target.mrl_overseas_service_feel = null;
        target.mtv_overseas_service_fee = null;
        target.mrl_goos_trans_type = null;
        target.mtv_modity = null;
        target.mtv_tran_type = null;
        target.mtv_insurance_type = null;
        target.mtv_oneself_show = null;
        target.mtv_pickup_fee = null;
        target.mtv_pickup_fee_s = null;
        target.mtv_insurance_fee = null;
        target.mtv_insurance_fee_s = null;
        target.mtv_freight_fee = null;
        target.mtv_freight_fee_s = null;
        target.mtv_packing_fee = null;
        target.mtv_packing_fee_s = null;
        target.mtv_forwarding_service_charge_fee = null;
        target.mtv_forwarding_service_charge_fee_s = null;
        target.mtv_end_time = null;
        // This is the last field cleared. A field added to the constructor needs a matching null
        // assignment here, or the activity keeps holding that view after unbind.
        target.mAgainOpen = null;
    }
}
