/*
 * Bottom-sheet dialog that lets the user pick how to pay an order and starts the payment through
 * its presenter. The caller supplies the amount, order id, scene and coupon with initPayData, and
 * the dialog then asks the presenter for that scene's pay modes. updatePayModeView marks which
 * modes need a top-up, preselects one and reveals the root view. Tapping a row changes the
 * selection held in mPayType, and the pay button sends that selection to toPayShop, passing first
 * through a limit dialog for large non-balance payments. Success, whether reported directly or
 * through a WeChat pay event, opens the order-success screen and runs the registered callback.
 */
package com.obrolio.cangbao.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseDialogFragment;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.PayModeSelectContract;
import com.obrolio.cangbao.core.bean.order.PayMode;
import com.obrolio.cangbao.core.event.WechatPayEvent;
import com.obrolio.cangbao.presenter.PayModeSelectPresenter;
import com.obrolio.cangbao.ui.WebDetailActivity;
import com.obrolio.cangbao.ui.adapter.PayModeListAdapter;
import com.obrolio.cangbao.ui.order.OrderPaySucActivity;
import com.obrolio.cangbao.ui.pay.PayLimitBottomDialog;
import com.obrolio.cangbao.ui.personal.wallet.RechargeActivity;
import com.obrolio.cangbao.utils.OtherUtils;
import com.obrolio.cangbao.utils.PaySuccessCallBack;

import java.util.List;

/**
 * 支付方式弹窗
 */
public class PayModeListBottomDialog extends BaseDialogFragment<PayModeSelectPresenter> implements PayModeSelectContract.View {

    /**
     * Dim level behind the sheet, applied in onStart through getDimAmount.
     */
    private static final float DEFAULT_DIM = 0.2f;
    /**
     * These view fields are package-private so the same-package binding class can assign them
     * directly. They are null until bound and again after unbind.
     */
    RelativeLayout mRootView;
    RecyclerView mPayModeListView;
    ImageView mCancelBtn;
    TextView mPayMoneyTv;
    TextView mPayBtn;
    private PayModeListAdapter mPayModeListAdapter;
    /**
     * Holds the list last passed to updatePayModeView, and it is the list the adapter is created
     * with in initEventAndData.
     */
    private List<PayMode> mPayModeDataList;
    /**
     * pay_mark of the selected mode. Empty or null means nothing is selected, and the pay button
     * then ignores taps.
     */
    private String mPayType;

    /**
     * payPrice is only displayed, while mShouldDeposit drives the recharge and limit checks.
     * initPayData sets both from the same money string.
     */
    private Double payPrice;
    private int mOrderID;
    private boolean mNeedCancel;

    private double mShouldDeposit;//获取支付方式的时候需要比较
    /**
     * Scene string sent to both getPayMode and toPayShop.
     */
    private String mPeyScene;
    private String mCoupon_id;
    private PayLimitBottomDialog mPayLimitBottomDialog;
    private PaySuccessCallBack callBack;
    TextView mLimitMoneyTv;

