package com.obrolio.cangbao.ui;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.presenter.CommonPresenter;
import com.obrolio.cangbao.utils.implcallback.dialogonclickCallBack;
import com.obrolio.cangbao.widget.dialog.SelectInsuranceDialog;

import butterknife.BindView;

/**
 * Transport confirmation of a buyer order. Extra "isTransport_Type": "1" platform transport,
 * "2" self pick-up. Confirming returns result code 4 with "transport": "1" when insurance is
 * bought (asked only for platform transport), else "0".
 */
public class TransportTypeActivity extends BaseAbstractMVPCompatActivity<CommonPresenter> implements CommonContract.View {

    /**
     * The caller must compare against 4, not RESULT_OK.
     */
    public static final int RESULT_TRANSPORT = 4;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_icon)
    ImageView mBackIcon;
    @BindView(R.id.title)
    TextView mTitleTv;
    @BindView(R.id.transport_type_name)
    TextView mTypeNameTv;
    @BindView(R.id.transport_type_desc)
    TextView mTypeDescTv;
    @BindView(R.id.transport_confirm)
    TextView mConfirmTv;

    private boolean mPlatform;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transport_type;
    }

    @Override
    protected void initToolbar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        mTitleTv.setText(R.string.transport_type_title);
        mBackIcon.setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initEventAndData() {
        // Any value other than "1", including a missing extra, counts as self pick-up.
        mPlatform = "1".equals(getIntent().getStringExtra("isTransport_Type"));
        mTypeNameTv.setText(mPlatform ? R.string.transport_type_platform : R.string.transport_type_self);
        mTypeDescTv.setText(mPlatform ? R.string.transport_type_platform_desc : R.string.transport_type_self_desc);
        mConfirmTv.setOnClickListener(v -> {
            // Self pick-up skips the insurance question and always returns "0".
            if (!mPlatform) {
                finishWithInsurance("0");
                return;
            }
            // Both buttons dismiss the dialog and finish with a result: yes sends "1", no sends
            // "0".
            new SelectInsuranceDialog(this, new dialogonclickCallBack() {
                @Override
                public void yes(Dialog dialog) {
                    dialog.dismiss();
                    finishWithInsurance("1");
                }

                @Override
                public void no(Dialog dialog) {
                    dialog.dismiss();
                    finishWithInsurance("0");
                }
            }).show();
        });
    }

    /**
     * "transport" carries the insurance choice, not the transport type. The result is set before
     * finish so the caller receives it.
     */
    private void finishWithInsurance(String insurance) {
        setResult(RESULT_TRANSPORT, new Intent().putExtra("transport", insurance));
        finish();
    }
}
