/*
 * Wallet home screen that shows the account balance and offers top-up and withdrawal. On every
 * resume it asks the presenter for the user's base info and displays the amount. The withdraw
 * button asks the presenter to check real-name status and payment password. The presenter answers
 * through one of three callbacks, which open the withdrawal, real-name or phone-check screen.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.WalletRechargeContract;
import com.obrolio.cangbao.core.bean.login.LoginUserBaseInfo;
import com.obrolio.cangbao.presenter.WalletRechargeRootPresenter;

public class WalletRechargeRootActivity extends BaseAbstractMVPCompatActivity<WalletRechargeRootPresenter> implements WalletRechargeContract.View {
    ImageView mBackBtn;
    Toolbar mToolbar;
    TextView mAccountAmountTv;
    TextView mRechargeBtn;
    TextView mDrawCashBtn;


    /**
     * Holds the last non-empty balance received, which is passed to the withdrawal screen as
     * account_amount. It stays null until the first non-empty amount arrives.
     */
    private String mAmountMoneyStr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_recharge;
    }

    @Override
    protected void initToolbar() {
        mBackBtn.setOnClickListener(view -> onBackPressedSupport());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than once refreshes the balance each time the screen becomes
        // visible again.
        mPresenter.getLoginUserBaseInfo(); //获取用户基本信息
    }

    @Override
    protected void initEventAndData() {
        mRechargeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WalletRechargeRootActivity.this,RechargeActivity.class));
                // This screen closes after opening top-up, so going back from top-up does not
                // return here.
                finish();
            }
        });

        mDrawCashBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //检查是否已实名认证并设置支付密码
                mPresenter.checkIsRealNameAndPayPw();
            }
        });
    }

    @Override
    public void showBaseUserInfoView(LoginUserBaseInfo loginUserBaseInfo) {
        super.showBaseUserInfoView(loginUserBaseInfo);
        // A null or empty amount keeps the previously shown text and stored value instead of
        // clearing them.
        if(!TextUtils.isEmpty(loginUserBaseInfo.getAmount())){
            mAccountAmountTv.setText(loginUserBaseInfo.getAmount());
            mAmountMoneyStr = loginUserBaseInfo.getAmount();
        }
    }

    @Override
    public void showRechargeView() {
            // If the check succeeds before any balance has arrived, the account_amount extra is
            // null.
            Intent intent = new Intent(this, DrawCashActivity.class);
            intent.putExtra("account_amount",mAmountMoneyStr);
            startActivity(intent);
    }

    @Override
    public void showRealNameView() {
        showToast("请先进行实名认证");
        // Unlike top-up, this does not finish this screen, so back returns here and onResume
        // refetches the info.
        startActivity(new Intent(WalletRechargeRootActivity.this, RealNameActivity.class));
    }

    @Override
    public void showSetPayPasswordView() {
        showToast("请先设置支付密码");
        startActivity(new Intent(WalletRechargeRootActivity.this, CheckPhoneNumActivity.class));
    }
}
