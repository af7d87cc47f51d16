/*
 * Verifies the user's phone before a pay password is set. The screen loads the user's mobile
 * through the presenter, lets the user request an SMS code and enter it, then opens
 * SetPayPassWordActivity with that code. initEventAndData asks for the user info, and
 * showBaseUserInfoView stores the number. The two button clicks call getVerifyCode and
 * checkPhoneCode, and the presenter answers through startCountDownTimer, checkPhoneCodeSuc or
 * destroyView. mPhoneNum gates both buttons, so nothing is sent until the user info arrives with a
 * non-empty mobile.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.CheckPhoneNumContract;
import com.obrolio.cangbao.core.bean.login.LoginUserBaseInfo;
import com.obrolio.cangbao.presenter.CheckPhoneNumPresenter;
import com.obrolio.cangbao.utils.CountDownTimerUtils;
import com.obrolio.cangbao.utils.StatusBarUtil;
import com.obrolio.cangbao.widget.dialog.BaseMarkDialog;

public class CheckPhoneNumActivity extends BaseAbstractMVPCompatActivity<CheckPhoneNumPresenter> implements CheckPhoneNumContract.ViewI {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_icon)
    ImageView mBackIcon;
    @BindView(R.id.phone_tv)
    TextView mPhoneNumTv;
    @BindView(R.id.verification_code_edit)
    EditText mVerificationCodeEt;
    @BindView(R.id.next_btn)
    TextView mNextBtn;
    @BindView(R.id.verify_btn)
    TextView mGetVerifyCodeBtn;
    @BindView(R.id.mark_icon)
    ImageView mMarkIcon;
    /**
     * Null until showBaseUserInfoView receives a non-empty mobile; both click handlers test it.
     */
    private String mPhoneNum;
    private BaseMarkDialog mBaseMarkDialog;
    /**
     * Trimmed code from the last accepted Next click, forwarded unchanged to the pay-password
     * screen.
     */
    private String mPhoneVerifyCode;
    private CountDownTimerUtils mCountDownTimerUtils;//计时器
    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_out_phone;
    }

    @Override
    protected void initToolbar() {
            StatusBarUtil.immersive(this);
            StatusBarUtil.setPaddingSmart(this, mToolbar);
            mBackIcon.setOnClickListener(view -> onBackPressedSupport());
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getLoginUserBaseInfo();
        // 1000 * 60 = 60 000 ms in total with a 1 000 ms step, driving the get-code button passed
        // in.
        mCountDownTimerUtils = new CountDownTimerUtils(this, mGetVerifyCodeBtn, 1000 * 60, 1000);
        mMarkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built on the first tap and reused on later taps.
                if (null == mBaseMarkDialog){
                    mBaseMarkDialog = new BaseMarkDialog(CheckPhoneNumActivity.this,CheckPhoneNumActivity.this.getString(R.string.check_phone_mark));
                }
                mBaseMarkDialog.show();
            }
        });
        mPresenter.addRxBindingSubscribe(RxView.clicks(mGetVerifyCodeBtn)
                .filter(o -> mPresenter != null)
                .subscribe(o -> {
                    // With no stored number the request is skipped without any message.
                    if (TextUtils.isEmpty(mPhoneNum)){
                        return;
                    }
                    mPresenter.getVerifyCode();
                }));
        mPresenter.addRxBindingSubscribe(RxView.clicks(mNextBtn)
                .filter(o -> mPresenter != null)
                .subscribe(o -> {
                    mPhoneVerifyCode = mVerificationCodeEt.getText().toString().trim();
                    // One shared toast covers both an empty code and a missing phone number.
                    if (TextUtils.isEmpty(mPhoneVerifyCode) || TextUtils.isEmpty(mPhoneNum)) {
                        showToast(CangBaoApp.getInstance().getString(R.string.account_password_null_tint));
                        return;
                    }
                    mPresenter.checkPhoneCode(mPhoneVerifyCode);
                }));
    }

    @Override
    public void showBaseUserInfoView(LoginUserBaseInfo genericityInfo){
        // The base handling runs before the mobile is read; an empty mobile leaves mPhoneNum and
        // the label unchanged.
        super.showBaseUserInfoView(genericityInfo);
        if (!TextUtils.isEmpty(genericityInfo.getMobile())) {
            mPhoneNum = genericityInfo.getMobile();
            mPhoneNumTv.setText(genericityInfo.getMobile());
        }
    }

    @Override
    public void destroyView() {
        finish();
    }

    @Override
    public void startCountDownTimer() {
        //发送成功，开始计时器
        showToast(getString(R.string.verify_code_is_send));
        mCountDownTimerUtils.start();
    }

    @Override
    public void checkPhoneCodeSuc() {
        //回调成功，进入设置支付密码页面
        Intent intent = new Intent(this, SetPayPassWordActivity.class);
        intent.putExtra("verify_code", mPhoneVerifyCode);
        // This screen stays on the back stack, so returning from the pay-password screen lands
        // here again.
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    @Override
    public void checkPhoneCodeFail(){
    }

    @Override
    public void finish() {
        super.finish();
        // Cancelling here also covers destroyView, which only calls finish.
        if (mCountDownTimerUtils != null){
            mCountDownTimerUtils.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mCountDownTimerUtils != null){
            // The countdown is not cancelled on pause; onFinish is invoked directly each time the
            // screen loses the foreground, including when SetPayPassWordActivity opens on top.
            mCountDownTimerUtils.onFinish();
        }
    }
}
