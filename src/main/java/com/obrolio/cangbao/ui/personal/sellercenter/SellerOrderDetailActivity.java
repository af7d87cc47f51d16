/*
 * Shows a seller one order's details and lets them act on it: ship it, answer a buyer's return
 * request, confirm a returned parcel or pick the return address. The order id comes from the
 * launching intent, and onResume, reload and pull-to-refresh all ask the presenter for the order.
 * The presenter answers through updateOrderDetail, which first hides the status-dependent sections
 * with initView and then reveals the ones for the current status and return stage. For shipped and
 * completed orders it also requests the latest delivery trace, which arrives in
 * updateNowTraceData. One CountDownTimer field holds whichever deadline countdown is running; it
 * is cancelled on every redraw and in onStop.
 */
package com.obrolio.cangbao.ui.personal.sellercenter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.SellerOrderDetailContract;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.core.bean.address.LogisticsBean;
import com.obrolio.cangbao.presenter.SellerOrderDetailPresenter;
import com.obrolio.cangbao.ui.address.AddressManagerActivity;
import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsActivity;
import com.obrolio.cangbao.ui.personal.LogisticsInfoActivity;
import com.obrolio.cangbao.ui.personal.PersonalCenterActivity;
import com.obrolio.cangbao.ui.personal.adapter.ReturnGoodsProcessListAdapter;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.utils.CountDownTimer;
import com.obrolio.cangbao.utils.OtherUtils;
import com.obrolio.cangbao.utils.TimeU;

import butterknife.BindView;
import butterknife.OnClick;
import io.rong.imkit.RongIM;

import java.util.List;

/**
 * MVP screen whose presenter loads and changes the order; updateOrderDetail and updateNowTraceData
 * are the contract callbacks through which results come back.
 */
