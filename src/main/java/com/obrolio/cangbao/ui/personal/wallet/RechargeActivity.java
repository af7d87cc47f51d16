/*
 * Reads a recharge amount in whole yuan, checks it, and forwards it to RechargeMoneyActivity. The
 * text is passed as a string extra under Constants.RECHARGE_MONEY. A text watcher empties the
 * field whenever its entire content becomes "0". After a valid amount this screen finishes, so
 * back navigation from the next screen does not return here.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.presenter.CommonPresenter;
import com.obrolio.cangbao.utils.CommonUtils;

public class RechargeActivity extends BaseAbstractMVPCompatActivity<CommonPresenter> implements CommonContract.View {
    Toolbar mToolbar;
    EditText mAccountAmountEv;
    TextView mNextStepBtn;
    ImageView mBackIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_root;
    }

    @Override
    protected void initToolbar() {
        mBackIcon.setOnClickListener(v -> {
            onBackPressedSupport();
        });
    }

    @Override
    protected void initEventAndData() {

        CommonUtils.autoKeyboardBounce(this,mAccountAmountEv);
        mAccountAmountEv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //粘贴带0判断
                if(s.toString().equals("0")){
                    // Only an exact "0" is cleared. "0" becomes empty, while "10" or "05" stay.
                    // Clearing fires the watcher again with empty text, which does not match, so
                    // the watcher does not loop.
                    mAccountAmountEv.getText().clear();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mNextStepBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Blank or whitespace-only input stops here with a toast, before any integer
                // parsing.
                if(TextUtils.isEmpty(mAccountAmountEv.getText().toString().trim())){
                    showToast("充值金额不能为空");
                    return;
                }
                // The amount is parsed as an integer and must fall between 1 and 1000000
                // inclusive. For example, "1" and "1000000" pass, while "1000001" gets the
                // upper-limit toast.
                if(Integer.valueOf(mAccountAmountEv.getText().toString()) < 1){
                    showToast("充值金额不能少于1元");
                    return;
                }
                if(Integer.valueOf(mAccountAmountEv.getText().toString()) >1000000){
                    showToast("充值金额不能超过1000000元");
                    return;
                }
                Intent intent = new Intent(RechargeActivity.this,RechargeMoneyActivity.class);
                // The text is forwarded as typed, not the parsed Integer, so the next screen
                // receives a String.
                intent.putExtra(Constants.RECHARGE_MONEY,mAccountAmountEv.getText().toString());
                startActivity(intent);
                // Finishing here removes this screen from the back stack once the amount has been
                // handed on.
                finish();
            }
        });
    }


}
