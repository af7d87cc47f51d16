/*
 * Binds a seller's auction goods rows, choosing labels, prices, times, visible buttons and click
 * targets from the auctionType string fixed at construction ("end", "doing", "fail" or "draft").
 * Only "doing" rows run a countdown: each ViewHolder keeps its current CountDownTimer, which is
 * cancelled before a new one starts on rebind. Every started timer is also stored in countDownMap
 * under its end-time view's hash code, and cancelAllTimers walks that map to stop them. Button
 * clicks reach the host through the adapter's child click listener via addOnClickListener.
 */
package com.obrolio.cangbao.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.utils.CountDownTimer;
import com.obrolio.cangbao.utils.TimeU;

import java.util.List;

public class SellerAuctionGoodsListAdapter extends BaseQuickAdapter<AuctionGoodsBean, SellerAuctionGoodsListAdapter.ViewHolder> {
    /**
     * Selects the convert branch; a value outside the four cases leaves only the cover and title
     * bound.
     */
    private String auctionType;
    /**
     * Set through setGetTime; the "doing" branch works out remaining time from the current clock
     * and end_time, not from this.
     */
    private long tempTime;//保存请求数据时的时间

    //保存自己的CountDownTimer,以便在合适的地方为其设置取消
    private SparseArray<CountDownTimer> countDownMap;


    /**
     * The timer map is created here, so cancelAllTimers can run before any row has been bound.
     */
    public SellerAuctionGoodsListAdapter(String auctionType, int layoutResId, @Nullable List<AuctionGoodsBean> data) {
        super(layoutResId, data);
        this.auctionType = auctionType;
        countDownMap = new SparseArray<>();
    }

