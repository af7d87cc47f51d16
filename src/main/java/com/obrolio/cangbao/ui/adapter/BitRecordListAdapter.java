/*
 * Binds one bid record per row of a bid history list. The first row is marked as the top bid and
 * every later row as outbid. The first row's label and colors depend on the auction bean and
 * global flag stored by setAuctionStatus, and the global price prefix also reads that bean, so it
 * should be set before rows bind. Rows flagged as the user's own get a replacement name, two
 * visible icons, a shaded background and bold text. Prices carry the auction's currency symbol for
 * global auctions and a yuan sign otherwise.
 */
package com.obrolio.cangbao.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.MiniBidderBean;
import com.obrolio.cangbao.utils.TimeU;

import java.util.List;

public class BitRecordListAdapter extends BaseQuickAdapter<MiniBidderBean, BaseViewHolder> {
    // 当前的竞拍状态
    private AuctionGoodsBean mAuctionGoodsBean;
    /**
     * True for global auctions. It keeps the leading label even after status 4 or 5 and takes the
     * price prefix from the bean instead of ¥.
     */
    private boolean mIsGlobal;

    public BitRecordListAdapter(int layoutResId, List<MiniBidderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MiniBidderBean item) {
        // The rank label comes only from the holder position, so the data must be ordered with the
        // highest bid at index 0.
        int position = helper.getAdapterPosition();
        if (!getData().isEmpty()) {
            if (position == 0) {
                if (null!=mAuctionGoodsBean){
                    //已结束/已完成  领取固定样式 注意是否是国际拍卖  国际拍卖显示当前价格  国内拍卖显示成交价格
                    if (mAuctionGoodsBean.getStatus()==4||mAuctionGoodsBean.getStatus()==5){
                        //成交或者领取
                        if (mIsGlobal){
                            // For a global auction both status branches give the same label and
                            // colors. Only a domestic auction at status 4 or 5 switches to the
                            // deal label.
                            helper.setText(R.id.bid_status, mContext.getString(R.string.leading));
                        }else {
                            helper.setText(R.id.bid_status, mContext.getString(R.string.deal));
                        }
                        helper.setTextColor(R.id.bid_price, Color.parseColor("#FFF44336"));
                        helper.setTextColor(R.id.bid_status, Color.parseColor("#FFF44336"));
                    }else {
                        //当前为最高价
                        helper.setText(R.id.bid_status, mContext.getString(R.string.leading)); //最高价
                        helper.setTextColor(R.id.bid_price, Color.parseColor("#FFF44336"));
                        helper.setTextColor(R.id.bid_status, Color.parseColor("#FFF44336"));
                    }
                }
            } else {
                // 出局
                helper.setText(R.id.bid_status, mContext.getString(R.string.out));
                // Every row after the first resets both status and price to the grey color, which
                // overrides any highlight left on a recycled holder.
                helper.setTextColor(R.id.bid_status, Color.parseColor("#FFAAAAAA"));
                helper.setTextColor(R.id.bid_price,Color.parseColor("#FFAAAAAA"));
            }
        }
        // The name is set only when both the user and the nickname are present; otherwise the view
        // is left unchanged.
        if (item.getUser()!=null) {
            if (item.getUser().getNick_name() != null) {
                helper.setText(R.id.bit_user_name, item.getUser().getNick_name());
            }
        }
        ImageView iv1 = helper.getView(R.id.iv1);
        ImageView iv2 = helper.getView(R.id.iv2);
        // A value of 0 means another bidder. Any other value takes the own-bid branch, which
        // overwrites the nickname set just above with the your-price string.
        if (item.getIs_self()==0){
            iv1.setVisibility(View.INVISIBLE);
            iv2.setVisibility(View.INVISIBLE);

        }else {
            // 自己的出价记录名字重置下
            helper.setText(R.id.bit_user_name,mContext.getResources().getString(R.string.your_price));
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);
            // The shaded background and bold paint are applied only in this branch.
            helper.getView(R.id.root_ll).setBackgroundColor(mContext.getResources().getColor(R.color.color_fff8f8f8));
            TextView status = helper.getView(R.id.bid_status);
            TextView price = helper.getView(R.id.bid_price);
            TextView time = helper.getView(R.id.bit_time);
            TextView name = helper.getView(R.id.bit_user_name);
            // Fake bold is set on each TextView's paint rather than through a typeface, so it
            // affects status, price, time and name together.
            status.getPaint().setFakeBoldText(true);
            price.getPaint().setFakeBoldText(true);
            time.getPaint().setFakeBoldText(true);
            name.getPaint().setFakeBoldText(true);
        }
        // The symbol is joined directly to String.valueOf of the price, with no separator or
        // number formatting.
        if (mIsGlobal) {
            helper.setText(R.id.bid_price, mAuctionGoodsBean.getCurrency_symbol() + String.valueOf(item.getPrice()));
        } else {
            helper.setText(R.id.bid_price, "¥" + String.valueOf(item.getPrice()));
        }
        // A create time of -1 or lower is skipped, so the time view keeps its previous text.
        if (item.getCreate_time() > -1) {
            helper.setText(R.id.bit_time, TimeU.formatTimeAgo(item.getCreate_time()));
        }
    }

    /**
     * Only stores both values and does not refresh. Rows already bound change only after the
     * caller notifies the adapter.
     */
    public void setAuctionStatus(AuctionGoodsBean auctionGoodsBean, boolean isGlobal) {
        this.mIsGlobal = isGlobal;
        this.mAuctionGoodsBean = auctionGoodsBean;
    }
}
