/*
 * Binds auction sessions with cover, names, auction house and a live countdown to the start. Each
 * holder owns at most one CountDownTimer, and that timer is cancelled when the holder is bound
 * again. Every timer started is also kept in countDownMap, so stopCountDownTimer can cancel all of
 * them at once. setGetTime supplies tempTime, which shifts the starting distance of each
 * countdown.
 */
package com.obrolio.cangbao.ui.search.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.utils.CountDownTimer;
import com.obrolio.cangbao.utils.TimeU;

import java.util.List;

public class SearchResultAuctionClubAdapter extends BaseQuickAdapter<GlobalClubBean, SearchResultAuctionClubAdapter.ViewHolder> {

	/**
	 * Stays 0 until setGetTime runs. With 0, timeDiff is the current time, so distance is simply
	 * start time minus now. For example, a start 1000 s ahead gives 1,000,000 ms.
	 */
	private long tempTime;
	/**
	 * Keyed by the hash code of a holder's start_time view, so binding the same holder again
	 * overwrites its entry instead of adding one.
	 */
	private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

	public SearchResultAuctionClubAdapter(int layoutResId, @Nullable List<GlobalClubBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(@NonNull ViewHolder helper, GlobalClubBean item) {
		ImageView img = helper.getView(R.id.goods_image);
		if (!TextUtils.isEmpty(item.getCover())) {
			Glide.with(CangBaoApp.getInstance())
					.load(item.getCover())
					.apply(RequestOptions.centerCropTransform())
					.into(img);
		} else {
			Glide.with(CangBaoApp.getInstance()).clear(img);
		}

		if (!TextUtils.isEmpty(item.getName())) {
			helper.setText(R.id.auction_goods_name, item.getName());
		} else {
			helper.setText(R.id.auction_goods_name, "");
		}

		if (!TextUtils.isEmpty(item.getTranslate_name())) {
			helper.setText(R.id.transation_name, item.getTranslate_name());
		} else {
			helper.setText(R.id.transation_name, "");
		}

		if (!TextUtils.isEmpty(item.getAuction_name())) {
			helper.setText(R.id.row_name, "拍卖行：" + item.getAuction_name());
		}

        // 客户端和服务器时间差
        long timeDiff = System.currentTimeMillis() - tempTime;
        // 距离开拍时间（毫秒）
        long distance = item.getStart_time() * 1000L - timeDiff;
		// Cancelling first keeps a recycled holder from running two timers that write to the same
		// view.
		if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }

        // A start already reached or passed shows "已开拍" at once, with no timer.
        if (distance > 0) {
        	helper.countDownTimer = new CountDownTimer(distance, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                	if (helper.getView(R.id.start_time) == null) {
                		return;
					}
                    // Each tick works from the device clock and the item's start time, not from
                    // millisUntilFinished, so the text ignores the tempTime shift.
                    if (item.getStart_time() * 1000L > System.currentTimeMillis()) {
                        String distanceTime = TimeU.getDistanceTime(System.currentTimeMillis(), item.getStart_time() * 1000L);
                        helper.setText(R.id.start_time, "距开拍：" + distanceTime);
                    } else {
                        helper.setText(R.id.start_time, "已开拍");
                    }
                }

                @Override
                public void onFinish() {
                    helper.setText(R.id.start_time, "已开拍");
                }
            }.start();
			countDownMap.put(helper.getView(R.id.start_time).hashCode(), helper.countDownTimer);
        } else {
            helper.setText(R.id.start_time, "已开拍");
        }
	}

	public void setGetTime(long tempTime) {
        this.tempTime = tempTime;
    }

	/**
	 * Cancels every stored timer but leaves the entries in the map.
	 */
	public void stopCountDownTimer() {
		if (countDownMap == null) {
			return;
		}
		int size = countDownMap.size();
		for (int i = 0; i < size; i++) {
			CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
			if (countDownTimer != null) {
				countDownTimer.cancel();
			}
		}
	}

	/**
	 * Used as the adapter's holder type so each row can keep its own countdown.
	 */
	public class ViewHolder extends BaseViewHolder {
		private CountDownTimer countDownTimer;

        public ViewHolder(View view) {
			super(view);
		}
	}
}
