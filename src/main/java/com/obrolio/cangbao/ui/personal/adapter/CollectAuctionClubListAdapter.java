/*
 * Binds collected auction-club rows. Each row wraps a GlobalClubBean and shows its name, owner
 * nickname, up to three preview images, a status-driven start line, and a select icon that only
 * managers see. For status 1 it starts a per-row CountDownTimer that counts down to the start
 * time, adjusted by tempTime, so setGetTime has to be called before binding for that adjustment to
 * apply. Each holder keeps its current timer and cancels it when the row is rebound. countDownMap
 * also collects the timers so stopCountDownTimer can cancel all of them at once.
 */
package com.obrolio.cangbao.ui.personal.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.collect.CollectGlobalClubBean;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.utils.CountDownTimer;
import com.obrolio.cangbao.utils.TimeU;

import java.util.List;

public class CollectAuctionClubListAdapter extends BaseQuickAdapter<CollectGlobalClubBean, CollectAuctionClubListAdapter.ViewHolder> {
    /**
     * Set through setGetTime. Convert computes the timer length as startMs - (now - tempTime), so
     * tempTime is effectively added to the time remaining before the start.
     */
    private long tempTime;
    /**
     * Keyed by the hash of the start_time view. Rebinding the same view with a new timer replaces
     * its entry, and entries are only added or replaced, never removed.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray();

    public CollectAuctionClubListAdapter(int layoutResId, List<CollectGlobalClubBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, CollectGlobalClubBean item) {
        ImageView review_1 = helper.getView(R.id.review_1);
        ImageView review_2 = helper.getView(R.id.review_2);
        ImageView review_3 = helper.getView(R.id.review_3);
        GlobalClubBean globalClubBean = item.getGlobalClubBean();
        // Registers the select icon so that taps on it go to the adapter's item-child click
        // listener rather than the row click listener.
        helper.addOnClickListener(R.id.select_icon);
        if (!TextUtils.isEmpty(globalClubBean.getTranslate_name())) {
            helper.setText(R.id.transation_name, globalClubBean.getTranslate_name());
        }
        // Statuses other than 0, 1 and 2 change neither the start text nor the holder's timer.
        switch (globalClubBean.getStatus()) {
            case 0:
                // Stops the timer from this view's previous binding so it can no longer write into
                // the row.
                if (helper.countDownTimer != null) {
                    helper.countDownTimer.cancel();
                }
                helper.setGone(R.id.auction_stu, false);
                helper.setText(R.id.start_time, "已结束");
                break;
            case 1:
                helper.setGone(R.id.auction_stu, false);
                // Example: with start time 1000 s, so 1,000,000 ms, a current time of 940,000 ms
                // and tempTime 0, diff is 940,000 and l is 60,000, which gives a 60-second timer.
                long diff = System.currentTimeMillis() - tempTime;
                long l = globalClubBean.getStart_time() * 1000L - diff;
                if (helper.countDownTimer != null) {
                    helper.countDownTimer.cancel();
                }
                // If l is zero or negative, the start has already passed, so no timer is created.
                if (l > 0) {
                    helper.countDownTimer = new CountDownTimer(l, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Guards against a tick arriving for a holder whose start_time view
                            // cannot be found.
                            if (helper.getView(R.id.start_time) == null) return;
                            // Each tick measures from the real clock to the raw start time instead
                            // of using millisUntilFinished. The text therefore switches to started
                            // as soon as the start passes, even if tempTime lengthened the timer.
                            if (globalClubBean.getStart_time() * 1000L > System.currentTimeMillis()) {
                                String time = TimeU.getDistanceTime(System.currentTimeMillis(), globalClubBean.getStart_time() * 1000L);
                                helper.setText(R.id.start_time, "距开拍：" + time);
                            } else {
                                helper.setText(R.id.start_time, "已开拍");
                            }
                        }

                        @Override
                        public void onFinish() {
                            helper.setText(R.id.start_time, "已开拍");
                        }
                    }.start();
                    // Registered under the view's hash so stopCountDownTimer can reach it. The
                    // holder still keeps its own reference for cancelling on rebind.
                    countDownMap.put(helper.getView(R.id.start_time).hashCode(), helper.countDownTimer);
                } else {
                    helper.setText(R.id.start_time, "已开拍");
                }
                break;
            case 2:
                if (helper.countDownTimer != null) {
                    helper.countDownTimer.cancel();
                }
                // Only status 2 shows auction_stu, filled with the had_unuse string. Statuses 0
                // and 1 hide it.
                helper.setGone(R.id.auction_stu, true);
                helper.setText(R.id.auction_stu, R.string.had_unuse);
                helper.setText(R.id.start_time, "已结束");
                break;
        }
        //是否是管理员
        if (item.isManager()) {
            helper.setVisible(R.id.select_icon, true);
        } else {
            helper.setVisible(R.id.select_icon, false);
        }
        //是否被选中选中
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.select_icon, R.drawable.publish_select);
        } else {
            helper.setBackgroundRes(R.id.select_icon, R.drawable.icon_weixianzhong);
        }
        //判断预览图片是有值
        if (!globalClubBean.getPreview_imgs().isEmpty()) {
            // All three are made visible first because an earlier binding of a recycled row may
            // have hidden them.
            review_1.setVisibility(View.VISIBLE);
            review_2.setVisibility(View.VISIBLE);
            review_3.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(globalClubBean.getPreview_imgs().get(0))) {
                Glide.with(CangBaoApp.getInstance()).load(globalClubBean.getPreview_imgs().get(0)).apply(new RequestOptions()
                        .transforms(new CenterCrop())).into(review_1);
            } else {
                review_1.setVisibility(View.GONE);
                review_2.setVisibility(View.GONE);
                review_3.setVisibility(View.GONE);
            }
            if (globalClubBean.getPreview_imgs().size() > 1 && !TextUtils.isEmpty(globalClubBean.getPreview_imgs().get(1))) {
                Glide.with(CangBaoApp.getInstance()).load(globalClubBean.getPreview_imgs().get(1)).apply(new RequestOptions()
                        .transforms(new CenterCrop())).into(review_2);
            } else {
                review_2.setVisibility(View.GONE);
                review_3.setVisibility(View.GONE);
            }
            if (globalClubBean.getPreview_imgs().size() > 2 && !TextUtils.isEmpty(globalClubBean.getPreview_imgs().get(2))) {
                Glide.with(CangBaoApp.getInstance()).load(globalClubBean.getPreview_imgs().get(2)).apply(new RequestOptions()
                        .transforms(new CenterCrop())).into(review_3);
            } else {
                review_3.setVisibility(View.GONE);
            }
        } else {
            review_1.setVisibility(View.GONE);
            review_2.setVisibility(View.GONE);
            review_3.setVisibility(View.GONE);
        }
        //国际会社名字
        if (!TextUtils.isEmpty(globalClubBean.getName())) {
            helper.setText(R.id.global_club_name, globalClubBean.getName());
        }
        //国际会长名
        if (!TextUtils.isEmpty(globalClubBean.getUser().getNick_name())) {
            helper.setText(R.id.global_raw_name, globalClubBean.getUser().getNick_name());
        }

    }

    /**
     * Takes effect only for rows bound after this call. Timers that are already running keep their
     * original length.
     */
    public void setGetTime(long getTime) {
        this.tempTime = getTime;
    }

    /**
     * Cancels every timer in the map but leaves the entries in place, so a holder may still point
     * to a cancelled timer. Cancelling it again on rebind does nothing further.
     */
    public void stopCountDownTimer() {
        if (countDownMap == null) return;
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Stores the row's timer on the holder. Because the same holder comes back when its view is
     * recycled, convert can find and cancel the old timer.
     */
    public class ViewHolder extends BaseViewHolder {
        public CountDownTimer countDownTimer;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