    /**
     * Called for each row as it is bound; cover and title are set first for every type, then the
     * switch fills the status label, the two lower text lines and the button set for the current
     * auctionType.
     */
    @Override
    protected void convert(ViewHolder helper, final AuctionGoodsBean item) {
        ImageView goodsCoverImg = helper.getView(R.id.auction_goods_icon);
        TextView auctionStuText = helper.getView(R.id.auction_stu_text);
        TextView goodsNameText = helper.getView(R.id.auction_goods_name);
        TextView priceText = helper.getView(R.id.auction_goods_price_or_fails);
        TextView countText = helper.getView(R.id.auction_goods_count_or_price);

        /*底部结拍相关*/
        TextView bidEndTime = helper.getView(R.id.bid_end_time_tv);

        // An empty cover shows the placeholder and an empty title clears a recycled view's text.
        if (!TextUtils.isEmpty(item.getCover())) {
            Glide.with(CangBaoApp.getInstance()).load(item.getCover()).apply(new RequestOptions().centerCrop()).into(goodsCoverImg);
        } else {
            Glide.with(CangBaoApp.getInstance()).clear(goodsCoverImg);
            goodsCoverImg.setImageResource(R.drawable.personal_goods_placeholder);
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            goodsNameText.setText(item.getTitle());
        } else {
            goodsNameText.setText("");
        }

        switch (auctionType) {
            case "end"://已结拍
                //底部
                auctionStuText.setText("已结拍");
                auctionStuText.setBackgroundColor(Color.parseColor("#99424242"));
                priceText.setVisibility(View.VISIBLE);
                priceText.setText(String.format("成交金额：¥%s", String.valueOf(item.getDeal_price())));
                if (item.getCompletion_time() != 0) {
                    // Completion time is multiplied by 1000 before formatting, so the field holds
                    // seconds; e.g. 90 becomes 90,000 ms. A zero value skips the line.
                    countText.setText(String.format("%s %s", "成交时间", TimeU.formatTime(item.getCompletion_time() * 1000, "yyyy-MM-dd HH:mm:ss")));
                }

                // setVisible(false) makes hide_btn INVISIBLE so it keeps its space, while
                // setGone(false) removes bottom_view from the layout.
                helper.setVisible(R.id.hide_btn, false);
                helper.setGone(R.id.bottom_view, false);
                helper.addOnClickListener(R.id.hide_btn);
                break;

            case "doing"://竞拍中和延时竞拍中合成一个分类的
                int status = item.getStatus();
                // Status codes 1 to 5 map to in-progress, extended, delisted, sold and failed
                // labels; other values set no label text.
                switch (status) {
                    case 1:
                        auctionStuText.setText("竞拍中");
                        break;
                    case 2:
                        auctionStuText.setText("延时拍卖中");
                        break;
                    case 3:
                        auctionStuText.setText("已下架");
                        break;
                    case 4:
                        auctionStuText.setText("已拍出");
                        break;
                    case 5:
                        auctionStuText.setText("失败");
                        break;
                    default:
                        break;
                }
                auctionStuText.setBackgroundColor(Color.parseColor("#99FF3740"));
                //底部
                priceText.setVisibility(View.VISIBLE);
                priceText.setText(String.format("当前价格：¥%s", String.valueOf(item.getNow_price())));
                // Both branches print the bid count, with zero written as the literal "0".
                if (item.getBid_count() != 0) {
                    countText.setText(String.format("出价次数：%s", String.valueOf(item.getBid_count())));
                } else {
                    countText.setText(String.format("出价次数：%s", "0"));
                }
                helper.setVisible(R.id.undercarriage_btn, true);

                /*结束竞标更新*/
                /*底部剩余时间更新*/
                // remainTime is in seconds: end_time (in seconds, judging by the *1000 below)
                // minus the current clock in seconds, matching what onTick shows.
                long remainTime = item.getEnd_time() - System.currentTimeMillis() / 1000;


                //避免Item复用引起的计时器重复触发的bug
                if (helper.countDownTimer != null) helper.countDownTimer.cancel();//结束调用计时器
                //剩余时间的安全判断
                if (remainTime > 0) {
                    // The timer's total is remainTime converted to milliseconds, with one tick a
                    // second; e.g. 90 seconds left gives 90,000 ms and about 90 ticks.
                    helper.countDownTimer = new CountDownTimer(remainTime * 1000, 1000) {
                        @Override
                        public void onTick(long remainMillSeconds) {
                            // onTick ignores its argument and recomputes the text from the current
                            // clock against end_time in ms, so the shown value follows the real
                            // end time rather than the tick count.
                            if (bidEndTime == null) return;
                            String formatTime = TimeU.getDistanceTime(System.currentTimeMillis(), item.getEnd_time() * 1000L);
                            bidEndTime.setText(String.format("距结束: %s", formatTime));
                            bidEndTime.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onFinish() {
                            // When the countdown runs out, the end-time line is hidden.
                            bidEndTime.setVisibility(View.GONE);
                        }
                    }.start();

                    // Keyed by the end-time view's hash code, so rebinding the same view
                    // overwrites the previous entry, whose timer was already cancelled above.
                    countDownMap.put(helper.getView(R.id.bid_end_time_tv).hashCode(), helper.countDownTimer);
                } else {
                    // An end time at or before now shows the ended string instead of starting a
                    // timer.
                    bidEndTime.setText(CangBaoApp.getInstance().getString(R.string.had_end));
                }

                helper.addOnClickListener(R.id.undercarriage_btn);
                break;

            case "fail"://流拍
                //底部
                auctionStuText.setText("已流拍");
                auctionStuText.setBackgroundColor(Color.parseColor("#99424242"));
                // An empty fail reason clears the price line instead of showing the reason label.
                if (!TextUtils.isEmpty(item.getFail_reason())) {
                    priceText.setVisibility(View.VISIBLE);
                    priceText.setText(String.format("失败原因：%s", String.valueOf(item.getFail_reason())));
                }else {
                    priceText.setText("");
                }


                if (item.getCompletion_time() != 0) {
                    countText.setText(String.format("%s %s", "失败时间：", TimeU.formatTime(item.getCompletion_time() * 1000, "yyyy-MM-dd HH:mm:ss")));
                }

                if (item.getHide() == 1) {
                    helper.setVisible(R.id.hide_btn, false);
                } else {
                    helper.setVisible(R.id.hide_btn, false);
                }

                // Failed rows show the reshelf button; both its click and the hide button's click
                // go to the adapter's child click listener.
                helper.setVisible(R.id.reshelf_btn, true);

                helper.addOnClickListener(R.id.hide_btn);
                helper.addOnClickListener(R.id.reshelf_btn);
                break;

            case "draft"://草稿箱
                // Drafts have no status label; the delete and edit buttons are shown and
                // registered instead, and the time line shows the creation time.
                auctionStuText.setVisibility(View.GONE);
                helper.setVisible(R.id.delete_btn, true);
                helper.setVisible(R.id.edit_btn, true);

                if (item.getCreate_time() != 0) {
                    countText.setText(String.format("%s %s", "创建时间：", TimeU.formatTime(item.getCreate_time() * 1000, "yyyy-MM-dd HH:mm:ss")));
                }

                helper.addOnClickListener(R.id.delete_btn);
                helper.addOnClickListener(R.id.edit_btn);
                break;
        }
    }




    /*给一个时间，本地存一个创建的时间，使两者相减，再把结果当成时间戳，拿来更新剩余时间*/
    public void setGetTime(long getTime) {
        this.tempTime = getTime;
    }


    /**
     * Cancels each timer kept in countDownMap, skipping null entries; the map itself is not
     * cleared, so a second call cancels the same timers again.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }

    }

    /**
     * Adds a countDownTimer slot so convert can reach the timer started for this row's previous
     * item and cancel it before the row is reused.
     */
    public class ViewHolder extends BaseViewHolder{

        /**
         * 自定义保存计时器，以便在ViewHolder中存取
         */
        public CountDownTimer countDownTimer;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
