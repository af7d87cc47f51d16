/*
 * Binds each auction entry the user has joined into a list row, showing its cover, title,
 * bid-status badge and auction-status text. The constructor fixes a goods type. Type 1 adds only
 * the current price. Type 2 adds the user's bid, the deal price and the paid deposit, plus cancel
 * and continue buttons whose state follows the goods status and bid status. Each branch sets
 * visibility, enabled state and colours explicitly, because a row view that is reused still
 * carries the previous item's state.
 */
package com.obrolio.cangbao.ui.personal.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.publish.HasJoinAuctionResponse;
import com.obrolio.cangbao.utils.CommonUtils;

import java.util.List;

public class HasJoinAuctionGoodsListAdapter extends BaseQuickAdapter<HasJoinAuctionResponse, BaseViewHolder> {
    /**
     * Row mode chosen at construction: 1 shows the current price, 2 shows bid details and action
     * buttons, and any other value adds nothing past the common fields.
     */
    private int mGoodsType;
    public HasJoinAuctionGoodsListAdapter(int layoutResId, List<HasJoinAuctionResponse> list,int goodsType) {
        super(layoutResId, list);
        this.mGoodsType = goodsType;
    }

    /**
     * Runs on every bind of a row, so each view it touches must be reset here rather than left
     * from a previous item.
     */
    @Override
    protected void convert(BaseViewHolder helper, HasJoinAuctionResponse item) {

        ImageView mStoreHeadIV = helper.getView(R.id.auction_goods_img);

        // An empty cover shows the placeholder and an empty title clears the old text.
        if (!TextUtils.isEmpty(item.getGoods().getCover())) {
            Glide.with(CangBaoApp.getInstance()).load(item.getGoods().getCover()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(2))).into(mStoreHeadIV);
        } else {
            Glide.with(CangBaoApp.getInstance()).clear(mStoreHeadIV);
            mStoreHeadIV.setImageResource(R.drawable.personal_goods_placeholder);
        }
        if (!TextUtils.isEmpty(item.getGoods().getTitle())) {
            helper.setText(R.id.auction_goods_name, item.getGoods().getTitle());
        } else {
            helper.setText(R.id.auction_goods_name, "");
        }

        // The badge is made visible first because bid status 4 hides it, and a reused row would
        // otherwise keep it hidden.
        helper.setVisible(R.id.bid_status,true);
        // Bid status values other than 1 to 4 set no icon, so the badge keeps whatever image the
        // row last showed.
        switch (item.getBid_status()) {
            case 2:
                helper.setImageResource(R.id.bid_status,R.drawable.canpai_icon_lingxian);
                break;
            case 3:
                helper.setImageResource(R.id.bid_status,R.drawable.canpai_icon_chuju);
                break;
            case 1:
                helper.setImageResource(R.id.bid_status,R.drawable.canpai_icon_chengjiao);
                break;
            case 4:
                helper.setVisible(R.id.bid_status,false);
                break;
        }

        // Statuses 4 and 5 share the ended text, 1 is in bidding and 2 is the delay state; any
        // other status leaves the previous text in place.
        switch (item.getGoods().getStatus()) {
            case 5:
            case 4:
                helper.setText(R.id.auction_stu, R.string.had_end_auc);
                break;
            case 1:
                helper.setText(R.id.auction_stu, R.string.in_bid);
                break;
            case 2:
                helper.setText(R.id.auction_stu, "延时中");
                break;
        }

