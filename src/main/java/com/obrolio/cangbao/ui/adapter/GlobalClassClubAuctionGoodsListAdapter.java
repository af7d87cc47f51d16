/*
 * Binds auction lots into grid cards with the same fields as the other global lot lists: cover,
 * title, start time, auction house, price and collect toggle. Every card gets equal 3dp margins on
 * both sides, the cover keeps its layout size, and only the top corners of the cover are rounded.
 * The start price is shown while the current price is zero. Taps on the collect icon are reported
 * through the base adapter's child click listener.
 */
package com.obrolio.cangbao.ui.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.utils.TimeU;
import com.obrolio.cangbao.widget.card.CardView;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlobalClassClubAuctionGoodsListAdapter extends BaseQuickAdapter<AuctionGoodsBean, BaseViewHolder> {

    public GlobalClassClubAuctionGoodsListAdapter(int layoutResId, List<AuctionGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionGoodsBean item) {
        CardView cardView = helper.getView(R.id.card_view);
        // The cast requires the card to be the item root laid out by a GridLayoutManager.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) cardView.getLayoutParams();
        // 左右两列的边距
        if (helper.getAdapterPosition() % 2 == 0) {
            layoutParams.setMarginStart(CommonUtils.dp2px(3));
            layoutParams.setMarginEnd(CommonUtils.dp2px(3));
        } else {
            layoutParams.setMarginStart(CommonUtils.dp2px(3));
            layoutParams.setMarginEnd(CommonUtils.dp2px(3));
        }
        ImageView imageView = helper.getView(R.id.global_shop_icon);
        if (!TextUtils.isEmpty(item.getCover())) {
            Glide.with(CangBaoApp.getInstance()).load(item.getCover())
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(CommonUtils.dp2px(3), 0, RoundedCornersTransformation.CornerType.TOP)))
                    .into(imageView);
        } else {
            // With no cover, any pending Glide request on the recycled view is cleared.
            Glide.with(CangBaoApp.getInstance()).clear(imageView);
        }
        //商品名字
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.global_shop_name, item.getTitle());
        } else {
            helper.setText(R.id.global_shop_name, "");
        }
        //拍卖时间
        if (!TextUtils.isEmpty(String.valueOf(item.getStart_time()))) {
            // The start time is treated as seconds and multiplied by 1000 into milliseconds before
            // formatting.
            helper.setText(R.id.start_time, TimeU.formatTime(item.getStart_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        }
        //拍卖行名字
        if (!TextUtils.isEmpty(String.valueOf(item.getAuction_name()))) {
            helper.setText(R.id.auc_club_name, item.getAuction_name());
        }
        //起拍价
        if (item.getNow_price() == 0) {
            // A current price of zero switches to the start-price title and value. %d requires
            // integer-typed prices, and a symbol of "€" with a price of 80 renders as "€80".
            helper.setText(R.id.price_title, mContext.getString(R.string.start_price));
            helper.setText(R.id.price, String.format("%s%d", item.getCurrency_symbol(), item.getStart_price()));
        } else {
            helper.setText(R.id.price_title, mContext.getString(R.string.now_price));
            helper.setText(R.id.price, String.format("%s%d", item.getCurrency_symbol(), item.getNow_price()));
        }
        ImageButton collectButton = helper.getView(R.id.collect_icon);
        if (item.isCollect()) {
            // The selected state is set in both branches, so a recycled button always reflects
            // this lot.
            collectButton.setSelected(true);
        } else {
            collectButton.setSelected(false);
        }
        // Registers the collect icon as a child click target for the host's handler.
        helper.addOnClickListener(R.id.collect_icon);
    }

}
