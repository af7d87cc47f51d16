/*
 * Binds AllianceListBean items into cards for a two-column grid. The tag given to the constructor
 * picks one of two header styles. Items of type 2 hide the time, location and price views. A tap
 * on a card goes to ItemOnClickListener with the item's type and goods id, while a tap on
 * collect_icon goes through the adapter's item-child click listener. Margins, image size, text and
 * visibility are set again on every bind because rows are recycled.
 */
package com.obrolio.cangbao.ui.adapter;

import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.core.bean.alliance.AllianceListBean;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.utils.DensityUtil;
import com.obrolio.cangbao.utils.ImageLoader;
import com.obrolio.cangbao.utils.TimeU;
import com.obrolio.cangbao.widget.card.CardView;

import java.util.List;

public class AllianceStoreRvAdapter extends BaseQuickAdapter<AllianceListBean, BaseViewHolder> {

    /**
     * Fixed at construction. Value 1 hides time_view and shows the nick name, falling back to the
     * name; any other value shows time_view and the name.
     */
    private int mTag;

    public AllianceStoreRvAdapter(@LayoutRes int layoutResId, @Nullable List<AllianceListBean> data, int tag) {
        super(layoutResId, data);
        mTag = tag;
    }

    private ItemOnClickListener mItemOnClickListener;

    /**
     * Receives the tapped item's type and goods_id.
     */
    public interface ItemOnClickListener {
        void OnClick(int type, int id);
    }

    public void setmItemOnClickListener(ItemOnClickListener ItemOnClickListener){
        this.mItemOnClickListener = ItemOnClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AllianceListBean item) {
        CardView cardView = helper.getView(R.id.card_view);
        // The cast needs the card's layout params to be GridLayoutManager.LayoutParams; any other
        // kind throws ClassCastException.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) cardView.getLayoutParams();
        // Even positions get 15dp at the start and 5dp at the end, odd positions the reverse. So
        // position 0 gets start 15/end 5 and position 1 gets start 5/end 15, which in a two-column
        // grid makes the outer edges wider than the gap between columns.
        if (helper.getAdapterPosition() % 2 == 0) {
            layoutParams.setMarginStart(CommonUtils.dp2px(15f));
            layoutParams.setMarginEnd(CommonUtils.dp2px(5f));
        } else {
            layoutParams.setMarginStart(CommonUtils.dp2px(5f));
            layoutParams.setMarginEnd(CommonUtils.dp2px(15f));
        }
        ImageView globalShopIcon = helper.getView(R.id.global_shop_icon);
        ViewGroup.LayoutParams params = globalShopIcon.getLayoutParams();
        // Sizes the icon as a square of half the screen width minus dip2px(20). For example, a
        // 1080px-wide screen where dip2px returns 60 gives 480 by 480.
        params.width = (mContext.getResources().getDisplayMetrics().widthPixels) / 2 - (DensityUtil.dip2px(mContext, 20));
        params.height = params.width;
        globalShopIcon.setLayoutParams(params);//更改imageview的宽高
        // With no cover the image is cleared so the previous row's image does not remain.
        if (!TextUtils.isEmpty(item.getCover())) {
            ImageLoader.LoadCornersImage(mContext, item.getCover(), globalShopIcon, 5);
        } else {
            Glide.with(mContext).clear(globalShopIcon);
            globalShopIcon.setImageDrawable(null);
        }
        // A new listener is made on each bind and captures this row's item, so a recycled view
        // reports the item it was bound to last. Nothing happens when no listener has been set.
        helper.setOnClickListener(R.id.card_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null){
                    mItemOnClickListener.OnClick(item.getType(),item.getGoods_id());
                }
            }
        });

        ImageButton collectIcon = helper.getView(R.id.collect_icon);
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.global_shop_name, item.getTitle());
        } else {
            helper.setText(R.id.global_shop_name, "");
        }
        if (item.getType() != 2) {
            if (mTag == 1) {
                // setGone with false makes the view GONE, while setVisible with false, used
                // elsewhere, makes it INVISIBLE and keeps its space.
                helper.setGone(R.id.time_view, false);
                if (!TextUtils.isEmpty(item.getNick_name())) {
                    TextView aucClubName = helper.getView(R.id.auc_club_name);
                    aucClubName.setText(item.getNick_name());
                    aucClubName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                } else {
                    TextView aucClubName = helper.getView(R.id.auc_club_name);
                    aucClubName.setText(item.getName());
                    aucClubName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                }
            } else {
                helper.setVisible(R.id.time_view, true);
                if (!TextUtils.isEmpty(item.getName())) {
                    TextView aucClubName = helper.getView(R.id.auc_club_name);
                    aucClubName.setText(item.getName());
                    aucClubName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                }
            }

            helper.setVisible(R.id.location_view, true);
            helper.setVisible(R.id.price_title, true);
            helper.setVisible(R.id.price_textView, true);
            helper.setVisible(R.id.estimated_price, true);
            // The start time is in seconds and is converted to milliseconds; a zero start time
            // leaves the text view as it was.
            if (item.getStart_time() != 0) {
                helper.setText(R.id.start_time, TimeU.formatTime(item.getStart_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
            }

            // The range shows only when guide_price_max is nonzero; for example, 100 and 500 give
            // the prefix followed by "￥100 ~ 500". Otherwise the view is gone.
            if (!TextUtils.isEmpty(String.valueOf(item.getGuide_price())) && (item.getGuide_price_max() != 0)) {
                helper.setText(R.id.estimated_price, "预估价 ￥" + item.getGuide_price() + " ~ " + item.getGuide_price_max());
            } else {
                helper.setGone(R.id.estimated_price, false);
            }

            // The current price is shown only when it is above the start price. For example, start
            // 100 and now 150 show the now_price label and "￥150", while now 0 or 100 shows the
            // start price instead.
            if (item.getNow_price() > item.getStart_price()) {
                helper.setText(R.id.price_title, mContext.getString(R.string.now_price));
                helper.setText(R.id.price_textView, String.format("%s%d", "￥", item.getNow_price()));
            } else {
                helper.setText(R.id.price_title, mContext.getString(R.string.start_price));
                helper.setText(R.id.price_textView, String.format("%s%d", "￥", item.getStart_price()));
            }
        } else {
            // For type 2 the time, price and estimate views are gone, and the location view
            // becomes INVISIBLE.
            helper.setGone(R.id.time_view, false);
            helper.setVisible(R.id.location_view, false);
            helper.setGone(R.id.price_title, false);
            helper.setGone(R.id.price_textView, false);

            helper.setGone(R.id.estimated_price, false);
        }

        // The selected state is set both ways so that a recycled row does not keep the previous
        // item's collected state.
        if (item.getIs_collection() == Constants.IS_COLLECTION) {
            collectIcon.setSelected(true);
        } else {
            collectIcon.setSelected(false);
        }
        helper.addOnClickListener(R.id.collect_icon);
    }
}
