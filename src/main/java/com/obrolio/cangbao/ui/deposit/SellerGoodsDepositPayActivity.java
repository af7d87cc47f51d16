/*
 * Lets a seller pay the deposit for one auction item and then opens the seller success screen. The
 * goods id from the intent drives a chain: the presenter loads the item detail into
 * updateGoodsDetail, which stores the deposit amount and asks for payment modes, and these come
 * back through updatePayModeView to preselect a mode and fill the list. The chosen mode's pay mark
 * in mPayType, together with mShouldDeposit, decides whether the pay button pays at once or shows
 * the limit dialog first. A finished recharge reruns the whole chain, and a payment event for the
 * bond scene leads to showPaySucView.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.GoodsDepositPayContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.order.PayMode;
import com.obrolio.cangbao.core.event.WechatPayEvent;
import com.obrolio.cangbao.presenter.GoodsDepositPayPresenter;
import com.obrolio.cangbao.ui.WebDetailActivity;
import com.obrolio.cangbao.ui.adapter.PayModeListAdapter;
import com.obrolio.cangbao.ui.pay.PayLimitBottomDialog;
import com.obrolio.cangbao.ui.personal.wallet.RechargeActivity;

import java.util.List;

// 卖家支付拍品保证金
public class SellerGoodsDepositPayActivity extends BaseAbstractMVPCompatActivity<GoodsDepositPayPresenter> implements GoodsDepositPayContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.goods_icon)
    ImageView mGoodsIcon;
    @BindView(R.id.goods_name_tv)
    TextView mGoodsNameTv;
    @BindView(R.id.start_price_tv)
    TextView mStartPriceTv;
    @BindView(R.id.range_price)
    TextView mAddRangePriceTv;
    @BindView(R.id.bond_price_tv)
    TextView mDepositPriceTv;
    @BindView(R.id.pay_method_list)
    RecyclerView mPayModeListView;
    @BindView(R.id.sure_pay)
    TextView mSureToPayBtn;
    @BindView(R.id.back_icon)
    ImageView mBackIcon;
    @BindView(R.id.bond_guifan_tv)
    TextView mGuifanTv;
    @BindView(R.id.limit_money_view)
    TextView mLimitMoneyTv;

    /**
     * Null until updatePayModeView first stores the presenter's list.
     */
    private List<PayMode> mPayModeDataList;
    private PayModeListAdapter mPayModeListAdapter;
    /**
     * Pay mark of the selected mode, such as "balance" or "wechat". While it is empty the pay
     * button does nothing.
     */
    private String mPayType;
    private int mGoodsId;
    /**
     * Deposit amount from the item detail, compared with each mode's amount and with
     * Constants.LIMIT_MONEY.
     */
    private int mShouldDeposit;
    private Bundle mBundle;
    /**
     * Kept in a field so that the dialog callbacks can dismiss the instance that was shown.
     */
    private PayLimitBottomDialog mPayLimitBottomDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_deposit_pay_seller;
    }

    @Override
    protected void initToolbar() {
        // mGoodsId is read here, so this must run before initEventAndData requests the item detail
        // with it.
        getBundleData();
        mBackIcon.setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initEventAndData() {
        // Starts the chain from item detail to pay modes; no mode is selectable until both answers
        // arrive.
        mPresenter.getSellerGoodsDetailData(mGoodsId);
        initRecyclerView();
        // The agreement string resource holds HTML markup, which is rendered as styled text.
        mGuifanTv.setText(Html.fromHtml(getString(R.string.pay_bond_agreement)));
        mGuifanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SellerGoodsDepositPayActivity.this, WebDetailActivity.class);
                intent.putExtra(Constants.PROTOCAL_URL, "https://www.auction.example/xieyi/bonda.html");
                intent.putExtra(Constants.TOOLBAR_TITLE, "");
                startActivity(intent);
            }
        });
        // Opens the payment limit help page under the pay_limit title.
        mLimitMoneyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SellerGoodsDepositPayActivity.this, WebDetailActivity.class);
                intent.putExtra(Constants.PROTOCAL_URL, " https://www.auction.example/help/html/pay.html");
                intent.putExtra(Constants.TOOLBAR_TITLE, getString(R.string.pay_limit));
                startActivity(intent);
            }
        });
        mSureToPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No mode is chosen yet, either because the list has not loaded or because no
                // entry was preselected, so the tap is ignored.
                if (TextUtils.isEmpty(mPayType)) {
                    return;
                }
                // Only non-balance payments above Constants.LIMIT_MONEY go through the dialog.
                // Balance payments of any amount, and smaller payments of any kind, are sent at
                // once.
                if (mShouldDeposit > Constants.LIMIT_MONEY && !"balance".equals(mPayType)) {
                    mPayLimitBottomDialog = new PayLimitBottomDialog();
                    mPayLimitBottomDialog.show(getSupportFragmentManager(), "PayModeListBottomDialog");
                    // Each of the three choices dismisses the dialog; only continuePay sends the
                    // same payment request as the direct branch.
                    mPayLimitBottomDialog.setOnDialogClickListener(new PayLimitBottomDialog.OnDialogClickListener() {
                        @Override
                        public void seeOtherMethod() {
                            Intent intent = new Intent(SellerGoodsDepositPayActivity.this, WebDetailActivity.class);
                            intent.putExtra(Constants.PROTOCAL_URL, " https://www.auction.example/help/html/pay.html");
                            intent.putExtra(Constants.TOOLBAR_TITLE, getString(R.string.pay_limit));
                            startActivity(intent);
                            mPayLimitBottomDialog.dismiss();
                        }

                        @Override
                        public void continuePay() {
                            mPresenter.toPayDeposit(SellerGoodsDepositPayActivity.this, mGoodsId, mPayType, "2");
                            mPayLimitBottomDialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            mPayLimitBottomDialog.dismiss();
                        }
                    });
                } else {
                    mPresenter.toPayDeposit(SellerGoodsDepositPayActivity.this, mGoodsId, mPayType, "2");
                }
            }
        });
    }

    private void getBundleData() {
        mBundle = getIntent().getExtras();
        // The caller must supply an int extra under "goods_id"; if it is missing, unboxing the
        // null result throws.
        mGoodsId = (int) mBundle.get("goods_id");
    }

    /**
     * Until updatePayModeView runs, the list field is null. The modes arrive there through
     * replaceData, so this adapter must exist before that callback.
     */
    private void initRecyclerView() {
        mPayModeListAdapter = new PayModeListAdapter(R.layout.item_pay_mode_list, mPayModeDataList);
        mPayModeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row selects that mode; tapping its recharge control opens the wallet
                // recharge screen.
                switch (view.getId()) {
                    case R.id.rl_root:
                        setPayMode(position);
                        break;
                    case R.id.recharge:
                        startActivity(new Intent(SellerGoodsDepositPayActivity.this, RechargeActivity.class));
                        break;
                }
            }
        });
        mPayModeListView.setAdapter(mPayModeListAdapter);
        mPayModeListView.setLayoutManager(new LinearLayoutManager(this));
        mPayModeListView.setHasFixedSize(true);
    }

    /**
     * Makes the tapped mode the only selected one. For three modes and position 2 the flags become
     * 0, 0, 1 and mPayType takes that mode's pay mark; the full refresh redraws every row's check
     * state.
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
    public void updatePayModeView(List<PayMode> data, int shouldDeposit) {
        // Resets every flag, then marks a mode for recharge when its amount is below the deposit.
        // A "wechat" mode is selected only when it is short, and a "balance" mode only when it
        // covers the deposit. With a deposit of 500, a balance of 800 is selected with no recharge
        // flag; a balance of 300 is flagged instead, and a "wechat" entry under 500 is selected.
        // If several entries are selected, mPayType keeps the last one's pay mark; if none is,
        // mPayType keeps its earlier value.
        for (PayMode payMode : data) {
            payMode.setDefaultID(0);
            if (payMode.getAmount() < shouldDeposit) {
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
        mPayModeDataList = data;
        // Assumes initRecyclerView has already created the adapter.
        mPayModeListAdapter.replaceData(mPayModeDataList);
    }

    @Override
    public void showPaySucView() {
        // The goods id and the "auctioning" marker are passed on to the seller success screen, and
        // finish() keeps this payment page out of the back stack.
        Intent intent = new Intent(this, SellerGoodsDepositPaySucActivity.class);
        intent.putExtra("goods_id", mGoodsId);
        intent.putExtra("auctioning", "auctioning");
        startActivity(intent);
        finish();
    }

    @Override
    public void updateGoodsDetail(AuctionGoodsBean data) {
        // Cover and title are applied only when non-empty, so a reload without them keeps what is
        // shown. The Glide load is bound to the application instance rather than to this activity.
        if (!TextUtils.isEmpty(data.getCover())) {
            Glide.with(CangBaoApp.getInstance()).load(data.getCover()).apply(new RequestOptions().centerCrop()).into(mGoodsIcon);
        }
        if (!TextUtils.isEmpty(data.getTitle())) {
            mGoodsNameTv.setText(data.getTitle());
        }
        mStartPriceTv.setText("起拍价：¥" + data.getStart_price());
        mAddRangePriceTv.setText("加价幅度：¥" + data.getRange_price());
        mDepositPriceTv.setText(getString(R.string.price_amount) + data.getDeposit_price());
        // Stored before the pay modes are requested, so the pay button later compares against the
        // amount the modes were judged by.
        mShouldDeposit = data.getDeposit_price();
        mPresenter.getPayMode(mShouldDeposit);
    }

    @Override
    public void rechargeSuc() {
        // Reloads the item detail, which in turn refetches the pay modes, so the recharge flags
        // and the default selection reflect the amounts after the recharge.
        mPresenter.getSellerGoodsDetailData(mGoodsId);
    }

    @Override
    public void wechatPay(WechatPayEvent event) {
        // Only events for the bond scene count; payment events for other scenes are ignored here.
        if (event.getScence().equals(Constants.PAY_SCENE_BOND)) {
            showPaySucView();
        }
    }
}
