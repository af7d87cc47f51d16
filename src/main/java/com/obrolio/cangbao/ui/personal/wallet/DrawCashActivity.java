/*
 * Collects a withdrawal amount and a bank card and passes them, with the account type, to
 * InputPayPassWordActivity. The presenter's card list preselects the first bound card, and
 * SelectBankCardActivity can replace it through onActivityResult. Both paths set mBankCardId and
 * the three card views. The Next button needs a non-empty amount and a card id, then starts the
 * password screen and closes this one.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.DrawCashContract;
import com.obrolio.cangbao.core.bean.wallet.BankCardBean;
import com.obrolio.cangbao.presenter.DrawCashPresenter;
import com.obrolio.cangbao.utils.CommonUtils;

import java.util.List;

/**
 * Withdrawal form: the user picks a bank card and enters an amount, then the form hands off to the
 * pay-password screen. mAccount_Type is "1" (wallet) unless the intent supplies another type.
 */
public class DrawCashActivity extends BaseAbstractMVPCompatActivity<DrawCashPresenter> implements DrawCashContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_icon)
    ImageView mBackIcon;
    @BindView(R.id.bank_icon)
    ImageView mBankIconIv;
    @BindView(R.id.bank_name)
    TextView mBankNameTv;
    @BindView(R.id.bank_code)
    TextView mBankCodeTv;
    @BindView(R.id.bank_card_view)
    RelativeLayout mSelectBankCardView;
    @BindView(R.id.next_step_btn)
    TextView mNextStepBtn;
    @BindView(R.id.draw_cash_edit)
    EditText mDrawCashEt;
    @BindView(R.id.draw_all_btn)
    TextView mDrawAllBtn;
    /**
     * Stays null while the bound-card list is empty and no card has been chosen; Next refuses to
     * proceed in that case.
     */
    private String mBankCardId;
    /**
     * Balance from the "account_amount" extra, read only by the draw-all button.
     */
    private String mAmountMoneyStr;
    /**
     * Replaced only when both the amount and type extras are non-empty; a type without an amount
     * is ignored.
     */
    private String mAccount_Type = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_cash;
    }

    @Override
    protected void initToolbar() {
        mBackIcon.setOnClickListener(view -> onBackPressedSupport());
        // The wallet screen passes only the amount and keeps type "1"; the margin-account dialog
        // also passes "2". With no amount, "draw all" fills in null.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("account_amount"))) {
            mAmountMoneyStr = getIntent().getStringExtra("account_amount");
            if (!TextUtils.isEmpty(getIntent().getStringExtra("account_type"))) {
                mAccount_Type = getIntent().getStringExtra("account_type");
            }
        }
    }

    @Override
    protected void initEventAndData() {
        // The card list comes back later through showBindBandCardList.
        mPresenter.getBindBankCardList();
        mSelectBankCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DrawCashActivity.this, SelectBankCardActivity.class);
                // The choice returns in onActivityResult under the same request code.
                startActivityForResult(intent, Constants.REQUEST_CODE_CHOOSE_BIND_CARD);
            }
        });
        CommonUtils.autoKeyboardBounce(this, mDrawCashEt);
        mDrawCashEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only text that is exactly "0" is cleared, so typing a leading 0 starts over,
                // while text such as "0.5" entered in one step stays.
                if (charSequence.toString().equals("0")) {
                    mDrawCashEt.getText().clear();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mDrawAllBtn.getPaint().setAntiAlias(true);
        mDrawAllBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mDrawAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawCashEt.setText(mAmountMoneyStr);
            }
        });
        mNextStepBtn.setText(getString(R.string.draw_cash));
        mNextStepBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input counts as empty here.
                if (TextUtils.isEmpty(mDrawCashEt.getText().toString().trim())) {
                    showToast("金额以及银行卡不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mBankCardId)) {
                    showToast("金额以及银行卡不能为空");
                    return;
                }
                Intent intent = new Intent(DrawCashActivity.this, InputPayPassWordActivity.class);
                // Extras: param1 is the amount text as typed, param2 is the card id, and bank is
                // the account type.
                intent.putExtra("param1", mDrawCashEt.getText().toString());
                intent.putExtra("param2", mBankCardId);
                intent.putExtra("bank", mAccount_Type);
                startActivity(intent);
                // Finishing removes the form from the back stack, so leaving the password screen
                // does not come back here.
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection leaves the current card in place.
        if (requestCode == Constants.REQUEST_CODE_CHOOSE_BIND_CARD && RESULT_OK == resultCode) {
            // The extra is cast to BankCardBean, so the picker must return that type under
            // SELECT_BIND_BANK_CARD.
            BankCardBean selectBankCardBean = (BankCardBean) data.getSerializableExtra(Constants.SELECT_BIND_BANK_CARD);
            mBankCardId = selectBankCardBean.getCard_id();
            // Each view updates only for a non-empty value; an empty field keeps what the view
            // already shows.
            if (!TextUtils.isEmpty(selectBankCardBean.getIcon_url()))
                Glide.with(this).load(selectBankCardBean.getIcon_url()).into(mBankIconIv);
            if (!TextUtils.isEmpty(selectBankCardBean.getBank_name()))
                mBankNameTv.setText(selectBankCardBean.getBank_name());
            if (!TextUtils.isEmpty(selectBankCardBean.getBank_number()))
                mBankCodeTv.setText(selectBankCardBean.getBank_number());
        }
    }

    @Override
    public void showBindBandCardList(List<BankCardBean> bankCardBeanList) {
        // With no bound cards the name label shows a prompt and mBankCardId is left as it is.
        if (bankCardBeanList.isEmpty()) {
            mBankNameTv.setText("请选择银行卡");
            return;
        }
        // The first card in the list is taken as the default.
        BankCardBean mBankCardBean = bankCardBeanList.get(0);
        mBankCardId = mBankCardBean.getCard_id();
        if (!TextUtils.isEmpty(mBankCardBean.getIcon_url()))
            Glide.with(this).load(mBankCardBean.getIcon_url()).into(mBankIconIv);
        if (!TextUtils.isEmpty(mBankCardBean.getBank_name()))
            mBankNameTv.setText(mBankCardBean.getBank_name());
        if (!TextUtils.isEmpty(mBankCardBean.getBank_number()))
            mBankCodeTv.setText(mBankCardBean.getBank_number());
    }
}
