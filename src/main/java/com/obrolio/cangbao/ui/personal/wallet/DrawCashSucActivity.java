/*
 * Shows the withdrawal-success screen, whose only behavior is a finish button that closes it; it
 * uses the shared CommonPresenter and sets up no toolbar.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.presenter.CommonPresenter;

public class DrawCashSucActivity extends BaseAbstractMVPCompatActivity<CommonPresenter> implements CommonContract.View {
    @BindView(R.id.finish_btn)
    TextView mFinishBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_cash_suc;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initEventAndData() {
      mFinishBtn.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
             // Only this activity closes, and no result is set for the caller.
             finish();
          }
      });
    }
}
