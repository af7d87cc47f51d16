/*
 * Screen where the user types a payment password on an on-screen keypad and submits it together
 * with a verification code taken from the starting intent. Keypad presses add or remove characters
 * in the password field. Both the keypad's done key and the confirm button run the same length
 * check, then hand password and code to the presenter. The presenter reports success through
 * showSetPayPwSuc, which closes the screen with a fade.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.SetPayPwContract;
import com.obrolio.cangbao.presenter.SetPayPwPresenter;
import com.obrolio.cangbao.utils.StatusBarUtil;
import com.obrolio.cangbao.widget.input.Keyboard;
import com.obrolio.cangbao.widget.input.PayEditText;

public class SetPayPassWordActivity extends BaseAbstractMVPCompatActivity<SetPayPwPresenter> implements SetPayPwContract.View {
    PayEditText payEditText;
    Keyboard keyboard;
    ImageView mBackBtn;
    Toolbar mToolbar;
    private String mPayPwStr;
    TextView mConfirmBtn;
    private String mVerifyCode;  //传入的验证码
    /**
     * Keypad labels by position: 0–8 are digits 1–9, 9 is backspace, 10 is digit 0 and 11 is the
     * done key. onKeyClick depends on this exact order.
     */
    private static final String[] KEY = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "<<","0", "完成"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_pw;
    }

    @Override
    protected void initToolbar() {
        // Reads the verification code before the views are wired, so confirmPw always has it
        // ready.
        getBundleData();
        //沉浸式状态栏
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, mToolbar);
        mBackBtn.setOnClickListener(view -> onBackPressedSupport());
        keyboard.setKeyboardKeys(KEY);
    }

    private void getBundleData() {
        mVerifyCode = (String) getIntent().getExtras().get("verify_code");
    }

    @Override
    protected void initEventAndData() {
        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Example: position 10 has value "0" and is added as a digit. Positions 9 and 11
                // fall through to the else branch.
                if (position < 11 && position != 9) {   //点击0~9按钮
                    payEditText.add(value);
                } else {
                    if (position == 9) {    //点击退格键
                        payEditText.remove();
                    } else if (position == 11) {  //点击确认键

                        confirmPw();

                    }
                }
            }
        });

        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmPw();
            }
        });
    }

    private void confirmPw() {
        mPayPwStr = payEditText.getText();
        // Input shorter than PayEditText.PASSWORD_LENGTH, including empty input, is rejected with
        // a toast and nothing is sent. The toast text names six digits.
        if (TextUtils.isEmpty(mPayPwStr) || mPayPwStr.length() < PayEditText.PASSWORD_LENGTH) {
            showToast("支付密码须6位");
        } else {
            mPresenter.setPayPassWord(mPayPwStr, mVerifyCode);
        }
    }

    @Override
    public void showSetPayPwSuc() {
        showToast(getString(R.string.set_pay_pw_suc));
        finish();
        // Replaces the default closing animation with a fade. It is called right after finish() so
        // it applies to this exit.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
