/*
 * Lets the user bind a bank card using one of two forms, chosen by the account info the presenter
 * returns. initEventAndData asks the presenter for that info. updateBaseView then stores the class
 * id in mClassId and shows either the personal form (card number and phone) or the other form
 * (bank, card number, address, phone). The bank picker fills mSelectBanktv and selectBankCode
 * through showBankListView. Submit reads whichever form mClassId selects and calls addBankCard,
 * and showAddBankCardSuc closes the screen once the presenter reports success.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.AddBankCardContract;
import com.obrolio.cangbao.core.bean.wallet.BankCardAccountInfo;
import com.obrolio.cangbao.core.bean.wallet.SupportBankCardBean;
import com.obrolio.cangbao.presenter.AddBankCardPresenter;
import com.obrolio.cangbao.ui.personal.sellercenter.SuportBankListBottomDialog;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.widget.dialog.BaseMarkDialog;

import java.util.List;

/**
 * @description 添加银行卡
 */
public class AddBankCardActivity extends BaseAbstractMVPCompatActivity<AddBankCardPresenter>
        implements AddBankCardContract.View{

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.back_icon)
    ImageView mBackIcon;

    @BindView(R.id.add_personal_band_card_view)
    LinearLayout mAddPersonalBankView;
    @BindView(R.id.card_person_name_tv)
    TextView mBindPersonNameTv;
    @BindView(R.id.bank_card_code_edit)
    EditText mBindCardCodeEt;
    @BindView(R.id.phone_number_edit)
    EditText mBindPhoneNumEt;
    @BindView(R.id.submit_btn)
    TextView mSubmitBtn;

    @BindView(R.id.add_cus_band_card_view)
    LinearLayout mAddCumBankView;
    @BindView(R.id.card_com_name_tv)
    TextView mBindCumNameTv;
    @BindView(R.id.select_bank_view)
    RelativeLayout mSelectBankView;
    @BindView(R.id.com_open_edit)
    TextView mSelectBanktv;
    @BindView(R.id.cum_bank_card_code_edit)
    EditText mCumBindCardCodeEt;
    @BindView(R.id.cum_address_edit)
    EditText mBindAddressEt;
    @BindView(R.id.cum_number_edit)
    EditText mBindCumPhoneNumEt;

    @BindView(R.id.person_mark_icon)
    ImageView mPersonMarkIcon;
    @BindView(R.id.com_mark_icon)
    ImageView mComMarkIcon;

    /**
     * Created by whichever hint icon is tapped first, then reused for later taps.
     */
    private BaseMarkDialog mBaseMarkDialog;
    /**
     * Code of the bank picked in the bottom sheet. It stays null until a bank is chosen and is
     * sent only by the non-personal submit path.
     */
    private String selectBankCode;
    /**
     * Null until updateBaseView runs, which sets it to "1" or "2". The submit handler reads it to
     * pick a form.
     */
    private String mClassId;
    @Override
    protected void initToolbar() {
        this.mBackIcon.setOnClickListener(v -> onBackPressedSupport());
    }


    @Override
    protected void initEventAndData() {
        toolbar_title.setText(getResources().getString(R.string.add_bank_card));
        // Which form is visible stays undecided until this request answers through updateBaseView.
        mPresenter.getBankAccountBaseInfo();
        mSelectBankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the supported banks; the list comes back through showBankListView.
                mPresenter.getSupBankList();
            }
        });
        mPersonMarkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 if(mBaseMarkDialog==null){
                     mBaseMarkDialog = new BaseMarkDialog(AddBankCardActivity.this, getString(R.string.person_add_bank_card_mark));
                 }
                mBaseMarkDialog.show();
            }
        });

        mComMarkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mBaseMarkDialog==null){
                    mBaseMarkDialog = new BaseMarkDialog(AddBankCardActivity.this, getString(R.string.com_add_bank_card_mark));
                }
                mBaseMarkDialog.show();
            }
        });

        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While mClassId is still null, "1".equals is false, so a tap before
                // updateBaseView goes through the second form's checks.
                if("1".equals(mClassId)) {
                    if(TextUtils.isEmpty(mBindCardCodeEt.getText()) || TextUtils.isEmpty(mBindPhoneNumEt.getText())){
                        showToast("信息为空");
                        return;
                    }
                    // The personal form sends null for both the bank code and the address.
                    mPresenter.addBankCard(mBindCardCodeEt.getText().toString(), mBindPhoneNumEt.getText().toString()
                                            ,null,null);
                }else{
                    // All four inputs must be non-empty. Any empty one shows a toast and returns
                    // before the presenter is called.
                    if(TextUtils.isEmpty(mSelectBanktv.getText()) || TextUtils.isEmpty(mCumBindCardCodeEt.getText())
                        || TextUtils.isEmpty(mBindAddressEt.getText()) || TextUtils.isEmpty(mBindCumPhoneNumEt.getText())){
                        showToast("信息为空");
                        return;
                    }
                    mPresenter.addBankCard(mCumBindCardCodeEt.getText().toString(), mBindCumPhoneNumEt.getText().toString(),
                                                selectBankCode, mBindAddressEt.getText().toString());
                }
                // The loading indicator appears after the request is handed to the presenter, and
                // only while a network is connected. Offline, no spinner is shown.
                if (CommonUtils.isNetworkConnected()) {// 有网络
                    showLoading();
                }
            }
        });
    }


    @Override
    public void updateBaseView(BankCardAccountInfo cardBaseInfo) {
        // Any class id other than "1", null included, selects the second form and stores "2" in
        // mClassId.
        if("1".equals(cardBaseInfo.getClassId())){
            mClassId="1";
            mAddPersonalBankView.setVisibility(View.VISIBLE);
            mAddCumBankView.setVisibility(View.GONE);
           // The name is written only when present, so an empty name leaves the view's existing
           // text in place.
           if(!TextUtils.isEmpty(cardBaseInfo.getReal_name())) {
               mBindPersonNameTv.setText(cardBaseInfo.getReal_name());
           }
        }else{
            mClassId="2";
            mAddPersonalBankView.setVisibility(View.GONE);
            mAddCumBankView.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(cardBaseInfo.getReal_name())) {
                mBindCumNameTv.setText(cardBaseInfo.getReal_name());
            }
        }
    }

    @Override
    public void showAddBankCardSuc() {
        finish();
    }

    @Override
    public void showBankListView(List<SupportBankCardBean> mList) {
            // A new bottom sheet is built for each list result. Its callback copies the chosen
            // bank's name only when that name is non-empty, but it always overwrites
            // selectBankCode with the bean's code.
            SuportBankListBottomDialog suportBankListBottomDialog=new SuportBankListBottomDialog(this
                    , mList, new SelectBankCallBack() {
                @Override
                public void onSelectData(SupportBankCardBean mBean) {
                    if(!TextUtils.isEmpty(mBean.getBank_name())) {
                        mSelectBanktv.setText(mBean.getBank_name());
                    }
                    selectBankCode=mBean.getBank_code();
                }
            });
            suportBankListBottomDialog.show();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank;
    }

}
