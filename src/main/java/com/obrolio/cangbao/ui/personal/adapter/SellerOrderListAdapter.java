/*
 * Binds seller-side order rows to one of several layouts chosen by each order's item type, filling
 * the seller avatar and name, goods cover and title, an amount line and a status-specific section.
 * For waiting-to-pay, waiting-to-ship and waiting-to-receive rows it starts a one-second
 * CountDownTimer that is stored on the row's ViewHolder and also in countDownMap, keyed by the
 * hash of the countdown view, so stopCountDownTimer can cancel the registered timers. Each
 * countdown length is a deadline minus an offset built from tempTime, so a value passed to
 * setGetTime affects every countdown started after it. OrderBean timestamps are in seconds and are
 * multiplied by 1000 before use.
 */
package com.obrolio.cangbao.ui.personal.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.utils.CountDownTimer;
import com.obrolio.cangbao.utils.TimeU;

import java.util.List;

/**
 * 出售的订单列表适配器
 */

public class SellerOrderListAdapter extends BaseMultiItemQuickAdapter<OrderBean, SellerOrderListAdapter.ViewHolder> {
    /**
     * Reference time in milliseconds, set by setGetTime; it is 0 until set, and convert subtracts
     * it from the current time to get timeOffset.
     */
    private long tempTime;

    /**
     * Every timer started by convert, keyed by the hashCode of the view it updates; a rebind on
     * the same view reuses the key, so the newer timer replaces the older entry.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * BaseMultiItemQuickAdapter inflates the layout registered here for each item's type, so an
     * item whose type has no entry cannot be bound correctly.
     */
    public SellerOrderListAdapter(List<OrderBean> data) {
        super(data);
        addItemType(OrderBean.SELLER_ORDER_ITEM_TYPE_WAIT_PAY, R.layout.item_seller_order_wait_pay); // "等待付款"
        addItemType(OrderBean.SELLER_ORDER_ITEM_TYPE_WAIT_SEND, R.layout.item_seller_order_wait_send); //   "等待发货"
        addItemType(OrderBean.SELLER_ORDER_ITEM_TYPE_WAIT_RECEIVE, R.layout.item_seller_order_wait_recieve); //  "等待收货"
        addItemType(OrderBean.SELLER_ORDER_ITEM_TYPE_SUC, R.layout.item_seller_order_suc); //       "成功订单"
        addItemType(OrderBean.SELLER_ORDER_ITEM_TYPE_FAIL, R.layout.item_seller_order_fail); //        "流拍订单"
        // 退货订单共用同一布局
        addItemType(7, R.layout.item_buyer_order_wait_return);
        addItemType(8, R.layout.item_buyer_order_wait_return);
        addItemType(9, R.layout.item_buyer_order_wait_return);
    }

