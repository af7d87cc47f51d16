/*
 * Shows the screen where a buyer pays an auction lot's deposit, and sends the payment through the
 * presenter. The intent extras choose global mode, where the deposit, total and bid come from the
 * intent, or normal mode, where the deposit comes from the loaded goods detail. initEventAndData
 * requests the goods detail. updateGoodsDetail then fills the views, starts a countdown and
 * requests pay modes for the deposit, and updatePayModeView preselects one of them. The pay button
 * sends the selected pay type to one of two presenter calls, sometimes after a limit dialog, and a
 * successful payment either posts a bid event or opens the success screen.
 */
package com.obrolio.cangbao.ui.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.GoodsDepositPayContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.order.PayMode;
import com.obrolio.cangbao.core.event.BidSucEvent;
import com.obrolio.cangbao.core.event.WechatPayEvent;
import com.obrolio.cangbao.presenter.GoodsDepositPayPresenter;
import com.obrolio.cangbao.ui.WebDetailActivity;
import com.obrolio.cangbao.ui.adapter.PayModeListAdapter;
import com.obrolio.cangbao.ui.pay.PayLimitBottomDialog;
import com.obrolio.cangbao.ui.personal.wallet.RechargeActivity;
import com.obrolio.cangbao.utils.CountDownTimer;
import com.obrolio.cangbao.utils.ImageLoader;
import com.obrolio.cangbao.utils.TimeU;

import java.text.NumberFormat;
import java.util.List;

/**
 * Description: 拍品缴纳保证金的页面 去付保证金
 */

