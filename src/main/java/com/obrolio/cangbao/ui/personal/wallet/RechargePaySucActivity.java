/*
 * Success page after a recharge. When it is set up, it posts a RechargeSucEvent on the RxBus for
 * any subscribers, and its finish button closes the page.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.view.View;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.core.event.RechargeSucEvent;
import com.obrolio.cangbao.presenter.CommonPresenter;

/**
 * @description 充值支付成功页面
 */
public class RechargePaySucActivity extends BaseAbstractMVPCompatActivity<CommonPresenter>
        implements CommonContract.View {
    TextView mFinishBtn;

    @Override
    protected void initToolbar() { }

    @Override
    protected void initEventAndData() {
        // Sent each time initEventAndData runs, before any user action.
        RxBus.get().send(new RechargeSucEvent());
        mFinishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_pay_suc;
    }



}
