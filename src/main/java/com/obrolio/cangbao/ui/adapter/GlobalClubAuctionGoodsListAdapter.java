/*
 * Binds foreign auction house lots into a two-column grid of cards. Cards get column-dependent
 * margins and a square cover sized from the screen width. Covers load through the project's corner
 * loader and are cleared when missing. Title, start time, auction house name, and either the start
 * or current price with the currency symbol follow, plus a collect toggle whose taps reach the
 * host through the child click listener.
 */
package com.obrolio.cangbao.ui.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.utils.DensityUtil;
import com.obrolio.cangbao.utils.ImageLoader;
import com.obrolio.cangbao.utils.TimeU;
import com.obrolio.cangbao.widget.card.CardView;

import java.util.List;

/**
 * Desc   国外拍卖行列表
 */

public class GlobalClubAuctionGoodsListAdapter extends BaseQuickAdapter<AuctionGoodsBean, BaseViewHolder> {

    public GlobalClubAuctionGoodsListAdapter(int layoutResId, List<AuctionGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionGoodsBean item) {
        CardView cardView = helper.getView(R.id.card_view);
        // The cast requires the card to be the item root laid out by a GridLayoutManager.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) cardView.getLayoutParams();
        // 左右两列使用不同的边距
        if (helper.getAdapterPosition() % 2 == 0) {
            layoutParams.setMarginStart(CommonUtils.dp2px(5));
            layoutParams.setMarginEnd(CommonUtils.dp2px(15));
        } else {
            layoutParams.setMarginStart(CommonUtils.dp2px(15));
            layoutParams.setMarginEnd(CommonUtils.dp2px(5));
        }
        ImageView imageView = helper.getView(R.id.global_shop_icon);
        ViewGroup.LayoutParams imageViewLayoutParams = imageView.getLayoutParams();
        // The width is half the screen minus 20dp, and the height copies it. A 720px screen at 2x
        // density gives 360 − 40 = 320px per side.
        imageViewLayoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels / 2 - DensityUtil.dip2px(mContext, 20);
        imageViewLayoutParams.height = imageViewLayoutParams.width;
        imageView.setLayoutParams(imageViewLayoutParams);
        // When there is no cover, no image is loaded and the recycled view's previous image is cleared.
        if (!TextUtils.isEmpty(item.getCover())) {
            // Passes 5 as the loader's radius argument.
            ImageLoader.LoadCornersImage(mContext,item.getCover(),imageView,5);
        } else {
            Glide.with(mContext).clear(imageView);
            imageView.setImageDrawable(null);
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
            // A current price of zero means the start price is shown under the start-price title.
            // %d requires integer-typed prices.
            helper.setText(R.id.price_title, mContext.getString(R.string.start_price));
            helper.setText(R.id.price, String.format("%s%d", item.getCurrency_symbol(), item.getStart_price()));
        } else {
            helper.setText(R.id.price_title, mContext.getString(R.string.now_price));
            helper.setText(R.id.price, String.format("%s%d", item.getCurrency_symbol(), item.getNow_price()));
        }
        ImageButton collectButton = helper.getView(R.id.collect_icon);
        // The selected state is set in both branches so a recycled button always shows this lot's
        // state.
        if (item.isCollect()) {
            collectButton.setSelected(true);
        } else {
            collectButton.setSelected(false);
        }
        // Registers the collect icon as a child click target for the host.
        helper.addOnClickListener(R.id.collect_icon);
    }

}