public class GoodsDepositPayActivity extends BaseAbstractMVPCompatActivity<GoodsDepositPayPresenter>
        implements GoodsDepositPayContract.View {
    @BindView(R.id.iv_back)
    ImageView mBackIcon;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitleTv;
    @BindView(R.id.goods_icon)
    ImageView mGoodsIcon;
    @BindView(R.id.goods_en_name)
    TextView mGoodsNameTv;
    @BindView(R.id.goods_cn_name)
    TextView mGoodsCNNameTv;
    @BindView(R.id.start_price)
    TextView mStartPriceTv;
    @BindView(R.id.range_price)
    TextView mAddRangePriceTv;
    @BindView(R.id.pay_end_time)
    TextView mEndPayTimeTv;
    @BindView(R.id.bond_price_tv)
    TextView mDepositPriceTv;
    @BindView(R.id.rv_pay_mode_list)
    RecyclerView mPayModeListView;
    @BindView(R.id.sure_pay)
    TextView mSureToPayBtn;
    @BindView(R.id.bond_guifan_tv)
    TextView mGuifanTv;
    @BindView(R.id.bond_price_mark)
    TextView mBondPriceMarkTv;
    @BindView(R.id.global_bond_price_mark)
    TextView mGlobalBondPriceMarkTv;
    @BindView(R.id.out_price_tv)
    TextView mOutPriceTv;
    @BindView(R.id.cn_price_tv)
    TextView mCNOutPriceTv;
    @BindView(R.id.out_title)
    TextView mOutPriceTitle;
    @BindView(R.id.limit_money_view)
    TextView mLimitMoneyTv;
    /**
     * Holds the PayMode rows; the selected row is marked by defaultID 1 and every other row by 0.
     */
    private PayModeListAdapter mPayModeListAdapter;
    private int mGoodsId;
    /**
     * pay_mark of the selected mode, set by updatePayModeView or setPayMode; while it is empty the
     * pay button does nothing.
     */
    private String mPayType;
    /**
     * Replaced each time updateGoodsDetail runs with a future end time, and cancelled in onStop.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * In global mode this comes from the intent; in normal mode updateGoodsDetail overwrites it
     * with the lot's deposit_price before pay modes are requested.
     */
    private int mShouldDeposit;

    /**
     * True only when the "auction_default" extra equals "global"; a missing extra gives false.
     */
    private boolean isGlobal;
    /**
     * This and the next two fields are filled only in global mode and stay 0 otherwise; the total
     * and bid are sent as strings with a global payment.
     */
    private int mAllPrice;
    private int mInputPrice;
    private int mDeposit_rate;
    private PayLimitBottomDialog mPayLimitBottomDialog;


    /**
     * Requires a "goods_id" extra stored as an int, because the Object from extras.get is cast and
     * unboxed.
     */
    private void getBundleData() {
        Bundle extras = getIntent().getExtras();
        mGoodsId = (int) extras.get("goods_id");
        isGlobal = "global".equals(extras.getString("auction_default"));
        if (isGlobal) {
            // Each global value defaults to 0 when its extra is absent.
            mShouldDeposit = extras.getInt("shouldDeposit", 0);
            mAllPrice = extras.getInt("allPrice", 0);
            mInputPrice = extras.getInt("outpice", 0);
            mDeposit_rate = extras.getInt("proportion", 0);
        }


    }

    /**
     * Reads the extras here; the toolbar title is set later in initEventAndData, by mode.
     */
    @Override
    protected void initToolbar() {
        getBundleData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_deposit_pay;
    }

    @Override
    protected void initEventAndData() {
        // The detail result reaches updateGoodsDetail, which in turn requests the pay modes, so
        // the list stays empty until then.
        mPresenter.getGoodsDetailData(mGoodsId, isGlobal);
        initRecyclerView();// 设置支付方式的列表预览
        // Global mode shows the other bond note and uses a different agreement text and rules page
        // than normal mode.
        if (isGlobal) {
            mBondPriceMarkTv.setVisibility(View.GONE);
            mGlobalBondPriceMarkTv.setVisibility(View.VISIBLE);
            mToolbarTitleTv.setText("缴纳保证金");
            // Html.fromHtml renders the markup inside the string resource, for example a
            // highlighted link phrase.
            mGuifanTv.setText(Html.fromHtml(getString(R.string.global_pay_bond_agreement)));
            mGuifanTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent eIntent = new Intent(GoodsDepositPayActivity.this, WebDetailActivity.class);
                    eIntent.putExtra(Constants.PROTOCAL_URL, "https://www.shop.example/rule/rule.html");
                    eIntent.putExtra(Constants.TOOLBAR_TITLE, "");
                    startActivity(eIntent);
                }
            });
        } else {
            mBondPriceMarkTv.setVisibility(View.VISIBLE);
            mGlobalBondPriceMarkTv.setVisibility(View.GONE);
            mToolbarTitleTv.setText(getString(R.string.buyer_deposit));
            mGuifanTv.setText(Html.fromHtml(getString(R.string.pay_bond_agreement)));
            mGuifanTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent eIntent = new Intent(GoodsDepositPayActivity.this, WebDetailActivity.class);
                    eIntent.putExtra(Constants.PROTOCAL_URL, "https://www.shop.example/xieyi/bonda.html");
                    eIntent.putExtra(Constants.TOOLBAR_TITLE, "");
                    startActivity(eIntent);
                }
            });
        }
        // The limit link opens the pay-limit help page with a titled toolbar, the same page the
        // limit dialog offers.
        mLimitMoneyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent eIntent = new Intent(GoodsDepositPayActivity.this, WebDetailActivity.class);
                eIntent.putExtra(Constants.PROTOCAL_URL, " https://www.shop.example/help/html/pay.html");
                eIntent.putExtra(Constants.TOOLBAR_TITLE, getString(R.string.pay_limit));
                startActivity(eIntent);
            }
        });
        mBackIcon.setOnClickListener(view -> onBackPressedSupport());
        mSureToPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent until a pay mode has been chosen, either preselected or tapped.
                if (TextUtils.isEmpty(mPayType)) {
                    return;
                }
                // A deposit above Constants.LIMIT_MONEY paid by any mode other than balance first
                // shows the limit dialog, and payment is sent only from continuePay. A balance
                // payment, or a deposit at or under the limit, goes straight to the presenter.
                if (mShouldDeposit > Constants.LIMIT_MONEY && !"balance".equals(mPayType)) {
                    mPayLimitBottomDialog = new PayLimitBottomDialog();
                    mPayLimitBottomDialog.show(getSupportFragmentManager(), "PayModeListBottomDialog");
                    mPayLimitBottomDialog.setOnDialogClickListener(new PayLimitBottomDialog.OnDialogClickListener() {
                        @Override
                        public void seeOtherMethod() {
                            Intent eIntent = new Intent(GoodsDepositPayActivity.this, WebDetailActivity.class);
                            eIntent.putExtra(Constants.PROTOCAL_URL, " https://www.shop.example/help/html/pay.html");
                            eIntent.putExtra(Constants.TOOLBAR_TITLE, getString(R.string.pay_limit));
                            startActivity(eIntent);
                            mPayLimitBottomDialog.dismiss();
                        }

                        @Override
                        public void continuePay() {
                            if (isGlobal) {
                                // Global payment passes the total and the bid as strings, while
                                // normal payment passes the fixed string "1".
                                mPresenter.toPayGlobalDeposit(GoodsDepositPayActivity.this, mGoodsId, mPayType, String.valueOf(mAllPrice), String.valueOf(mInputPrice));
                            } else {
                                mPresenter.toPayDeposit(GoodsDepositPayActivity.this, mGoodsId, mPayType, "1");
                            }
                            mPayLimitBottomDialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            mPayLimitBottomDialog.dismiss();
                        }
                    });
                } else {
                    if (isGlobal) {
                        mPresenter.toPayGlobalDeposit(GoodsDepositPayActivity.this, mGoodsId, mPayType, String.valueOf(mAllPrice), String.valueOf(mInputPrice));
                    } else {
                        mPresenter.toPayDeposit(GoodsDepositPayActivity.this, mGoodsId, mPayType, "1");
                    }
                }

            }
        });

    }

    private void initRecyclerView() {
        // Starts with no data; updatePayModeView fills it through replaceData.
        mPayModeListAdapter = new PayModeListAdapter(R.layout.item_pay_mode_list, null);
        mPayModeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row root selects that mode, the recharge child opens
                // RechargeActivity, and any other child id is ignored.
                switch (view.getId()) {
                    case R.id.rl_root:
                        setPayMode(position);
                        break;
                    case R.id.recharge:
                        startActivity(new Intent(GoodsDepositPayActivity.this, RechargeActivity.class));
                        break;
                }
            }
        });
        mPayModeListView.setAdapter(mPayModeListAdapter);
        mPayModeListView.setLayoutManager(new LinearLayoutManager(this));
        mPayModeListView.setHasFixedSize(true);
    }

    /**
     * Clears every row and then marks only the tapped one, so exactly one row is selected.
     * notifyDataSetChanged redraws all rows, because the old selection can be anywhere in the
     * list.
     */
    private void setPayMode(int position) {
        for (PayMode payMode : mPayModeListAdapter.getData()) {
            payMode.setDefaultID(0);
        }
        mPayModeListAdapter.getData().get(position).setDefaultID(1);
        mPayType = mPayModeListAdapter.getData().get(position).getPay_mark();
        mPayModeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void updatePayModeView(List<PayMode> payModeList, int deposit) {
        for (PayMode payMode : payModeList) {
            payMode.setDefaultID(0);
            if (payMode.getAmount() < deposit) {//余额不足
                payMode.setIs2Recharge(true);
                if (payMode.getPay_mark().equals("wechat")) {
                    payMode.setDefaultID(1);
                    mPayType = payMode.getPay_mark();
                }
            } else {
                payMode.setIs2Recharge(false);
                if (payMode.getPay_mark().equals("balance")) {
                    payMode.setDefaultID(1);
                    mPayType = payMode.getPay_mark();
                }
            }
        }
        // Swaps the whole list in one step, so the view shows the flags set above.
        mPayModeListAdapter.replaceData(payModeList);
    }

    @Override
    public void showPaySucView() {
        String fromBid = getIntent().getStringExtra("isprice");
        if (!TextUtils.isEmpty(fromBid) && "1".equals(fromBid)) {
            RxBus.get().send(new BidSucEvent());
            finish();
        } else {
            startActivity(new Intent(this, GoodsDepositPaySucActivity.class));
            finish();
        }
    }

    @Override
    public void updateGoodsDetail(AuctionGoodsBean auctionGoodsBean) {
        if (!TextUtils.isEmpty(auctionGoodsBean.getCover())) {
            ImageLoader.LoadCornersImage(CangBaoApp.getInstance(), auctionGoodsBean.getCover(), mGoodsIcon, 5);
        }
        if (!TextUtils.isEmpty(auctionGoodsBean.getTitle())) {
            mGoodsNameTv.setText(auctionGoodsBean.getTitle());
        }
        if (isGlobal) {//跨境
            // currency_rate arrives as a string; a value that is not a number makes Double.valueOf
            // throw NumberFormatException.
            double rate = Double.valueOf(auctionGoodsBean.getCurrency_rate());
            // Fixes exactly two decimals, and the replace removes comma grouping. For example, a
            // bid of 1000 at a rate of 6.5 gives "6,500.00", which becomes "6500.00" where the
            // locale groups with commas.
            NumberFormat fmt = NumberFormat.getNumberInstance();
            fmt.setMaximumFractionDigits(2);
            fmt.setMinimumFractionDigits(2);
            mDepositPriceTv.setText(getString(R.string.price_amount) + mShouldDeposit);
            mOutPriceTv.setVisibility(View.VISIBLE);
            mCNOutPriceTv.setVisibility(View.VISIBLE);
            mOutPriceTitle.setVisibility(View.VISIBLE);
            mOutPriceTv.setText(auctionGoodsBean.getCurrency_symbol() + mInputPrice);
            mCNOutPriceTv.setText("（≈" + getString(R.string.price_amount) + fmt.format(mInputPrice * rate).replace(",", "") + "）");
            mGoodsCNNameTv.setVisibility(View.VISIBLE);
            mEndPayTimeTv.setVisibility(View.GONE);
            mGoodsCNNameTv.setText(auctionGoodsBean.getGoods_note().getTitle());
            mStartPriceTv.setVisibility(View.GONE);
            // Shows the ratio as "1:rate" and inserts rate times 1000; for example, a rate of 5
            // shows "1:5" and 5000.
            mGlobalBondPriceMarkTv.setText(getString(R.string.limitthat1) + "1:" + mDeposit_rate + getString(R.string.limitthat2) + (mDeposit_rate * 1000) + getString(R.string.limitthat3));
            // end_time is in seconds, so the current time is also converted to seconds. For
            // example, an end time 90 seconds ahead gives 90, and the timer runs 90000 ms, ticking
            // once per second.
            long endTime = auctionGoodsBean.getEnd_time() - System.currentTimeMillis() / 1000;
            if (endTime > 0) {
                mCountDownTimer = new CountDownTimer(endTime * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The bound views are set to null by the binding's unbind, so a late tick
                        // must not touch them.
                        if (mAddRangePriceTv == null) {
                            return;
                        }
                        // Remaining time is worked out from the clock and end_time in milliseconds
                        // rather than from millisUntilFinished, so the text follows the wall
                        // clock.
                        String result = TimeU.getDistanceTime(System.currentTimeMillis(), auctionGoodsBean.getEnd_time() * 1000L);
                        mAddRangePriceTv.setText(String.format("距代理出价结束：%s", result));
                    }

                    @Override
                    public void onFinish() {
                        mAddRangePriceTv.setText(getResources().getString(R.string.had_end));
                    }
                };
                mCountDownTimer.start();
            } else {
                // The proxy-bid period is already over, so no timer is started.
                mAddRangePriceTv.setText(getResources().getString(R.string.had_end));
            }
        } else {
            mGoodsCNNameTv.setVisibility(View.GONE);
            mOutPriceTv.setVisibility(View.GONE);
            mCNOutPriceTv.setVisibility(View.GONE);
            mOutPriceTitle.setVisibility(View.GONE);
            // Normal mode takes the deposit from the lot itself; this value drives both the limit
            // check and the pay-mode request.
            mShouldDeposit = auctionGoodsBean.getDeposit_price();
            mDepositPriceTv.setText(getString(R.string.price_amount) + auctionGoodsBean.getDeposit_price());
            mStartPriceTv.setText("起拍价：¥" + auctionGoodsBean.getStart_price());
            long endTime = auctionGoodsBean.getEnd_time() - System.currentTimeMillis() / 1000;
            mAddRangePriceTv.setText("加价幅度：¥" + auctionGoodsBean.getRange_price());
            // The normal countdown writes into the payment-end view, and an empty result keeps the
            // previous text.
            if (endTime > 0) {
                mCountDownTimer = new CountDownTimer(endTime * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (mEndPayTimeTv == null) {
                            return;
                        }
                        String result = TimeU.getDistanceTime(System.currentTimeMillis(), auctionGoodsBean.getEnd_time() * 1000L);
                        if (!TextUtils.isEmpty(result)) {
                            mEndPayTimeTv.setText(" " + result);
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                };
                mCountDownTimer.start();
            }
        }

        // Passes the deposit chosen above, so each mode's amount can be checked against it in
        // updatePayModeView.
        mPresenter.getPayMode(mShouldDeposit);
    }

    @Override
    public void rechargeSuc() {
        // Reloads the detail, which runs updateGoodsDetail and the pay-mode request again, so
        // balances and the preselection reflect the recharge.
        mPresenter.getGoodsDetailData(mGoodsId, isGlobal);
    }

    @Override
    public void wechatPay(WechatPayEvent event) {
        // Only events for the bond payment scene are handled; the success handling matches
        // showPaySucView.
        if (event.getScence().equals(Constants.PAY_SCENE_BOND)) {
            String fromBid = getIntent().getStringExtra("isprice");
            if (!TextUtils.isEmpty(fromBid) && "1".equals(fromBid)) {
                RxBus.get().send(new BidSucEvent());
                finish();
            } else {
                startActivity(new Intent(this, GoodsDepositPaySucActivity.class));
                finish();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops ticks while the screen is hidden; only a later updateGoodsDetail call starts a new
        // timer.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