    @Override
    protected void convert(final ViewHolder helper, final OrderBean item) {
        // Both icon views are looked up once because every registered layout is expected to
        // contain them.
        final ImageView sellerIcon = helper.getView(R.id.order_seller_icon);
        ImageView goodsIcon = helper.getView(R.id.order_goods_icon);

        if (item.getUser() != null) {
            if (!TextUtils.isEmpty(item.getUser().getUser_icon())) {
                Glide.with(CangBaoApp.getInstance()).load(item.getUser().getUser_icon()).into(sellerIcon);
            }

            if (!TextUtils.isEmpty(item.getUser().getNick_name())) {
                helper.setText(R.id.order_seller_name, item.getUser().getNick_name());
            }
        }

        // setGone(id, false) hides the view, so rows of the fail type show no amount line, while
        // the other types show it with a text chosen by getType.
        if (helper.getItemViewType() == OrderBean.SELLER_ORDER_ITEM_TYPE_FAIL) {
            helper.setGone(R.id.real_amount, false);
            if (item.getType() == 2) {
                helper.setImageResource(R.id.order_class_icon, R.drawable.icon_shang);
            } else {
                helper.setImageResource(R.id.order_class_icon, R.drawable.icon_pai);
            }
        } else {
            helper.setGone(R.id.real_amount, true);
            if (item.getType() == 2) {
                helper.setImageResource(R.id.order_class_icon, R.drawable.icon_shang);
                helper.setText(R.id.real_amount, "商品金额：¥" + item.getOrder_amount());
            } else {
                helper.setImageResource(R.id.order_class_icon, R.drawable.icon_pai);
                // The auction price line joins two string resources with payable_amount, while
                // type 2 orders show order_amount instead.
                helper.setText(R.id.real_amount, mContext.getResources().getString(R.string.ok_auction_price)
                        + mContext.getResources().getString(R.string.rmb) + item.getPayable_amount());
            }
        }

        if (item.getGoods() != null) {
            if (!TextUtils.isEmpty(item.getGoods().getCover())) {
                Glide.with(CangBaoApp.getInstance()).load(item.getGoods().getCover()).
                        apply(new RequestOptions().centerCrop()).into(goodsIcon);
            } else {
                // Clearing the Glide request and the drawable stops a recycled row from keeping
                // the previous item's cover when this item has none.
                Glide.with(CangBaoApp.getInstance()).clear(goodsIcon);
                goodsIcon.setImageDrawable(null);
            }

            if (!TextUtils.isEmpty(item.getGoods().getTitle())) {
                helper.setText(R.id.order_goods_name, item.getGoods().getTitle());
            } else {
                helper.setText(R.id.order_goods_name, "");
            }
        }

        // Registering the ids routes taps on these children to the adapter's child-click listener.
        helper.addOnClickListener(R.id.order_seller_icon);
        helper.addOnClickListener(R.id.order_seller_name);

        if (helper.getItemViewType() == 7 ||
                helper.getItemViewType() == 8 ||
                helper.getItemViewType() == 9) {
            // Only the last row in the data list hides its divider; the emptiness check guards the
            // size() - 1 comparison.
            if (!getData().isEmpty()) {
                if (helper.getAdapterPosition() == getData().size() - 1) {
                    helper.setVisible(R.id.line, false);
                } else {
                    helper.setVisible(R.id.line, true);
                }
            }

            // Return stages 0 to 6 each get a fixed status text; any other value leaves whatever
            // text the recycled view last showed.
            switch (item.getReturn_stage()) {
                case 0:
                    helper.setText(R.id.order_status_text, "未发起退货");
                    break;
                case 1:
                    helper.setText(R.id.order_status_text, "等待卖家处理");
                    break;
                case 2:
                    helper.setText(R.id.order_status_text, "等待买家发货");
                    break;
                case 3:
                    helper.setText(R.id.order_status_text, "等待卖家收货");
                    break;
                case 4:
                    helper.setText(R.id.order_status_text, "退款成功");
                    break;
                case 5:
                    helper.setText(R.id.order_status_text, "卖家拒绝退货");
                    break;
                case 6:
                    helper.setText(R.id.order_status_text, "买家取消退货");
                    break;
            }
        } else {
            // Only the non-return layouts get the contact-buyer button wired up.
            helper.addOnClickListener(R.id.connect_buyer_btn);
        }

        // Example: while tempTime is still 0, timeOffset equals the current epoch millis, so a
        // deadline 600 seconds from now gives a countdown of 600,000 ms.
        long timeOffset = System.currentTimeMillis() - tempTime;
        switch (helper.getItemViewType()) {
            // Item types 7, 8 and 9 show the same refund amount text.
            case 7:
                helper.setText(R.id.return_amount, "退款金额:" + mContext.getResources().getString(R.string.rmb)
                        + item.getReturn_amount());
                break;

            case 8:
                helper.setText(R.id.return_amount, "退款金额:" + mContext.getResources().getString(R.string.rmb)
                        + item.getReturn_amount());
                break;

            case 9:
                helper.setText(R.id.return_amount, "退款金额:" + mContext.getResources().getString(R.string.rmb)
                        + item.getReturn_amount());
                break;
            case OrderBean.SELLER_ORDER_ITEM_TYPE_WAIT_PAY: // 待付款
                // The deadline is first shown as a formatted clock time; the timer below replaces
                // it with a remaining-time text on each tick.
                helper.setVisible(R.id.pay_end_time, true);
                helper.setText(R.id.pay_end_time, CangBaoApp.getInstance().getString(R.string.pay_end_time) + " " +
                        TimeU.formatTime(item.getEnd_pay_time() * 1000L, "HH时mm分ss秒"));

                // A zero deadline keeps the formatted text and starts no timer; returning here
                // also ends convert for this row.
                if (item.getEnd_pay_time() == 0) {
                    return;
                }

                long delta = item.getEnd_pay_time() * 1000L - timeOffset;

                // ViewHolders are recycled, so the previous item's timer is cancelled first;
                // without this it would keep writing that item's deadline into this row.
                if (helper.countDownTimer != null) {
                    helper.countDownTimer.cancel();
                }

                if (delta > 0) {
                    // The timer ticks every 1000 ms for delta ms.
                    helper.countDownTimer = new CountDownTimer(delta, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (helper.getView(R.id.pay_end_time) == null) {
                                return;
                            }

                            // Each tick recomputes the remaining time from the wall clock and the
                            // deadline rather than from millisUntilFinished, and switches to the
                            // expired text once the deadline has passed.
                            if (item.getEnd_pay_time() * 1000L > System.currentTimeMillis()) {
                                String time = TimeU.getDistanceTime(System.currentTimeMillis(), item.getEnd_pay_time() * 1000L);
                                helper.setText(R.id.pay_end_time, CangBaoApp.getInstance().getString(R.string.pay_end_time) + " " + time);
                            } else {
                                helper.setText(R.id.pay_end_time, "付款截止时间已到");
                            }
                        }

                        @Override
                        public void onFinish() {
                            helper.setText(R.id.pay_end_time, "付款截止时间已到");
                        }
                    }.start();

                    // Registering the timer lets stopCountDownTimer cancel it when the host no
                    // longer needs the list.
                    countDownMap.put(helper.getView(R.id.pay_end_time).hashCode(), helper.countDownTimer);

                } else {
                    // A non-positive delta means the deadline has already passed, so the expired
                    // text is shown at once.
                    helper.setText(R.id.pay_end_time, "付款截止时间已到");
                }
                break;

            case OrderBean.SELLER_ORDER_ITEM_TYPE_WAIT_SEND: // 待发货
                // Once the ship deadline has passed, the countdown is hidden and a note about
                // automatic refunds replaces its title, and no timer is started.
                if (item.getEnd_send_time() * 1000L < System.currentTimeMillis()) {
                    helper.setVisible(R.id.send_end_time, false);
                    helper.setText(R.id.send_time_title, "未发货买家可申请自动退款");
                } else {
                    helper.setText(R.id.send_time_title, "发货截止： ");
                    helper.setVisible(R.id.send_end_time, true);
                    // Same offset rule as the pay countdown, but measured against end_send_time.
                    long sendTime = item.getEnd_send_time() * 1000L - timeOffset;

                    if (helper.countDownTimer != null) {
                        helper.countDownTimer.cancel();
                    }

                    if (sendTime > 0) {
                        helper.countDownTimer = new CountDownTimer(sendTime, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                if (helper.getView(R.id.send_end_time) == null) {
                                    return;
                                }

                                if (item.getEnd_send_time() * 1000L > System.currentTimeMillis()) {
                                    String time = TimeU.getDistanceTime(System.currentTimeMillis(), item.getEnd_send_time() * 1000L);
                                    helper.setText(R.id.send_end_time, time);
                                } else {
                                    helper.setText(R.id.send_end_time, "已截止");
                                }
                            }

                            @Override
                            public void onFinish() {
                                helper.setText(R.id.send_end_time, "已截止");
                            }
                        }.start();
                        // Registered under the hash of the send_end_time view, so a later rebind
                        // of the same view replaces this entry.
                        countDownMap.put(helper.getView(R.id.send_end_time).hashCode(), helper.countDownTimer);
                    } else {
                        helper.setText(R.id.send_end_time, "已截止");
                    }
                }
                if (!TextUtils.isEmpty(item.getAccept_name())) {
                    helper.setText(R.id.receive_name, "收货人：" + item.getAccept_name());
                }
                // The ship button is wired only on waiting-to-ship rows.
                helper.addOnClickListener(R.id.send_goods_btn);
                break;

