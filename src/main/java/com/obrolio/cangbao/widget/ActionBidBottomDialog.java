/*
 * A bottom-sheet bid dialog for an auction lot. updateBaseView loads the current, start, step,
 * deposit, buy-now and guide prices from a bean and seeds the bid field at the lowest allowed bid.
 * The minus and plus buttons and typed input then adjust mCurrentPrice within the lower bound and
 * the buy-now cap. The bid, pay-deposit and buy-now buttons pass the price string, deposit status
 * and buy-now flag to the BidPriceCallBack.
 */
package com.obrolio.cangbao.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.core.bean.AuctionBidderBaseBean;
import com.obrolio.cangbao.core.callback.BidPriceCallBack;
import com.obrolio.cangbao.ui.WebDetailActivity;
import com.obrolio.cangbao.utils.LogHelper;

public class ActionBidBottomDialog extends Dialog {

    private RelativeLayout mNormolBitView;
    private RelativeLayout mBitView;
    private TextView mPayDepositView;
    private TextView mCantPayView;
    /**
     * 当前价格
     */
    private TextView mNowPriceTv;
    /**
     * 起拍价格
     */
    private TextView mStartPriceTv;
    /**
     * 保证金金额
     */
    private TextView mDepositPriceTv;
    /**
     * 一口价格
     */
    private TextView mDirectPriceTv = null;
    /**
     * 加价幅度
     */
    private TextView mAddRangePriceTv;
    /**
     * 减号按钮
     */
    private ImageView mCutPriceBtn;
    /**
     * 出价编辑框
     */
    private EditText mBidPriceTv;
    /**
     * 加号
     */
    private ImageView mPlusPriceBtn;
    /**
     * 出价按钮
     */
    private TextView mBidBtn;
    /**
     * 指导价格
     */
    private TextView mGuidePriceTv;
    /**
     * 一口价提示按钮
     */
    private TextView mDirectPriceBtn;
    /**
     * Becomes true when the plus button caps at the buy-now price or the buy-now button is
     * pressed. It is cleared by the minus button, by typing a value below the buy-now price, and
     * by each updateBaseView call. It is sent as the third argument of every onBidPrice call.
     */
    private boolean isDirectPriceBid = false;
    /**
     * 出价协议
     */
    private TextView mMark;
    /**
     * 当前价格
     */
    private int mNowPrice;
    /**
     * 加价幅度
     */
    private int mRangePrice;
    /**
     * 保证金金额
     */
    private int mDepositPrice;
    /**
     * 最小出价金额=当前价格+加价幅度
     */
    private int mLowPrice;
    /**
     * 起拍价格
     */
    private int mStartPrice;
    /**
     * 关闭按钮
     */
    private ImageView closeIcon;
    private Context mContext;
    /**
     * 保证金状态
     */
    private int mDepositStatus;
    /**
     * 一口价金额
     */
    private int mDirectPrice;
    /**
     * 实时加减的出价
     */
    private int mCurrentPrice;
    /**
     * Receives every submission from the bid, pay-deposit and buy-now buttons as (price string,
     * deposit status, buy-now flag).
     */
    private BidPriceCallBack mBidPriceCallBack;
    /**
     * 是否退保证金
     */
    private TextView mIsReturnTv;

