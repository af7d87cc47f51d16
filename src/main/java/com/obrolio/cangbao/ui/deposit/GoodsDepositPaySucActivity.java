/*
 * Shows the deposit payment success screen. It implements the payment view contract but uses only
 * the layout, the back icon and the finish button. Both controls lead into onBackPressedSupport,
 * which broadcasts a BidSucEvent on the RxBus before the normal back handling closes the screen,
 * so leaving through either control announces the successful bid first.
 */
package com.obrolio.cangbao.ui.deposit;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.GoodsDepositPayContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.order.PayMode;
import com.obrolio.cangbao.core.event.BidSucEvent;
import com.obrolio.cangbao.core.event.WechatPayEvent;
import com.obrolio.cangbao.presenter.GoodsDepositPayPresenter;

import java.util.List;

public class GoodsDepositPaySucActivity extends BaseAbstractMVPCompatActivity<GoodsDepositPayPresenter> implements GoodsDepositPayContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.finish_btn)
    TextView mFinishBtn;
    @BindView(R.id.back_icon)
    ImageView mBackIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay_suc;
    }

    @Override
    protected void initToolbar() {
        // Goes through the overridden back handler rather than finish() so that the event below is
        // still sent.
        mBackIcon.setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    public void onBackPressedSupport() {
        // Sent before super so that subscribers hear of the success even though the activity is
        // about to close.
        RxBus.get().send(new BidSucEvent());
        super.onBackPressedSupport();
    }

    @Override
    protected void initEventAndData() {
        mFinishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });

    }

    @Override
    public void wechatPay(WechatPayEvent event) {

    }

    @Override
    public void updatePayModeView(List<PayMode> data, int shouldDeposit) {

    }

    @Override
    public void updateGoodsDetail(AuctionGoodsBean data) {

    }

    @Override
    public void rechargeSuc() {

    }

    @Override
    public void showPaySucView() {

    }
}