            case OrderBean.SELLER_ORDER_ITEM_TYPE_WAIT_RECEIVE: // 待收货
                if (!TextUtils.isEmpty(item.getAccept_name())) {
                    helper.setText(R.id.receive_name, "收货人：" + item.getAccept_name());
                }
                // Counts down to auto_delivery_time, shown in make_sure_time; a non-positive
                // result shows the zero text without starting a timer.
                long recieveGoods = item.getAuto_delivery_time() * 1000L - timeOffset;

                if (helper.countDownTimer != null) {
                    helper.countDownTimer.cancel();
                }

                if (recieveGoods > 0) {
                    helper.countDownTimer = new CountDownTimer(recieveGoods, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            if (helper.getView(R.id.make_sure_time) == null) {
                                return;
                            }

                            // When the deadline has passed but the timer is still running, the
                            // text falls back to the zero value.
                            if (item.getAuto_delivery_time() * 1000L > System.currentTimeMillis()) {
                                String time = TimeU.getDistanceTime(System.currentTimeMillis(), item.getAuto_delivery_time() * 1000L);
                                helper.setText(R.id.make_sure_time, time);
                            } else {
                                helper.setText(R.id.make_sure_time, "0时0分");
                            }
                        }

                        @Override
                        public void onFinish() {
                            helper.setText(R.id.make_sure_time, "0时0分");
                        }
                    }.start();
                    countDownMap.put(helper.getView(R.id.make_sure_time).hashCode(), helper.countDownTimer);

                } else {
                    helper.setText(R.id.make_sure_time, "0时0分");
                }
                break;

            case OrderBean.SELLER_ORDER_ITEM_TYPE_SUC: // 完成订单
                // completion_time is in seconds and is shown as a full date and time after the
                // finish label.
                helper.setText(R.id.finish_order_time, CangBaoApp.getInstance().getString(R.string.order_finish_time) +
                        TimeU.formatTime(item.getCompletion_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));

                if (!TextUtils.isEmpty(item.getAccept_name())) {
                    helper.setText(R.id.receive_name, "收货人：" + item.getAccept_name());
                }
                break;

            case OrderBean.SELLER_ORDER_ITEM_TYPE_FAIL: // 关闭订单
                // Closed orders never show a receiver name.
                helper.setVisible(R.id.receive_name, false);

                // A completion_time of 0 or more shows the fail time; -1 or less leaves fail_time
                // as the layout or the last bind left it.
                if (item.getCompletion_time() > -1L) {
                    helper.setVisible(R.id.fail_time, true);
                    helper.setText(R.id.fail_time, CangBaoApp.getInstance().getString(R.string.fail_time) + TimeU.formatTime(item
                            .getCompletion_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
                }

                // The reason line appears only when fail_reason is non-empty.
                if (!TextUtils.isEmpty(item.getFail_reason())) {
                    helper.setVisible(R.id.fail_reason, true);
                    helper.setText(R.id.fail_reason, CangBaoApp.getInstance().getString(R.string.fail_reason) + item.getFail_reason());
                }

                break;
        }
    }

    /**
     * Holds the timer for the bound row, so the next bind of this holder can cancel it before
     * starting another.
     */
    public class ViewHolder extends BaseViewHolder {
        public CountDownTimer countDownTimer;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Sets tempTime; convert calls made before this use 0.
     */
    public void setGetTime(long time) {
        tempTime = time;
    }

    /**
     * Cancels every timer in countDownMap; the entries stay in the map after cancel.
     */
    public void stopCountDownTimer() {
        if (countDownMap == null) {
            return;
        }
        int length = countDownMap.size();
        for (int i = 0; i < length; i++) {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }
}
