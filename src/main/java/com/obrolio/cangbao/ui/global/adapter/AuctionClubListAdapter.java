/*
 * Binds each GlobalClubBean into a list row showing its names, up to three preview thumbnails, a
 * collect icon in selected or unselected state, and a live countdown to its start time. The
 * countdown subtracts a value set through setGetTime from the device clock, so that value should
 * be set before rows are bound for it to apply. Each started timer is kept both on its holder and
 * in a map, and stopCountDownTimer cancels every timer in that map. Taps on the collect icon reach
 * the owner through the base adapter's child-click callback.
 */
package com.obrolio.cangbao.ui.global.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.utils.CountDownTimer;
import com.obrolio.cangbao.utils.ImageLoader;
import com.obrolio.cangbao.utils.TimeU;

import java.util.List;

public class AuctionClubListAdapter extends BaseQuickAdapter<GlobalClubBean, AuctionClubListAdapter.ViewHolder> {

    /**
     * Subtracted from System.currentTimeMillis() in convert. It stays 0 until setGetTime is
     * called, and then the device clock is used unchanged.
     */
    private long tempTime;
    /**
     * Keyed by the hash code of a row's start_time view. A recycled row reuses the same view, so
     * put overwrites that row's entry instead of adding a new one.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public AuctionClubListAdapter(int layoutResId, List<GlobalClubBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder holder, GlobalClubBean item) {

        ImageView review_1 = holder.getView(R.id.review_1);
        ImageView review_2 = holder.getView(R.id.review_2);
        ImageView review_3 = holder.getView(R.id.review_3);

        if (!TextUtils.isEmpty(item.getTranslate_name())) {
            holder.setText(R.id.transation_name, item.getTranslate_name());
        }

        // The three slots are all shown first and then hidden from the first missing image onward.
        // This resets recycled rows. For example, two URLs leave review_1 and review_2 visible and
        // hide review_3. An empty list or a blank first URL hides all three, and a later image
        // loaded in that case stays invisible.
        if (item.getPreview_imgs() != null) {
            review_1.setVisibility(View.VISIBLE);
            review_2.setVisibility(View.VISIBLE);
            review_3.setVisibility(View.VISIBLE);
            if (!item.getPreview_imgs().isEmpty() && !TextUtils.isEmpty(item.getPreview_imgs().get(0))) {
                ImageLoader.LoadCornersImage(CangBaoApp.getInstance(), item.getPreview_imgs().get(0), review_1, 10);
            } else {
                review_1.setVisibility(View.GONE);
                review_2.setVisibility(View.GONE);
                review_3.setVisibility(View.GONE);
            }
            if (item.getPreview_imgs().size() > 1 && !TextUtils.isEmpty(item.getPreview_imgs().get(1))) {
                ImageLoader.LoadCornersImage(CangBaoApp.getInstance(), item.getPreview_imgs().get(1), review_2, 10);
            } else {
                review_2.setVisibility(View.GONE);
                review_3.setVisibility(View.GONE);
            }
            if (item.getPreview_imgs().size() > 2 && !TextUtils.isEmpty(item.getPreview_imgs().get(2))) {
                ImageLoader.LoadCornersImage(CangBaoApp.getInstance(), item.getPreview_imgs().get(2), review_3, 10);
            } else {
                review_3.setVisibility(View.GONE);
            }
        } else {
            review_1.setVisibility(View.GONE);
            review_2.setVisibility(View.GONE);
            review_3.setVisibility(View.GONE);
        }

        ImageView collect_icon = holder.getView(R.id.collect_icon);
        if (item.is_collection() == Constants.NOT_COLLECTION) {
            collect_icon.setSelected(false);
        } else {
            collect_icon.setSelected(true);
        }

        if (!TextUtils.isEmpty(item.getName())) {
            holder.setText(R.id.global_club_name, item.getName());
        }

        if (!TextUtils.isEmpty(item.getAuction_name())) {
            holder.setText(R.id.global_raw_name, item.getAuction_name());
        }

        // start_time is in seconds, hence the multiply by 1000. Example: with start_time 1000, a
        // clock of 990000 ms and tempTime 0, mCurrentTime is 990000 and startTime is 1000000 −
        // 990000 = 10000 ms, giving about ten one-second ticks.
        long mCurrentTime = System.currentTimeMillis() - tempTime;
        long startTime = item.getStart_time() * 1000L - mCurrentTime;
        // The holder may be rebinding a different item. Without this cancel, the old timer would
        // keep writing the previous item's countdown into this row.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        if (startTime > 0) {
            holder.countDownTimer = new CountDownTimer(startTime, 1000) {//表示 总时长 和 间隔时长
                //计时过程显示
                @Override
                public void onTick(long millisUntilFinished) {
                    if (holder.getView(R.id.start_time) == null) {
                        return;
                    }
                    // The label is computed from the unadjusted device clock, not from the
                    // tempTime-adjusted value that set the timer's length.
                    if (item.getStart_time() * 1000L > System.currentTimeMillis()) {
                        String limitTime = TimeU.getDistanceTime(System.currentTimeMillis(), (item.getStart_time() * 1000L));
                        holder.setText(R.id.start_time, "距开拍：" + limitTime);
                    } else {
                        holder.setText(R.id.start_time, "已开拍");
                    }
                }

                //计时完毕时触发
                @Override
                public void onFinish() {
                    holder.setText(R.id.start_time, "已开拍");
                }
            }.start();
            // Registers the timer so that stopCountDownTimer can reach it after the holder moves
            // on.
            countDownMap.put(holder.getView(R.id.start_time).hashCode(),holder.countDownTimer);
        }else {
            // Zero or negative remaining time shows the started label at once and creates no
            // timer.
            holder.setText(R.id.start_time,  "已开拍");
        }
        // Makes collect_icon clicks arrive through the base adapter's child-click listener instead
        // of the row click.
        holder.addOnClickListener(R.id.collect_icon);
    }

    /**
     * Affects only rows bound after the call, because convert reads the value once per bind.
     */
    public void setGetTime(long time) {
        this.tempTime = time;
    }

    /**
     * Entries are cancelled but not removed, so the map keeps every timer ever registered until
     * rows overwrite their keys.
     */
    public void  stopCountDownTimer(){
        if(countDownMap==null) return;
        int count = countDownMap.size();
        for (int i = 0; i < count; i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if(timer!=null){
                timer.cancel();
            }
        }
    }

    /**
     * Carries the row's current timer so that the next convert on this holder can cancel it.
     */
    public class ViewHolder extends BaseViewHolder {
        public CountDownTimer countDownTimer;
        public ViewHolder(View view) {
            super(view);
        }
    }
}
