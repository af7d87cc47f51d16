/*
 * Binds auction goods to rows with a cover, a title, a price and a live countdown to the end time.
 * Each view holder keeps its own CountDownTimer, which is cancelled when the holder is bound
 * again, so a reused row does not keep ticking for its old item. Started timers are also stored in
 * a SparseArray so stopCountDownTimer can cancel them together. setGetTime stores an offset that
 * convert subtracts from the clock when it works out how long a new timer runs.
 */
package com.obrolio.cangbao.ui.find.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.utils.CountDownTimer;
import com.obrolio.cangbao.utils.TimeU;

import java.util.List;

/**
 * 推荐拍卖列表 adapter
 */
public class RecommendAuctionListAdapter extends BaseQuickAdapter<AuctionGoodsBean, RecommendAuctionListAdapter.CountDownViewHolder> {
    /**
     * Keyed by the hash code of a row's time TextView, so binding the same row again overwrites
     * its entry instead of adding a new one.
     */
    private SparseArray<CountDownTimer> mCountDownMap = new SparseArray<>();
    /**
     * Offset subtracted from System.currentTimeMillis() in convert. It is zero until setGetTime is
     * called.
     */
    private long tempTime;

    public RecommendAuctionListAdapter(int i, List<AuctionGoodsBean> list) {
        super(i, list);
    }

    @Override
    protected void convert(CountDownViewHolder helper, AuctionGoodsBean item) {
        ImageView auction_goods_img = helper.getView(R.id.auction_goods_img);

        if (!TextUtils.isEmpty(item.getCover())) {
            Glide.with(CangBaoApp.getInstance()).load(item.getCover())
                    .apply(new RequestOptions().transforms(new CenterCrop(),
                            new RoundedCorners(CommonUtils.dp2px(2.0F))))
                    .into(auction_goods_img);
        } else {
            // Clearing the pending Glide request and the drawable stops a recycled row from
            // showing the previous item's cover.
            Glide.with(CangBaoApp.getInstance()).clear(auction_goods_img);
            auction_goods_img.setImageDrawable(null);
        }

        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.auction_goods_name, item.getTitle());
        } else {
            helper.setText(R.id.auction_goods_name, "");
        }

        // With tempTime at 0 this is simply the current time in milliseconds.
        long nowTime = System.currentTimeMillis() - tempTime;
        // The old timer must be cancelled before the holder is reused, or it would keep writing
        // into the new item's row.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        // Blanked first so items with no end time, or past their end, show no leftover text.
        helper.setText(R.id.auction_goods_time, "");
        if (item.getEnd_time() != 0) {
            // end_time is in seconds. For example, 10,000,000 ms minus a nowTime of 9,940,000
            // gives 60,000 ms, so the timer runs 60 s with one tick per 1000 ms.
            long downTime = item.getEnd_time() * 1000L - nowTime;

            // An item that has already ended starts no timer, so the time text stays empty.
            if (downTime > 0) {
                helper.countDownTimer = new CountDownTimer(downTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        TextView clubCountDownTextView = helper.getView(R.id.auction_goods_time);
                        if (clubCountDownTextView == null) {
                            return;
                        }

                        // Each tick recomputes the text from the wall clock and the end time, not
                        // from millisUntilFinished.
                        String distanceTime = TimeU.getDistanceTime(System.currentTimeMillis(), (item.getEnd_time() * 1000L));
                        helper.setText(R.id.auction_goods_time, distanceTime);//倒计时
                    }

                    @Override
                    public void onFinish() {
                    }
                }.start();

                // Registered so stopCountDownTimer can reach this timer later.
                mCountDownMap.put(helper.getView(R.id.auction_goods_time).hashCode(), helper.countDownTimer);
            }
        }

        helper.setText(R.id.auction_goods_price, String.valueOf(item.getNow_price()));
    }

    /**
     * Only rows bound after this call use the new offset.
     */
    public void setGetTime(long tempTime) {
        this.tempTime = tempTime;
    }

    /**
     * Cancels every stored timer. The entries stay in the map and are overwritten as rows are
     * bound again.
     */
    public void stopCountDownTimer() {
        if (null == mCountDownMap) {
            return;
        }

        int size = mCountDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = mCountDownMap.get(mCountDownMap.keyAt(i));
            if (null != countDownTimer) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Carries the row's timer from one bind to the next, so convert can cancel it.
     */
    public class CountDownViewHolder extends BaseViewHolder {
        public CountDownViewHolder(View view) {
            super(view);
        }

        private CountDownTimer countDownTimer;
    }
}
