/*
 * Connects the seller order detail screen to its layout. The constructor looks up each view by
 * resource id under a root view and writes it into the matching field of the activity. It also
 * gives three buttons click listeners that call activity methods. unbind later clears those
 * fields. The fields must be bound before the activity uses them, and unbind works only once per
 * binding; a second call throws.
 */
package com.obrolio.cangbao.ui.personal.sellercenter;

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
 * Implements ButterKnife's Unbinder, so the activity can keep this object and release its view
 * references through that interface alone.
 */
public class SellerOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null to mean the bindings are
   * already cleared.
   */
  private SellerOrderDetailActivity target;

  /**
   * Binds against the activity's whole window, since the decor view is the root of every view in
   * it and any id in the content layout can be found there. The content view must already be set,
   * or the required lookups fail.
   */
  public SellerOrderDetailActivity_ViewBinding(SellerOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source for the id and casts the result to the given class. ButterKnife
   * throws IllegalStateException when a view is missing, and the quoted text names the field in
   * that message. So every id here must exist in the bound layout, and its view must be of, or
   * extend, the listed type.
   */
  public SellerOrderDetailActivity_ViewBinding(SellerOrderDetailActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    target.mOrderStuTv = Utils.findRequiredViewAsType(source, R.id.order_stu_text, "field 'mOrderStuTv'", TextView.class);
    target.mOrderStuContentTv = Utils.findRequiredViewAsType(source, R.id.order_stu_content, "field 'mOrderStuContentTv'", TextView.class);
    target.mBuyBaseInfoView = Utils.findRequiredViewAsType(source, R.id.buyer_base_info_view, "field 'mBuyBaseInfoView'", RelativeLayout.class);
    target.mBuyerNameTv = Utils.findRequiredViewAsType(source, R.id.buyer_name, "field 'mBuyerNameTv'", TextView.class);
    target.mGoodsCoverIv = Utils.findRequiredViewAsType(source, R.id.goods_icon, "field 'mGoodsCoverIv'", ImageView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_text, "field 'mGoodsNameTv'", TextView.class);
    target.mOrderRealAmountTv = Utils.findRequiredViewAsType(source, R.id.order_finish_price, "field 'mOrderRealAmountTv'", TextView.class);
    target.mDepositView = Utils.findRequiredViewAsType(source, R.id.deposit_view, "field 'mDepositView'", RelativeLayout.class);
    target.mDepositTv = Utils.findRequiredViewAsType(source, R.id.deposit_tv, "field 'mDepositTv'", TextView.class);
    target.mOrderIDTv = Utils.findRequiredViewAsType(source, R.id.order_id_text, "field 'mOrderIDTv'", TextView.class);
    target.mCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'mCreateTimeTv'", TextView.class);
    target.mCreateTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.create_time_title, "field 'mCreateTimeTitleTv'", TextView.class);
    // mSendGoodsBtn is typed as TextView, so the send_goods_btn view only needs to be a TextView
    // or a subclass of it, such as Button.
    target.mSendGoodsBtn = Utils.findRequiredViewAsType(source, R.id.send_goods_btn, "field 'mSendGoodsBtn'", TextView.class);
    target.mPayModeTv = Utils.findRequiredViewAsType(source, R.id.pay_mode_text, "field 'mPayModeTv'", TextView.class);
    target.mPayModeView = Utils.findRequiredViewAsType(source, R.id.pay_mode_view, "field 'mPayModeView'", LinearLayout.class);
    target.mPayTimeView = Utils.findRequiredViewAsType(source, R.id.pay_time_view, "field 'mPayTimeView'", LinearLayout.class);
    target.mPayTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'mPayTimeTv'", TextView.class);
    // mSendTimeView is looked up by send_goods_view, not by a send-time id, so a rename on either
    // side must keep this pairing.
    target.mSendTimeView = Utils.findRequiredViewAsType(source, R.id.send_goods_view, "field 'mSendTimeView'", LinearLayout.class);
    target.mSendTimeTv = Utils.findRequiredViewAsType(source, R.id.send_time_text, "field 'mSendTimeTv'", TextView.class);
    target.mOrderFinishView = Utils.findRequiredViewAsType(source, R.id.order_finish_view, "field 'mOrderFinishView'", LinearLayout.class);
    target.mFinishTimeTv = Utils.findRequiredViewAsType(source, R.id.finish_time_text, "field 'mFinishTimeTv'", TextView.class);
    target.mOrderFailView = Utils.findRequiredViewAsType(source, R.id.order_fail_view, "field 'mOrderFailView'", LinearLayout.class);
    target.mOrderFailTimeTv = Utils.findRequiredViewAsType(source, R.id.fail_time_text, "field 'mOrderFailTimeTv'", TextView.class);
    target.mTraceView = Utils.findRequiredViewAsType(source, R.id.trace_view, "field 'mTraceView'", RelativeLayout.class);
    target.mFreightNameTv = Utils.findRequiredViewAsType(source, R.id.freight_name_tv, "field 'mFreightNameTv'", TextView.class);
    target.mFreightCodeTv = Utils.findRequiredViewAsType(source, R.id.freight_code_tv, "field 'mFreightCodeTv'", TextView.class);
    target.mStationAddressTv = Utils.findRequiredViewAsType(source, R.id.station_address, "field 'mStationAddressTv'", TextView.class);
    target.mStationTimeTv = Utils.findRequiredViewAsType(source, R.id.station_time, "field 'mStationTimeTv'", TextView.class);
    target.mReceiveView = Utils.findRequiredViewAsType(source, R.id.receive_view, "field 'mReceiveView'", RelativeLayout.class);
    target.mAcceptNameTv = Utils.findRequiredViewAsType(source, R.id.accept_name, "field 'mAcceptNameTv'", TextView.class);
    target.mAcceptPhoneTv = Utils.findRequiredViewAsType(source, R.id.accept_phone, "field 'mAcceptPhoneTv'", TextView.class);
    target.mAcceptAddressTv = Utils.findRequiredViewAsType(source, R.id.accept_address, "field 'mAcceptAddressTv'", TextView.class);
    target.mGoodsShowView = Utils.findRequiredViewAsType(source, R.id.goods_show_view, "field 'mGoodsShowView'", RelativeLayout.class);
    target.mCopyOrderNumTv = Utils.findRequiredViewAsType(source, R.id.copy_tv, "field 'mCopyOrderNumTv'", TextView.class);
    target.mUnSendGoodsBtnView = Utils.findRequiredViewAsType(source, R.id.un_send_goods_btn_view, "field 'mUnSendGoodsBtnView'", RelativeLayout.class);
    target.mSendGoodsBtnView = Utils.findRequiredViewAsType(source, R.id.send_goods_btn_view, "field 'mSendGoodsBtnView'", RelativeLayout.class);
    target.mReceiveReturnGoodsView = Utils.findRequiredViewAsType(source, R.id.receive_return_goods_view, "field 'mReceiveReturnGoodsView'", RelativeLayout.class);
    target.mCopyAddressTv = Utils.findRequiredViewAsType(source, R.id.copy_address_tv, "field 'mCopyAddressTv'", TextView.class);
    // This is the support-library RecyclerView, so the layout must use that widget class for
    // return_status_list or the cast fails.
    target.mReturnRv = Utils.findRequiredViewAsType(source, R.id.return_status_list, "field 'mReturnRv'", RecyclerView.class);
    target.mReturnAmount = Utils.findRequiredViewAsType(source, R.id.return_amount, "field 'mReturnAmount'", TextView.class);
    target.mReturnReasonView = Utils.findRequiredViewAsType(source, R.id.return_reason_view, "field 'mReturnReasonView'", LinearLayout.class);
    target.mReturnReasonTv = Utils.findRequiredViewAsType(source, R.id.return_reason_content, "field 'mReturnReasonTv'", TextView.class);
    // Uses findRequiredView rather than the typed variant, so the view is stored as a plain View
    // and may be any widget class.
    target.mReturnReasonLine = Utils.findRequiredView(source, R.id.return_reason_other_content_line, "field 'mReturnReasonLine'");
    // Click bindings store no field. The view is looked up, checked to exist, and given a listener
    // that passes the clicked view to the activity method, so onAgreeReturn must take a View
    // parameter. The same holds for the next two buttons.
    Utils.findRequiredView(source, R.id.agree_return_btn, "method 'onAgreeReturn'").setOnClickListener(target::onAgreeReturn);
    Utils.findRequiredView(source, R.id.disagree_return_btn, "method 'onDisAgreeReturn'").setOnClickListener(target::onDisAgreeReturn);
    Utils.findRequiredView(source, R.id.receive_return_goods_btn, "method 'onReceiveBackGoods'").setOnClickListener(target::onReceiveBackGoods);
    target.mGoodsClassIv = Utils.findRequiredViewAsType(source, R.id.order_class_icon, "field 'mGoodsClassIv'", ImageView.class);
    target.mReturnAddressView = Utils.findRequiredViewAsType(source, R.id.return_address_view, "field 'mReturnAddressView'", LinearLayout.class);
    target.mReturnAddressName = Utils.findRequiredViewAsType(source, R.id.return_address_name, "field 'mReturnAddressName'", TextView.class);
    target.mReturnAddresstv = Utils.findRequiredViewAsType(source, R.id.return_address_address, "field 'mReturnAddresstv'", TextView.class);
    target.mReturnAddressType = Utils.findRequiredViewAsType(source, R.id.return_address_type, "field 'mReturnAddressType'", TextView.class);
    target.mSelectAddressIcon = Utils.findRequiredViewAsType(source, R.id.return_address_view_select_icon, "field 'mSelectAddressIcon'", ImageView.class);
    target.mReturnOtherReasonTv = Utils.findRequiredViewAsType(source, R.id.return_reason_other_content, "field 'mReturnOtherReasonTv'", TextView.class);
    // The field name starts with a capital letter, unlike the others. It must match the activity's
    // declaration exactly.
    target.AgreeRefuseBottomView = Utils.findRequiredViewAsType(source, R.id.agree_refuse_view, "field 'AgreeRefuseBottomView'", RelativeLayout.class);
    target.mReturnAddressTypeView = Utils.findRequiredViewAsType(source, R.id.return_address_type_view, "field 'mReturnAddressTypeView'", LinearLayout.class);
  }

  /**
   * Clears every view field that the constructor set, so the activity no longer holds references
   * to those views.
   */
  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled, so the clearing below still reaches the
    // activity.
    SellerOrderDetailActivity target = this.target;
    // Guards against a second unbind, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here. The three click-bound buttons have no
    // field, so nothing for them appears. After this, any use of these fields throws
    // NullPointerException.
    target.mRefreshLayout = null;
    target.mToolbar = null;
    target.mBackIcon = null;
    target.mOrderStuTv = null;
    target.mOrderStuContentTv = null;
    target.mBuyBaseInfoView = null;
    target.mBuyerNameTv = null;
    target.mGoodsCoverIv = null;
    target.mGoodsNameTv = null;
    target.mOrderRealAmountTv = null;
    target.mDepositView = null;
    target.mDepositTv = null;
    target.mOrderIDTv = null;
    target.mCreateTimeTv = null;
    target.mCreateTimeTitleTv = null;
    target.mSendGoodsBtn = null;
    target.mPayModeTv = null;
    target.mPayModeView = null;
    target.mPayTimeView = null;
    target.mPayTimeTv = null;
    target.mSendTimeView = null;
    target.mSendTimeTv = null;
    target.mOrderFinishView = null;
    target.mFinishTimeTv = null;
    target.mOrderFailView = null;
    target.mOrderFailTimeTv = null;
    target.mTraceView = null;
    target.mFreightNameTv = null;
    target.mFreightCodeTv = null;
    target.mStationAddressTv = null;
    target.mStationTimeTv = null;
    target.mReceiveView = null;
    target.mAcceptNameTv = null;
    target.mAcceptPhoneTv = null;
    target.mAcceptAddressTv = null;
    target.mGoodsShowView = null;
    target.mCopyOrderNumTv = null;
    target.mUnSendGoodsBtnView = null;
    target.mSendGoodsBtnView = null;
    target.mReceiveReturnGoodsView = null;
    target.mCopyAddressTv = null;
    target.mReturnRv = null;
    target.mReturnAmount = null;
    target.mReturnReasonView = null;
    target.mReturnReasonTv = null;
    target.mReturnReasonLine = null;
    target.mGoodsClassIv = null;
    target.mReturnAddressView = null;
    target.mReturnAddressName = null;
    target.mReturnAddresstv = null;
    target.mReturnAddressType = null;
    target.mSelectAddressIcon = null;
    target.mReturnOtherReasonTv = null;
    target.AgreeRefuseBottomView = null;
    target.mReturnAddressTypeView = null;
  }
}
