/*
 * Shows one buyer order and runs every action a buyer can take on it. The order id comes from the
 * launching intent. The presenter fetches an OrderBean on each resume unless isRefreshData asks to
 * skip one reload. updateOrderDetail first hides all optional views through initView, then shows
 * the ones that fit the order's status, type, freight status, distribution status and return
 * stage. Click handlers and the public onX(View) methods either send the action to the presenter
 * or open another screen. Coupon, address and transport choices come back through
 * onActivityResult, where the coupon and transport screens share request code 9999 and are told
 * apart by result code. A single mCountDownTimer field holds whichever deadline countdown is
 * running; it is cancelled on reset, on stop and on destroy.
 */
package com.obrolio.cangbao.ui.order;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractRootCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.OrderDetailContract;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.core.bean.address.LogisticsBean;
import com.obrolio.cangbao.presenter.OrderDetailPresenter;
import com.obrolio.cangbao.ui.TransportTypeActivity;
import com.obrolio.cangbao.ui.address.AddressManagerActivity;
import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsActivity;
import com.obrolio.cangbao.ui.coupons.view.ChooseCouponsActivity;
import com.obrolio.cangbao.ui.global.GlobalAuctionDetailsActivity;
import com.obrolio.cangbao.ui.global.GlobalRowDetailsActivity;
import com.obrolio.cangbao.ui.personal.LogisticsInfoActivity;
import com.obrolio.cangbao.ui.personal.PersonalCenterActivity;
import com.obrolio.cangbao.ui.personal.adapter.ReturnGoodsProcessListAdapter;
import com.obrolio.cangbao.ui.shop.PayModeListBottomDialog;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.utils.CountDownTimer;
import com.obrolio.cangbao.utils.OtherUtils;
import com.obrolio.cangbao.utils.PaySuccessCallBack;
import com.obrolio.cangbao.utils.SelectTransportTypeCallBack;
import com.obrolio.cangbao.utils.TimeU;
import com.obrolio.cangbao.utils.implcallback.dialogonclickCallBack;
import com.obrolio.cangbao.widget.dialog.AgainOpenOrder;
import com.obrolio.cangbao.widget.dialog.BaseMarkDialog;
import com.obrolio.cangbao.widget.dialog.BaseMarkYseAndNoDialog;
import com.obrolio.cangbao.widget.dialog.SelectTransportTypeDialog;

import butterknife.BindView;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.text.NumberFormat;
import java.util.List;

/**
 * 订单详情
 */
