package com.obrolio.cangbao.ui.release;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.ReleaseSucContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.event.ReleaseContinueEvent;
import com.obrolio.cangbao.core.event.ReleaseSucEvent;
import com.obrolio.cangbao.presenter.ReleaseSucPresenter;
import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsActivity;

/**
 * 发布成功页:通知编辑页关闭(ReleaseSucEvent),显示刚发布的商品,
 * 可查看商品、分享或继续发布(ReleaseContinueEvent)。
 * extras:goods_id(int),auctioning("auctioning" 拍品 / "shop" 宝库)。
 */
public class ReleaseGoodsSucActivity extends BaseAbstractMVPCompatActivity<ReleaseSucPresenter> implements ReleaseSucContract.View {

    private int mGoodsId;
    private String mAuctioning;
    private AuctionGoodsBean mGoodsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_goods_suc;
    }

    @Override
    protected void initToolbar() {
        ImageView back = findViewById(R.id.release_suc_back);
        back.setOnClickListener(v -> finish());
    }

    @Override
    protected void initEventAndData() {
        // 0 means no id. No goods request is made, the goods card stays hidden and share does
        // nothing.
        mGoodsId = getIntent().getIntExtra("goods_id", 0);
        mAuctioning = getIntent().getStringExtra("auctioning");
        // A missing extra defaults to auction. Any value other than "shop" is treated as auction.
        if (mAuctioning == null) {
            mAuctioning = "auctioning";
        }
        boolean isShop = "shop".equals(mAuctioning);
        ((TextView) findViewById(R.id.release_suc_tip)).setText(isShop ? R.string.live_release_shop_suc : R.string.live_release_auction_suc);
        // Sent every time this setup runs, so the editing page can close.
        RxBus.get().send(new ReleaseSucEvent());

        findViewById(R.id.release_suc_view_goods).setOnClickListener(v -> {
            Intent intent = new Intent(this, AuctionGoodsDetailsActivity.class);
            intent.putExtra("goods_id", mGoodsId);
            intent.putExtra("auctioning", mAuctioning);
            startActivity(intent);
            // Leaving for the details page also closes this page.
            finish();
        });
        findViewById(R.id.release_suc_continue).setOnClickListener(v -> {
            // Passes mAuctioning on with the event, then closes.
            RxBus.get().send(new ReleaseContinueEvent(mAuctioning));
            finish();
        });
        View share = findViewById(R.id.release_suc_share);
        share.setOnClickListener(v -> {
            // Share does nothing until the goods data has arrived.
            if (mGoodsBean != null) {
                shareAuctionGoods(mGoodsBean, mGoodsBean.getType());
            }
        });
        // Shop goods and auction goods are fetched through different presenter calls.
        if (mGoodsId != 0 && isShop) {
            mPresenter.getShopGoodsDataByID(mGoodsId);
        } else if (mGoodsId != 0) {
            mPresenter.getBaseGoodsDataByID(mGoodsId);
        }
    }

    @Override
    public void initBaseGoodsData(AuctionGoodsBean goodsBean) {
        mGoodsBean = goodsBean;
        // A null result keeps the card hidden and also clears any earlier bean, which disables
        // share.
        if (goodsBean == null) {
            return;
        }
        findViewById(R.id.release_suc_goods_view).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.release_suc_goods_title)).setText(goodsBean.getTitle());
        Glide.with(this).load(goodsBean.getCover()).into((ImageView) findViewById(R.id.release_suc_goods_cover));
    }
}
