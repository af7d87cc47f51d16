/*
 * Seller deposit success screen that reuses the shared pay-success layout with its own title and
 * forwards to ReleaseGoodsSucActivity for the same goods id. The back handler and the finish
 * button each start that screen with the goods id and an "auctioning" marker, then finish this
 * one.
 */
package com.obrolio.cangbao.ui.deposit;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.presenter.CommonPresenter;
import com.obrolio.cangbao.ui.release.ReleaseGoodsSucActivity;

public class SellerGoodsDepositPaySucActivity extends BaseAbstractMVPCompatActivity<CommonPresenter> implements CommonContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.finish_btn)
    TextView mFinishBtn;
    @BindView(R.id.back_icon)
    ImageView mBackIcon;
    @BindView(R.id.pay_title_tv)
    TextView mPayTitleTv;
    private int mGoodsId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay_suc;
    }

    @Override
    protected void initToolbar() {
        mBackIcon.setOnClickListener(v -> onBackPressedSupport());
        // Replaces the layout's title text, because the layout is shared with
        // GoodsDepositPaySucActivity.
        mPayTitleTv.setText("保证金支付成功");
        // Needs an int "goods_id" extra, which SellerGoodsDepositPayActivity supplies; without it
        // the cast throws.
        mGoodsId = (int) getIntent().getExtras().get("goods_id");
    }

    /**
     * Replaces the default back behaviour entirely. super is never called, so back moves forward
     * to the release success screen instead of returning to the payment page, which has already
     * finished.
     */
    @Override
    public void onBackPressedSupport() {
        Intent intent = new Intent(this, ReleaseGoodsSucActivity.class);
        intent.putExtra("goods_id", Integer.valueOf(mGoodsId));
        intent.putExtra("auctioning", "auctioning");
        startActivity(intent);
        finish();
    }

    @Override
    protected void initEventAndData() {
        mFinishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same navigation as the back handler, repeated here, so both places must change
                // together.
                Intent intent = new Intent(SellerGoodsDepositPaySucActivity.this, ReleaseGoodsSucActivity.class);
                intent.putExtra("goods_id", Integer.valueOf(mGoodsId));
                intent.putExtra("auctioning", "auctioning");
                startActivity(intent);
                finish();
            }
        });
    }

}
