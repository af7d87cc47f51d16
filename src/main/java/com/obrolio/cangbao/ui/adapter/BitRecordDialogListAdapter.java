/*
 * Lists the bid records of one auction. The first row is marked as leading or as dealt, every
 * other row as outbid, and the user's own bids are highlighted. Row state depends on the auction
 * bean and the global flag passed to setAuctionStatus, which should be called before rows bind,
 * because it does not refresh the list. Every bind sets colors, visibility and bold text again
 * because rows are recycled.
 */
package com.obrolio.cangbao.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.MiniBidderBean;
import com.obrolio.cangbao.utils.TimeU;

import java.util.List;

/**
 * 竞拍记录适配器
 */
public class BitRecordDialogListAdapter extends BaseQuickAdapter<MiniBidderBean, BaseViewHolder> {

    /**
     * When true, the price uses the auction bean's currency symbol; when false, it uses a fixed
     * yen sign.
     */
    private boolean mIsGlobal;
    private AuctionGoodsBean mAuctionGoodsBean;

    public BitRecordDialogListAdapter(int layoutResId, List<MiniBidderBean> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MiniBidderBean item) {
        ImageView bitUserIcon = helper.getView(R.id.bid_user_icon);
        if (!getData().isEmpty()) {
            // Position 0 is the top record. Status 4 or 5 shows the deal text for non-global
            // auctions and the leading text for global ones, and any other status shows leading.
            // When the auction bean is null, row 0's status and colors are left unchanged.
            if (helper.getAdapterPosition() == 0) {
                if (mAuctionGoodsBean != null) {
                    if (mAuctionGoodsBean.getStatus() == 4 || mAuctionGoodsBean.getStatus() == 5) {
                        if (mIsGlobal) {
                            helper.setText(R.id.bid_status, mContext.getString(R.string.leading));
                        } else {
                            helper.setText(R.id.bid_status, mContext.getString(R.string.deal));
                        }
                        helper.setTextColor(R.id.bid_price, Color.parseColor("#FFF44336"));
                        helper.setTextColor(R.id.bid_status, Color.parseColor("#FFF44336"));
                    } else {
                        helper.setText(R.id.bid_status, mContext.getString(R.string.leading));
                        helper.setTextColor(R.id.bid_price, Color.parseColor("#FFF44336"));
                        helper.setTextColor(R.id.bid_status, Color.parseColor("#FFF44336"));
                    }
                }
            } else {
                // Every row after the first gets the out text and a second color for both status
                // and price.
                helper.setText(R.id.bid_status, mContext.getString(R.string.out));
                helper.setTextColor(R.id.bid_status, Color.parseColor("#FFAAAAAA"));
                helper.setTextColor(R.id.bid_price, Color.parseColor("#FFAAAAAA"));
            }
        }
        if (item.getUser() != null) {
            if (item.getUser().getUser_icon() != null) {
                Glide.with(CangBaoApp.getInstance()).load(item.getUser().getUser_icon()).into(bitUserIcon);
            }
            if (item.getUser().getNick_name() != null) {
                helper.setText(R.id.bit_user_name, item.getUser().getNick_name());
            }
        }
        if (mIsGlobal) {
            // A true global flag needs a non-null mAuctionGoodsBean here. For example, symbol "$"
            // and price 200 give "$200".
            helper.setText(R.id.bid_price, mAuctionGoodsBean.getCurrency_symbol() + String.valueOf(item.getPrice()));
        } else {
            helper.setText(R.id.bid_price, "¥" + String.valueOf(item.getPrice()));
        }

        ImageView iv1 = helper.getView(R.id.iv1);
        ImageView iv2 = helper.getView(R.id.iv2);
        LinearLayout rootLl = helper.getView(R.id.root_ll);
        TextView bidStatus = helper.getView(R.id.bid_status);
        TextView bidPrice = helper.getView(R.id.bid_price);
        TextView bidTime = helper.getView(R.id.bit_time);
        TextView bidUserName = helper.getView(R.id.bit_user_name);

        // is_self 0 gives a plain white row. Any other value shows the two marker images, a tinted
        // background and bold text, and replaces the name with the your_price string. This runs
        // after the nick name is set, so the replacement wins.
        if (item.getIs_self() == 0) {
            iv1.setVisibility(View.INVISIBLE);
            iv2.setVisibility(View.INVISIBLE);
            rootLl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            bidStatus.getPaint().setFakeBoldText(false);
            bidPrice.getPaint().setFakeBoldText(false);
            bidTime.getPaint().setFakeBoldText(false);
            bidUserName.getPaint().setFakeBoldText(false);
        } else {
            helper.setText(R.id.bit_user_name, mContext.getResources().getString(R.string.your_price));
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);
            helper.getView(R.id.root_ll).setBackgroundColor(mContext.getResources().getColor(R.color.color_fff8f8f8));
            bidStatus.getPaint().setFakeBoldText(true);
            bidPrice.getPaint().setFakeBoldText(true);
            bidTime.getPaint().setFakeBoldText(true);
            bidUserName.getPaint().setFakeBoldText(true);
        }
        // A negative create_time leaves the time text as it was; zero or more is formatted by
        // TimeU.formatTimeAgo.
        if (item.getCreate_time() > -1) {
            helper.setText(R.id.bit_time, TimeU.formatTimeAgo(item.getCreate_time()));
        }
    }

    /**
     * Only stores both values; the caller must notify the adapter before already-bound rows show
     * the change.
     */
    public void setAuctionStatus(AuctionGoodsBean mAuctionGoodsBean, boolean mIsGlobal) {
        this.mAuctionGoodsBean = mAuctionGoodsBean;
        this.mIsGlobal = mIsGlobal;
    }
}
