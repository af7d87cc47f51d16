/*
 * Detail screen for one deposit record, shown for top-ups and returned deposits. initToolbar reads
 * the record id from the launch intent's "param1" extra and wires the back icon, and
 * initEventAndData asks the presenter for that record. The presenter answers through
 * showDepositDetailsView, which fills the views and lets the goods row open the matching goods
 * page. initEventAndData needs mDepositID, so initToolbar must have run before it.
 */
package com.obrolio.cangbao.ui.personal;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.DepositDetailContract;
import com.obrolio.cangbao.core.bean.wallet.DepositDetailsBean;
import com.obrolio.cangbao.presenter.DepositDetailPresenter;
import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsActivity;
import com.obrolio.cangbao.ui.global.GlobalAuctionDetailsActivity;
import com.obrolio.cangbao.utils.TimeU;

/**
 * 充值、返还保证金详情
 */
public class DepositDetailActivity extends BaseAbstractMVPCompatActivity<DepositDetailPresenter>
        implements DepositDetailContract.View {


    @BindView(R.id.back_icon)
    ImageView mBackIcon;

    @BindView(R.id.status_tv)
    TextView mStatusTv;// 状态

    @BindView(R.id.amount_tv)
    TextView mAmountTv;// 金额

    @BindView(R.id.time_tv)
    TextView mTimeTv;// 时间

    @BindView(R.id.amount_title)
    TextView mAmountTitle;// 充值金额：充值金额 退还金额 交易金额

    @BindView(R.id.goods_info)
    RelativeLayout mGoodsInfo;// 商品

    @BindView(R.id.goods_icon)
    ImageView mGoodsIcon;// 商品图片

    @BindView(R.id.goods_name_tv)
    TextView mGoodsNameTv;// 商品name

    @BindView(R.id.mode_tv)
    TextView mModeTv;// 交易方式

    @BindView(R.id.type_tv)
    TextView mTypeTv;// 交易类型

    @BindView(R.id.trade_code_tv)
    TextView mTradeCodeTv;// 交易流水号


    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * The bundle is read first so that the id is in place before the later request uses it.
     */
    protected void initToolbar() {
        getBundleData();
        // The back icon goes through onBackPressedSupport.
        mBackIcon.setOnClickListener(v -> this.onBackPressedSupport());
    }


    @Override
    protected void initEventAndData() {
        mPresenter.getDepositDetail(mDepositID);
    }

    private int mDepositID;

    private void getBundleData() {
        // The extra is cast to int, so it must have been put into the intent as an int.
        mDepositID = (int) getIntent().getExtras().get("param1");

    }

    @Override
    public void showDepositDetailsView(DepositDetailsBean dd) {

        // Goods fields are filled only when they are present and non-empty; otherwise the layout's
        // defaults stay.
        if (dd.getGoods() != null) {

            if (!TextUtils.isEmpty(dd.getGoods().getCover())) {
                Glide.with(this).load(dd.getGoods().getCover()).apply(new RequestOptions().centerCrop()).into(mGoodsIcon);
            }

            if (!TextUtils.isEmpty(dd.getGoods().getTitle())) {
                mGoodsNameTv.setText(dd.getGoods().getTitle());
            }
        }

        // The listener is set even when there are no goods, which is why the handler checks again
        // when tapped.
        mGoodsInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 无商品信息时不跳转
                if (dd.getGoods() == null) {
                    return;
                }
                // Type 3 opens the global auction details. Any other type opens the auction goods
                // details, with the "auctioning" extra set to "auctioning" for type 1 and to
                // "shop" for anything else, for example type 2.
                if (dd.getGoods().getType() == 3) {
                    Intent intent = new Intent(DepositDetailActivity.this, GlobalAuctionDetailsActivity.class);
                    intent.putExtra("goods_id", dd.getGoods().getGoods_id());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(DepositDetailActivity.this, AuctionGoodsDetailsActivity.class);
                    intent.putExtra("goods_id", dd.getGoods().getGoods_id());
                    if (dd.getGoods().getType() == 1) {
                        intent.putExtra("auctioning", "auctioning");
                    } else {
                        intent.putExtra("auctioning", "shop");
                    }

                    startActivity(intent);
                }
            }
        });

        // The raw amount is shown first. classID 1 then rewrites it with a "-" prefix and the lose
        // title, and classID 2 with a "+" prefix and the get title, each in its own colour. Any
        // other classID keeps the raw amount and the layout's title. For example, "50.00" with
        // classID 2 shows "+50.00".
        if (!TextUtils.isEmpty(dd.getAmount())) {
            mAmountTv.setText(dd.getAmount());// 金额

            switch (dd.getClassID()) {
                case 1:
                    mAmountTitle.setText(getString(R.string.lose_amount));
                    mAmountTv.setText("-" + "" + dd.getAmount());
                    mAmountTv.setTextColor(Color.parseColor("#1C1C1C"));

                    break;
                case 2:
                    mAmountTitle.setText(getString(R.string.get_amount));
                    mAmountTv.setText("+" + "" + dd.getAmount());
                    mAmountTv.setTextColor(Color.parseColor("#3C9566"));

                    break;
            }

        }

        if (!TextUtils.isEmpty(dd.getMode())) {
            mModeTv.setText(dd.getMode());
        }

        if (!TextUtils.isEmpty(dd.getPay_type())) {
            mTypeTv.setText(dd.getPay_type());
        }

        if (!TextUtils.isEmpty(dd.getOut_trade_no())) {
            mTradeCodeTv.setText(dd.getOut_trade_no());// 交易流水号
        }


        // Status 1 counts as success and shows the completion time; any other status counts as
        // failure and shows the creation time. The timestamps are in seconds and are multiplied by
        // 1000L in long arithmetic before formatting, so 1500 becomes 1500000 milliseconds.
        if (dd.getStatus() == 1) {
            mStatusTv.setText(getString(R.string.suc));
            mTimeTv.setText(TimeU.formatTime(dd.getCompletion_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));// 时间
        } else {
            mStatusTv.setText(getString(R.string.fail));
            mTimeTv.setText(TimeU.formatTime(dd.getCreate_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));// 时间
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit_detail;
    }
}
