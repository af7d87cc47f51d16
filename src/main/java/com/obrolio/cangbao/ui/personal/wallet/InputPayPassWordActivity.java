/*
 * Takes a numeric payment password on a custom on-screen keypad and submits a cash withdrawal
 * through InputPayPwDrawCashPresenter. initToolbar reads the amount, card id and account type from
 * the launching Intent, so those values are stored before any submit. Keypad presses add a digit,
 * delete, or confirm. The confirm key and mConfirmBtn both run confirmPw, which checks the length
 * before calling drawCash. The presenter replies through showDrawCashSucView or
 * showDrawCashFailView.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.InputPayPWDrawCashContract;
import com.obrolio.cangbao.presenter.InputPayPwDrawCashPresenter;
import com.obrolio.cangbao.utils.StatusBarUtil;
import com.obrolio.cangbao.widget.input.Keyboard;
import com.obrolio.cangbao.widget.input.PayEditText;

/**
 * @describe 输入支付密码界面
 */

public class InputPayPassWordActivity extends BaseAbstractMVPCompatActivity<InputPayPwDrawCashPresenter> implements InputPayPWDrawCashContract.View {
    /**
     * @describe 本地Key 键盘 数据
     */
    private static final String[] KEY = {"1", "2", "3" ,"4", "5", "6" ,"7", "8", "9", "<<", "0", "完成"};
    /**
     * InputPayPassWordActivity_ViewBinding assigns these fields from layout ids, which is why they
     * are not private.
     */
    Toolbar mToolbar;
    ImageView mBackIcon;
    TextView mConfirmBtn;
    PayEditText payEditText;
    Keyboard keyboard;
    TextView mForgetPwTv;
    /**
     * @describe 提现金额
     */

    private String mDrawAmountStr;

    /**
     * @describe 提现卡片ID
     */

    private String mCardID;

    /**
     * @describe 输入支付密码
     */

    private String mPayPwStr;

    /**
     * @describe 账户类型
     */

    private String mAccount_Type;

    @Override
    protected void initToolbar() {

        // Reads the extras first, so the withdrawal parameters are set before any listener can
        // submit.
        getBundleData();

        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, mToolbar);
        mBackIcon.setOnClickListener(view -> onBackPressedSupport());
        // The keypad lays out KEY in order, and onKeyClick depends on that order for its position
        // checks.
        keyboard.setKeyboardKeys(KEY);
    }

    /**
     * @describe 获取上个页面传入的值
     */
    private void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        // The Intent must carry extras; the values under param1, param2 and bank are each cast to
        // String.
        mDrawAmountStr = (String) bundle.get("param1");
        mCardID = (String) bundle.get("param2");
        mAccount_Type = (String) bundle.get("bank");
    }

    @Override
    protected void initEventAndData() {

        //忘记密码
        mForgetPwTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen stays open, so leaving the phone check returns here.
                startActivity(new Intent(InputPayPassWordActivity.this, CheckPhoneNumActivity.class));
            }
        });

        // 键盘按键监听
        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // KEY has 12 entries: positions 0 to 8 and 10 are digits and go to add, position 9
                // is "<<" and removes one character, and position 11 (KEY.length - 1) confirms.
                // For example, position 10 adds "0".
                if (position < KEY.length - 1 && position !=9) {
                    payEditText.add(value);
                } else if (position ==9) {
                    payEditText.remove();
                } else if (position == KEY.length - 1) {
                    // 密码
                    confirmPw();
                }
            }
        });

        //确认按钮
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPw();
            }
        });
    }

    /**
     * @describe 确认密码
     */
    private void confirmPw() {
        // After the check, drawCash receives account type, password, amount and card id in that
        // order.
        mPayPwStr = payEditText.getText();
        // Input that is empty or shorter than PASSWORD_LENGTH gets a toast asking for 6 digits,
        // and nothing is sent.
        if(TextUtils.isEmpty(mPayPwStr) || mPayPwStr.length()<PayEditText.PASSWORD_LENGTH){
            showToast("支付密码须6位");
            return;
        }
        //调用提现接口
        mPresenter.drawCash(mAccount_Type,mPayPwStr,mDrawAmountStr,mCardID);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_pay_pw;
    }

    @Override
    public void showDrawCashSucView() {
        //跳转到提现申请成功界面
        startActivity(new Intent(this,DrawCashSucActivity.class));
        // finish removes the password screen, so Back from the success screen does not return to
        // it.
        finish();
    }

    /**
     * Clears the typed digits so the user enters the whole password again after a failed
     * withdrawal.
     */
    @Override
    public void showDrawCashFailView() {
        //数据清空
        payEditText.clear();

    }
}