public class BuyerOrderDetailActivity extends BaseAbstractRootCompatActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_back)
    ImageView mBackIcon;
    /**
     * Order id read from the "order_id" intent extra, 0 when the extra is absent. Every presenter
     * call in this class and every screen started with an order id uses this value, except
     * onReturnGoods, which reads the id from the loaded bean.
     */
    private int mOrderId;
    /**
     * Optional follow-up action from the "order_opera" extra. updateOrderDetail acts only on
     * "order_opera_pay", and only while the order is unpaid. It then sets this field to null, so
     * the payment sheet opens on the first load only and not again on later refreshes.
     */
    private String mOrderOpera;//监听跳转过来要做的事情
    @BindView(R.id.topRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.bottom_order_real_amount_tv)
    TextView mBottomOrderRealAmountTv;//底部实付

    /**
     * The copy handler reads mOrderNum rather than this view's text. Before the first load, or
     * when the order has no number, tapping it does nothing.
     */
    @BindView(R.id.tv_copy_order_num)
    TextView mCopyOrderNumTv;//复制订单编号
    @BindView(R.id.order_real_amount_tv)
    TextView mOrderRealAmountTv;//底部实付
    /**
     * Order number kept for the copy button. It is assigned only when a loaded order has a
     * non-empty number, so it keeps the last non-empty value across refreshes.
     */
    private String mOrderNum;
    /**
     * Latest order delivered by the presenter. Click handlers, toPay and onActivityResult read it
     * directly, so they depend on a load having finished. The coupon branch of onActivityResult
     * also rewrites its order amount locally, without a round trip to the server.
     */
    private OrderBean mOrderBean;

    //---------------------------------顶部状态
    @BindView(R.id.success_top_view)
    RelativeLayout mSucTopView;

    @BindView(R.id.order_success_stu_icon_iv)
    ImageView mOrderSucStuIconIv;
    @BindView(R.id.order_success_stu_tv)
    TextView mOrderSucStuTv;

    @BindView(R.id.fail_top_view)
    RelativeLayout mFailTopView;

    @BindView(R.id.order_fail_stu_icon_iv)
    ImageView mOrderFailStuIconIv;

    @BindView(R.id.order_fail_stu_tv)
    TextView mOrderFailTv;

    //---------------------------------退货退款状态

    @BindView(R.id.return_top_view)
    RelativeLayout mReturnTopView;

    @BindView(R.id.return_title)
    TextView mReturnTitle;

    @BindView(R.id.return_time)
    TextView mReturnTime;

    @BindView(R.id.wait_comment_bottom_view)
    RelativeLayout mWaitCommentBottomView;

    @BindView(R.id.go_comment_btn)
    TextView mGoCommentBtn;

    @BindView(R.id.return_order_rv)
    RecyclerView mReturnRv;
    /**
     * Adapter for the return or refund progress list. It starts empty and receives the bean's
     * process list through replaceData, but only when a status 5 order is in a return stage.
     */
    private ReturnGoodsProcessListAdapter mReturnGoodsProcessListAdapter;
    /**
     * Last process list handed to the adapter. It is replaced on each load that has a non-null
     * list and is kept unchanged otherwise.
     */
    private List<OrderBean.Process> mProcessList;

    //-------------------待支付
    @BindView(R.id.all_payed)
    TextView mAllAmountPriceTitle;//已付与应付标题

    @BindView(R.id.all_amount_view)
    TextView mAllAmountView;

    //-------------------发货地址
    @BindView(R.id.send_address_station_view)
    RelativeLayout mSendAddressStationView;
    @BindView(R.id.station_address)
    TextView mStationAddress;
    @BindView(R.id.station_address_time)
    TextView mStationAddressTime;

    @BindView(R.id.buy_info_view)
    RelativeLayout mBuyInfoView;
    @BindView(R.id.no_address_tv)
    TextView mNoAddressTv;
    @BindView(R.id.add_address_tv)
    TextView mAddAddressTv;//添加地址
    @BindView(R.id.accept_name_tv)
    TextView mAcceptNameTv;//联系人
    @BindView(R.id.accept_phone_tv)
    TextView mAcceptPhoneTv;
    @BindView(R.id.accept_address_tv)
    TextView mAcceptAddressTv;

    @BindView(R.id.shop_info_view)
    RelativeLayout mShopInfoView;

    @BindView(R.id.shop_name_tv)
    TextView mShopNameTv;

    @BindView(R.id.shop_icon)
    ImageView mShopIcon;

    @BindView(R.id.goods_show_view)
    RelativeLayout mGoodsShowView;

    @BindView(R.id.goods_class_iv)
    ImageView mGoodsClassIv;
    @BindView(R.id.goods_cover_iv)
    ImageView mGoodsCoverIv;
    @BindView(R.id.goods_name_tv)
    TextView mGoodsNameTv;

    @BindView(R.id.rm_b_price_view)
    TextView mRMBAmountView;//人民币

    @BindView(R.id.order_id_tv)
    TextView mOrderIDTv;//订单编号

    @BindView(R.id.create_time_tv)
    TextView mCreateTimeTv;//创建时间
    @BindView(R.id.create_time_title_tv)
    TextView mCreateTimeTitleTv;

    @BindView(R.id.pay_mode_tv)
    TextView mPayModeTv;//支付方式

    @BindView(R.id.pay_mode_view)
    LinearLayout mPayModeView;//付款方式view

    @BindView(R.id.pay_time_tv)
    TextView mPayTimeTv;//付款时间

    @BindView(R.id.pay_time_view)
    LinearLayout mPayTimeView;//付款时间

    @BindView(R.id.send_time_tv)
    TextView mSendTimeTv;//发货时间

    @BindView(R.id.send_time_view)
    LinearLayout mSendTimeView;//“发货时间”布局

    @BindView(R.id.get_goods_time_view)
    LinearLayout mGetGoodsTimeView;


    // 底部view
    @BindView(R.id.wait_pay_bottom_view)
    RelativeLayout mWaitPayBottomView;

    @BindView(R.id.fail_bottom_view)
    RelativeLayout mFailBottomView;

    @BindView(R.id.delete_order_btn)
    TextView mDeleteOrderBtn;

    @BindView(R.id.cancel_connect_view)
    RelativeLayout mCancelConnectView;

    @BindView(R.id.to_pay_tv)
    TextView mToPayBtn;
    @BindView(R.id.cancel_back_view)
    RelativeLayout mCancelBackView;

    @BindView(R.id.connect_buyer_btn)
    TextView mConnectBuyerBtn;

    @BindView(R.id.connect_our_btn)
    TextView mConnectOurBtn;

    @BindView(R.id.wait_send_bottom_view)
    LinearLayout mWaitSendBottomView;

    @BindView(R.id.remind_send_tv)
    TextView mRemindSendBtn;
    @BindView(R.id.refund_payed_btn)
    TextView mRefundPayBtn;

    @BindView(R.id.wait_receive_bottom_view)
    LinearLayout mWaitReceiveBottomView;

    @BindView(R.id.sure_receive_btn)
    TextView mSureReceiveBtn;

    @BindView(R.id.global_sure_receive_btn)
    TextView mGlobalSureReceiveBtn;

    @BindView(R.id.order_finish_view)
    LinearLayout mOrderFinishView;
    @BindView(R.id.finish_time_tv)
    TextView mFinishTimeTv;

    @BindView(R.id.send_end_time_tv)
    TextView mSendEndTimeTv;

    @BindView(R.id.send_end_time_textview)
    TextView mSendEndTimeTextView;

    @BindView(R.id.send_end_time_view)
    LinearLayout mSendEndTimeView;

    @BindView(R.id.make_sure_end_time_view)
    LinearLayout mMakeSureEndTimeVie;

    @BindView(R.id.make_sure_end_time_tv)
    TextView mMakeSureEndTimeTv;

    @BindView(R.id.tv_end_time)
    TextView mtv_end_time;

    @BindView(R.id.refund_goods_tv)
    TextView mRefundGoodsTv;

    @BindView(R.id.order_fail_view)
    LinearLayout mOrderFailView;
    @BindView(R.id.order_fail_time_tv)
    TextView mOrderFailTimeTv;
    @BindView(R.id.order_fail_content_tv)
    TextView mOrderFailContentTv;
    @BindView(R.id.pay_end_time_tv)
    TextView mPayEndTimeTv;

    //---------------------------首页全球拍

    @BindView(R.id.global_deal_price_tv)
    TextView mGlobalDealPriceTv;
    @BindView(R.id.global_goods_name_tv)
    TextView mGlobalGoodsNameTv;
    @BindView(R.id.global_goods_cn_name_tv)
    TextView mGlobalGoodsCNNameTv;

    @BindView(R.id.rl_auction_prcie)
    RelativeLayout mRLAuctionPrcie;//拍卖价一行
    @BindView(R.id.tv_show_auvtion_price)
    TextView mTvShowAuvtionPrice;//拍卖价


    @BindView(R.id.global_order_id_view)
    LinearLayout mOrderIdView;//--------------------全球拍订单编号

    @BindView(R.id.again_open)
    TextView mAgainOpen;

    @BindView(R.id.yet_open_order)
    TextView mYetOpenOrder;

    @BindView(R.id.price_detail_view)
    LinearLayout mPriceDetailView;

    @BindView(R.id.rl_commition)
    RelativeLayout mRLCommition;//佣金
    @BindView(R.id.rl_bili)
    RelativeLayout mRL_bili;//服务费


    @BindView(R.id.get_price_view)
    TextView mGetPriceView;
    @BindView(R.id.raw_price_view)
    TextView mRawPriceView;
    @BindView(R.id.commission_bili_tv)
    TextView mCommissionBiliTv;
    @BindView(R.id.pintai_price_view)
    TextView mPintaiPriceView;
    @BindView(R.id.service_bili_tv)
    TextView mServiceBiliTv;
    @BindView(R.id.tv_pingtai_VAT)
    TextView mtv_pingtai_VAT;


    //优惠券

    @BindView(R.id.coupon_rl)
    RelativeLayout mCouponRl;
    @BindView(R.id.show_coupon_pricr_tv)
    TextView mShowCouponPriceTv;
    @BindView(R.id.choose_coupon_price_tv)
    TextView mChooseCouponPrcieTv;
    @BindView(R.id.show_coupon_rl)
    RelativeLayout mShowCpuponRl;
    @BindView(R.id.tv_overseas_service_fee)
    TextView mtv_overseas_service_fee; //境外服务费


    //-------------------物流信息
    @BindView(R.id.freight_name_tv)
    TextView mFreightNameTv;
    @BindView(R.id.freight_code_tv)
    TextView mFreightCodeTv;
    @BindView(R.id.see_logistics_btn)
    TextView mSeeLogisticsBtn;

    @BindView(R.id.select_address_icon)
    ImageView mSelectAddressIcon;

    @BindView(R.id.select_return_address_icon)
    ImageView mSelectReturnAddressIcon;

    //itemView
    @BindView(R.id.only_connect_our_view)
    RelativeLayout mOnlyConnectOurView;

    @BindView(R.id.only_connect_view)
    RelativeLayout mOnlyConnectView;

    @BindView(R.id.return_address_view)
    LinearLayout mReturnAddressView;

    @BindView(R.id.return_address_name)
    TextView mReturnAddressName;

    @BindView(R.id.return_address_tv)
    TextView mReturnAddresstv;

    @BindView(R.id.return_address_type)
    TextView mReturnAddressType;
    @BindView(R.id.your_always_give_back)
    TextView mReturnAmount;//已给予退还金额

    @BindView(R.id.auvtion_price_on_line)
    RelativeLayout mrl_action_prcie_on_line;

    @BindView(R.id.tv_action_prcie_on_line)
    TextView mtv_action_prcie_on_line;
    @BindView(R.id.overseas_service_feel)
    RelativeLayout mrl_overseas_service_feel;

    @BindView(R.id.pingtai_VAT)
    RelativeLayout mrl_VAT;
    @BindView(R.id.order_number_as) RelativeLayout order_number_as;

    /**
     * Main text of the reopen-order dialog that againOpenOrder builds. dialogContent1 below is the
     * note passed to the same dialog as its second text.
     */
    private String dialogContent = "您好，客服收到您的申请后会及时处理，请您注意关注订单状态。";
    private String dialogContent1 = "注：您只有一次申请重新打开订单的机会，订单打开后请您尽快支付";
    @BindView(R.id.goods_trans_type) RelativeLayout mrl_goos_trans_type;
    @BindView(R.id.tv_tran_type) TextView mtv_tran_type;
    @BindView(R.id.tv_modity) TextView mtv_modity;
    @BindView(R.id.insurance_type) TextView mtv_insurance_type;

    /**
     * Holds the last freight-note dialog opened from the freight mark text. The VAT, online-fee
     * and overseas-fee handlers use their own local dialogs instead.
     */
    private BaseMarkDialog mBaseMarkDialog;

    /**
     * The one countdown this screen keeps. Each branch of updateOrderDetail that needs a deadline
     * overwrites this field. initView cancels the previous timer before any branch runs, so a
     * single load never leaves two timers from this class running.
     */
    private CountDownTimer mCountDownTimer;

    @BindView(R.id.tv_oneself_show) TextView mtv_oneself_show;

    @BindView(R.id.final_price_view) RelativeLayout mFinalPriceView;
    @BindView(R.id.final_price) TextView mFinalPriceTv;

    @Override
    protected void initToolbar() {

        // Intent extras are read here, at toolbar setup, which is the first place this class fills
        // mOrderId and mOrderOpera.
        getBundleData();


        setSupportActionBar(mToolbar);
        // The title is hidden so the default action-bar title does not appear over the layout's
        // own toolbar content.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mBackIcon.setOnClickListener(view -> {
            // The custom back icon takes the same path as the system back key.
            onBackPressedSupport();

        });
        // Formatter fixed to exactly two fraction digits: 12.5 would print as 12.50, and a value
        // with more digits is rounded to two.
        mNumberFormat = NumberFormat.getNumberInstance();
        mNumberFormat.setMinimumFractionDigits(2);
        //除不尽保留几位小数
        mNumberFormat.setMaximumFractionDigits(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyer_order_detail;
    }

    /**
     * Resets the screen before each load. It hides every optional section and stops any running
     * countdown. Without this, a refresh that moves the order to another status would leave the
     * earlier status's views and timer in place. Not every view is reset here: for example, the
     * coupon row and the address row's clickability are set directly at the top of
     * updateOrderDetail.
     */
    private void initView() {
        mSucTopView.setVisibility(View.GONE);
        mFailTopView.setVisibility(View.GONE);

        mSelectAddressIcon.setVisibility(View.GONE);
        mPayEndTimeTv.setVisibility(View.GONE);

        mOrderRealAmountTv.setVisibility(View.GONE);

        mSendEndTimeView.setVisibility(View.GONE);
        mMakeSureEndTimeVie.setVisibility(View.GONE);

        mPayModeView.setVisibility(View.GONE);
        mPayTimeView.setVisibility(View.GONE);
        mSendTimeView.setVisibility(View.GONE);
        mOrderFinishView.setVisibility(View.GONE);
        mOrderFailView.setVisibility(View.GONE);

        mWaitPayBottomView.setVisibility(View.GONE);
        mFailBottomView.setVisibility(View.GONE);
        mWaitSendBottomView.setVisibility(View.GONE);
        mWaitReceiveBottomView.setVisibility(View.GONE);
        mWaitCommentBottomView.setVisibility(View.GONE);


        mSendAddressStationView.setVisibility(View.GONE);
        mBottomOrderRealAmountTv.setVisibility(View.GONE);
        mReturnAmount.setVisibility(View.GONE);
        mReturnRv.setVisibility(View.GONE);
        mReturnTopView.setVisibility(View.GONE);
        mOnlyConnectView.setVisibility(View.GONE);
        mReturnAddressView.setVisibility(View.GONE);

        mCancelConnectView.setVisibility(View.GONE);
        mOnlyConnectOurView.setVisibility(View.GONE);
        mCancelBackView.setVisibility(View.GONE);


        mSelectReturnAddressIcon.setVisibility(View.GONE);

        mGlobalWaitReceiveView.setVisibility(View.GONE);
        mYunAmountDetailsView.setVisibility(View.GONE);
        mWaitYunMarkTv.setVisibility(View.GONE);
        mFinalPriceView.setVisibility(View.GONE);

        // Stops the countdown left by the previous load. The branch that runs next creates a fresh
        // timer only if its deadline is still in the future.
        if (mCountDownTimer!=null){
            mCountDownTimer.cancel();
        }
    }

    //-----------------------------到付
    @BindView(R.id.global_wait_get_yun_view)
    RelativeLayout mGlobalWaitReceiveView;

    @BindView(R.id.wait_yun_mark_tv)
    TextView mWaitYunMarkTv;

    //---------顶部
    @BindView(R.id.yun_amount_mark_tv)
    TextView mYunAmountMarkTv;

    @BindView(R.id.yun_price_in_tiele)
    TextView mYunPriceInTiele;

    @BindView(R.id.yun_price_tv)
    TextView mYunPriceTv;

    @BindView(R.id.yun_amount_details_view)
    LinearLayout mYunAmountDetailsView;
    @BindView(R.id.tv_pickup_fee)
    TextView  mtv_pickup_fee;

    @BindView(R.id.tv_packing_fee)
    TextView mtv_packing_fee;

    @BindView(R.id.tv_freight_fee)
    TextView  mtv_freight_fee;

    @BindView(R.id.tv_insurance_fee)
    TextView mtv_insurance_fee;
    @BindView(R.id.pickup_fee)
    TextView mtv_pickup_fee_s;

    @BindView(R.id.packing_fee)
    TextView mtv_packing_fee_s;

    @BindView(R.id.freight_fee)
    TextView  mtv_freight_fee_s;

    @BindView(R.id.tv_overseas_insurance_fee)
            TextView  mtv_insurance_fee_s;

    @BindView(R.id.tv_forwarding_service_charge_fee)
            TextView mtv_forwarding_service_charge_fee;

    @BindView(R.id.tv_forwarding_service_charge_fees)
            TextView mtv_forwarding_service_charge_fee_s;

    //-----------------自己联系

    @BindView(R.id.yun_pay_type_tv)
    TextView mYunPayTypeTv;
    @BindView(R.id.yun_fail_time_tv)
    TextView mYunFailTimeTv;
    @BindView(R.id.yun_end_time_view)
    LinearLayout mYunEndTimeView;

    //-------底部---------待支付---线下线上共用
    @BindView(R.id.pay_bottom_tite_tv)
    TextView mYunAmountTitleTv;
    @BindView(R.id.pay_bottom_price_tv)
    TextView mYunAmountTv;
    @BindView(R.id.pay_bottom_rmb_tv)
    TextView mYunRmbTv;
    @BindView(R.id.pay_end_time_hint_tv)
    TextView mYunCountDownTimeTv;

    /**
     * Two-decimal formatter configured in initToolbar. The amounts on this screen are formatted
     * through OtherUtils with the "0.00" pattern instead.
     */
    private NumberFormat mNumberFormat;

    /**
     * The list starts with null data. Items arrive through replaceData when a return-stage order
     * is shown. setHasFixedSize tells the RecyclerView that item changes do not change its own
     * size.
     */
    private void initRecyclerView() {
        mReturnGoodsProcessListAdapter = new ReturnGoodsProcessListAdapter(R.layout.item_return_process_list,null);
        mReturnRv.setAdapter(mReturnGoodsProcessListAdapter);
        mReturnRv.setLayoutManager(new LinearLayoutManager(this));
        mReturnRv.setHasFixedSize(true);
    }
    /**
     * 联系卖家
     * @param view
     */
    public void connected(View view) {

        // Chat is refused when the signed-in user's id equals the seller's id. Otherwise a private
        // RongIM chat opens with the seller id, as a string, as the target and the seller's nick
        // name as the title.
        int mUserId = mPresenter.getUserId();
        if (mUserId == mOrderBean.getSeller_id()){
            showToast("不能联系自己");
            return;
        }
        RongIM.getInstance().startPrivateChat(this, String.valueOf(mOrderBean.getSeller_id()),mOrderBean.getSeller().getNick_name());
    }

    /**
     * 删除订单
     * @param view
     */
    public void onDeleteOrder(View view) {
        // Deletion happens only after the user confirms. The cancel listener is empty, so
        // dismissing makes no call. When deletion succeeds, the presenter is expected to call
        // finishView, which closes this screen.
        showSelectDialog("确认删除订单?", "确认", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.deleteOrder(mOrderId);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    /**
     * 取消申请退货
     * @param view
     */
    public void onCancelReturn(View view) {
        // Cancelling the return request also needs confirmation. On success the presenter calls
        // cancelReturnSuc, which reloads the order so the return section reflects the new stage.
        showSelectDialog("确认取消申请吗？", "确认", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.cancelReturn(mOrderId);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    /** 退货退款
     * @param view
     */
    public void onReturnGoods(final View view) {
       // A return_number below 1, meaning 0 or less, blocks a new return request. The user then
       // sees a limit message with a button that opens the customer-service chat through
       // connectedOur.
       if (mOrderBean.getReturn_number() < 1){
           final AlertDialog.Builder builder = new AlertDialog.Builder(this);
           builder.setMessage("申请次数已达上限，如有疑问，请联系客服");
           builder.setPositiveButton("联系客服", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                   connectedOur(view);
               }
           });
           builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                   // Tapping either button dismisses the shown dialog, as AlertDialog buttons do
                   // by default, so this handler needs no reference to the dialog on screen.
                   builder.create().cancel();
               }
           });
           builder.setCancelable(true);
           builder.create().show();
       }else {
           // With requests left, the return form opens. It receives the bean's order id, and
           // is_jump_detail is set to false.
           Intent intent = new Intent(this, ReturnGoodsActivity.class);
           intent.putExtra("order_id", mOrderBean.getOrder_id());
           intent.putExtra("is_jump_detail",false);
           startActivity(intent);
       }

    }

    /**
     * 点击确认退回后
     * @param view
     */
    public void onBackReturn(View view) {
        // Opens the screen for sending returned goods back, keyed by mOrderId. The order detail
        // reloads on resume because isRefreshData is still "0".
        Intent intent = new Intent(this, ReBackGoodsActivity.class);
        intent.putExtra("order_id", mOrderId);
        startActivity(intent);

    }

    private void getBundleData() {
        getIntent().getExtras();
        // getIntExtra falls back to 0, so a launch without "order_id" fetches order 0.
        mOrderId = getIntent().getIntExtra("order_id", 0);
        // Stays null when the extra is missing. In that case updateOrderDetail skips its follow-up
        // block.
        mOrderOpera = getIntent().getStringExtra("order_opera");
    }

    private void setRefresh() {


        // Pull to refresh fetches the order again. finishRefresh(500) closes the header after 500
        // ms whether or not the fetch has returned. The new data is drawn later, when
        // updateOrderDetail is called.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getOrderDetailData(mOrderId);
            refreshLayout.finishRefresh(500);
        });
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // The loading state is shown only when the device has a network connection. The first
        // fetch itself is started by onResume, which runs after this setup.
        if (CommonUtils.isNetworkConnected()){
            showLoading();
        }
        setRefresh();
        // The adapter must be attached before any load reaches the return branch, because
        // replaceData is called on mReturnGoodsProcessListAdapter there.
        initRecyclerView();

        //运费说明
        mYunAmountMarkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The freight note dialog shows the yun_mark string resource. The instance is kept
                // in the field, and each tap replaces it with a new one.
                mBaseMarkDialog = new BaseMarkDialog(BuyerOrderDetailActivity.this, getString(R.string.yun_mark));
                mBaseMarkDialog.show();
            }
        });


        mGoodsShowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routing depends on order type. Type 3 opens the global auction goods page. Any
                // other type opens the auction goods page, with the "auctioning" extra set to
                // "auctioning" for type 1 and to "shop" for every other type, so for example a
                // type 2 order passes "shop".
                if (mOrderBean.getType() == 3) {
                    Intent intent = new Intent(BuyerOrderDetailActivity.this, GlobalAuctionDetailsActivity.class);
                    intent.putExtra("goods_id", mOrderBean.getGoods().getGoods_id());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(BuyerOrderDetailActivity.this, AuctionGoodsDetailsActivity.class);
                    intent.putExtra("goods_id", mOrderBean.getGoods().getGoods_id());
                    if (mOrderBean.getType()==1){
                        intent.putExtra("auctioning","auctioning");
                    }else {
                        intent.putExtra("auctioning","shop");
                    }
                    startActivity(intent);
                }

            }
        });

        mCopyOrderNumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copying works only once an order number has been loaded. Before that, the tap is
                // ignored without a message.
                if (!TextUtils.isEmpty(mOrderNum)) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(mOrderNum);
                    showToast("订单编号已经复制");
                }
            }
        });


        mRemindSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends a reminder request for mOrderId. The button is visible only while an
                // undelivered order has remind_status 0.
                mPresenter.remindSendGoods(mOrderId);
            }
        });

        mGlobalSureReceiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The global-auction receive button and the regular receive button below show the
                // same prompt and make the same confirmReceive call. They differ only in which
                // bottom bar holds them.
                showSelectDialog("确认收货后货款将打入卖家账户，是否已确认收到?", "确认", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.confirmReceive(mOrderId);
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
            }
        });

        mSureReceiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectDialog("确认收货后货款将打入卖家账户，是否已确认收到?", "确认", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.confirmReceive(mOrderId);
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
            }
        });

        mShopInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 3 sellers are auction houses: the seller id is passed as "row_id" to the
                // global row page. All other types open the seller's personal page, keyed by
                // Constants.USER_ID.
                if (mOrderBean.getType() == 3) {
                    Intent intent = new Intent(BuyerOrderDetailActivity.this, GlobalRowDetailsActivity.class);
                    intent.putExtra("row_id", mOrderBean.getSeller_id());
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(BuyerOrderDetailActivity.this, PersonalCenterActivity.class);
                    intent.putExtra(Constants.USER_ID, mOrderBean.getSeller_id());
                    startActivity(intent);

                }
            }
        });


        // Payment always goes through toPay, which checks the delivery address before it opens any
        // payment sheet.
        mToPayBtn.setOnClickListener(view -> toPay());

        mSeeLogisticsBtn.setOnClickListener(view -> startBuyerLogistics());
        // Tapping the latest-station row opens the same buyer logistics screen as the logistics
        // button.
        mSendAddressStationView.setOnClickListener(view -> startBuyerLogistics());

        //PingVat
        mrl_VAT.setOnClickListener(view -> {
            // The dialog text is an HTML snippet passed to BaseMarkDialog. The online-fee and
            // overseas-fee handlers below follow the same pattern.
            BaseMarkDialog mBaseMarkDialog = new BaseMarkDialog(BuyerOrderDetailActivity.this, "<font color='#111111'><big>VAT</big><br><br><fonr color='#333333'>部分拍卖行会收取附加税，是根据商品的价格而征收的</font>");
            mBaseMarkDialog.show();
        });

        //auvtion_price_on_line
        mrl_action_prcie_on_line.setOnClickListener(view -> {
            BaseMarkDialog mBaseMarkDialog = new BaseMarkDialog(BuyerOrderDetailActivity.this,"<font color='#111111'><big>在线竞拍费</big><br><br><fonr color='#333333'>拍卖行收取的在线竞拍费</font>");
            mBaseMarkDialog.show();
        });

        //overseas_service_feel
        mrl_overseas_service_feel.setOnClickListener(view -> {
            BaseMarkDialog mBaseMarkDialog = new BaseMarkDialog(BuyerOrderDetailActivity.this,"<font color='#111111'><big>境外服务费</big><br><br><fonr color='#333333'>鉴于竞买人预付的拍品款项是以人名币形式支付，当藏宝平台以外币代您向拍卖公司转汇拍品款项时所产生的费用</font>");
            mBaseMarkDialog.show();
        });


        //修改配送方式
        mtv_modity.setOnClickListener(view -> {
            // Opens the transport choice dialog. The choice is carried on through
            // TransportTypeActivity and comes back in onActivityResult with result code 4.
            showSelectTransportType();
        });

        //申请退款
        mRefundPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first text argument is the cancel label, and its listener is empty. The
                // second listener, passed along with the confirm label, is the one that sends
                // refundPay for mOrderId.
                showSelectDialog("确认退款吗？？", getString(R.string.cancel), getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.refundPay(mOrderId);
                    }
                });

            }
        });

    }

    //---------工具方法
    private PayModeListBottomDialog mPayModeListBottomDialog;

    /**
     * One-shot flag checked by onResume. "0" reloads the order. "1" skips a single reload and then
     * resets to "0". The coupon row sets "1" so the coupon applied locally in onActivityResult is
     * not overwritten by a fetch.
     */
    private String isRefreshData = "0";//0刷新   1不刷新
    /**
     * Chosen coupon id as a string, where "0" means none. It is sent to the coupon chooser as the
     * current pick and to PayModeListBottomDialog with every payment. Loads with an applied coupon
     * overwrite it with the server's coupon id.
     */
    private String mCoupon_id = "0";//优惠券ID
    /**
     * Discount of the chosen coupon as a decimal string. onActivityResult subtracts it from the
     * payable amount to get the order amount.
     */
    private String mCoupon_Prcie = "0";//优惠券价格


    public void againOpenOrder(View view){
        // The reopen dialog appears only when the order is loaded, no reopen has succeeded in this
        // session (isOpenOrser), and the server allows a reopen (apply_reopen 1).
        if (mOrderBean != null && !isOpenOrser && mOrderBean.getApply_reopen() == 1){
            AgainOpenOrder anOrder = new AgainOpenOrder(this, "提示", dialogContent,dialogContent1, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirming sends againOpenOrder. The presenter reports back through
                    // openResult, which greys the button and sets isOpenOrser so a second tap does
                    // nothing.
                    mPresenter.againOpenOrder(mOrderId);
                }
            }, false);
            anOrder.show();

            if (mOrderBean.getApply_reopen() == 2 && mOrderBean.getApply_note() != null){
                showToast(mOrderBean.getApply_note());
            }
        }
    }

    public void connectedOur(View view) {
        // The customer-service chat identifies the user by the nick name that the presenter
        // supplies.
        CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder()
                .nickName(mPresenter.getNickName())
                .build();

        RongIM.getInstance().startCustomerServiceChat(this,"YOUR_CUSTOMER_SERVICE_ID", "藏宝在线客服", csInfo);
    }

    /**
     * Becomes true once openResult reports a successful reopen request. It is never reset, so it
     * blocks further reopen dialogs for the life of this screen.
     */
    private boolean isOpenOrser = false;
    /**
     * 去评论
     * @param view
     */
    public void onToComment(View view) {
        // Opens the comment screen for mOrderId. On return, onResume reloads, and the comment
        // button hides once comment_status is no longer 0.
        Intent intent = new Intent(this,CommentActivity.class);
        intent.putExtra("order_id", mOrderId);
        startActivity(intent);
    }

    /**
     * 查看物流信息
     */
    private void startBuyerLogistics(){
        // The logistics screen receives role "buyer" and a type string, "3" for global-auction
        // orders and "1" for all others. These are the same arguments this class passes to
        // getDeliveryInfo.
        Intent intent = new Intent(this,LogisticsInfoActivity.class);
        intent.putExtra("order_id", mOrderId);
        intent.putExtra("role","buyer"); // 买家物流信息
        if (mOrderBean.getType() == 3) {
            intent.putExtra("type","3");
        }else {
            intent.putExtra("type","1");
        }
        startActivity(intent);
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Worked case: the user opens the coupon chooser, which sets the flag to "1".
        // onActivityResult applies the coupon. This check then sees "1", skips the fetch and
        // resets the flag, so the next resume reloads as usual.
        if (isRefreshData.equals("0")) {
            mPresenter.getOrderDetailData(mOrderId);
        }else {
            isRefreshData = "0";
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An address picked in the address manager comes back with result code 200. The new
        // address id is sent to the server for this order, and the presenter is expected to push
        // updated data.
        if (resultCode == 200 &&
                requestCode == Constants.REQUEST_CODE_CHOOSE_ADDRESS) {
            int addressId = data.getIntExtra(Constants.ADDRESS_ID, 0);
            mPresenter.updateOrderWithAddressId(addressId, mOrderId);
        } else if (9999 == requestCode && 10000 == resultCode) {//选择优惠券返回

            // Coupon chooser result, told apart by result code 10000. "coupon_id" "0" clears the
            // coupon, "-1" means no change, and any other value applies a coupon.
            mCoupon_id = data.getStringExtra("coupon_id");
            // Clearing the coupon restores the badge, showing "N张可用" when usable_coupon is above 0
            // and "暂无可用" otherwise. It also resets the discount to zero.
            if (mCoupon_id.equals("0")) {
                mChooseCouponPrcieTv.setBackgroundColor(getResources().getColor(R.color.color_44336));
                mChooseCouponPrcieTv.setTextColor(getResources().getColor(R.color.white));
                //可用优惠券数
                if (mOrderBean.getUsable_coupon() > 0) {
                    mChooseCouponPrcieTv.setText(mOrderBean.getUsable_coupon() + "张可用");
                } else {
                    mChooseCouponPrcieTv.setBackgroundColor(getResources().getColor(R.color.white));
                    mChooseCouponPrcieTv.setTextColor(getResources().getColor(R.color.main_bottom_tab_textcolor_normal));
                    mChooseCouponPrcieTv.setText("暂无可用");
                }

                mShowCouponPriceTv.setText("-" + getResources().getString(R.string.rmb) + "0.00");
                mCoupon_Prcie = "0";
                // When the server reports a promotion, the order amount is reset to the payable
                // amount formatted with two decimals. For example, a payable "1200" becomes
                // "1200.00", which undoes the earlier discount.
                if (!mOrderBean.getPromotions().equals("0.00")) {
                    double prcie = Double.valueOf(mOrderBean.getPayable_amount());
                    String mrDouble = OtherUtils.INSTANCE.getFormat("0.00").format(prcie);
                    mOrderBean.setOrder_amount(mrDouble);
                    mRMBAmountView.setText(getResources().getString(R.string.rmb) + mOrderBean.getOrder_amount());
                } else {
                    // Without a promotion, the raw payable string is stored as the order amount.
                    // Only the displayed copy is formatted to two decimals.
                    mOrderBean.setOrder_amount(mOrderBean.getPayable_amount());
                    String mCoupon_DefultString = OtherUtils.INSTANCE.getFormat("0.00").format(Double.valueOf(mOrderBean.getPayable_amount()));
                    mRMBAmountView.setText(getResources().getString(R.string.rmb) + mCoupon_DefultString);
                }
            } else {
                //不使用优惠券
                if (mCoupon_id.equals("-1")) {
                    // "-1" only resets the id to "0". The badge, discount text and amount keep
                    // what was shown before.
                    mCoupon_id = "0";
                } else {
                    mChooseCouponPrcieTv.setBackgroundColor(getResources().getColor(R.color.white));
                    mChooseCouponPrcieTv.setTextColor(getResources().getColor(R.color.color_44336));
                    // Applying a coupon works from the payable amount. For example, payable "1200"
                    // and coupon_price "50" give 1150.0, which is stored as "1150.00" in the order
                    // amount and shown with the currency sign. toPay later charges this amount.
                    mCoupon_Prcie = data.getStringExtra("coupon_price");
                    Double mCouponPrice = Double.valueOf(mCoupon_Prcie);
                    String m_dollarPrice = OtherUtils.INSTANCE.getFormat("0.00").format(mCouponPrice);

                    mChooseCouponPrcieTv.setText("-" + getResources().getString(R.string.rmb) + m_dollarPrice);
                    mShowCouponPriceTv.setText("-" + getResources().getString(R.string.rmb) + m_dollarPrice);
                    //人民币
                    double mDouble = Double.valueOf(mOrderBean.getPayable_amount());
                    double mRMB_Price = mDouble - Double.valueOf(mCoupon_Prcie);
                    mOrderBean.setOrder_amount(OtherUtils.INSTANCE.getFormat("0.00").format(mRMB_Price));
                    mRMBAmountView.setText(getResources().getString(R.string.rmb) + OtherUtils.INSTANCE.getFormat("0.00").format(Double.valueOf(mOrderBean.getOrder_amount())));
                }

            }

        } else if (requestCode == 9999 && 4 == resultCode) {
            // Transport screen result, told apart from the coupon result by result code 4 on the
            // shared request code 9999. A "transport" value of "0" or "1" picks the insurance
            // text; any other non-null value leaves it empty but is still sent.
            String info = data.getStringExtra("transport");

            if (info != null) {
                String message = "";
                if ("0".equals(info)) {
                    message = getBaseContext().getResources().getString(R.string.no_nuy_insurance);
                } else if ("1".equals(info)) {
                    message = getBaseContext().getResources().getString(R.string.buy_insurance);
                }

                mtv_insurance_type.setText(message);
                // The insurance choice is kept in is_premium and sent with the transport type that
                // showSelectTransportType stored before it opened the transport screen.
                is_premium = info;
                //提交服务器
                mPresenter.updateTransport(String.valueOf(mOrderId), isTransport_Type, is_premium);
            }
        }
    }


    /**
     * Starts payment. All three address fields, name, mobile and pca_text, must be non-empty;
     * otherwise the user is asked to pick an address, and the result returns through
     * onActivityResult. With an address present, the order type decides what is paid, as described
     * on the branches below.
     */
    private void toPay() {
        //判断地址是否存在
        if (mOrderBean.getAccept_name() != null && !"".equals(mOrderBean.getAccept_name())
                && mOrderBean.getMobile() != null && !"".equals(mOrderBean.getMobile())
                && mOrderBean.getPca_text() != null && !"".equals(mOrderBean.getPca_text())
        ) {//地址存在  进行

            // A payment sheet still attached under the "PayModeListBottomDialog" tag is dismissed
            // first, so showing a new one never stacks two sheets.
            if (mPayModeListBottomDialog != null) {
                if (mPayModeListBottomDialog.isAdded()) {
                    if (getSupportFragmentManager().findFragmentByTag("PayModeListBottomDialog") != null) {
                        mPayModeListBottomDialog.dismiss();
                    }
                }
            }

            //区分拍品，伯乐鉴宝专区
            if (mOrderBean.getType() == 2) {
                // Type 2 passes the order amount string as it is, along with the order id, the
                // order payment scene and mCoupon_id.
                mPayModeListBottomDialog = new PayModeListBottomDialog();
                mPayModeListBottomDialog.initPayData(true, mOrderBean.getOrder_amount(), mOrderBean.getOrder_id(), Constants.PAY_SCENE_ORDER, mCoupon_id);
                mPayModeListBottomDialog.show(getSupportFragmentManager(), "PayModeListBottomDialog");
            } else if (mOrderBean.getType() == 1) {

                mPayModeListBottomDialog = new PayModeListBottomDialog();
                // Type 1 passes the amount after a round trip through Double. For example,
                // "1150.00" is sent as "1150.0" and "1150" as "1150.0".
                mPayModeListBottomDialog.initPayData(true, String.valueOf(Double.valueOf(mOrderBean.getOrder_amount())),
                        mOrderBean.getOrder_id(), Constants.PAY_SCENE_ORDER, mCoupon_id);
                mPayModeListBottomDialog.show(getSupportFragmentManager(), "PayModeListBottomDialog");
            } else if (mOrderBean.getType() == 3) {//全球拍
                // For global auctions, status 1 pays the goods amount. Any other status goes to
                // showSurePrice, which pays the freight, and only when platform transport is
                // chosen.
                if (mOrderBean.getStatus() == 1) {
                    mPayModeListBottomDialog = new PayModeListBottomDialog();
                    mPayModeListBottomDialog.initPayData(true, mOrderBean.getOrder_amount(), mOrderBean.getOrder_id(), Constants.PAY_SCENE_ORDER, mCoupon_id);
                    mPayModeListBottomDialog.show(getSupportFragmentManager(), "PayModeListBottomDialog");
                } else {
                    showSurePrice();
                }
            }
        } else {
            //去设置
            showSelectDialog(getResources().getString(R.string.no_address_is_go_setting)
                    , getResources().getString(R.string.go_setting)
                    , getResources().getString(R.string.dialog_negative)
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Picking an address reuses the same request code as the address row
                            // in status 1. onActivityResult then sends the chosen id to the
                            // server.
                            Intent intent = new Intent(BuyerOrderDetailActivity.this, AddressManagerActivity.class);
                            intent.putExtra("is_select", true);
                            startActivityForResult(intent, Constants.REQUEST_CODE_CHOOSE_ADDRESS);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The negative button only closes the prompt, so no payment starts
                            // without an address.
                            dialog.dismiss();
                        }
                    });
        }

    }

    /**
     * 显示是否确定支付运费
     */
    private void showSurePrice() {
        // The freight prompt appears only for global auctions with platform transport ("1"). For
        // any other transport type this method does nothing.
        if (mOrderBean.getType() == 3 && isTransport_Type.equals("1")) {
            BaseMarkYseAndNoDialog baseMarkYseAndNoDialog = new BaseMarkYseAndNoDialog(this, "",
                    "用户授权本平台代理运输货品，由买家承担物流费用及风险，如货品破损，本平台不承担任何责任", "确认支付", "<font color='#444444'>取消<font>", new dialogonclickCallBack() {
                @Override
                public void yes(Dialog dialog) {
                    mPayModeListBottomDialog = new PayModeListBottomDialog();
                    // Freight is paid with the order note's amount under the freight payment
                    // scene. The current coupon id is passed along as well.
                    mPayModeListBottomDialog.initPayData(true, mOrderBean.getOrder_note().getAmount(), mOrderBean.getOrder_id(), Constants.PAY_SCENE_FREIGHT, mCoupon_id);
                    mPayModeListBottomDialog.show(getSupportFragmentManager(), "PayModeListBottomDialog");
                }

                @Override
                public void no(Dialog dialog) {
                    dialog.dismiss();
                }
            });
            baseMarkYseAndNoDialog.show();
        }
    }

    @Override
    public void updateOrderDetail(OrderBean orderBean) {
        // The reset must come before the status branches. Each branch only turns its own views on,
        // and it relies on everything else already being hidden.
        initView();
        mOrderBean = orderBean;

        //如果支付完成需要回调做操作
        if (!TextUtils.isEmpty(mOrderOpera)) {
            // The follow-up payment runs only while pay_status is 0. An order that is already paid
            // drops the request, and mOrderOpera keeps its value until a later unpaid load.
            if (mOrderBean.getPay_status() == 0) {
                switch (mOrderOpera) {
                    case "order_opera_pay":
                        if (mPayModeListBottomDialog != null) {
                            // If a sheet from an earlier toPay call exists, a success callback is
                            // registered on it that dismisses it. toPay below then decides whether
                            // to replace that sheet.
                            mPayModeListBottomDialog.PaySuccess(new PaySuccessCallBack() {
                                @Override
                                public void success() {
                                    mPayModeListBottomDialog.dismiss();
                                    mPayModeListBottomDialog.dismissAllowingStateLoss();

                                }
                            });
                        }
                        toPay();
                        // Cleared after the first attempt so refreshes, for example after
                        // returning from the payment sheet, do not reopen payment.
                        mOrderOpera = null;
                        break;
                }
            }
        }


        //默认隐藏优惠券
        mCouponRl.setVisibility(View.GONE);
        // The address row accepts taps only in status 1, where its listener opens the address
        // picker. In every other status it is not clickable.
        mBuyInfoView.setClickable(false);

        // Status values handled here are 1 (awaiting payment), 2 (paid, then split by freight or
        // shipping state), 3 (failed) and 5 (completed or in return/refund). Any other value leaves
        // the views that initView() hid.
        switch (orderBean.getStatus()) {
            //待支付
            case 1:
                // Status 1 shows the success header with the payment icon, the pay bar, and the
                // address chevron that lets the buyer change the delivery address before paying.
                mSucTopView.setVisibility(View.VISIBLE);
                mWaitPayBottomView.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.order_payment_w).into(mOrderSucStuIconIv);
                mSelectAddressIcon.setVisibility(View.VISIBLE);
                mBuyInfoView.setClickable(true);
                mBuyInfoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(BuyerOrderDetailActivity.this, AddressManagerActivity.class);
                        intent.putExtra("is_select", true);
                        startActivityForResult(intent, Constants.REQUEST_CODE_CHOOSE_ADDRESS);
                    }
                });

                mCouponRl.setVisibility(View.GONE);
                mShowCouponPriceTv.setVisibility(View.VISIBLE);
                mShowCpuponRl.setVisibility(View.VISIBLE);
                mChooseCouponPrcieTv.setVisibility(View.VISIBLE);
                mRLAuctionPrcie.setVisibility(View.VISIBLE);//初始化
                // Global auctions (type 3) show the coupon picker, the platform-only contact
                // button, the foreign hammer price, and the auction-house price with its RMB
                // equivalent.
                if (orderBean.getType() == 3) {
                    mCouponRl.setVisibility(View.VISIBLE);
                    //-------获取可用优惠券
                    if (orderBean.getUsable_coupon() > 0) {
                        mChooseCouponPrcieTv.setBackgroundColor(getResources().getColor(R.color.color_44336));
                        mChooseCouponPrcieTv.setTextColor(getResources().getColor(R.color.white));
                        mChooseCouponPrcieTv.setText(orderBean.getUsable_coupon() + "张可用");
                    } else {
                        mChooseCouponPrcieTv.setBackgroundColor(getResources().getColor(R.color.white));
                        mChooseCouponPrcieTv.setTextColor(getResources().getColor(R.color.main_bottom_tab_textcolor_normal));
                        mChooseCouponPrcieTv.setText("暂无可用");
                    }
                    mShowCouponPriceTv.setText("-" + getResources().getString(R.string.rmb) + "0.00");


                    //-----------------联系线上 线下
                    mConnectBuyerBtn.setVisibility(View.GONE);
                    mConnectOurBtn.setVisibility(View.VISIBLE);


                    mOrderSucStuTv.setText("竞拍成功，等待支付货款总额");
                    if (!TextUtils.isEmpty(String.valueOf(orderBean.getGoods().getDeal_price()))) {
                        mGlobalDealPriceTv.setVisibility(View.VISIBLE);
                        mGlobalDealPriceTv.setText(getResources().getString(R.string.ok_auction_price) + orderBean.getGoods().getCurrency_symbol() + orderBean.getGoods().getDeal_price());
                    }

                    //拍卖行价格
                    mTvShowAuvtionPrice.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_foreign_amount() + "( ￥" + orderBean.getPayable_amount() + ")");

                    mAllAmountPriceTitle.setText("应付：");


                    //------------------------------底部----初始化
                    mWaitYunMarkTv.setVisibility(View.VISIBLE);


                    // The coupon row opens the chooser with the current order id and coupon id.
                    // The flag is set to "1" so the chosen coupon survives the resume that
                    // follows.
                    mCouponRl.setOnClickListener((view) -> {
                        //进入优惠券页面
                        Intent intent = new Intent(this, ChooseCouponsActivity.class);
                        intent.putExtra("order_id", String.valueOf(mOrderId));
                        intent.putExtra("coupon_id", mCoupon_id);
                        startActivityForResult(intent, 9999);
                        isRefreshData = "1";
                    });

                    // An end_pay_time of 0 or less means there is no deadline. Otherwise the
                    // remaining time is the deadline in seconds minus the current time in seconds:
                    // if the deadline is 600 s ahead, the timer runs for 600 000 ms and ticks
                    // every 1 000 ms.
                    if (orderBean.getEnd_pay_time() > 0) {
                        mPayEndTimeTv.setVisibility(View.VISIBLE);
                        long endPayTime = orderBean.getEnd_pay_time() - System.currentTimeMillis() / 1000;
                        if (endPayTime > 0) {
                            mCountDownTimer = new CountDownTimer(endPayTime * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    if (mPayEndTimeTv == null) {
                                        return;
                                    }
                                    // The label is recomputed on each tick from the wall clock and
                                    // end_pay_time × 1000, not from millisUntilFinished, so it
                                    // tracks the server deadline directly.
                                    String mDistance = TimeU.getDistanceTime(System.currentTimeMillis(), orderBean.getEnd_pay_time() * 1000);
                                    mPayEndTimeTv.setText(String.format("付款截止：%s", mDistance));
                                }

                                @Override
                                public void onFinish() {

                                }
                            };
                            mCountDownTimer.start();
                        }
                    }


                } else {

                    // Type 2 orders have no coupon section. The product amount shows in the bottom
                    // bar with a "¥" prefix.
                    if (orderBean.getType() == 2) {
                        mCouponRl.setVisibility(View.GONE);
                        mShowCouponPriceTv.setVisibility(View.GONE);
                        mShowCpuponRl.setVisibility(View.GONE);
                        mChooseCouponPrcieTv.setVisibility(View.GONE);
                        mOrderSucStuTv.setText("待付款");

                        if (!TextUtils.isEmpty(orderBean.getOrder_amount())) {
                            mOrderRealAmountTv.setText(String.format("商品金额：¥%s", orderBean.getOrder_amount()));

                        }

                    } else if (orderBean.getType() == 1) {//正常的 竞拍
                        //优惠券显示可用 优惠券
                        mCouponRl.setVisibility(View.VISIBLE);
                        mShowCouponPriceTv.setVisibility(View.VISIBLE);
                        mShowCpuponRl.setVisibility(View.VISIBLE);
                        mChooseCouponPrcieTv.setVisibility(View.VISIBLE);


                        //-------获取可用优惠券
                        if (orderBean.getUsable_coupon() > 0) {
                            mChooseCouponPrcieTv.setBackgroundColor(getResources().getColor(R.color.color_44336));
                            mChooseCouponPrcieTv.setTextColor(getResources().getColor(R.color.white));
                            mChooseCouponPrcieTv.setText(orderBean.getUsable_coupon() + "张可用");
                        } else {
                            mChooseCouponPrcieTv.setBackgroundColor(getResources().getColor(R.color.white));
                            mChooseCouponPrcieTv.setTextColor(getResources().getColor(R.color.main_bottom_tab_textcolor_normal));
                            mChooseCouponPrcieTv.setText("暂无可用");
                        }

                        mShowCouponPriceTv.setText("-" + getResources().getString(R.string.rmb) + "0.00");

                        mOrderSucStuTv.setText("竞拍成功，等待付款");

                        // Unlike the global-auction listener, this one sets the flag before
                        // starting the chooser. Both orders work, because onResume runs only after
                        // the chooser returns.
                        mCouponRl.setOnClickListener((view) -> {
                            //进入优惠券页面
                            Intent intent = new Intent(this, ChooseCouponsActivity.class);
                            intent.putExtra("order_id", String.valueOf(mOrderId));
                            intent.putExtra("coupon_id", mCoupon_id);
                            isRefreshData = "1";
                            startActivityForResult(intent, 9999);
                        });


                        if (!TextUtils.isEmpty(String.valueOf(orderBean.getGoods().getDeal_price()))) {
                            mGlobalDealPriceTv.setVisibility(View.VISIBLE);
                            String mCouponPrice = OtherUtils.INSTANCE.getFormat("0.00").format(Double.valueOf(mOrderBean.getGoods().getDeal_price()));
                            mGlobalDealPriceTv.setText(getApplication().getString(R.string.auction_amount) + orderBean.getGoods().getCurrency_symbol() + mCouponPrice);
                        }

                        mAllAmountPriceTitle.setText("应付：");

                    }

                    //订单剩余时间
                    if (orderBean.getEnd_pay_time() > 0) {
                        mPayEndTimeTv.setVisibility(View.VISIBLE);
                        // Same deadline countdown as the global-auction case, applied to types 1
                        // and 2. The remaining seconds are converted to milliseconds for the
                        // timer.
                        long endPayTime = orderBean.getEnd_pay_time() - System.currentTimeMillis() / 1000;
                        if (endPayTime > 0) {
                            mCountDownTimer = new CountDownTimer(endPayTime * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    if (mPayEndTimeTv == null) {
                                        return;
                                    }
                                    String mDistance = TimeU.getDistanceTime(System.currentTimeMillis(), orderBean.getEnd_pay_time() * 1000);
                                    mPayEndTimeTv.setText(String.format("付款截止：%s", mDistance));
                                }

                                @Override
                                public void onFinish() {

                                }
                            };
                            mCountDownTimer.start();
                        }
                    }

                    //-----底部的状态
                    mOrderRealAmountTv.setVisibility(View.VISIBLE);
                    // Non-global unpaid orders show the chat-with-seller button instead of the
                    // platform contact button.
                    mConnectBuyerBtn.setVisibility(View.VISIBLE);
                    mConnectOurBtn.setVisibility(View.GONE);

                }
                break;
            case 3:
                // Status 3 is a failed trade. It shows the failure header and panel, the
                // auction-house price in foreign currency with its RMB equivalent, and the
                // discount recorded on the order.
                mAllAmountPriceTitle.setText("应付：");
                mFailTopView.setVisibility(View.VISIBLE);
                mOrderFailView.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.order_fail_w).into(mOrderFailStuIconIv);
                mOrderFailTv.setText("交易失败");

                //显示拍卖行价格
                mRLAuctionPrcie.setVisibility(View.VISIBLE);
                //拍卖行价格
                mTvShowAuvtionPrice.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_foreign_amount() + "(" + getResources().getString(R.string.rmb) + orderBean.getPayable_amount() + ")");
                //显示优惠券价格
                mShowCpuponRl.setVisibility(View.VISIBLE);
                mShowCouponPriceTv.setVisibility(View.VISIBLE);
                mShowCouponPriceTv.setText("-" + getResources().getString(R.string.rmb) + orderBean.getPromotions());

                // A failure reason is shown only when the server sends a non-empty one, prefixed
                // with the fail_reason string.
                if (orderBean.getFail_reason() != null && !TextUtils.isEmpty(orderBean.getFail_reason())) {
                    String failReason = String.format("%s %s", getResources().getString(R.string.fail_reason), orderBean.getFail_reason());
                    mOrderFailContentTv.setText(failReason);
                }

                if (orderBean.getCompletion_time() > -1) {
                    // Times from the server are in seconds and are multiplied by 1000 for
                    // formatting. The same holds for every formatted time in this class.
                    mOrderFailTimeTv.setText(TimeU.formatTime(orderBean.getCompletion_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
                }
                //全球拍交易失败，单独处理
                if (orderBean.getType() == 3) {

                    // A failed global auction offers platform contact only, shows the hammer
                    // price, and decides whether the reopen button appears.
                    mOnlyConnectOurView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(String.valueOf(orderBean.getGoods().getDeal_price()))) {
                        mBottomOrderRealAmountTv.setTextColor(Color.parseColor("#444444"));
                        mBottomOrderRealAmountTv.setVisibility(View.VISIBLE);
                        mBottomOrderRealAmountTv.setText(getResources().getString(R.string.ok_auction_price) + orderBean.getGoods().getCurrency_symbol() + orderBean.getGoods().getDeal_price());
                    }

                    //失败可以选择是否重新下单
                    if (orderBean.getApply_reopen() == 1 && orderBean.getType() == 3) {
                        // apply_reopen 1 shows an active reopen button. 2 shows it in pale pink
                        // with the "already requested" label. Any other value hides it.
                        mAgainOpen.setVisibility(View.VISIBLE);
                    } else if (orderBean.getApply_reopen() == 2 && orderBean.getType() == 3){
                        mAgainOpen.setVisibility(View.VISIBLE);
                        mAgainOpen.setTextColor(Color.rgb(255,204,204));
                        mAgainOpen.setBackgroundResource(R.drawable.again_open_order_bg);
                        mYetOpenOrder.setVisibility(View.VISIBLE);
                    } else {
                        mAgainOpen.setVisibility(View.GONE);
                    }

                    // pay_status 0 means freight was never paid, so only the payable title
                    // changes. A paid failed order instead shows the freight block and hides the
                    // order number and failure panel.
                    if (orderBean.getPay_status() == 0){//未支付运费
                        mAllAmountPriceTitle.setText("应付：");
                        mYunAmountDetailsView.setVisibility(View.GONE);

                    }else {//支付了运费
                        mYunAmountDetailsView.setVisibility(View.VISIBLE);
                        mYunPriceInTiele.setText("运费保险");
                        mAllAmountPriceTitle.setText("已付：");
                        mYunAmountMarkTv.setVisibility(View.VISIBLE);
                        mYunPriceTv.setVisibility(View.VISIBLE);
                        mCopyOrderNumTv.setVisibility(View.GONE);
                        mOrderIdView.setVisibility(View.GONE);
                        mOrderFailView.setVisibility(View.GONE);
                        mPayTimeView.setVisibility(View.VISIBLE);

                        //---------底部
                        mPayTimeTv.setText(TimeU.formatTime(orderBean.getPay_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
                        // Fee rows are hidden here. Only the freight total, in the goods'
                        // currency, stays visible.
                        mYunPriceTv.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getReal_freight());
                        mtv_pickup_fee.setVisibility(View.GONE);
                        mtv_pickup_fee_s.setVisibility(View.GONE);//自提费
                        mtv_packing_fee.setVisibility(View.GONE);//打包费
                        mtv_packing_fee_s.setVisibility(View.GONE);
                        mtv_freight_fee.setVisibility(View.GONE);//运费
                        mtv_freight_fee_s.setVisibility(View.GONE);
                        mtv_insurance_fee.setVisibility(View.GONE);//保险费
                        mtv_insurance_fee_s.setVisibility(View.GONE);
                        mtv_forwarding_service_charge_fee.setVisibility(View.GONE);//转发服务费
                        mtv_forwarding_service_charge_fee_s.setVisibility(View.GONE);


                        //-----------底部
                        //线下支付
                        if (orderBean.getFreight_status() == 2) {
                            // freight_status 2 is treated as paid: it shows the payment method,
                            // the paid freight with its RMB amount, and the final real_amount.
                            mYunPayTypeTv.setVisibility(View.VISIBLE);
                            mYunPayTypeTv.setText("支付方式：" + orderBean.getOrder_note().getPay_type());

                            mYunFailTimeTv.setVisibility(View.GONE);
                            mYunEndTimeView.setVisibility(View.GONE);

                            mYunAmountTitleTv.setText("已付：");
                            mYunAmountTv.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getReal_freight());
                            mYunRmbTv.setText("（ ¥" + mOrderBean.getOrder_note().getAmount() + "）");
                            mFinalPriceView.setVisibility(View.VISIBLE);
                            mFinalPriceTv.setText(getResources().getString(R.string.rmb) + mOrderBean.getReal_amount());


                        } else {
                            // Any other freight status shows the failure time taken from
                            // end_pay_time and the freight as still payable, with no final price
                            // row.
                            mYunEndTimeView.setVisibility(View.GONE);
                            mYunPayTypeTv.setVisibility(View.GONE);
                            mYunFailTimeTv.setVisibility(View.VISIBLE);
                            mYunFailTimeTv.setText("失败时间：" + TimeU.formatTime(orderBean.getEnd_pay_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
                            mYunAmountTitleTv.setText("应付：");

                            mYunAmountTv.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getReal_freight());
                            mYunRmbTv.setText("（ " + getResources().getString(R.string.rmb) + mOrderBean.getOrder_note().getAmount() + "）");

                            mFinalPriceView.setVisibility(View.GONE);
                        }

                    }
                }else {//普通拍品
                    // Failed orders of type 1 and type 2 show the fail bottom bar. Type 2 shows
                    // the product amount; other types show the hammer price with its currency
                    // symbol.
                    mFailBottomView.setVisibility(View.VISIBLE);
                    if (orderBean.getType() == 2) {


                        if (!TextUtils.isEmpty(orderBean.getOrder_amount())) {
                            mBottomOrderRealAmountTv.setText(String.format("商品金额：¥%s", orderBean.getOrder_amount()));
                            mBottomOrderRealAmountTv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (!TextUtils.isEmpty(orderBean.getOrder_amount())) {
                            mBottomOrderRealAmountTv.setText(getResources().getString(R.string.ok_auction_price) + orderBean.getGoods().getCurrency_symbol() + orderBean.getGoods().getDeal_price());
                            mBottomOrderRealAmountTv.setVisibility(View.VISIBLE);
                        }
                    }

                }
                break;
            case 2:
                // Status 2 means the goods are paid. Global auctions without freight_status 2
                // follow the freight flow; every other order follows the shipping (distribution)
                // flow.
                mSucTopView.setVisibility(View.VISIBLE);
                mCouponRl.setVisibility(View.GONE);//优惠券取消
                mRLAuctionPrcie.setVisibility(View.VISIBLE);
                //拍卖行价格
                mTvShowAuvtionPrice.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_foreign_amount() + "( ￥" + orderBean.getPayable_amount() + ")");

                //兼容拍卖行
                if (orderBean.getType() == 3 && orderBean.getFreight_status() != 2) {
                    // A global order with freight_status 2 does not enter this block. It falls
                    // through to the distribution switch below, like other types.
                    mGlobalDealPriceTv.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(String.valueOf(orderBean.getGoods().getDeal_price()))) {
                        mBottomOrderRealAmountTv.setTextColor(Color.parseColor("#444444"));
                        mBottomOrderRealAmountTv.setVisibility(View.VISIBLE);
                        mBottomOrderRealAmountTv.setText(getResources().getString(R.string.ok_auction_price) + orderBean.getGoods().getCurrency_symbol() + orderBean.getGoods().getDeal_price());
                    }

                    if (orderBean.getPay_time() > -1) {
                        mPayTimeView.setVisibility(View.VISIBLE);
                        mPayTimeTv.setText(TimeU.formatTime(orderBean.getPay_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
                    }

                    OrderBean.OrderNote orderNote = orderBean.getOrder_note();

                    // The server's transport type replaces the local default here, so
                    // showSurePrice and showSelectTransportType see the saved value. For example,
                    // a note with transport_type 2 stores "2", and toPay's freight prompt then
                    // does not open.
                    isTransport_Type = String.valueOf(orderNote.getTransport_type());

                    int freightStatus = orderBean.getFreight_status();
                    // Only freight statuses 1 (freight calculated, awaiting payment) and 0
                    // (awaiting platform calculation) add views. Other values leave just the
                    // shared header and price.
                    switch (freightStatus) {
                        case 1:
                            // Freight is due: it shows the pay bar with the platform contact
                            // button, every fee line in the goods' currency, and a countdown to
                            // the freight deadline from the order note.
                            mWaitPayBottomView.setVisibility(View.VISIBLE);
                            //联系按钮线上线下切换
                            mConnectBuyerBtn.setVisibility(View.GONE);
                            mConnectOurBtn.setVisibility(View.VISIBLE);

                            Glide.with(this).load(R.drawable.order_payment_w).into(mOrderSucStuIconIv);
                            mOrderSucStuTv.setText("等待支付运费");
                            mAllAmountPriceTitle.setText("已付：");
                            mWaitYunMarkTv.setVisibility(View.GONE);
                            mYunAmountDetailsView.setVisibility(View.VISIBLE);
                            //---------底部
                            mYunPriceTv.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getReal_freight());
                            mtv_pickup_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_note().getTake_fee());
                            mtv_packing_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_note().getPacking_fee());
                            mtv_freight_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_note().getFreight_amount());
                            mtv_insurance_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_note().getPremium());

                            mtv_forwarding_service_charge_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_note().getFreight_service());


                            mYunPayTypeTv.setVisibility(View.GONE);
                            mYunFailTimeTv.setVisibility(View.GONE);
                            mYunEndTimeView.setVisibility(View.VISIBLE);
                            //---时间倒计时逻辑
                            if (orderBean.getOrder_note().getPay_end_time() > 0) {
                                // The freight deadline comes from the order note, not from
                                // end_pay_time. If it is 0 or has already passed, no timer starts
                                // and the label keeps its layout text.
                                long endPayTime = orderBean.getOrder_note().getPay_end_time() - System.currentTimeMillis() / 1000;
                                if (endPayTime > 0) {
                                    mCountDownTimer = new CountDownTimer(endPayTime * 1000, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            if (mYunCountDownTimeTv == null) {
                                                return;
                                            }
                                            String mDistance = TimeU.getDistanceTime(System.currentTimeMillis(), orderBean.getOrder_note().getPay_end_time() * 1000);
                                            mYunCountDownTimeTv.setText(mDistance);
                                        }

                                        @Override
                                        public void onFinish() {

                                        }
                                    };
                                    mCountDownTimer.start();
                                }
                            }
                            mYunAmountTitleTv.setText("应付：");
                            mYunAmountTv.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getReal_freight());
                            mYunRmbTv.setText("（ ¥" + orderBean.getOrder_note().getAmount() + "）");


                            // When the order note has transport type 0, showTransportInfo also
                            // opens the transport choice dialog.
                            showTransportInfo(orderNote);
                            break;
                        case 0:
                            // Waiting for the platform to price freight shows only the platform
                            // contact and the freight note. No fee lines are shown.
                            mOnlyConnectOurView.setVisibility(View.VISIBLE);
                            Glide.with(this).load(R.drawable.global_wait_get_yun).into(mOrderSucStuIconIv);
                            mOrderSucStuTv.setText("等待平台核算运费");
                            mAllAmountPriceTitle.setText("已付：");
                            mWaitYunMarkTv.setVisibility(View.VISIBLE);


                            showTransportInfo(orderNote);
                            break;

                    }


                } else {
                    // distribution_status 0 is not yet shipped and 1 is shipped awaiting receipt.
                    // Other values show only the shared parts of status 2.
                    int mDistriButionStatus = orderBean.getDistribution_status();
                    switch (mDistriButionStatus) {
                        case 0://未发货
                            Glide.with(this).load(R.drawable.order_ship_w).into(mOrderSucStuIconIv);
                            mOrderSucStuTv.setText("付款成功，待发货");

                            // A global order that reaches this branch has its freight already
                            // paid. It shows the payment method and time, every fee line, and the
                            // final real_amount.
                            if (orderBean.getType() == 3) {//拍卖行的平台运输
                                mOnlyConnectOurView.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(String.valueOf(orderBean.getGoods().getDeal_price()))) {
                                    mBottomOrderRealAmountTv.setTextColor(Color.parseColor("#444444"));
                                    mBottomOrderRealAmountTv.setVisibility(View.VISIBLE);
                                    mBottomOrderRealAmountTv.setText(getResources().getString(R.string.ok_auction_price) + orderBean.getGoods().getCurrency_symbol() + orderBean.getGoods().getDeal_price());

                                }


                                //兼容全球拍卖行的配送方式
                                showTransportInfo(orderBean.getOrder_note());
                                // INVISIBLE, not GONE, keeps the modify button's space in the
                                // transport row while stopping any change after payment.
                                mtv_modity.setVisibility(View.INVISIBLE);

                                mAllAmountPriceTitle.setText("已付：");

                                //---------底部
                                mWaitYunMarkTv.setVisibility(View.GONE);
                                mYunAmountDetailsView.setVisibility(View.VISIBLE);
                                mYunPriceTv.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getReal_freight());
                                mtv_pickup_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_note().getTake_fee());
                                mtv_packing_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_note().getPacking_fee());
                                mtv_freight_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_note().getFreight_amount());
                                mtv_insurance_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_note().getPremium());

                                mtv_forwarding_service_charge_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_note().getFreight_service());


                                mYunPayTypeTv.setVisibility(View.VISIBLE);
                                mYunPayTypeTv.setText("支付方式：" + orderBean.getOrder_note().getPay_type());
                                mYunFailTimeTv.setVisibility(View.VISIBLE);
                                mYunFailTimeTv.setText("支付时间：" + TimeU.formatTime(orderBean.getOrder_note().getPay_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
                                mYunEndTimeView.setVisibility(View.GONE);
                                mYunAmountTitleTv.setText("已付：");
                                mYunAmountTv.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getReal_freight());
                                mYunRmbTv.setText("（ ¥" + mOrderBean.getOrder_note().getAmount() + "）");

                                mFinalPriceView.setVisibility(View.VISIBLE);
                                mFinalPriceTv.setText(getResources().getString(R.string.rmb) + mOrderBean.getReal_amount());


                            } else {
                                mAllAmountPriceTitle.setText("已付：");
                                mWaitSendBottomView.setVisibility(View.VISIBLE);
                                // The reminder button shows only while remind_status is 0, so a
                                // reminder can be sent once.
                                if (orderBean.getRemind_status() == 0) {
                                    mRemindSendBtn.setVisibility(View.VISIBLE);
                                } else {
                                    mRemindSendBtn.setVisibility(View.GONE);
                                }
                                if (orderBean.getType() == 2) {
                                    if (!TextUtils.isEmpty(orderBean.getOrder_amount())) {
                                        mOrderRealAmountTv.setText(String.format("商品金额：¥%s", orderBean.getOrder_amount()));
                                        mOrderRealAmountTv.setVisibility(View.VISIBLE);
                                    }
                                } else if (orderBean.getType() == 1) { //正常的 竞拍
                                    if (!TextUtils.isEmpty(orderBean.getOrder_amount())) {
                                        mOrderRealAmountTv.setText(getResources().getString(R.string.ok_auction_price) + orderBean.getGoods().getCurrency_symbol() + OtherUtils.INSTANCE.getFormatToString(orderBean.getGoods().getDeal_price()));
                                        mOrderRealAmountTv.setVisibility(View.VISIBLE);
                                    }
                                }

                                if (orderBean.getEnd_send_time() > -1) {
                                    // When the shipping deadline has passed, the refund button
                                    // appears with a timeout message. Otherwise the refund button
                                    // is INVISIBLE and a countdown to end_send_time runs in
                                    // mSendEndTimeTv.
                                    if (orderBean.getEnd_send_time() < System.currentTimeMillis() / 1000) {//发货截止时间已过
                                        mRefundPayBtn.setVisibility(View.VISIBLE);
                                        mSendEndTimeView.setVisibility(View.VISIBLE);
                                        mSendEndTimeTv.setText("买家发货超时，可申请退款");
                                        mSendEndTimeTextView.setVisibility(View.GONE);
                                    } else {
                                        mRefundPayBtn.setVisibility(View.INVISIBLE);
                                        mSendEndTimeView.setVisibility(View.VISIBLE);
                                        long endSendTime = orderBean.getEnd_send_time() - System.currentTimeMillis() / 1000;
                                        if (endSendTime > 0) {
                                            mCountDownTimer = new CountDownTimer(endSendTime * 1000, 1000) {
                                                @Override
                                                public void onTick(long millisUntilFinished) {
                                                    if (mSendEndTimeTv == null) {
                                                        return;
                                                    }
                                                    String mDistance = TimeU.getDistanceTime(System.currentTimeMillis(), orderBean.getEnd_send_time() * 1000);
                                                    mSendEndTimeTv.setText(mDistance);
                                                }

                                                @Override
                                                public void onFinish() {

                                                }
                                            };
                                            mCountDownTimer.start();
                                        }

                                    }

                                }

                            }


                            //显示支付时间与付款方式
                            mPayModeView.setVisibility(View.VISIBLE);
                            // A pay time above -1, including 0, counts as present.
                            if (orderBean.getPay_time() > -1) {
                                mPayTimeView.setVisibility(View.VISIBLE);
                                mPayTimeTv.setText(TimeU.formatTime(orderBean.getPay_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
                            }


                            break;
                        case 1:// 已发货，等待确认收货
                        {
                            // Shipped orders show the transport info, the latest station row and
                            // the ship time. Global orders fetch delivery info only for platform
                            // transport; other types always fetch it.
                            mAllAmountPriceTitle.setText("已付：");
                            Glide.with(this).load(R.drawable.order_receipt_w).into(mOrderSucStuIconIv);
                            mOrderSucStuTv.setText("已发货，等待确认收货");
                            showTransportInfo(orderBean.getOrder_note());


                            mtv_modity.setVisibility(View.INVISIBLE);
                            mSendAddressStationView.setVisibility(View.VISIBLE);

                            //显示支付时间与付款方式
                            mPayModeView.setVisibility(View.VISIBLE);
                            if (orderBean.getPay_time() > -1) {
                                mPayTimeView.setVisibility(View.VISIBLE);
                                mPayTimeTv.setText(TimeU.formatTime(orderBean.getPay_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
                            }

                            if (orderBean.getSend_time() > -1) {
                                mSendTimeView.setVisibility(View.VISIBLE);
                                mSendTimeTv.setText(TimeU.formatTime(orderBean.getSend_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
                            }

                            // Transport type 1 is platform transport and 2 is self pickup, per
                            // showTransportInfo. Only 1 has a courier track to fetch.
                            int transport_type = orderBean.getOrder_note().getTransport_type();


                            //拍卖行运输方式
                            if (orderBean.getType() == 3) {//拍卖行的平台运输

                                mGlobalWaitReceiveView.setVisibility(View.VISIBLE);//拍卖行
                                //拍卖行价格
                                if (!TextUtils.isEmpty(String.valueOf(orderBean.getGoods().getDeal_price()))) {
                                    mBottomOrderRealAmountTv.setTextColor(Color.parseColor("#444444"));
                                    mBottomOrderRealAmountTv.setVisibility(View.VISIBLE);
                                    mBottomOrderRealAmountTv.setText(getResources().getString(R.string.ok_auction_price) + orderBean.getGoods().getCurrency_symbol() + orderBean.getGoods().getDeal_price());
                                }

                                if (transport_type == 1) {
                                    mPresenter.getDeliveryInfo(mOrderBean.getOrder_id(), "buyer", "3");
                                }

                                //初始化运费
                                mWaitYunMarkTv.setVisibility(View.GONE);
                                mYunAmountDetailsView.setVisibility(View.VISIBLE);
                                mYunPriceTv.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getReal_freight());
                                mtv_pickup_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_note().getTake_fee());
                                mtv_packing_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_note().getPacking_fee());
                                mtv_freight_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_note().getFreight_amount());
                                mtv_insurance_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_note().getPremium());

                                mtv_forwarding_service_charge_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_note().getFreight_service());


                                mYunPayTypeTv.setVisibility(View.VISIBLE);
                                mYunPayTypeTv.setText("支付方式：" + orderBean.getOrder_note().getPay_type());
                                mYunFailTimeTv.setVisibility(View.VISIBLE);
                                mYunFailTimeTv.setText("支付时间：" + TimeU.formatTime(orderBean.getOrder_note().getPay_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
                                mYunEndTimeView.setVisibility(View.GONE);


                                mYunAmountTitleTv.setText("已付：");
                                mYunAmountTv.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getReal_freight());
                                mYunRmbTv.setText("（ ¥" + mOrderBean.getOrder_note().getAmount() + "）");

                                mFinalPriceView.setVisibility(View.VISIBLE);
                                mFinalPriceTv.setText(getResources().getString(R.string.rmb) + mOrderBean.getReal_amount());

                                // The countdown runs to auto_delivery_time, the automatic-receipt
                                // deadline. A deadline already in the past leaves the row visible
                                // with no timer.
                                if (orderBean.getAuto_delivery_time() > -1) {
                                    mMakeSureEndTimeVie.setVisibility(View.VISIBLE);
                                    long endAutoReceiveTime = orderBean.getAuto_delivery_time() - System.currentTimeMillis() / 1000;
                                    if (endAutoReceiveTime > 0) {
                                        mtv_end_time.setText("确认截止：");
                                        mCountDownTimer = new CountDownTimer(endAutoReceiveTime * 1000, 1000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                if (mMakeSureEndTimeTv == null) {
                                                    return;
                                                }
                                                String mDistance = TimeU.getDistanceTime(System.currentTimeMillis(), orderBean.getAuto_delivery_time() * 1000);
                                                mMakeSureEndTimeTv.setText(mDistance);
                                            }

                                            @Override
                                            public void onFinish() {

                                            }
                                        };
                                        mCountDownTimer.start();
                                    }
                                }

                            } else {

                                mWaitReceiveBottomView.setVisibility(View.VISIBLE);
                                // Non-global shipped orders always fetch buyer logistics with type
                                // "1". The result arrives in updateDelivery.
                                mPresenter.getDeliveryInfo(mOrderBean.getOrder_id(), "buyer", "1");
                                if (orderBean.getType() == 2) {
                                    if (!TextUtils.isEmpty(orderBean.getOrder_amount())) {
                                        mOrderRealAmountTv.setText(String.format("商品金额：¥%s", orderBean.getOrder_amount()));
                                        mOrderRealAmountTv.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(orderBean.getOrder_amount())) {
                                        mOrderRealAmountTv.setText(getResources().getString(R.string.ok_auction_price) + orderBean.getGoods().getCurrency_symbol() + OtherUtils.INSTANCE.getFormatToString(orderBean.getGoods().getDeal_price()));
                                        mOrderRealAmountTv.setVisibility(View.VISIBLE);
                                    }
                                }

                                if (orderBean.getAuto_delivery_time() > -1) {
                                    mMakeSureEndTimeVie.setVisibility(View.VISIBLE);
                                    long endAutoReceiveTime = orderBean.getAuto_delivery_time() - System.currentTimeMillis() / 1000;
                                    if (endAutoReceiveTime > 0) {
                                        mCountDownTimer = new CountDownTimer(endAutoReceiveTime * 1000, 1000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                if (mMakeSureEndTimeTv == null) {
                                                    return;
                                                }
                                                String mDistance = TimeU.getDistanceTime(System.currentTimeMillis(), orderBean.getAuto_delivery_time() * 1000);
                                                mMakeSureEndTimeTv.setText(mDistance);
                                            }

                                            @Override
                                            public void onFinish() {

                                            }
                                        };
                                        mCountDownTimer.start();
                                    }
                                }

                            }


                        }
                        break;

                    }
                }
                break;
            case 5:
                // Status 5 covers both a completed trade and a return in progress. Both show the
                // pay, ship and finish times, the discount and the transport info, with
                // modification blocked.
                mAllAmountPriceTitle.setText("已付：");
                mShowCpuponRl.setVisibility(View.VISIBLE);
                mShowCouponPriceTv.setVisibility(View.VISIBLE);
                mShowCouponPriceTv.setText("-" + getResources().getString(R.string.rmb) + orderBean.getPromotions());
                //拍卖行价格
                mTvShowAuvtionPrice.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_foreign_amount() + "( ￥" + orderBean.getPayable_amount() + ")");
                mRLAuctionPrcie.setVisibility(View.VISIBLE);
                mSendAddressStationView.setVisibility(View.VISIBLE);
                mPayModeView.setVisibility(View.VISIBLE);
                if (orderBean.getPay_time() > -1) {
                    mPayTimeView.setVisibility(View.VISIBLE);
                    mPayTimeTv.setText(TimeU.formatTime(orderBean.getPay_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
                }
                if (orderBean.getSend_time() > -1) {
                    mSendTimeView.setVisibility(View.VISIBLE);
                    mSendTimeTv.setText(TimeU.formatTime(orderBean.getSend_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
                }
                if (orderBean.getCompletion_time() > -1) {
                    mOrderFinishView.setVisibility(View.VISIBLE);
                    mFinishTimeTv.setText(TimeU.formatTime(orderBean.getCompletion_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
                }
                showTransportInfo(mOrderBean.getOrder_note());
                mtv_modity.setVisibility(View.INVISIBLE);

                // A non-zero return_stage switches the header to the return view. Stages 1 to 6
                // below set its title, its timer and the bottom bar.
                if (mOrderBean.getReturn_stage() != 0) {//退货退款中
                    mReturnTopView.setVisibility(View.VISIBLE);
                    if (orderBean.getType() == 2) {
                        if (!TextUtils.isEmpty(orderBean.getOrder_amount())) {
                            mOrderRealAmountTv.setText(String.format("商品金额：¥%s", orderBean.getOrder_amount()));
                            mOrderRealAmountTv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (!TextUtils.isEmpty(orderBean.getOrder_amount())) {
                            mOrderRealAmountTv.setText(getResources().getString(R.string.ok_auction_price) + orderBean.getGoods().getCurrency_symbol() + orderBean.getGoods().getDeal_price());
                            mOrderRealAmountTv.setVisibility(View.VISIBLE);
                        }
                    }

                    // The refunded amount is shown only when the server sends one, prefixed with
                    // the back_prcie, mh and rmb strings.
                    if (!TextUtils.isEmpty(mOrderBean.getReturn_amount())) {
                        mReturnAmount.setText(getResources().getString(R.string.back_prcie) + getResources().getString(R.string.mh) + getResources().getString(R.string.rmb) + mOrderBean.getReturn_amount());
                        mReturnAmount.setVisibility(View.VISIBLE);
                    } else {
                        mReturnAmount.setVisibility(View.GONE);
                    }

                    //退货地址
                    if (mOrderBean.getReturn_stage() != 1 && orderBean.getReturn_info().getDelivery_info() != null) {
                        // The return address and courier show after stage 1, and only when the
                        // return has delivery info. Name and address are filled only when their
                        // fields are non-empty.
                        mReturnAddressView.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(orderBean.getReturn_address().getPca_text())) {
                            mReturnAddressName.setText(orderBean.getReturn_address().getAccept_name() + " " + orderBean.getReturn_address().getMobile());
                        }
                        if (!TextUtils.isEmpty(orderBean.getReturn_address().getAddress())) {
                            mReturnAddresstv.setText(orderBean.getReturn_address().getPca_text() + orderBean.getReturn_address().getAddress());
                        }
                        if (orderBean.getReturn_info().getDelivery_info() != null) {
                            mReturnAddressType.setVisibility(View.VISIBLE);
                            mReturnAddressType.setText(orderBean.getReturn_info().getDelivery_info().getFreight_name() + "（" + orderBean.getReturn_info().getDelivery_info().getDelivery_code() + "）");
                        } else {
                            mReturnAddressType.setVisibility(View.GONE);
                        }
                    } else {
                        mReturnAddressView.setVisibility(View.GONE);
                    }

                    switch (mOrderBean.getReturn_stage()) {
                        // Stage 1 waits for the seller. With time left, the countdown starts and
                        // break leaves the switch. Once the deadline has passed, execution falls
                        // through to the timeout texts below.
                        case 1: {//等待卖家处理
                            mReturnTitle.setText("您已成功发起退货申请，请等待商家处理");
                            mCancelConnectView.setVisibility(View.VISIBLE);
                            long endAgreeTime = orderBean.getReturn_info().getEnd_seller_agree_time() - System.currentTimeMillis() / 1000;
                            if (endAgreeTime > 0) {
                                mCountDownTimer = new CountDownTimer(endAgreeTime * 1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        if (mReturnTime == null) {
                                            return;
                                        }
                                        String mDistance = TimeU.getDistanceTime(System.currentTimeMillis(), orderBean.getReturn_info().getEnd_seller_agree_time() * 1000);
                                        mReturnTime.setText("还剩余" + mDistance + "，超时系统将自动同意退货申请");
                                    }

                                    @Override
                                    public void onFinish() {

                                    }
                                };
                                mCountDownTimer.start();
                                break;
                            }
                            mReturnTitle.setText("申请退货成功");
                            mReturnTime.setText("卖家处理已经超时，系统自动处理中");
                            break;
                        }
                        case 2: {//卖家同意，等待买家发回
                            // Stage 2 waits for the buyer to send the goods back. It shows the
                            // cancel and return buttons and counts down to end_buyer_send_time.
                            mReturnTitle.setText("卖家已同意申请，请您尽快发回退货");
                            mCancelBackView.setVisibility(View.VISIBLE);
                            long endBuyerSendTime = orderBean.getReturn_info().getEnd_buyer_send_time() - System.currentTimeMillis() / 1000;
                            if (endBuyerSendTime > 0) {
                                mCountDownTimer = new CountDownTimer(endBuyerSendTime * 1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        if (mReturnTime == null) {
                                            return;
                                        }
                                        String mDistance = TimeU.getDistanceTime(System.currentTimeMillis(), orderBean.getReturn_info().getEnd_buyer_send_time() * 1000);
                                        mReturnTime.setText("还剩余" + mDistance + "，如买家逾期未发回退货系统将自动取消退货退款申请");
                                    }

                                    @Override
                                    public void onFinish() {

                                    }
                                };
                                mCountDownTimer.start();
                            }
                            break;
                        }
                        case 3: {//等待卖家确认收货
                            // Stage 3 waits for the seller to receive the goods. Only the contact
                            // bar shows, with a countdown to end_seller_accept_time.
                            mReturnTitle.setText("请等待卖家确认收货并退款");
                            mOnlyConnectView.setVisibility(View.VISIBLE);
                            long endSellerAcceptTime = orderBean.getReturn_info().getEnd_seller_accept_time() - System.currentTimeMillis() / 1000;
                            if (endSellerAcceptTime > 0) {
                                mCountDownTimer = new CountDownTimer(endSellerAcceptTime * 1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        if (mReturnTime == null) {
                                            return;
                                        }
                                        String mDistance = TimeU.getDistanceTime(System.currentTimeMillis(), orderBean.getReturn_info().getEnd_seller_accept_time() * 1000);
                                        mReturnTime.setText("还剩余" + mDistance + "，如卖家逾期，系统将自动确认收货并退款");
                                    }

                                    @Override
                                    public void onFinish() {

                                    }
                                };
                                mCountDownTimer.start();
                            }
                            break;
                        }
                        case 4://退款成功
                            // Stages 4, 5 and 6 are final and have no countdown. Each shows the
                            // comment bar.
                            mReturnTitle.setText("退款成功");
                            mWaitCommentBottomView.setVisibility(View.VISIBLE);
                            mReturnTime.setText("退款金额将原路返回，若有延迟，请耐心等待");
                            break;
                        case 5://卖家拒绝
                            mReturnTitle.setText("卖家已拒绝退货申请");
                            mWaitCommentBottomView.setVisibility(View.VISIBLE);
                            // refuse_reason 1 has a fixed text. Any other value shows
                            // refuse_reason_other, if it is not empty.
                            if (orderBean.getReturn_info().getRefuse_reason() == 1) {
                                mReturnTime.setText("拒绝申请理由：理由不符");
                                break;
                            }
                            if (!TextUtils.isEmpty(orderBean.getReturn_info().getRefuse_reason_other())) {
                                mReturnTime.setText("拒绝申请理由：" + orderBean.getReturn_info().getRefuse_reason_other());
                            }
                            break;
                        case 6://买家取消
                            mReturnTitle.setText("您已取消退货申请");
                            mReturnTime.setVisibility(View.GONE);
                            mWaitCommentBottomView.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }

                    // The process list replaces the adapter data on each load. A null list hides
                    // the progress view.
                    if (mOrderBean.getProcess() != null) {
                        mProcessList = mOrderBean.getProcess();
                        mReturnGoodsProcessListAdapter.replaceData(mProcessList);
                        mReturnRv.setVisibility(View.VISIBLE);
                    } else {
                        mReturnRv.setVisibility(View.GONE);
                    }
                } else {//交易完成
                    // No return stage means the trade is complete. Global orders show the full fee
                    // breakdown and the final price; other types show the comment bar and the
                    // amount.
                    Glide.with(this).load(R.drawable.order_success_w).into(mOrderSucStuIconIv);
                    mSucTopView.setVisibility(View.VISIBLE);
                    mOrderSucStuTv.setText("交易完成");
                    mShowCpuponRl.setVisibility(View.VISIBLE);
                    if (orderBean.getType() == 3) {
                        mOnlyConnectOurView.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(String.valueOf(orderBean.getGoods().getDeal_price()))) {
                            mBottomOrderRealAmountTv.setTextColor(Color.parseColor("#444444"));
                            mBottomOrderRealAmountTv.setVisibility(View.VISIBLE);
                            mBottomOrderRealAmountTv.setText(getResources().getString(R.string.ok_auction_price) + orderBean.getGoods().getCurrency_symbol() + orderBean.getGoods().getDeal_price());
                        }
                        mAllAmountPriceTitle.setText("已付：");

                        //---------底部
                        mYunAmountDetailsView.setVisibility(View.VISIBLE);
                        mYunPriceTv.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getReal_freight());
                        mtv_pickup_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_note().getTake_fee());
                        mtv_packing_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_note().getPacking_fee());
                        mtv_freight_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_note().getFreight_amount());
                        mtv_insurance_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_note().getPremium());

                        mtv_forwarding_service_charge_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getOrder_note().getFreight_service());

                        mYunPayTypeTv.setVisibility(View.VISIBLE);
                        mYunPayTypeTv.setText("支付方式：" + orderBean.getOrder_note().getPay_type());
                        mYunFailTimeTv.setVisibility(View.VISIBLE);
                        mYunFailTimeTv.setText("支付时间：" + TimeU.formatTime(orderBean.getOrder_note().getPay_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
                        mYunEndTimeView.setVisibility(View.GONE);
                        mYunAmountTitleTv.setText("已付：");
                        mYunAmountTv.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getReal_freight());
                        mYunRmbTv.setText("(" + getResources().getString(R.string.rmb) + mOrderBean.getOrder_note().getAmount() + ")");

                        mFinalPriceView.setVisibility(View.VISIBLE);
                        mFinalPriceTv.setText(getResources().getString(R.string.rmb) + mOrderBean.getReal_amount());
                    } else {
                        mWaitCommentBottomView.setVisibility(View.VISIBLE);
                        if (orderBean.getType() == 2) {
                            if (!TextUtils.isEmpty(orderBean.getOrder_amount())) {
                                mBottomOrderRealAmountTv.setText(String.format("商品金额：¥%s", orderBean.getOrder_amount()));
                                mBottomOrderRealAmountTv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Types other than 2 show the hammer price through getFormatToString,
                            // without the empty check used for type 2.
                            mBottomOrderRealAmountTv.setText(getResources().getString(R.string.ok_auction_price) + orderBean.getGoods().getCurrency_symbol() + OtherUtils.INSTANCE.getFormatToString(orderBean.getGoods().getDeal_price()));
                            mBottomOrderRealAmountTv.setVisibility(View.VISIBLE);
                        }
                    }
                }


                //判断退货退款状态
                if ((orderBean.getReturn_stage() != 0 && orderBean.getReturn_stage() != 5 && orderBean.getReturn_stage() != 6)) {

                    // A new return can be requested only when there is no open return (stage 0) or
                    // the last one was refused (5) or cancelled (6), and end_return_time is still
                    // in the future. Stages 1 to 4 always hide the button.
                    mRefundGoodsTv.setVisibility(View.GONE);
                } else {
                    if (orderBean.getEnd_return_time() > System.currentTimeMillis() / 1000) {
                        mRefundGoodsTv.setVisibility(View.VISIBLE);

                    } else {
                        mRefundGoodsTv.setVisibility(View.GONE);
                    }
                }


                //Go -- 评论
                if (orderBean.getComment_status() == 0) {
                    // comment_status 0 means no comment yet, so the comment button shows.
                    mGoCommentBtn.setVisibility(View.VISIBLE);
                } else {
                    mGoCommentBtn.setVisibility(View.GONE);
                }

                int transport_type = orderBean.getOrder_note().getTransport_type();

                // Global orders fetch logistics only for platform transport. Self pickup (2) hides
                // the freight block and the ship time. Other types always fetch with type "1".
                if (orderBean.getType() == 3) {//拍卖行的平台运输
                    // 平台物流去获取物流信息
                    if (transport_type == 1) {
                        mPresenter.getDeliveryInfo(mOrderBean.getOrder_id(), "buyer", "3");
                    } else if (transport_type == 2) {
                        mYunAmountDetailsView.setVisibility(View.GONE);
                        mSendTimeView.setVisibility(View.GONE);
                    }
                } else {
                    mPresenter.getDeliveryInfo(mOrderBean.getOrder_id(), "buyer", "1");//获取物流信息
                }
                break;
        }

        // From here on, the code runs for every status. Address, order number, create time, goods
        // and price are filled the same way for all of them.
        if (!TextUtils.isEmpty(orderBean.getMobile())) {
            mAcceptPhoneTv.setText(orderBean.getMobile());
        }
        if (!TextUtils.isEmpty(orderBean.getAddress())) {
            mAcceptAddressTv.setText(orderBean.getPca_text() + " " + orderBean.getAddress());
        }
        if (!TextUtils.isEmpty(orderBean.getOrder_no())) {
            // Only a non-empty order number is stored, so the copy button keeps the last good
            // value.
            mOrderNum = orderBean.getOrder_no();
            mOrderIDTv.setText(orderBean.getOrder_no());
        }

        if (orderBean.getType() == 2) {
            // Type 2 labels the time as order creation; other types use the get_time label. The
            // value is create_time in seconds.
            mCreateTimeTitleTv.setText(getResources().getString(R.string.create_order_time));
        } else {
            mCreateTimeTitleTv.setText(getResources().getString(R.string.get_time));
        }
        if (orderBean.getCreate_time() > -1) {
            mCreateTimeTv.setText(TimeU.formatTime(orderBean.getCreate_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
        }


        // Goods and seller details need getGoods() to be non-null. The cover loads center-cropped.
        if (orderBean.getGoods() != null) {
            if (!TextUtils.isEmpty(orderBean.getGoods().getCover())) {
                Glide.with(this).load(orderBean.getGoods().getCover())
                        .apply(new RequestOptions().centerCrop())
                        .into(mGoodsCoverIv);
            }

            if (!TextUtils.isEmpty(orderBean.getSeller().getNick_name())) {
                mShopNameTv.setText(orderBean.getSeller().getNick_name());
            }
            // Each type gets its own badge icon and shop styling. Types 1 and 2 show the seller
            // avatar and title; type 3 shows a globe icon, a purple name, and both the foreign and
            // Chinese titles.
            switch (orderBean.getType()) {
                case 1:
                    if (!TextUtils.isEmpty(orderBean.getGoods().getTitle())) {
                        mGoodsNameTv.setText(orderBean.getGoods().getTitle());
                    }

                    if (!TextUtils.isEmpty(orderBean.getSeller().getUser_icon())) {
                        Glide.with(this).load(orderBean.getSeller().getUser_icon()).into(mShopIcon);
                    }
                    mShopNameTv.setTextColor(Color.parseColor("#444444"));
                    mGoodsClassIv.setImageResource(R.drawable.icon_pai);
                    break;
                case 2:
                    mShopNameTv.setTextColor(Color.parseColor("#444444"));
                    mGoodsClassIv.setImageResource(R.drawable.icon_shang);
                    if (!TextUtils.isEmpty(orderBean.getGoods().getTitle())) {
                        mGoodsNameTv.setText(orderBean.getGoods().getTitle());
                    }

                    if (!TextUtils.isEmpty(orderBean.getSeller().getUser_icon())) {
                        Glide.with(this).load(orderBean.getSeller().getUser_icon()).into(mShopIcon);
                    }

                    break;
                case 3:
                    mShopNameTv.setTextColor(Color.parseColor("#864EFE"));
                    mShopNameTv.setBackgroundResource(R.drawable.global_order_item_title_bg);
                    mGoodsClassIv.setImageResource(R.drawable.icon_quan);
                    mShopIcon.setImageResource(R.drawable.icon_diqiu);
                    mGlobalGoodsNameTv.setVisibility(View.VISIBLE);
                    mGlobalGoodsCNNameTv.setVisibility(View.VISIBLE);
                    mGlobalGoodsNameTv.setText(orderBean.getGoods().getTitle());
                    mGlobalGoodsCNNameTv.setText(orderBean.getGoods_note().getTitle());
                    break;
            }
        }


        // The payment method is hidden for failed orders (status 3), even when one is recorded.
        if (!TextUtils.isEmpty(orderBean.getPay_type()) && orderBean.getStatus() != 3) {
            mPayModeView.setVisibility(View.VISIBLE);
            mPayModeTv.setText(orderBean.getPay_type());
        } else {
            mPayModeView.setVisibility(View.GONE);
        }

        // A non-empty receiver name hides the "add address" hint. Otherwise the hint shows and the
        // name view keeps its layout text.
        if (!TextUtils.isEmpty(orderBean.getAccept_name())) {
            mAcceptNameTv.setText(orderBean.getAccept_name());
            mAddAddressTv.setVisibility(View.GONE);
        } else {
            mAddAddressTv.setVisibility(View.VISIBLE);
        }


        // 处理价格展示逻辑
        if (orderBean.getType() == 3) {//拍卖行订单处理
            // Global-auction price detail: the hammer price, the commission and service fee with
            // their percentages, the VAT, the online auction fee and the overseas fee, all in the
            // goods' currency.
            mPriceDetailView.setVisibility(View.VISIBLE);
            OrderBean.OrderNote orderNote = orderBean.getOrder_note();
            //显示落锤价格
            if (!TextUtils.isEmpty(String.valueOf(orderBean.getGoods().getDeal_price()))) {
                mGetPriceView.setText(orderBean.getGoods().getCurrency_symbol() + String.valueOf(orderBean.getGoods().getDeal_price()));
            }
            //佣金
            if (!TextUtils.isEmpty(orderNote.getCommission_fee())) {
                // The commission amount is set only when non-empty. The percentage label below is
                // set every time from goods_note.
                mRawPriceView.setText(orderBean.getGoods().getCurrency_symbol() + orderNote.getCommission_fee());
            }
            //佣金比例
            mCommissionBiliTv.setText("(" + mOrderBean.getGoods_note().getCommission() + "%)");

            //显示服务费
            if (!TextUtils.isEmpty(orderNote.getService_fee())) {
                mPintaiPriceView.setText(orderBean.getGoods().getCurrency_symbol() + orderNote.getService_fee());
            }
            //服务费比例
            mServiceBiliTv.setText("(" + mOrderBean.getGoods_note().getService() + "%)");

            // 藏宝平台VAT
            mtv_pingtai_VAT.setText(orderBean.getGoods().getCurrency_symbol() + orderNote.getVat());

            // 在线拍卖费
            mtv_action_prcie_on_line.setText(orderBean.getGoods().getCurrency_symbol() + orderNote.getOnline_auction_fee());

            // 境外服务费
            mtv_overseas_service_fee.setText(orderBean.getGoods().getCurrency_symbol() + orderNote.getOverseas_fee());
            // A completed global order with remind_status not 0 shows real_amount. Every other
            // global order shows order_amount, formatted to two decimals.
            if (orderBean.getStatus() == 5 && orderBean.getRemind_status() != 0) {
                mRMBAmountView.setText(getResources().getString(R.string.rmb) + OtherUtils.INSTANCE.getFormat("0.00").format(Double.valueOf(mOrderBean.getReal_amount())));
            } else if (orderBean.getStatus() == 3) {
                mRMBAmountView.setText(getResources().getString(R.string.rmb) + OtherUtils.INSTANCE.getFormat("0.00").format(Double.valueOf(mOrderBean.getOrder_amount())));
            } else {
                mRMBAmountView.setText(getResources().getString(R.string.rmb) + OtherUtils.INSTANCE.getFormat("0.00").format(Double.valueOf(mOrderBean.getOrder_amount())));
            }
        } else if (orderBean.getType() == 1) {
            // Type 1 hides the commission and service rows. The hammer price is first set without
            // a currency and then, in effect, with one.
            mPriceDetailView.setVisibility(View.VISIBLE);
            mRLCommition.setVisibility(View.GONE);
            mRL_bili.setVisibility(View.GONE);
            //显示落锤价格
            mGetPriceView.setText(String.valueOf(orderBean.getGoods().getDeal_price()));
            if (!TextUtils.isEmpty(String.valueOf(orderBean.getGoods().getDeal_price()))) {
                mGetPriceView.setText(orderBean.getGoods().getCurrency_symbol() + orderBean.getGoods().getDeal_price());
            }
            // Type 1 orders that are neither failed (3) nor completed (5) show the payable amount
            // before any coupon. Failed and completed orders show the order amount.
            if (orderBean.getStatus() != 5 && orderBean.getStatus() != 3) {
                mRMBAmountView.setText(getResources().getString(R.string.rmb) + OtherUtils.INSTANCE.getFormat("0.00").format(Double.valueOf(mOrderBean.getPayable_amount())));
            } else {
                mRMBAmountView.setText(getResources().getString(R.string.rmb) + OtherUtils.INSTANCE.getFormat("0.00").format(Double.valueOf(mOrderBean.getOrder_amount())));
            }
        } else {//伯乐鉴宝
            // All other types hide the price breakdown and show the payable amount as it is, with
            // no formatting.
            mPriceDetailView.setVisibility(View.GONE);
            //人民币展示
            mRMBAmountView.setText(getResources().getString(R.string.rmb) + mOrderBean.getPayable_amount());
        }


        if (orderBean.getType() != 3) {//拍品
            // The auction-house price row belongs only to global orders. Status branches that
            // turned it on are overridden here for other types.
            mRLAuctionPrcie.setVisibility(View.GONE);
        }

        // Because && binds tighter than ||, this block runs for every status 2 order, and for
        // status 1 orders that have a coupon id and promotions other than "0.00". It shows the
        // discount and syncs the coupon state.
        if (orderBean.getCoupon_id() != 0 && !orderBean.getPromotions().equals("0.00") &&
                orderBean.getStatus() == 1 || orderBean.getStatus() == 2) {


            // Paid orders keep the coupon row hidden but show the discount line. Unpaid orders
            // show the row and the auction price again.
            if (orderBean.getStatus() == 2) {
                mCouponRl.setVisibility(View.GONE);
            } else {
                mCouponRl.setVisibility(View.VISIBLE);

                mRLAuctionPrcie.setVisibility(View.VISIBLE);
            }

            if (orderBean.getType() != 3) {//拍品
                mRLAuctionPrcie.setVisibility(View.GONE);
            }

            mShowCouponPriceTv.setVisibility(View.VISIBLE);
            mShowCpuponRl.setVisibility(View.VISIBLE);
            mChooseCouponPrcieTv.setVisibility(View.VISIBLE);

            mChooseCouponPrcieTv.setBackgroundColor(getResources().getColor(R.color.white));
            mChooseCouponPrcieTv.setTextColor(getResources().getColor(R.color.color_44336));

            // The coupon id and price are taken from the server, so a later toPay sends the coupon
            // already on the order. For example, promotions "50" shows "-¥50.00".
            mCoupon_Prcie = orderBean.getPromotions();
            mCoupon_id = String.valueOf(orderBean.getCoupon_id());


            Double mCouponPrice = Double.valueOf(mCoupon_Prcie);
            String mrDouble = OtherUtils.INSTANCE.getFormat("0.00").format(mCouponPrice);

            mChooseCouponPrcieTv.setText("-" + getResources().getString(R.string.rmb) + mrDouble);
            mShowCouponPriceTv.setText("-" + getResources().getString(R.string.rmb) + mrDouble);
            //计算人民币

            mRMBAmountView.setText(getResources().getString(R.string.rmb) + OtherUtils.INSTANCE.getFormat("0.00").format(Double.valueOf(mOrderBean.getOrder_amount())));
        }

        // Leaves the loading state only after every view is set for this order.
        showNormal();

    }

    //显示配送方式与保险
    public void showTransportInfo(OrderBean.OrderNote orderNote) {
        //0 默认未选择 1平台物流 2上门自提
        int transport_type = orderNote.getTransport_type();
        //1 购买保险
        String insuranceText = (1 == orderNote.getIs_premium() ? getString(R.string.buy_insurance) : getString(R.string.no_nuy_insurance));

        // Transport type 1 is platform transport and 2 is self pickup. Insurance text is "buy"
        // only when is_premium is 1.
        mtv_tran_type.setText(1 == transport_type ? getString(R.string.platform_for_transportation) : getString(R.string.since_the_lift));

        switch (transport_type) {
            // Transport type 0 means nothing chosen yet. The row hides and the choice dialog
            // opens, so every load of such an order prompts again.
            case 0:
                mrl_goos_trans_type.setVisibility(View.GONE);
                showSelectTransportType();
                break;
            case 1:
                // Platform transport shows the transport and insurance texts and hides the
                // self-pickup note.
                mrl_goos_trans_type.setVisibility(View.VISIBLE);
                mtv_tran_type.setText(1 == transport_type ? getString(R.string.platform_for_transportation) : getString(R.string.since_the_lift));
                mtv_insurance_type.setText(insuranceText);
                mtv_oneself_show.setVisibility(View.GONE);
                break;

            case 2:
                // Self pickup hides the modify button, the station row and the receiver address,
                // and shows the pickup note. Other values leave the row as it was.
                mrl_goos_trans_type.setVisibility(View.VISIBLE);
                mtv_tran_type.setText(getString(R.string.since_the_lift));
                mtv_modity.setVisibility(View.GONE);
                mSendAddressStationView.setVisibility(View.GONE);
                mtv_oneself_show.setVisibility(View.VISIBLE);
                mBuyInfoView.setVisibility(View.GONE);
                break;

        }


    }


    //0未选择 1平台 2自提
    private String isTransport_Type = "1";
    /**
     * Insurance choice, "1" to buy and "0" not to. It is set from the transport screen's result
     * and sent with isTransport_Type through updateTransport.
     */
    private String is_premium = "0";

    /**
     * Opens the transport choice dialog. The choice is stored in isTransport_Type and passed on to
     * TransportTypeActivity, whose result returns with code 4 on request code 9999.
     */
    private void showSelectTransportType() {

        Boolean showOver;

        // showOver is false only when the current type is "1" (platform); for any other type it is
        // true.
        if (isTransport_Type.equals("1")) {
            showOver = false;
        } else {
            showOver = true;
        }
        // The order's pay time, in seconds, is passed to the dialog as the limit time.
        long mlimitTme = mOrderBean.getPay_time();

        SelectTransportTypeDialog selectTransportTypeDialog = new SelectTransportTypeDialog(this, showOver,
                mlimitTme ,new SelectTransportTypeCallBack() {
            @Override
            public void getType(int type) {

                // The chosen type is stored before the transport screen opens, so the later
                // onActivityResult sends it along with the insurance choice.
                isTransport_Type = String.valueOf(type);

                Intent intent = new Intent(BuyerOrderDetailActivity.this, TransportTypeActivity.class);
                intent.putExtra("isTransport_Type", isTransport_Type); //选中哪个
                startActivityForResult(intent, 9999);
                // Set to "0" so the order reloads after the transport screen returns and the saved
                // choice is displayed.
                isRefreshData = "0";

            }
        });

        selectTransportTypeDialog.show();

    }

    @Override
    public void updateDelivery(LogisticsBean logisticsBean) {
        // Shows the courier name and tracking code when present. With at least one trace, element
        // 0's station and time fill the station row; with none, the reason text is shown and the
        // time is cleared.
        List<LogisticsBean.Trace> traceList = logisticsBean.getTraces();
        if (!TextUtils.isEmpty(logisticsBean.getFreight_name())) {
            mFreightNameTv.setText(logisticsBean.getFreight_name());
        }
        if (!TextUtils.isEmpty(logisticsBean.getLogisticCode())) {
            mFreightCodeTv.setText(logisticsBean.getLogisticCode());
        }

     if (!traceList.isEmpty()){
         mStationAddress.setText(traceList.get(0).getAcceptStation());
         mStationAddressTime.setText(traceList.get(0).getAcceptTime());
     }else {
         mStationAddress.setText(logisticsBean.getReason());
         mStationAddressTime.setText("");
     }

    }

    /**
     * 删除订单返回
     */
    @Override
    public void finishView() {
        // Called after a successful deletion and closes this screen.
        finish();
    }

    @Override
    public void openResult(int type, String info) {
        // Only type 1 counts as success. It sets isOpenOrser, shows the greyed button with the
        // "already requested" label, and shows the server message. Other types change nothing.
        if (type == 1) {
            isOpenOrser = true;
            mAgainOpen.setVisibility(View.VISIBLE);
            mAgainOpen.setTextColor(Color.rgb(255,204,204));
            mAgainOpen.setBackgroundResource(R.drawable.again_open_order_bg);

            mYetOpenOrder.setVisibility(View.VISIBLE);
            showToast(info);
        }
    }

    @Override
    public void cancelReturnSuc() {
        // After a return is cancelled, the order reloads so the return section shows the new
        // stage.
        reload();
    }

    @Override
    public void onStop() {
        super.onStop();

        // The countdown stops while the screen is not visible. The next resume reload starts a
        // fresh one, unless isRefreshData skips that reload.
        if (mCountDownTimer != null){
            mCountDownTimer.cancel();
            // onFinish is called by hand after cancelling. Every onFinish in this class is empty,
            // so this has no further effect.
            mCountDownTimer.onFinish();
        }


    }

    @Override
    public void updateTransportFail() {

    }

    @Override
    public void updateTransportSuc() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled on destroy so that no more ticks are delivered to this activity's
        // views.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void reload() {
        // Retry after an error: the base reload runs first, then the order is fetched again, and
        // the loading state shows only when there is a network connection.
        super.reload();
        mPresenter.getOrderDetailData(mOrderId);
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
        }
    }
}
