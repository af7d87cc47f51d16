/*
 * Recharge screen that shows the amount passed in by the launching intent, fetches the payment
 * modes through the presenter and lets the user pick one before paying. mPayType holds the chosen
 * mode's pay_mark. It is first set from the mode flagged defaultID 1 in the presenter's list, then
 * changed by row taps, and the confirm button reads it. A successful payment opens the success
 * page and closes this one, whether it is reported directly or through a WeChat pay event for the
 * recharge scene.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.RechargeMoneyContract;
import com.obrolio.cangbao.core.bean.order.PayMode;
import com.obrolio.cangbao.core.event.WechatPayEvent;
import com.obrolio.cangbao.presenter.RechargeMoneyPresenter;
import com.obrolio.cangbao.ui.adapter.PayModeListAdapter;
import com.obrolio.cangbao.utils.AlipayUtil;

import java.util.List;

/**
 * @description 余额充值页面
 */
public class RechargeMoneyActivity extends BaseAbstractMVPCompatActivity<RechargeMoneyPresenter>
        implements RechargeMoneyContract.View {
    /**
     * Package-visible so the view binding class in this package can assign them.
     */
    ImageView mBackIcon;
    Toolbar mToolbar;
    RecyclerView mPayModeListView;
    TextView mRechargeMoneyTv;
    TextView mSureToPayTv;

    private PayModeListAdapter mPayModeListAdapter;
    /**
     * Null until the presenter delivers the list to updatePayModeView.
     */
    private List<PayMode> mPayModeDataList;

    private Bundle mBundle;
    private String mRechargeMoney;
    /**
     * Null or empty means no mode is chosen yet, and the confirm button then does nothing.
     */
    private String mPayType;

    @Override
    protected void initToolbar() {
        getBundleData();

        mBackIcon.setOnClickListener(v -> onBackPressedSupport());

    }

    @Override
    protected void initEventAndData() {
        // Creates the adapter that updatePayModeView writes into, so it runs before the request.
        initRecyclerView();
        // 获取付款方式
        mPresenter.getPayMode();

        if (!TextUtils.isEmpty(mRechargeMoney)) {
            // An amount of "100" shows as "¥100". With no amount, the text view keeps its layout
            // text.
            mRechargeMoneyTv.setText(String.format("%s%s", "¥", mRechargeMoney));
        }


        mSureToPayTv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mPayType)) {
                return;
            }

            // WeChat payment needs the client to be installed. Every other pay type goes straight
            // to the presenter.
            if (mPayType.equals("wechat")) {
                if (AlipayUtil.hasInstalledWXPayClient(getApplication())) {
                    mPresenter.toRecharge(this, mRechargeMoney, mPayType);
                } else {
                    Toast.makeText(this, "请先安装微信！", Toast.LENGTH_SHORT).show();
                }
            } else {
                mPresenter.toRecharge(this, mRechargeMoney, mPayType);
            }
        });
    }


    private void getBundleData() {
        mBundle = getIntent().getExtras();
        // The launching intent must carry extras, and the amount must be a String. getExtras
        // returns null when there are no extras, and this line would then throw.
        mRechargeMoney = (String) mBundle.get(Constants.RECHARGE_MONEY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharhe_money;
    }

    @Override
    public void updatePayModeView(List<PayMode> dataList) {
        // The loop doesn't stop at a match. If several modes are flagged 1 the last one wins, and
        // if none is, mPayType keeps its earlier value.
        for (PayMode payMode : dataList) {
            if (payMode.getDefaultID() == 1) {
                mPayType = payMode.getPay_mark();
            }
        }

        mPayModeDataList = dataList;
        mPayModeListAdapter.replaceData(mPayModeDataList);
    }

    @Override
    public void showPaySucView() {
        startActivity(new Intent(RechargeMoneyActivity.this, RechargePaySucActivity.class));
        finish();
    }

    @Override
    public void wechatPay(WechatPayEvent wechatPayEvent) {
        // 微信支付结果回调
        if (wechatPayEvent.getScence().equals(Constants.PAY_SCENE_RECHARGE)) {
            showPaySucView();
        }
    }

    /**
     * @description 显示全部充值模式列表
     */
    private void initRecyclerView() {
        // The list is still null at this point, and rows arrive later through replaceData.
        mPayModeListAdapter = new PayModeListAdapter(R.layout.item_pay_mode_list, mPayModeDataList);
        mPayModeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.recharge:
                        break;
                    // Only taps on the row root change the selection. Taps on the recharge child
                    // are ignored.
                    case R.id.rl_root:
                        setPayMode(position);
                        break;
                    default:
                        break;
                }
            }
        });

        mPayModeListView.setAdapter(mPayModeListAdapter);
        mPayModeListView.setLayoutManager(new LinearLayoutManager(this));
        mPayModeListView.setHasFixedSize(true);
    }

    /**
     * Keeps exactly one mode flagged. For example, with three rows where row 0 has defaultID 1,
     * tapping row 2 leaves flags 0, 0, 1 and sets mPayType to row 2's pay_mark.
     */
    private void setPayMode(int position) {
        for (PayMode payMode : mPayModeListAdapter.getData()) {
            payMode.setDefaultID(0);
        }
        mPayModeListAdapter.getData().get(position).setDefaultID(1);
        mPayType = mPayModeListAdapter.getData().get(position).getPay_mark();

        // Passes the adapter's own list back so the rows redraw with the new flags.
        mPayModeListAdapter.replaceData(mPayModeListAdapter.getData());
    }

}
