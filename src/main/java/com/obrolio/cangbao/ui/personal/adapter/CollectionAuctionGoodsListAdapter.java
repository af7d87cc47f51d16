/*
 * Binds collected goods rows in one of three layouts, selected by mGoodsType, which is fixed in
 * the constructor. Types 1 and 3 read the item's goods bean, and type 2 reads its shop bean. Every
 * type first sets the select icon, visible only to managers, with a background that shows whether
 * the item is selected. After that, type 1 shows the cover, title, play count, price and video
 * badge; type 3 shows the auction state, house name, start time and price with its currency
 * symbol; and type 2 shows a fixed sale price or a bargaining label. In all three types, status 3
 * or examine 3 shows the unusable badge.
 */
package com.obrolio.cangbao.ui.personal.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.CollectionAuctionGoodsBean;
import com.obrolio.cangbao.utils.TimeU;

import java.util.List;

public class CollectionAuctionGoodsListAdapter extends BaseQuickAdapter<CollectionAuctionGoodsBean, BaseViewHolder> {

    /**
     * Each case writes to its own view IDs, so the layout passed with this type must contain the
     * IDs that the matching case sets. Values other than 1, 2 and 3 bind only the select icon.
     */
    private int mGoodsType;

    public CollectionAuctionGoodsListAdapter(int layoutResId, List<CollectionAuctionGoodsBean> data, int mGoodsType) {
        super(layoutResId, data);
        this.mGoodsType = mGoodsType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionAuctionGoodsBean item) {
        ImageView imageView = helper.getView(R.id.goods_image);
        // Taps on the icon go to the adapter's item-child click listener, where the selection can
        // be toggled.
        helper.addOnClickListener(R.id.select_icon);
        if (item.isManager()) {
            helper.setVisible(R.id.select_icon, true);
        } else {
            helper.setVisible(R.id.select_icon, false);
        }
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.select_icon, R.drawable.publish_select);
        } else {
            helper.setBackgroundRes(R.id.select_icon, R.drawable.icon_weixianzhong);
        }
        switch (mGoodsType) {
            case 1:
                AuctionGoodsBean floating_market_bean = item.getGoods();
                // When there is no cover, clearing the view in Glide first cancels any request
                // from the view's previous binding. Without that, a slow earlier load could finish
                // and replace the placeholder.
                if (!TextUtils.isEmpty(floating_market_bean.getCover())) {
                    Glide.with(mContext).load(floating_market_bean.getCover()).apply(new RequestOptions()
                            .transforms(new CenterCrop())).into(imageView);
                } else {
                    Glide.with(mContext).clear(imageView);
                    imageView.setImageResource(R.drawable.personal_goods_placeholder);
                }
                if (!TextUtils.isEmpty(floating_market_bean.getTitle())) {
                    helper.setText(R.id.goods_name, floating_market_bean.getTitle());
                } else {
                    // Writing an empty string makes sure a recycled row does not keep the previous
                    // item's title.
                    helper.setText(R.id.goods_name, "");
                }
                helper.setVisible(R.id.bg_color, true);
                helper.setText(R.id.hot_text, String.valueOf(floating_market_bean.getPlay_count()));
                // Example: with start price 500 and now price 0, the row shows the price_amount
                // string followed by "500". Once a bid sets now price to 620, it shows "620"
                // instead.
                if (floating_market_bean.getNow_price() == 0) {
                    //没有人出过价
                    helper.setText(R.id.goods_price, mContext.getString(R.string.price_amount) + String.valueOf(floating_market_bean.getStart_price()));
                } else {
                    //有人出过价了
                    helper.setText(R.id.goods_price, mContext.getString(R.string.price_amount) + String.valueOf(floating_market_bean.getNow_price()));
                }
                // The video badge needs both class 2 and a non-empty video URL. Either check
                // failing hides it.
                if (floating_market_bean.getClassId() == 2 && !TextUtils.isEmpty(floating_market_bean.getVideo())) {
                    helper.setVisible(R.id.video_icon, true);
                } else {
                    helper.setVisible(R.id.video_icon, false);
                }
                if (floating_market_bean.getStatus() == 3 || floating_market_bean.getExamine() == 3) {
                    helper.setVisible(R.id.auction_stu_useless, true);
                } else {
                    helper.setVisible(R.id.auction_stu_useless, false);
                }
                break;
            case 3:
                AuctionGoodsBean auction_market_bean = item.getGoods();
                // If the item is unusable, the end badge is hidden no matter what the status is.
                // Otherwise statuses 4 and 5 show the end badge and 1 and 2 hide it. Any other
                // status hides only auction_stu and leaves the end badge as it was.
                if (auction_market_bean.getStatus() == 3 || auction_market_bean.getExamine() == 3) {
                    helper.setVisible(R.id.auction_stu_useless, true);
                    helper.setVisible(R.id.auction_end_auc, false);
                } else {
                    helper.setVisible(R.id.auction_stu_useless, false);
                    switch (auction_market_bean.getStatus()) {
                        case 1:
                            helper.setVisible(R.id.auction_end_auc, false);
                            break;
                        case 2:
                            helper.setVisible(R.id.auction_end_auc, false);
                            break;
                        case 4:
                            helper.setVisible(R.id.auction_end_auc, true);
                            break;
                        case 5:
                            helper.setVisible(R.id.auction_end_auc, true);
                            break;
                        default:
                            helper.setVisible(R.id.auction_stu, false);
                            break;
                    }
                }

                if (!TextUtils.isEmpty(auction_market_bean.getCover())) {
                    Glide.with(CangBaoApp.getInstance()).load(auction_market_bean.getCover()).apply(new RequestOptions()
                            .transforms(new CenterCrop())).into(imageView);
                } else {
                    Glide.with(CangBaoApp.getInstance()).clear(imageView);
                    imageView.setImageResource(R.drawable.personal_goods_placeholder);
                }
                if (!TextUtils.isEmpty(auction_market_bean.getTitle())) {
                    helper.setText(R.id.auction_goods_name, auction_market_bean.getTitle());
                } else {
                    helper.setText(R.id.auction_goods_name, "");
                }
                // getUser() must not be null for type 3 items, because the nickname is read
                // without a check.
                helper.setText(R.id.auction_row_name, "拍卖行：" + auction_market_bean.getUser().getNick_name());
                // The start time is in seconds and is converted to milliseconds as a long before
                // formatting.
                helper.setText(R.id.start_time, "开拍时间：" + TimeU.formatTime(auction_market_bean.getStart_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
                // The currency symbol and the price are joined with no space between them.
                helper.setText(R.id.price_amount, auction_market_bean.getCurrency_symbol() + auction_market_bean.getNow_price());
                break;
            case 2:
                // Type 2 reads getShop() rather than getGoods(), so a type 2 bean needs a shop
                // object.
                AuctionGoodsBean shops_market_bean = item.getShop();
                if (!TextUtils.isEmpty(shops_market_bean.getTitle())) {
                    helper.setText(R.id.goods_name, shops_market_bean.getTitle());
                } else {
                    helper.setText(R.id.goods_name, "");
                }
                if (!TextUtils.isEmpty(shops_market_bean.getCover())) {
                    Glide.with(CangBaoApp.getInstance()).load(shops_market_bean.getCover()).apply(new RequestOptions()
                            .transforms(new CenterCrop())).into(imageView);
                } else {
                    Glide.with(CangBaoApp.getInstance()).clear(imageView);
                    imageView.setImageResource(R.drawable.personal_goods_placeholder);
                }
                // Only shop_class 1 shows the sale icon with a fixed price. Every other value
                // shows the bargaining icon and text instead of a number.
                if (shops_market_bean.getShop_class() == 1) {
                    //出售
                    helper.setImageResource(R.id.price_icon, R.drawable.icon_chushou);
                    helper.setText(R.id.seller_price, String.valueOf(shops_market_bean.getSell_price()));
                } else {
                    //议价
                    helper.setImageResource(R.id.price_icon, R.drawable.icon_yijia);
                    helper.setText(R.id.seller_price, "议价");
                }
                if (shops_market_bean.getClassId() == 2 && !TextUtils.isEmpty(shops_market_bean.getVideo())) {
                    helper.setVisible(R.id.video_icon, true);
                } else {
                    helper.setVisible(R.id.video_icon, false);
                }
                if (shops_market_bean.getStatus() == 3 || shops_market_bean.getExamine() == 3) {
                    helper.setVisible(R.id.auction_stu_useless, true);
                } else {
                    helper.setVisible(R.id.auction_stu_useless, false);
                }
                break;
        }

    }
}