    /**
     * Views are bound only in onCreate, so updateBaseView must not run until the dialog has been
     * created, for example after show(). Before that, the view fields are still null.
     */
    public ActionBidBottomDialog(Context context, BidPriceCallBack bidPriceCallBack) {
        super(context, R.style.custom_base_dialog);
        mBidPriceCallBack = bidPriceCallBack;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_action_bid_bottom_dialog);
        Window window = getWindow();
        // Anchors the window to the bottom of the screen at full width with content height, so it
        // behaves as a bottom sheet.
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        mNowPriceTv = findViewById(R.id.now_price);
        mStartPriceTv = findViewById(R.id.start_bid_price);
        mDepositPriceTv = findViewById(R.id.bond_price);
        mDirectPriceTv = findViewById(R.id.yikou_price);
        mAddRangePriceTv = findViewById(R.id.add_price);
        mCutPriceBtn = findViewById(R.id.cut_icon);
        mBidPriceTv = findViewById(R.id.bid_edittext);
        mPlusPriceBtn = findViewById(R.id.plus_icon);
        mBidBtn = findViewById(R.id.bid_icon);
        mGuidePriceTv = findViewById(R.id.zhidao_price);
        mDirectPriceBtn = findViewById(R.id.direct_price_view);
        mMark = findViewById(R.id.mark_tv);
        mNormolBitView = findViewById(R.id.normal_bit_view);
        mIsReturnTv = findViewById(R.id.is_return);
        mBitView = findViewById(R.id.bit_view);
        mCantPayView = findViewById(R.id.can_pay_view);
        mPayDepositView = findViewById(R.id.pay_deposit_view);
        closeIcon = findViewById(R.id.close_icon);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        // Steps the bid down by one increment, never below mLowPrice. For example, with low 110,
        // step 10 and current 115, the result is 105, which is clamped to 110. setText then
        // triggers afterTextChanged, which re-reads mCurrentPrice from the field.
        mCutPriceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDirectPriceBid = false;
                mCurrentPrice -= mRangePrice;
                if (mCurrentPrice <= mLowPrice) {
                    mCurrentPrice = mLowPrice;
                }
                mBidPriceTv.setText(String.valueOf(mCurrentPrice));
            }
        });
        // Steps the bid up by one increment. If a buy-now price exists, the bid is capped there
        // and marked as a buy-now bid. For example, with buy-now 200, current 195 and step 10, the
        // result is 205, which becomes 200 with the flag set to true.
        mPlusPriceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPrice += mRangePrice;
                if (mDirectPrice > 0 && mCurrentPrice >= mDirectPrice) {
                    mCurrentPrice = mDirectPrice;
                    isDirectPriceBid = true;
                }
                mBidPriceTv.setText(String.valueOf(mCurrentPrice));
            }
        });
        // Submits right away at the buy-now price without waiting for the bid button. It does
        // nothing when no buy-now price is set (0).
        mDirectPriceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDirectPrice != 0) {
                    isDirectPriceBid = true;
                    mCurrentPrice = mDirectPrice;
                    mBidPriceCallBack.onBidPrice(String.valueOf(mCurrentPrice), mDepositStatus,isDirectPriceBid);
                }
            }
        });
        mMark.setText(Html.fromHtml(getContext().getString(R.string.bit_agreement)));
        mMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebDetailActivity.class);
                intent.putExtra(Constants.PROTOCAL_URL, "https://www.bidhouse.example/xieyi/usera.html");
                intent.putExtra(Constants.TOOLBAR_TITLE, "");
                mContext.startActivity(intent);
            }
        });
        // The bid button and the pay-deposit view send the same arguments. The callback can tell
        // which case applies from the deposit status it receives.
        mBidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBidPriceCallBack.onBidPrice(String.valueOf(mCurrentPrice), mDepositStatus,isDirectPriceBid);
            }
        });
        mPayDepositView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBidPriceCallBack.onBidPrice(String.valueOf(mCurrentPrice), mDepositStatus,isDirectPriceBid);
            }
        });
        mBidPriceTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "0" or empty text is cleared, and the method returns early. mCurrentPrice
                // then keeps its previous value.
                if ("0".equals(s.toString()) || s.toString().isEmpty()) {
                    s.clear();
                    return;
                }
                // Puts the cursor at the end, so the truncation below removes the last digit.
                mBidPriceTv.setSelection(s.toString().length());
                int tempInt = 0;
                if (!s.toString().isEmpty()) {
                    // Text that cannot be parsed, such as digits past the int range, is treated as
                    // Integer.MAX_VALUE. That value then takes the over-length branch below.
                    try {
                        tempInt = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        tempInt = Integer.MAX_VALUE;
                    }
                }
                // The minus icon shows its normal style only when the typed value exceeds both
                // now+step and start+step. Otherwise it shows the other drawable.
                if (tempInt > mNowPrice + mRangePrice && tempInt > mStartPrice + mRangePrice) {
                    mCutPriceBtn.setImageDrawable(CangBaoApp.getInstance().getResources().getDrawable(R.drawable.cut_normal));
                } else {
                    mCutPriceBtn.setImageDrawable(CangBaoApp.getInstance().getResources().getDrawable(R.drawable.cut));
                }
                // A typed value at or above the buy-now price is replaced by that price. The
                // watcher is removed around setText so this method is not re-entered. This branch
                // does not change isDirectPriceBid; a value below the buy-now price clears it.
                if (mDirectPrice > 0) {
                    if (tempInt >= mDirectPrice) {
                        mPlusPriceBtn.setImageDrawable(CangBaoApp.getInstance().getResources().getDrawable(R.drawable.plus));
                        mBidPriceTv.removeTextChangedListener(this);
                        mBidPriceTv.setText(String.valueOf(mDirectPrice));
                        mBidPriceTv.setSelection(String.valueOf(mDirectPrice).length());
                        mBidPriceTv.addTextChangedListener(this);
                    } else {
                        isDirectPriceBid = false;
                        mPlusPriceBtn.setImageDrawable(CangBaoApp.getInstance().getResources().getDrawable(R.drawable.plus_normal));
                    }
                } else {
                    mPlusPriceBtn.setImageDrawable(CangBaoApp.getInstance().getResources().getDrawable(R.drawable.plus_normal));
                }
                // Limits the bid to seven digits. A value above 9999999 loses the character before
                // the cursor. For example, 12345678 becomes 1234567, and the delete fires this
                // watcher again.
                int selEndIndex = mBidPriceTv.getSelectionStart();
                if (tempInt > 9999999) {
                    s.delete(selEndIndex - 1, selEndIndex);
                }
                // mCurrentPrice always follows the field text after any replacement or truncation
                // above.
                mCurrentPrice = Integer.valueOf(mBidPriceTv.getText().toString());
            }
        });
    }

    /**
     * Refreshes every price label and visibility from a new bean, and resets the bid field to the
     * minimum allowed bid. It also resets the buy-now flag, so a stale buy-now selection is never
     * carried into the next round.
     */
    public void updateBaseView(AuctionBidderBaseBean baseBean) {
        LogHelper.i(baseBean.toString());
        isDirectPriceBid = false;
        mNowPrice = baseBean.getNow_price();
        mRangePrice = baseBean.getRange_price();
        mStartPrice = baseBean.getStart_price();
        mStartPriceTv.setText(String.format(" %s%d", getContext().getString(R.string.price_amount), mStartPrice));
        mNowPriceTv.setText(String.format(" %s%d", getContext().getString(R.string.price_amount), mNowPrice));
        mAddRangePriceTv.setText(String.format(" %s%d", getContext().getString(R.string.price_amount), mRangePrice));
        mDepositPrice = baseBean.getDeposit_price();
        if (mDepositPrice != 0) {
            mDepositPriceTv.setVisibility(View.VISIBLE);
            mDepositPriceTv.setText(String.format(" %s%d", getContext().getString(R.string.price_amount), mDepositPrice));
        } else {
            mDepositPriceTv.setVisibility(View.GONE);
        }
        // A 0 from a later bean clears the previous buy-now price, so the plus button no longer
        // caps at it.
        if (baseBean.getDirect_price() != 0) {
            mDirectPrice = baseBean.getDirect_price();
            mDirectPriceTv.setText(String.format(" %s%d", getContext().getString(R.string.price_amount), mDirectPrice));
            mDirectPriceBtn.setVisibility(View.VISIBLE);
        } else {
            mDirectPrice = 0;
            mDirectPriceTv.setVisibility(View.GONE);
            mDirectPriceBtn.setVisibility(View.GONE);
        }

        // When hide_guide is 1, the guide price is hidden. Otherwise its text is set, and
        // visibility is left as it was.
        if (baseBean.getHide_guide() == 1) {
            mGuidePriceTv.setVisibility(View.GONE);
        } else {
            mGuidePriceTv.setText(String.format(" %s%d", getContext().getString(R.string.price_amount), baseBean.getGuide_price()));
        }
        // The base is the higher of the current and start prices. The lowest bid is base plus
        // step. For example, now 100, start 150 and step 10 give a base of 150, so the low price
        // and the field are both 160.
        if (mNowPrice >= mStartPrice) {
            mCurrentPrice = mNowPrice;
        } else {
            mCurrentPrice = mStartPrice;
        }
        mLowPrice = mCurrentPrice + mRangePrice;
        mCurrentPrice += mRangePrice;
        mBidPriceTv.setText(String.valueOf(mCurrentPrice));
        mDepositStatus = baseBean.getDeposit_status();
        // A returnId of 1 shows the deposit-refund note; any other value hides it.
        if (baseBean.getReturnId() == 1) {
            mIsReturnTv.setVisibility(View.VISIBLE);
        } else {
            mIsReturnTv.setVisibility(View.GONE);
        }

        // When is_self is 1, only the cannot-bid view shows, and both the bid and deposit entries
        // are hidden. For other users, a deposit status other than 1, 2 or 3 leaves both views as
        // they were.
        if (baseBean.getIs_self() == 1) {
            mCantPayView.setVisibility(View.VISIBLE);
            mNormolBitView.setVisibility(View.GONE);
            mPayDepositView.setVisibility(View.GONE);
        } else {
            mCantPayView.setVisibility(View.GONE);
            // 按保证金状态切换正常出价入口和缴纳保证金入口
            if (mDepositStatus == 1) {
                mNormolBitView.setVisibility(View.VISIBLE);
                mPayDepositView.setVisibility(View.GONE);
            } else if (mDepositStatus == 2) {
                mNormolBitView.setVisibility(View.GONE);
                mPayDepositView.setVisibility(View.VISIBLE);
            } else if (mDepositStatus == 3) {
                mPayDepositView.setVisibility(View.GONE);
                mNormolBitView.setVisibility(View.VISIBLE);
            }
        }
    }
}
