/*
 * Shows the payment-security screen with two rows. One row opens CheckPhoneNumActivity, the first
 * step toward changing the payment password. The other row only shows a toast asking the user to
 * contact platform customer service. The listeners set here dereference the bound view fields, so
 * view binding must have run before initToolbar and initEventAndData.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.presenter.CommonPresenter;

public class PaySafeRootActivity extends BaseAbstractMVPCompatActivity<CommonPresenter> implements CommonContract.View{

    /**
     * Package-private rather than private, so PaySafeRootActivity_ViewBinding in the same package
     * can assign these views directly.
     */
    Toolbar mToolbar;
    RelativeLayout mUpdatePayPwView;
    RelativeLayout mChangeAuthenticateBtn;
    ImageView mBackIcon;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_safe;
    }

    @Override
    protected void initToolbar() {
        mBackIcon.setOnClickListener(v -> {
                onBackPressedSupport();
        });
    }

    @Override
    protected void initEventAndData() {
        mUpdatePayPwView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PaySafeRootActivity.this,CheckPhoneNumActivity.class));
            }
        });
        // Changing the authentication is not handled in the app; tapping this row only shows the
        // customer-service toast and starts nothing.
        mChangeAuthenticateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("请联系平台客服处理！");
            }
        });

    }
}