public class SellerOrderDetailActivity extends BaseAbstractMVPCompatActivity<SellerOrderDetailPresenter>
        implements SellerOrderDetailContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_icon)
    ImageView mBackIcon;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.seller_order_time_tv)
    TextView mCreateTimeTv;
    @BindView(R.id.seller_order_num_tv)
    TextView mOrderIDTv;
    @BindView(R.id.seller_order_time_title_tv)
    TextView mCreateTimeTitleTv;
    @BindView(R.id.goods_cover_iv)
    ImageView mGoodsCoverIv;
    @BindView(R.id.goods_class_iv)
    ImageView mGoodsClassIv;
    @BindView(R.id.goods_show_view)
    RelativeLayout mGoodsShowView;
    @BindView(R.id.goods_name_tv)
    TextView mGoodsNameTv;
    @BindView(R.id.buyer_name_tv)
    TextView mBuyerNameTv;

    @BindView(R.id.buy_base_info_view)
    RelativeLayout mBuyBaseInfoView;
    @BindView(R.id.seller_order_amount_tv)
    TextView mOrderRealAmountTv;
    @BindView(R.id.order_stu_tv)
    TextView mOrderStuTv;
    @BindView(R.id.seller_return_amount_tv)
    TextView mReturnAmount;
    @BindView(R.id.seller_order_stu_content_tv)
    TextView mOrderStuContentTv;
    @BindView(R.id.send_goods_btn)
    TextView mSendGoodsBtn;
    @BindView(R.id.copy_order_name_tv)
    TextView mCopyOrderNumTv;
    @BindView(R.id.copy_address_tv)
    TextView mCopyAddressTv;
    @BindView(R.id.return_rv)
    RecyclerView mReturnRv;

    @BindView(R.id.return_reason_view)
    LinearLayout mReturnReasonView;
    @BindView(R.id.return_reason_tv)
    TextView mReturnReasonTv;
    @BindView(R.id.return_other_reason_tv)
    TextView mReturnOtherReasonTv;
    @BindView(R.id.return_reason_line)
    View mReturnReasonLine;
    @BindView(R.id.return_address_view)
    LinearLayout mReturnAddressView;
    @BindView(R.id.return_address_name)
    TextView mReturnAddressName;
    @BindView(R.id.return_address_tv)
    TextView mReturnAddresstv;
    @BindView(R.id.select_address_icon)
    ImageView mSelectAddressIcon;
    @BindView(R.id.return_address_type_view)
    LinearLayout mReturnAddressTypeView;
    @BindView(R.id.return_address_type)
    TextView mReturnAddressType;
    @BindView(R.id.agree_refuse_bottom_view)
    RelativeLayout AgreeRefuseBottomView;
    @BindView(R.id.receive_return_goods_view)
    RelativeLayout mReceiveReturnGoodsView;

    @BindView(R.id.trace_view)
    RelativeLayout mTraceView;
    @BindView(R.id.station_address_tv)
    TextView mStationAddressTv;
    @BindView(R.id.station_time_tv)
    TextView mStationTimeTv;
    @BindView(R.id.freight_name_tv)
    TextView mFreightNameTv;
    @BindView(R.id.freight_code_tv)
    TextView mFreightCodeTv;

    @BindView(R.id.pay_mode_view)
    LinearLayout mPayModeView;
    @BindView(R.id.pay_mode_tv)
    TextView mPayModeTv;

    @BindView(R.id.pay_time_view)
    LinearLayout mPayTimeView;
    @BindView(R.id.pay_time_tv)
    TextView mPayTimeTv;

    @BindView(R.id.deposit_tv)
    TextView mDepositTv;
    @BindView(R.id.deposit_view)
    RelativeLayout mDepositView;


    @BindView(R.id.send_time_view)
    LinearLayout mSendTimeView;
    @BindView(R.id.send_time_tv)
    TextView mSendTimeTv;
    @BindView(R.id.copy_phone_tv)
    TextView mAcceptPhoneTv;
    @BindView(R.id.copy_name_tv)
    TextView mAcceptNameTv;
    @BindView(R.id.copy_address)
    TextView mAcceptAddressTv;
    @BindView(R.id.receive_view)
    RelativeLayout mReceiveView;

    @BindView(R.id.seller_order_finish_view)
    LinearLayout mOrderFinishView;

    @BindView(R.id.seller_order_finish_time_tv)
    TextView mFinishTimeTv;


    @BindView(R.id.seller_order_fail_view)
    LinearLayout mOrderFailView;

    @BindView(R.id.seller_order_fail_time_tv)
    TextView mOrderFailTimeTv;


    @BindView(R.id.unsend_goods_btn_view)
    RelativeLayout mUnSendGoodsBtnView;
    @BindView(R.id.send_goods_btn_view)
    RelativeLayout mSendGoodsBtnView;


    /**
     * Last order received from the presenter; null until the first updateOrderDetail, so handlers
     * that read it (goods, buyer, send, refuse) depend on a load having finished.
     */
    private OrderBean mOrderBean;
    /**
     * Order number kept for the copy button; it is set only when the server sends a non-empty
     * value.
     */
    private String mOrderNum;
    /**
     * Order id from the intent extras; every presenter call in this class is keyed by it.
     */
    private int orderId;
    /**
     * At most one countdown lives here, because each redraw cancels the old one before a state may
     * start a new one.
     */
    private CountDownTimer mCountDownTimer;
    private Bundle bundle;
    private ReturnGoodsProcessListAdapter mReturnGoodsProcessListAdapter;
    /**
     * Return process steps from the latest order, handed to the adapter.
     */
    private List<OrderBean.Process> mProcessList;

    /**
     * Reads the order id as part of toolbar setup, then installs the toolbar without a title and
     * wires the back icon to the support back handling.
     */
    @Override
    protected void initToolbar() {
        getBundleData();
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
    }

    private void getBundleData() {
        bundle = getIntent().getExtras();
        // The cast unboxes an Integer, so the launching intent must carry an int under "order_id";
        // a missing extra or another type throws here.
        orderId = (int) bundle.get("order_id");
    }

    @Override
    protected void initEventAndData() {
        setRefresh();
        initRecyclerView();

        // Copies the order number to the clipboard; nothing happens before a non-empty number has
        // been loaded.
        mCopyOrderNumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mOrderNum)) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(mOrderNum);
                    showToast("订单编号已经复制");
                }
            }
        });
        mCopyAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the displayed receiver address, which updateOrderDetail builds as region
                // text, a space and the street address.
                if (!TextUtils.isEmpty(mAcceptAddressTv.getText())) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(mAcceptAddressTv.getText());
                    showToast("收货地址已经复制");
                }
            }
        });

        // Opens the full logistics screen with the same role "seller" and type "1" used for
        // getNowDeliveryTrace.
        mTraceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SellerOrderDetailActivity.this, LogisticsInfoActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("role", "seller");
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        mGoodsShowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SellerOrderDetailActivity.this, AuctionGoodsDetailsActivity.class);
                intent.putExtra("goods_id", mOrderBean.getGoods().getGoods_id());
                // Type 1 tells the goods screen to open in auction mode; every other type opens it
                // as a shop item.
                if (mOrderBean.getType() == 1) {
                    intent.putExtra("auctioning", "auctioning");
                } else {
                    intent.putExtra("auctioning", "shop");
                }
                startActivity(intent);
            }
        });

        // Opens the buyer's profile, using the user id carried in the loaded order.
        mBuyBaseInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SellerOrderDetailActivity.this, PersonalCenterActivity.class);
                intent.putExtra(Constants.USER_ID, mOrderBean.getUser().getUser_id());
                startActivity(intent);
            }
        });

        // Opens the shipping screen; when the seller comes back, onResume reloads the order so the
        // new state shows.
        mSendGoodsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SellerOrderDetailActivity.this, SendGoodsActivity.class);
                intent.putExtra("order_id", mOrderBean.getOrder_id());
                startActivity(intent);
            }
        });

        // Starts the address picker in select mode; the chosen id returns through
        // onActivityResult. The view is enabled only in return stage 1.
        mReturnAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SellerOrderDetailActivity.this, AddressManagerActivity.class);
                intent.putExtra("is_select", true);
                startActivityForResult(intent, Constants.REQUEST_CODE_CHOOSE_ADDRESS);
            }
        });

    }

    /**
     * Asks for confirmation before agreeing to the return; only the confirm button calls the
     * presenter, and the cancel listener does nothing so the dialog just closes.
     */
    @OnClick(R.id.agree_return_btn)
    public void onAgreeReturn(View view) {
        showSelectDialog("确认同意申请吗？", "确认", "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.agreeReturn(orderId);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
    }

    /**
     * Refusing goes through a separate screen that carries the order id from the loaded bean.
     */
    @OnClick(R.id.disagree_return_btn)
    public void onDisAgreeReturn(View view) {
        Intent intent = new Intent(SellerOrderDetailActivity.this, RefuseReturnGoodsActivity.class);
        intent.putExtra("order_id", mOrderBean.getOrder_id());
        startActivity(intent);
    }

    /**
     * Confirms receipt of the returned goods straight away, with no dialog.
     */
    @OnClick(R.id.receive_return_goods_btn)
    public void onReceiveBackGoods(View view) {
        mPresenter.confirmReceiveGoods(orderId);
    }


    /**
     * Reloads on every resume, so changes made on the shipping, refuse or address screens appear
     * on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getOrderDetailData(orderId);
        // The loading indicator is shown only when the network is up.
        if (CommonUtils.isNetworkConnected())
            showLoading();

    }

    @Override
    public void reload() {
        super.reload();
        mPresenter.getOrderDetailData(orderId);
        if (CommonUtils.isNetworkConnected())
            showLoading();

    }

    /**
     * Pull-to-refresh requests the order again and closes the header after 500 ms, whether or not
     * the data has arrived by then.
     */
    private void setRefresh() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getOrderDetailData(orderId);
            refreshLayout.finishRefresh(500);
        });
    }

    /**
     * Opens a private chat with the buyer, keyed by the buyer id as a string and titled with the
     * nickname; it needs a loaded order and refuses when the buyer id equals the current user id.
     */
    public void connected(View view) {
        if (mPresenter.getUserId() == mOrderBean.getUser().getUser_id()) {
            showToast("不能联系自己");
            return;
        }
        RongIM.getInstance().startPrivateChat(this, String.valueOf(mOrderBean.getUser().getUser_id()), mOrderBean.getUser().getNick_name());
    }

    @Override
    public void updateOrderDetail(OrderBean orderBean) {
        // Hiding sections and cancelling the old timer first stops a refresh from keeping panels
        // or a countdown left by the previous status.
        initView();
        // From here on mOrderBean and orderBean refer to the same object, so the return branch
        // below can read either.
        mOrderBean = orderBean;
        if (orderBean.getUser() != null && !TextUtils.isEmpty(orderBean.getUser().getNick_name())) {
            mBuyerNameTv.setText(orderBean.getUser().getNick_name());
        }
        if (orderBean.getGoods() != null) {
            if (!TextUtils.isEmpty(orderBean.getGoods().getCover())) {
                Glide.with(SellerOrderDetailActivity.this).load(orderBean.getGoods().getCover()).apply(new RequestOptions().centerCrop()).into(mGoodsCoverIv);
            }
            if (orderBean.getType() == 2) {
                mGoodsClassIv.setImageResource(R.drawable.icon_shang);
            } else {
                mGoodsClassIv.setImageResource(R.drawable.icon_pai);
            }
            if (!TextUtils.isEmpty(orderBean.getGoods().getTitle())) {
                mGoodsNameTv.setText(orderBean.getGoods().getTitle());
            }

        }
        // This view first shows the goods amount; in a completed order with a return it is
        // switched to the refund amount, and the goods amount moves to mOrderRealAmountTv.
        mReturnAmount.setVisibility(View.VISIBLE);
        // Type 2 shows the order amount with a fixed yuan sign; other types show the payable
        // amount in the goods' currency, run through the "0.00" format.
        if (orderBean.getType() == 2) {
            if (!TextUtils.isEmpty(orderBean.getOrder_amount())) {
                mReturnAmount.setText(String.format("商品金额：¥%s", orderBean.getOrder_amount()));
            }
        } else {
            if (!TextUtils.isEmpty(orderBean.getPayable_amount()) && orderBean.getGoods() != null) {
                // Double.valueOf throws on a payable amount that is not numeric, so the server
                // must send a number string here.
                mReturnAmount.setText(getResources().getString(R.string.ok_auction_price) + orderBean.getGoods().getCurrency_symbol() + OtherUtils.INSTANCE.getFormat("0.00").format(Double.valueOf(orderBean.getPayable_amount())));
            }
        }

        if (!TextUtils.isEmpty(orderBean.getOrder_no())) {
            mOrderNum = orderBean.getOrder_no();
            mOrderIDTv.setText(orderBean.getOrder_no());
        }
        if (orderBean.getType() == 2) {
            mCreateTimeTitleTv.setText(getResources().getString(R.string.create_order_time));
        } else {
            mCreateTimeTitleTv.setText(getResources().getString(R.string.get_time));
        }
        // Server times are in seconds; multiplying by 1000 gives the milliseconds that formatTime
        // takes. Values below zero leave the text as it was.
        if (orderBean.getCreate_time() > -1) {
            mCreateTimeTv.setText(TimeU.formatTime(orderBean.getCreate_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
        }

        // Status 1 is an order waiting for payment: it shows the payment countdown and the
        // deposit, if any.
        if (orderBean.getStatus() == 1) {
            mOrderStuTv.setText("竞拍成功，等待付款");
            mUnSendGoodsBtnView.setVisibility(View.VISIBLE);
            if (orderBean.getEnd_pay_time() > -1) {
                // Remaining seconds to the payment deadline. If the deadline is 600 s away,
                // no_pay_time is 600 and the timer runs 600 000 ms, ticking each second; a
                // deadline already passed starts no timer.
                long no_pay_time = orderBean.getEnd_pay_time() - System.currentTimeMillis() / 1000;
                if (no_pay_time > 0) {
                    mCountDownTimer = new CountDownTimer(no_pay_time * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // A tick can arrive late, so the view field is checked for null before
                            // it is written.
                            if (mOrderStuContentTv == null)
                                return;
                            // The remaining time is recomputed from the clock and the server
                            // deadline on each tick, not from millisUntilFinished; onFinish is
                            // empty, so the last text stays until the next load.
                            String remainder = TimeU.getDistanceTime(System.currentTimeMillis(), orderBean.getEnd_pay_time() * 1000);
                            mOrderStuContentTv.setText(remainder + "后未付款，交易失败");
                        }

                        @Override
                        public void onFinish() {
                        }
                    };
                    mCountDownTimer.start();

                }

            }

            // Deposit row shows only when the order has a deposit amount.
            if (!TextUtils.isEmpty(orderBean.getDeposit_amount())) {
                mDepositView.setVisibility(View.VISIBLE);
                mDepositTv.setText(String.format("保证金：¥%s", orderBean.getDeposit_amount()));
            }

        }


        // Status 2 is split by distribution status: 0 means paid but not yet shipped, which is the
        // only state that shows the ship button.
        if (orderBean.getStatus() == 2 && orderBean.getDistribution_status() == 0) {
            mOrderStuTv.setText("付款成功，等待发货");
            if (orderBean.getEnd_send_time() > -1) {
                // Deadline already in the past: a fixed message says shipping is overdue and the
                // buyer can ask for a refund, and no timer starts.
                if (orderBean.getEnd_send_time() < System.currentTimeMillis() / 1000) {
                    mOrderStuContentTv.setText("发货超时，买家可申请退款");

                } else {
                    // Same countdown scheme as for payment, counting down to the shipping
                    // deadline.
                    long no_send_time = orderBean.getEnd_send_time() - System.currentTimeMillis() / 1000;
                    if (no_send_time > 0) {
                        mCountDownTimer = new CountDownTimer(no_send_time * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (mOrderStuContentTv == null)
                                    return;
                                String remainder = TimeU.getDistanceTime(System.currentTimeMillis(), orderBean.getEnd_send_time() * 1000);
                                mOrderStuContentTv.setText(remainder + "后未发货，买家可申请自动退款");

                            }

                            @Override
                            public void onFinish() {
                            }
                        };
                        mCountDownTimer.start();

                    }
                }

            }

            // The receiver block is filled field by field, so an empty name, phone or address
            // keeps its previous text.
            mReceiveView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(orderBean.getAccept_name())) {
                mAcceptNameTv.setText(orderBean.getAccept_name());
            }

            if (!TextUtils.isEmpty(orderBean.getMobile())) {
                mAcceptPhoneTv.setText(orderBean.getMobile());
            }

            if (!TextUtils.isEmpty(orderBean.getAddress())) {
                // Address line is the region text, a space and the street address, and is set only
                // when the street address is non-empty.
                mAcceptAddressTv.setText(orderBean.getPca_text() + " " + orderBean.getAddress());
            }

            mPayModeView.setVisibility(View.VISIBLE);

            if (orderBean.getPay_time() > -1) {
                mPayTimeView.setVisibility(View.VISIBLE);
                mPayTimeTv.setText(TimeU.formatTime(orderBean.getPay_time() * 1000, "yyyy-MM-dd HH:mm:ss"));

            }

            if (!TextUtils.isEmpty(orderBean.getDeposit_amount())) {
                mDepositView.setVisibility(View.VISIBLE);
                mDepositTv.setText(String.format("保证金：¥%s", orderBean.getDeposit_amount()));
            }

            // Container holding the send-goods button; initView hides it for every other state.
            mSendGoodsBtnView.setVisibility(View.VISIBLE);

        }

        // Distribution status 1 means shipped: it shows the trace, the receiver, the payment and
        // shipping times, and a countdown to automatic receipt.
        if (orderBean.getStatus() == 2 && orderBean.getDistribution_status() == 1) {
            mUnSendGoodsBtnView.setVisibility(View.VISIBLE);
            // The trace reply comes back through updateNowTraceData, which reveals the trace
            // panel.
            mPresenter.getNowDeliveryTrace(orderId, "seller", "1");
            mOrderStuTv.setText("已发货，等待确认收货");
            if (orderBean.getPay_time() > -1) {
                mPayTimeView.setVisibility(View.VISIBLE);
                mPayTimeTv.setText(TimeU.formatTime(orderBean.getAuto_delivery_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
            }

            // Countdown to automatic receipt; auto_delivery_time has no -1 check, but a zero or
            // past value gives a non-positive remainder and starts no timer.
            long no_pay_time = orderBean.getAuto_delivery_time() - System.currentTimeMillis() / 1000;
            if (no_pay_time > 0) {
                mCountDownTimer = new CountDownTimer(no_pay_time * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (mOrderStuContentTv == null)
                            return;
                        String remainder = TimeU.getDistanceTime(System.currentTimeMillis(), orderBean.getAuto_delivery_time() * 1000);
                        mOrderStuContentTv.setText(remainder + "后自动确认收货");

                    }

                    @Override
                    public void onFinish() {
                    }
                };
                mCountDownTimer.start();
            }

            mReceiveView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(orderBean.getAccept_name())) {
                mAcceptNameTv.setText(orderBean.getAccept_name());
            }

            if (!TextUtils.isEmpty(orderBean.getMobile())) {
                mAcceptPhoneTv.setText(orderBean.getMobile());
            }

            if (!TextUtils.isEmpty(orderBean.getAddress())) {
                mAcceptAddressTv.setText(orderBean.getPca_text() + " " + orderBean.getAddress());
            }

            if (!TextUtils.isEmpty(orderBean.getDeposit_amount())) {
                mDepositView.setVisibility(View.VISIBLE);
                mDepositTv.setText("保证金：¥" + orderBean.getDeposit_amount());
            }

            if (orderBean.getPay_time() > -1) {
                mPayTimeView.setVisibility(View.VISIBLE);
                mPayTimeTv.setText(TimeU.formatTime(orderBean.getPay_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
            }

            mPayModeView.setVisibility(View.VISIBLE);
            if (orderBean.getSend_time() > -1) {
                mSendTimeView.setVisibility(View.VISIBLE);
                mSendTimeTv.setText(TimeU.formatTime(orderBean.getSend_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
            }


        }


        // Status 5 is a finished order: return stage 0 means a plain completed deal, any other
        // stage walks through the return flow.
        if (orderBean.getStatus() == 5) {
            // Trace is requested for every finished order, whether or not it is in the return
            // flow.
            mPresenter.getNowDeliveryTrace(orderId, "seller", "1");
            mReceiveView.setVisibility(View.VISIBLE);
            mPayModeView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(orderBean.getAccept_name())) {
                mAcceptNameTv.setText(orderBean.getAccept_name());
            }

            if (!TextUtils.isEmpty(orderBean.getMobile())) {
                mAcceptPhoneTv.setText(orderBean.getMobile());
            }

            if (!TextUtils.isEmpty(orderBean.getAddress())) {
                mAcceptAddressTv.setText(orderBean.getPca_text() + " " + orderBean.getAddress());
            }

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
            // A non-zero return stage turns on the return sections: refund amount, reason, return
            // address and process list.
            if (mOrderBean.getReturn_stage() != 0) {
                mReturnReasonView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mOrderBean.getReturn_amount())) {
                    mReturnAmount.setText("退款金额:" + getResources().getString(R.string.rmb) + mOrderBean.getReturn_amount());
                    mReturnAmount.setVisibility(View.VISIBLE);
                } else {
                    mReturnAmount.setVisibility(View.GONE);
                }
                // The goods amount is shown here with the same type rules as at the top, because
                // mReturnAmount now holds the refund.
                mOrderRealAmountTv.setVisibility(View.VISIBLE);

                if (orderBean.getType() == 2) {
                    if (!TextUtils.isEmpty(orderBean.getOrder_amount())) {
                        mOrderRealAmountTv.setText(String.format("商品金额：¥%s", orderBean.getOrder_amount()));
                    }
                } else {
                    if (!TextUtils.isEmpty(orderBean.getPayable_amount()) && orderBean.getGoods() != null) {
                        mOrderRealAmountTv.setText(getResources().getString(R.string.ok_auction_price) + orderBean.getGoods().getCurrency_symbol() + OtherUtils.INSTANCE.getFormat("0.00").format(Double.valueOf(orderBean.getPayable_amount())));
                    }
                }

                // Reason codes 0 to 5 map to fixed labels; code 0 also shows the buyer's free-text
                // reason and its divider when one is given. Any other code leaves the label
                // unchanged.
                switch (orderBean.getReturn_info().getReturn_reason()) {
                    case 0:
                        mReturnReasonTv.setText("其他");
                        if (!TextUtils.isEmpty(orderBean.getReturn_info().getReturn_reason_other())) {
                            mReturnOtherReasonTv.setVisibility(View.VISIBLE);
                            mReturnReasonLine.setVisibility(View.VISIBLE);
                            mReturnOtherReasonTv.setText(orderBean.getReturn_info().getReturn_reason_other());
                        } else {
                            mReturnReasonLine.setVisibility(View.GONE);
                            mReturnOtherReasonTv.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        mReturnReasonTv.setText("图物不符");
                        break;
                    case 2:
                        mReturnReasonTv.setText("收到商品破损");
                        break;
                    case 3:
                        mReturnReasonTv.setText("商品质量问题");
                        break;
                    case 4:
                        mReturnReasonTv.setText("未收到货");
                        break;
                    case 5:
                        mReturnReasonTv.setText("七天无理由退货");
                        break;
                }

                // Name and phone show when the return address has region text; the address line
                // joins region and street with no space between them.
                if (!TextUtils.isEmpty(orderBean.getReturn_address().getPca_text())) {
                    mReturnAddressName.setText(orderBean.getReturn_address().getAccept_name() + " " + orderBean.getReturn_address().getMobile());
                }

                if (!TextUtils.isEmpty(orderBean.getReturn_address().getAddress())) {
                    mReturnAddresstv.setText(orderBean.getReturn_address().getPca_text() + orderBean.getReturn_address().getAddress());

                }


                mReturnAddressView.setVisibility(View.VISIBLE);
                // The return address can be changed only while the request is pending (stage 1);
                // later stages disable the row and hide the arrow with INVISIBLE, which keeps its
                // space.
                if (mOrderBean.getReturn_stage() == 1) {
                    mReturnAddressView.setEnabled(true);
                    mSelectAddressIcon.setVisibility(View.VISIBLE);
                } else {
                    mReturnAddressView.setEnabled(false);
                    mSelectAddressIcon.setVisibility(View.INVISIBLE);
                }

                // Return shipment carrier and tracking code, shown as "carrier（code）" when
                // delivery info exists.
                if (orderBean.getReturn_info().getDelivery_info() != null) {
                    mReturnAddressTypeView.setVisibility(View.VISIBLE);
                    mReturnAddressType.setText(orderBean.getReturn_info().getDelivery_info().getFreight_name() + "（" + orderBean.getReturn_info().getDelivery_info().getDelivery_code() + "）");

                } else
                    mReturnAddressTypeView.setVisibility(View.GONE);
                // Stage 1 shows agree/refuse and the seller's answer deadline, 2 waits for the
                // buyer to send the goods back, 3 asks the seller to confirm receipt, 4 is
                // refunded, 5 is refused with a reason and 6 is cancelled by the buyer.
                switch (mOrderBean.getReturn_stage()) {
                    case 1:
                        mOrderStuTv.setText("买家申请退货退款，请您及时处理退货申请");
                        AgreeRefuseBottomView.setVisibility(View.VISIBLE);
                        // Seconds left for the seller to answer; on timeout the message says the
                        // request will be accepted automatically, and a past deadline starts no
                        // timer.
                        long no_pay_time = orderBean.getReturn_info().getEnd_seller_agree_time() - System.currentTimeMillis() / 1000;
                        if (no_pay_time > 0) {
                            mCountDownTimer = new CountDownTimer(no_pay_time * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    if (mOrderStuContentTv == null)
                                        return;
                                    String remainder = TimeU.getDistanceTime(System.currentTimeMillis(), orderBean.getReturn_info().getEnd_seller_agree_time() * 1000);
                                    mOrderStuContentTv.setText("您还剩余" + remainder + "处理申请，超时系统将自动同意退货申请");

                                }

                                @Override
                                public void onFinish() {
                                }
                            };
                            mCountDownTimer.start();

                        }

                        break;
                    case 2:
                        mOrderStuTv.setText("等待买家发回退货");
                        mUnSendGoodsBtnView.setVisibility(View.VISIBLE);
                        // Seconds left for the buyer to send the goods back, counted the same way
                        // as the other deadlines.
                        long no_send_time = orderBean.getReturn_info().getEnd_buyer_send_time() - System.currentTimeMillis() / 1000;
                        if (no_send_time > 0) {
                            mCountDownTimer = new CountDownTimer(no_send_time * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    if (mOrderStuContentTv == null)
                                        return;
                                    String remainder = TimeU.getDistanceTime(System.currentTimeMillis(), orderBean.getReturn_info().getEnd_buyer_send_time() * 1000);
                                    mOrderStuContentTv.setText("还剩余" + remainder + "，如买家逾期未发回退货系统将自动取消退货退款申请");

                                }

                                @Override
                                public void onFinish() {
                                }
                            };
                            mCountDownTimer.start();

                        }
                        break;
                    case 3:
                        mOrderStuTv.setText("请确认收货");
                        mReceiveReturnGoodsView.setVisibility(View.VISIBLE);
                        // Seconds left for the seller to confirm that the returned goods have
                        // arrived; stage 3 is the only state that shows the confirm-receipt bar.
                        long no_receive_time = orderBean.getReturn_info().getEnd_seller_accept_time() - System.currentTimeMillis() / 1000;
                        if (no_receive_time > 0) {
                            mCountDownTimer = new CountDownTimer(no_receive_time * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    if (mOrderStuContentTv == null)
                                        return;
                                    String remainder = TimeU.getDistanceTime(System.currentTimeMillis(), orderBean.getReturn_info().getEnd_seller_accept_time() * 1000);
                                    mOrderStuContentTv.setText("您还剩余" + remainder + "确认收货，超时系统将自动确认收货");

                                }

                                @Override
                                public void onFinish() {
                                }
                            };
                            mCountDownTimer.start();

                        }
                        break;
                    case 4:
                        mOrderStuTv.setText("退货成功");
                        mUnSendGoodsBtnView.setVisibility(View.VISIBLE);
                        // Stages 4 to 6 have no deadline, so they set fixed text and start no
                        // timer.
                        mOrderStuContentTv.setText("已成功退款，如有剩余金额将结算到您的账户");

                        break;
                    case 5:
                        mOrderStuTv.setText("卖家已拒绝退货申请");
                        mUnSendGoodsBtnView.setVisibility(View.VISIBLE);
                        // Refuse reason 1 shows a fixed "reason does not match" message; any other
                        // code shows the free-text reason when one is present.
                        if (orderBean.getReturn_info().getRefuse_reason() == 1) {
                            mOrderStuContentTv.setText("拒绝申请理由：理由不符");
                        } else {
                            if (!TextUtils.isEmpty(orderBean.getReturn_info().getRefuse_reason_other()))
                                mOrderStuContentTv.setText("拒绝申请理由：" + orderBean.getReturn_info().getRefuse_reason_other());
                        }
                        break;
                    case 6:
                        mUnSendGoodsBtnView.setVisibility(View.VISIBLE);
                        mOrderStuTv.setText("买家已取消退货申请");
                        break;
                }
                // The adapter's data is replaced with the whole process list; a null list hides
                // the list view instead.
                if (mOrderBean.getProcess() != null) {
                    mProcessList = mOrderBean.getProcess();
                    mReturnGoodsProcessListAdapter.replaceData(mProcessList);
                    mReturnRv.setVisibility(View.VISIBLE);
                } else {
                    mReturnRv.setVisibility(View.GONE);
                }

            } else {
                // Plain completed order: the content line shows the completion time, set only when
                // it is not negative.
                mOrderStuTv.setText("交易完成");
                mPresenter.getNowDeliveryTrace(orderId, "seller", "1");
                if (orderBean.getCompletion_time() > -1) {
                    mOrderStuContentTv.setText("完成时间：" + TimeU.formatTime(orderBean.getCompletion_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
                }
                mUnSendGoodsBtnView.setVisibility(View.VISIBLE);

            }

        }

        // Status 3 is a failed deal: it shows the fail reason when one is given, the receiver
        // block and the fail time.
        if (orderBean.getStatus() == 3) {
            mUnSendGoodsBtnView.setVisibility(View.VISIBLE);
            mOrderStuTv.setVisibility(View.VISIBLE);
            mOrderStuTv.setText("交易失败");
            if (orderBean.getFail_reason() != null && !TextUtils.isEmpty(orderBean.getFail_reason())) {
                mOrderStuContentTv.setText(String.format("%s %s", getResources().getString(R.string.fail_reason), orderBean.getFail_reason()));
            }

            mReceiveView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(orderBean.getAccept_name())) {
                mAcceptNameTv.setText(orderBean.getAccept_name());
            }

            if (!TextUtils.isEmpty(orderBean.getMobile())) {
                mAcceptPhoneTv.setText(orderBean.getMobile());
            }

            if (!TextUtils.isEmpty(orderBean.getAddress())) {
                mAcceptAddressTv.setText(orderBean.getPca_text() + " " + orderBean.getAddress());
            }
            if (orderBean.getCompletion_time() > -1) {
                mOrderFailView.setVisibility(View.VISIBLE);
                mOrderFailTimeTv.setText(TimeU.formatTime(orderBean.getCompletion_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
            }
            mPayModeView.setVisibility(View.VISIBLE);


        }


        // Runs after every status branch, so pay_type alone decides whether the pay mode row is
        // shown, whatever the branches set above.
        if (!TextUtils.isEmpty(orderBean.getPay_type())) {
            mPayModeView.setVisibility(View.VISIBLE);
            mPayModeTv.setText(orderBean.getPay_type());
        } else {
            mPayModeView.setVisibility(View.GONE);
        }
        // Leaves the loading state that onResume or reload entered, once all views are filled.
        showNormal();


    }

    /**
     * Shows the latest logistics point for the outgoing shipment: carrier, tracking number and the
     * first trace entry's station and time.
     */
    @Override
    public void updateNowTraceData(LogisticsBean bean) {
        mTraceView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(bean.getFreight_name())) {
            mFreightNameTv.setText(bean.getFreight_name());
        }
        if (!TextUtils.isEmpty(bean.getLogisticCode())) {
            mFreightCodeTv.setText(bean.getLogisticCode());
        }
        // The traces list is dereferenced directly, so the presenter must deliver a non-null list.
        List<LogisticsBean.Trace> traces = bean.getTraces();
        if (!traces.isEmpty()) {
            mStationAddressTv.setText(traces.get(0).getAcceptStation());
            mStationTimeTv.setText(traces.get(0).getAcceptTime());
        } else {
            // With no trace entries, the bean's reason text takes the station line and the time is
            // cleared.
            mStationAddressTv.setText(bean.getReason());
            mStationTimeTv.setText("");
        }


    }

    /**
     * The adapter starts with no data; updateOrderDetail fills it through replaceData when a
     * return has process steps.
     */
    private void initRecyclerView() {

        mReturnGoodsProcessListAdapter = new ReturnGoodsProcessListAdapter(R.layout.item_seller_return_process_list, null);
        mReturnRv.setAdapter(mReturnGoodsProcessListAdapter);
        mReturnRv.setLayoutManager(new LinearLayoutManager(this));
        mReturnRv.setHasFixedSize(true);


    }

    /**
     * Stops the countdown while the screen is not visible; onResume reloads the order, and that
     * redraw starts a fresh timer from the current clock.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address picker reports success with result code 200, not RESULT_OK. The return
        // address is saved through the presenter, and the onResume that follows reloads the order.
        if (resultCode == 200 && requestCode == Constants.REQUEST_CODE_CHOOSE_ADDRESS) {
            if (data == null)
                return;
            // A missing address extra gives id 0, which is still passed to the presenter.
            int addressId = data.getIntExtra(Constants.ADDRESS_ID, 0);
            mPresenter.updateReturnAddressWithAddressId(addressId, orderId);
        }

    }


    /**
     * Hides the status-dependent sections before a redraw. Text fields are not cleared, so each
     * state overwrites only what it sets.
     */
    private void initView() {
        mTraceView.setVisibility(View.GONE);
        mReceiveView.setVisibility(View.GONE);
        mDepositView.setVisibility(View.GONE);

        mPayModeView.setVisibility(View.GONE);
        mPayTimeView.setVisibility(View.GONE);
        mSendTimeView.setVisibility(View.GONE);
        mOrderFinishView.setVisibility(View.GONE);
        mOrderFailView.setVisibility(View.GONE);
        mUnSendGoodsBtnView.setVisibility(View.GONE);
        mReturnAmount.setVisibility(View.GONE);
        mReturnRv.setVisibility(View.GONE);
        mReturnReasonView.setVisibility(View.GONE);
        mSendGoodsBtnView.setVisibility(View.GONE);
        mReturnAddressView.setVisibility(View.GONE);
        mReturnOtherReasonTv.setVisibility(View.GONE);
        AgreeRefuseBottomView.setVisibility(View.GONE);
        mReceiveReturnGoodsView.setVisibility(View.GONE);
        mReturnAddressTypeView.setVisibility(View.GONE);
        mOrderRealAmountTv.setVisibility(View.GONE);
        // Cancelling here keeps at most one countdown running when a state starts a new one.
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_order_detail;
    }
}