        switch (mGoodsType) {
            case 1:
                // Prefixes the now price with the price_amount string, so a price of 120 shows as
                // that prefix followed by 120.
                helper.setText(R.id.auction_goods_price, mContext.getString(R.string.price_amount) + String.valueOf(item.getGoods().getNow_price()));
                break;
            case 2:
                // The cancel mark and both price blocks start hidden, and the branches below show
                // only what this item needs.
                helper.setVisible(R.id.cancel_mark, false);
                // Taps on these buttons are sent to the adapter's item-child click listener, not
                // handled here.
                helper.addOnClickListener(R.id.cancel_price);
                helper.addOnClickListener(R.id.continue_price);

                helper.setVisible(R.id.deal_price_view, false);
                helper.setVisible(R.id.deposit_price_view, false);

                //我的出价
                helper.setText(R.id.my_price, item.getGoods().getCurrency_symbol() + String.valueOf(item.getPrice()));

                // A deal price of 0 means there is no deal price to show.
                if (item.getGoods().getDeal_price() != 0) {
                    helper.setVisible(R.id.deal_price_view, true);
                    helper.setText(R.id.deal_price, item.getGoods().getCurrency_symbol() + String.valueOf(item.getGoods().getDeal_price()));
                    if (item.getPaid_deposit() > 0) {
                        helper.setVisible(R.id.deposit_price_view, true);
                        helper.setText(R.id.deposit_price, mContext.getString(R.string.price_amount) + item.getPaid_deposit());

                        // Copies the current layout params into RelativeLayout params, adds a 6 dp
                        // top margin and anchors the deposit block below the deal price block;
                        // this assumes the block's parent is a RelativeLayout.
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                                helper.getView(R.id.deposit_price_view).getLayoutParams());
                        lp.setMargins(0, CommonUtils.dp2px(6), 0, 0);
                        lp.addRule(RelativeLayout.BELOW, R.id.deal_price_view);
                        helper.getView(R.id.deposit_price_view).setLayoutParams(lp);
                    }

                } else {
                    if (item.getPaid_deposit() > 0) {
                        helper.setVisible(R.id.deposit_price_view, true);
                        helper.setText(R.id.deposit_price, mContext.getString(R.string.price_amount) + item.getPaid_deposit());
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                                helper.getView(R.id.deposit_price_view).getLayoutParams());
                        lp.setMargins(0, CommonUtils.dp2px(6), 0, 0);
                        // With no deal price shown, the deposit block is anchored below the user's
                        // bid block instead, so no gap is left.
                        lp.addRule(RelativeLayout.BELOW, R.id.my_price_view);
                        helper.getView(R.id.deposit_price_view).setLayoutParams(lp);
                    }

                }


                // Statuses 1 and 2 are the live states. The cancel button is first restored to
                // enabled with normal colours, because case 4 below dims it on a row that may be
                // reused.
                if (item.getGoods().getStatus() == 1 || item.getGoods().getStatus() == 2) {

                    TextView cancel_price = helper.getView(R.id.cancel_price);
                    cancel_price.setEnabled(true);
                    helper.setBackgroundRes(R.id.cancel_price, R.drawable.bg_jiaonang_6f6f6f_strock);
                    helper.setTextColor(R.id.cancel_price, Color.parseColor("#444444"));

                    helper.setVisible(R.id.cancel_mark, false);
                    helper.setVisible(R.id.auction_stu, true);
                    switch (item.getBid_status()) {
                        case 1:
                            helper.setVisible(R.id.cancel_price, false);
                            helper.setVisible(R.id.continue_price, false);
                            break;
                        case 2:
                            helper.setVisible(R.id.cancel_price, true);
                            helper.setVisible(R.id.continue_price, true);
                            break;
                        case 3:
                            helper.setVisible(R.id.cancel_price, true);
                            helper.setVisible(R.id.continue_price, true);
                            break;
                        // Status 4 keeps both buttons visible but disables cancel, draws it with
                        // translucent background and text colours, and shows the cancel mark.
                        case 4:
                            helper.setVisible(R.id.continue_price, true);
                            helper.setVisible(R.id.cancel_price, true);
                            cancel_price.setEnabled(false);
                            helper.setBackgroundRes(R.id.cancel_price, R.drawable.bg_jiaonang_666f6f6f_strock);
                            helper.setTextColor(R.id.cancel_price, Color.parseColor("#66444444"));
                            helper.setVisible(R.id.cancel_mark, true);
                            break;
                    }
                } else {

                    // For an auction that is not live, neither action button is shown.
                    helper.setVisible(R.id.cancel_price, false);
                    helper.setVisible(R.id.continue_price, false);

                }
                break;
        }
    }
}
