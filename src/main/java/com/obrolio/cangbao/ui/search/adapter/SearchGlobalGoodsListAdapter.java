/*
 * Binds global search goods into grid cards. Each card gets column margins, a cover with rounded
 * top corners, title, start time, auction house name, a price with currency symbol and the collect
 * state. The collect button is registered as a child click, so taps on it reach the host's
 * item-child click listener, not the row click. Its selected state mirrors isCollect on every
 * bind.
 */
package com.obrolio.cangbao.ui.search.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class SearchGlobalGoodsListAdapter extends BaseQuickAdapter<AuctionGoodsBean, BaseViewHolder> {

    public SearchGlobalGoodsListAdapter(int layoutResId, @Nullable List<AuctionGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull AuctionGoodsBean item) {
        CardView cardView = helper.getView(R.id.card_view);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) cardView.getLayoutParams();
        // Assumes two columns where even adapter positions are on the left. For example, position
        // 0 gets 8dp start and 3dp end, and position 1 gets 3dp start and 8dp end, so the gap
        // between two cards is 6dp and both outer edges are 8dp.
        if (helper.getAdapterPosition() % 2 == 0) {
            layoutParams.setMarginEnd(CommonUtils.dp2px(3));
            layoutParams.setMarginStart(CommonUtils.dp2px(8));
        } else {
            layoutParams.setMarginEnd(CommonUtils.dp2px(8));
            layoutParams.setMarginStart(CommonUtils.dp2px(3));
        }

        ImageView mGoodsImg = helper.getView(R.id.global_shop_icon);
        if (!TextUtils.isEmpty(item.getCover())) {
            // Only the top corners are rounded, with a 2dp radius and no margin.
            Glide.with(CangBaoApp.getInstance())
                    .load(item.getCover())
                    .apply(RequestOptions.fitCenterTransform())
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(CommonUtils.dp2px(2),
                            0, RoundedCornersTransformation.CornerType.TOP)))
                    .into(mGoodsImg);
        } else {
            // Clearing the request removes a recycled card's old cover when this item has none.
            Glide.with(CangBaoApp.getInstance()).clear(mGoodsImg);
        }

        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.global_shop_name, item.getTitle());
        } else {
            helper.setText(R.id.global_shop_name, "");
        }

        if (!TextUtils.isEmpty(String.valueOf(item.getStart_time()))) {
            // start_time is taken as seconds. Multiplying by 1000L does the math in long and gives
            // milliseconds for TimeU.formatTime. For example, 1500000000 s becomes 1500000000000
            // ms.
            helper.setText(R.id.start_time, TimeU.formatTime(item.getStart_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        }

        if (!TextUtils.isEmpty(String.valueOf(item.getAuction_name()))) {
            helper.setText(R.id.auc_club_name, item.getAuction_name());
        }

        // A now_price of 0 shows the start-price label and amount. Otherwise the current price is
        // shown. "%d" needs integer prices. For example, symbol "¥" with start 300 and now 0 gives
        // "¥300".
        if (item.getNow_price() == 0) {
            helper.setText(R.id.price_title, mContext.getString(R.string.start_price));
            helper.setText(R.id.shop_price, String.format("%s%d", item.getCurrency_symbol(), item.getStart_price()));
        } else {
            helper.setText(R.id.price_title, mContext.getString(R.string.now_price));
            helper.setText(R.id.shop_price, String.format("%s%d", item.getCurrency_symbol(), item.getNow_price()));
        }

        ImageButton mCollectButton = helper.getView(R.id.collect_icon);
        if (item.isCollect()) {
            mCollectButton.setSelected(true);
        } else {
            mCollectButton.setSelected(false);
        }
        // Taps on collect_icon go to the adapter's OnItemChildClickListener, with this row's
        // position.
        helper.addOnClickListener(R.id.collect_icon);
    }
}