    public PayModeListBottomDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.custom_base_dialog);
    }

    /**
     * 初始化支付数据
     */
    public void initPayData(boolean needCancel, String money, int orderID, String pay_scene, String coupon_id) {
        // Must run before the dialog builds its views, since initEventAndData reads the scene and
        // price set here. Double.valueOf throws NumberFormatException on non-numeric text and
        // NullPointerException on null.
        mNeedCancel = needCancel;
        payPrice = Double.valueOf(money);
        mOrderID = orderID;
        mPeyScene = pay_scene;
        mCoupon_id = coupon_id;
        mShouldDeposit = Double.valueOf(money);
    }


    @Override
    protected int getLayout() {
        return R.layout.select_pay_mode_dialog_bottom;
    }

    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is adjusted in onStart because the dialog's window exists by then. The sheet
        // spans the full width, is anchored to the bottom and uses an empty animation style.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // getHeight returns MATCH_PARENT, which is -1, so this test fails and the height falls
        // back to WRAP_CONTENT. A subclass returning a positive pixel height would get that height
        // instead.
        if (getHeight() > 0) {
            params.height = getHeight();
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.DialogEmptyAnimation);
    }


    @Override
    protected void initEventAndData() {
        // The pay-mode request goes out first. Its result arrives in updatePayModeView, which
        // calls replaceData on mPayModeListAdapter, so the adapter must exist by then.
        mPresenter.getPayMode(mPeyScene);
        mLimitMoneyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WebDetailActivity.class);
                intent.putExtra(Constants.PROTOCAL_URL, " https://www.auction.example/help/html/pay.html");
                intent.putExtra(Constants.TOOLBAR_TITLE, getString(R.string.pay_limit));
                startActivity(intent);
            }
        });
        mPayModeListAdapter = new PayModeListAdapter(R.layout.item_pay_mode_list, mPayModeDataList);
        // For row children, the recharge button opens the top-up screen and closes this dialog,
        // while tapping the row body selects that mode.
        mPayModeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.recharge:
                        startActivity(new Intent(getActivity(), RechargeActivity.class));
                        dismiss();
                        break;
                    case R.id.rl_root:
                        setPayMode(position);
                        break;
                    default:
                        break;
                }
            }
        });
        mPayModeListView.setAdapter(mPayModeListAdapter);
        mPayModeListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPayModeListView.setHasFixedSize(true);
        Log.i("---", payPrice+"");
        // Shows the amount with two decimals, so 88.5 becomes ￥88.50.
        mPayMoneyTv.setText("￥" +OtherUtils.INSTANCE.getFormat("0.00").format(payPrice));
        mPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No mode is selected yet, so the tap is ignored.
                if (TextUtils.isEmpty(mPayType)) return;

                // Amounts above Constants.LIMIT_MONEY paid by anything other than balance first
                // show the limit dialog. Its continue button submits the same toPayShop call as
                // the direct branch, and its other two choices only dismiss it, one after opening
                // the limit help page. Balance payments and amounts at or below the limit go
                // straight to toPayShop.
                if (mShouldDeposit > Constants.LIMIT_MONEY && !"balance".equals(mPayType)) {
                    mPayLimitBottomDialog = new PayLimitBottomDialog();
                    mPayLimitBottomDialog.show(getChildFragmentManager(), "PayModeListBottomDialog");
                    mPayLimitBottomDialog.setOnDialogClickListener(new PayLimitBottomDialog.OnDialogClickListener() {
                        @Override
                        public void seeOtherMethod() {
                            Intent intent = new Intent(getContext(), WebDetailActivity.class);
                            intent.putExtra(Constants.PROTOCAL_URL, " https://www.auction.example/help/html/pay.html");
                            intent.putExtra(Constants.TOOLBAR_TITLE, getString(R.string.pay_limit));
                            startActivity(intent);
                            mPayLimitBottomDialog.dismiss();
                        }

                        @Override
                        public void continuePay() {
                            mPresenter.toPayShop(getActivity(), mOrderID, mPayType, mPeyScene, mCoupon_id);
                            mPayLimitBottomDialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            mPayLimitBottomDialog.dismiss();
                        }
                    });
                } else {
                    mPresenter.toPayShop(getActivity(), mOrderID, mPayType, mPeyScene, mCoupon_id);
                }
            }
        });
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //选中支付方式
    private void setPayMode(int position) {
        //清空所有
        for (PayMode payMode : mPayModeListAdapter.getData()) {
            payMode.setDefaultID(0);
        }
        // Every mode was reset just above, so exactly one row ends up marked. For example,
        // choosing position 2 of three rows leaves defaultID values 0, 0, 1, and mPayType is set
        // to that row's pay_mark.
        mPayModeListAdapter.getData().get(position).setDefaultID(1);
        mPayType = mPayModeListAdapter.getData().get(position).getPay_mark();
        // Redraws every row so the mark of the previous selection disappears.
        mPayModeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void updatePayModeView(List<PayMode> mPayModes) {
        // Each mode is compared with the amount due. A mode whose amount is below it is flagged
        // for recharge, and among those only wechat is preselected; otherwise the flag is cleared
        // and balance is preselected. For example, with 500 due, a balance amount of 800 selects
        // balance, while 300 flags it for recharge. When several modes get selected, mPayType
        // keeps the last one in list order; when none is, it keeps its earlier value.
        for (PayMode payMode : mPayModes) {
            payMode.setDefaultID(0);
            if (payMode.getAmount() < mShouldDeposit) {
                payMode.setIs2Recharge(true);
                if (payMode.getPay_mark().equals("wechat")) {
                    payMode.setDefaultID(1);
                    mPayType = payMode.getPay_mark();
                }
            } else {
                payMode.setIs2Recharge(false);
                //默认选中余额支付
                if (payMode.getPay_mark().equals("balance")) {
                    payMode.setDefaultID(1);
                    mPayType = payMode.getPay_mark();
                }
            }
        }
        mPayModeDataList = mPayModes;
        mPayModeListAdapter.replaceData(mPayModeDataList);
        // The root view is revealed only once the modes are loaded.
        mRootView.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the callback that showPaySucView runs after the success screen starts; passing null
     * disables it.
     */
    public void PaySuccess(PaySuccessCallBack callBack) {
        this.callBack = callBack;
    }


    @Override
    public void showPaySucView() {
        // dismissAllowingStateLoss is called before and after startActivity; the
        // callback runs last.
        dismissAllowingStateLoss();
        Intent intent = new Intent(getActivity(), OrderPaySucActivity.class);
        // The success screen receives the order id under the key order_id.
        intent.putExtra("order_id", mOrderID);
        startActivity(intent);
        dismissAllowingStateLoss();
        if (callBack != null) {
            callBack.success();
        }
    }

    @Override
    public void wechatPay(WechatPayEvent event) {
        // Only the order and freight scenes end in the success screen; events for other scenes are
        // ignored here.
        if (event.getScence().equals(Constants.PAY_SCENE_ORDER) || event.getScence().equals(Constants.PAY_SCENE_FREIGHT)) {
            showPaySucView();
        }
    }


}
