/*
 * Binds buyer order rows in a RecyclerView list, picking one of several layouts from each order's
 * item type and filling in seller, goods, price, status text and action buttons. convert runs for
 * each bound row. It first styles the shared header from the order's type field, then branches on
 * the row's view type to fill the part that depends on the order state. Rows with a payment,
 * shipping or receipt deadline start a per-row CountDownTimer that rewrites their text each
 * second. The timer is kept on the row's ViewHolder, so a rebind can cancel it, and in a map that
 * stopCountDownTimer walks to cancel them all. setGetTime supplies a value that changes the length
 * of timers started after it is called.
 */
package com.obrolio.cangbao.ui.order.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.utils.CountDownTimer;
import com.obrolio.cangbao.utils.OtherUtils;
import com.obrolio.cangbao.utils.TimeU;

import java.text.NumberFormat;
import java.util.List;

/**
 * 订单信息
 */
public class BuyerOrderListAdapter extends BaseMultiItemQuickAdapter<OrderBean, BuyerOrderListAdapter.ViewHolder> {
    /**
     * Read only where convert computes lastTime as the current time minus this value. It stays 0
     * until setGetTime is called, and at 0 each timer length is just the gap between the deadline
     * and the device clock.
     */
    private long tempTime;//当前服务器时间

    /**
     * Row holder that also carries the countdown currently writing into this row. A rebind can
     * then cancel it before starting another, so a recycled row does not keep ticking the previous
     * order's deadline.
     */
    public class ViewHolder extends BaseViewHolder {
        public CountDownTimer countDownTimer;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Every started timer, keyed by the hashCode of the TextView it updates. A rebound row has the
     * same view, so put replaces its earlier entry. Entries are never removed here;
     * stopCountDownTimer only cancels them together.
     */
    private SparseArray<CountDownTimer> mCountDownMap = new SparseArray<>();

    /**
     * Registers one layout per order state. The three return states share one layout, and convert
     * tells them apart by getItemViewType and the return stage.
     */
    public BuyerOrderListAdapter(List<OrderBean> data) {
        super(data);

        addItemType(OrderBean.BUYER_ORDER_ITEM_TYPE_WAIT_PAY, R.layout.item_buyer_order_wait_pay);
        addItemType(OrderBean.BUYER_ORDER_ITEM_TYPE_WAIT_SEND, R.layout.item_buyer_order_wait_send);
        addItemType(OrderBean.BUYER_ORDER_ITEM_TYPE_WAIT_RECEIVE, R.layout.item_buyer_order_wait_receive);
        addItemType(OrderBean.BUYER_ORDER_ITEM_TYPE_SUC, R.layout.item_buyer_order_finish);
        addItemType(OrderBean.BUYER_ORDER_ITEM_TYPE_FAIL, R.layout.item_buyer_order_fail);
        addItemType(OrderBean.BUYER_ORDER_ITEM_TYPE_WAIT_RETURN, R.layout.item_buyer_order_wait_return);
        addItemType(OrderBean.BUYER_ORDER_ITEM_TYPE_DOING_RETURN, R.layout.item_buyer_order_wait_return);
        addItemType(OrderBean.BUYER_ORDER_ITEM_TYPE_COMPLETE_RETURN, R.layout.item_buyer_order_wait_return);
        // Money format with exactly two fraction digits and no grouping separators, so in a locale
        // that uses a period 1234.5 renders as 1234.50 rather than 1,234.5.
        mNumberFormat = NumberFormat.getNumberInstance();
        mNumberFormat.setMaximumFractionDigits(2);
        mNumberFormat.setMinimumFractionDigits(2);
        mNumberFormat.setGroupingUsed(false);
    }

    private NumberFormat mNumberFormat;

    @Override
    protected void convert(final ViewHolder helper, final OrderBean item) {
        // Rows are recycled, so any view this method does not set on a given path keeps whatever
        // state the previous order left on it.
        ImageView orderGoodIcon = helper.getView(R.id.order_goods_icon);
        // The cover loads only when goods and a non-empty cover URL exist. Otherwise the recycled
        // image is cleared.
        if (item.getGoods() != null && item.getGoods().getCover() != null && !TextUtils.isEmpty(item.getGoods().getCover()))
            Glide.with(CangBaoApp.getInstance()).load(item.getGoods().getCover()).apply(new RequestOptions().centerCrop()).into(orderGoodIcon);
        else
            Glide.with(CangBaoApp.getInstance()).clear(orderGoodIcon);

        ImageView sellerIcon = helper.getView(R.id.order_seller_icon);
        // The nickname is written only when it is non-empty; an empty one leaves the recycled text
        // in place. getSeller is dereferenced without a null check, so a null seller throws here.
        if (!TextUtils.isEmpty(item.getSeller().getNick_name()))
            helper.setText(R.id.order_seller_name, item.getSeller().getNick_name());
        // Unlike the nickname, the title is cleared to an empty string when goods or title are
        // missing, so no earlier title lingers.
        if (item.getGoods() != null && !TextUtils.isEmpty(item.getGoods().getTitle()))
            helper.setText(R.id.order_goods_name, item.getGoods().getTitle());
        else
            helper.setText(R.id.order_goods_name, "");

        //判断订单类型设置头像和店铺信息
        int type = item.getType();
        // Types 1 and 2 get the same dark text and transparent background, with different class
        // icons and the seller's avatar. Type 3 gets purple text, its own title background, a
        // fixed avatar drawable and a visible extra label. Any other type leaves all these views
        // as last bound.
        switch (type) {
            case 1:
                helper.setTextColor(R.id.order_seller_name, Color.parseColor("#444444"));
                helper.setImageResource(R.id.order_class_icon, R.drawable.icon_pai);
                helper.setVisible(R.id.order_chinese_name, false);
                helper.setBackgroundRes(R.id.order_seller_name, R.drawable.bg_transation);
                // The avatar loads only from a non-empty URL; otherwise the recycled avatar stays.
                if (!TextUtils.isEmpty(item.getSeller().getUser_icon()))
                    Glide.with(CangBaoApp.getInstance()).load(item.getSeller().getUser_icon()).into(sellerIcon);
                break;
            case 2:
                helper.setImageResource(R.id.order_class_icon, R.drawable.icon_shang);
                helper.setTextColor(R.id.order_seller_name, Color.parseColor("#444444"));
                helper.setBackgroundRes(R.id.order_seller_name, R.drawable.bg_transation);
                helper.setVisible(R.id.order_chinese_name, false);
                if (!TextUtils.isEmpty(item.getSeller().getUser_icon()))
                    Glide.with(CangBaoApp.getInstance()).load(item.getSeller().getUser_icon()).into(sellerIcon);
                break;
            case 3:
                helper.setTextColor(R.id.order_seller_name, Color.parseColor("#864EFE"));
                // Type 3 sets the avatar from a local drawable instead of loading the seller's
                // icon, so no Glide request targets sellerIcon on this path.
                sellerIcon.setImageResource(R.drawable.icon_diqiu);
                helper.setBackgroundRes(R.id.order_seller_name, R.drawable.global_order_item_title_bg);
                helper.setImageResource(R.id.order_class_icon, R.drawable.icon_quan);
                helper.setVisible(R.id.order_chinese_name, true);
                // getGoods_note is not null-checked, so a type 3 order without a goods note throws
                // here. The title is prefixed with a space.
                helper.setText(R.id.order_chinese_name, " " + item.getGoods_note().getTitle());
                break;
        }

        //点击跳转店铺
        helper.addOnClickListener(R.id.seller_icon);
        // Both header targets are registered as child clicks, so the adapter's item-child-click
        // listener receives them together with the row position.
        helper.addOnClickListener(R.id.order_seller_name);

        //退货订单状态显示
        if (helper.getItemViewType() == OrderBean.BUYER_ORDER_ITEM_TYPE_WAIT_RETURN || helper.getItemViewType() == OrderBean.BUYER_ORDER_ITEM_TYPE_DOING_RETURN || helper.getItemViewType() == OrderBean.BUYER_ORDER_ITEM_TYPE_COMPLETE_RETURN) {

            // Maps return_stage 0 to 6 onto a status line. Any other value skips the write, and
            // the row keeps its previous status text.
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
                default:
                    break;
            }
            // Hides the divider only on the last row of the data list. For example, with 5 orders
            // the row at adapter position 4 has no line. This check runs only for the return
            // layouts.
            if (!getData().isEmpty()) {
                if (helper.getAdapterPosition() == getData().size() - 1) {
                    helper.setVisible(R.id.line, false);
                } else {
                    helper.setVisible(R.id.line, true);
                }
            }
        }

        // Every countdown below subtracts this from a deadline in milliseconds. With tempTime at 0
        // it equals the current time, so an end_pay_time of 1000 s seen at 900000 ms gives 1000000
        // − 900000 = 100000 ms, a 100-second timer. A larger tempTime lengthens every timer by the
        // same amount.
        long lastTime = System.currentTimeMillis() - tempTime;

        // Fills the part that depends on the row's view type. Within each case, the order type (1,
        // 2 or 3) picks which amounts, buttons and deadlines show.
        switch (helper.getItemViewType()) {
            case OrderBean.BUYER_ORDER_ITEM_TYPE_WAIT_PAY:
                //判断是委托订单还是集货
                helper.setVisible(R.id.real_amount, false);
                // Resets the optional payment views first, so each branch below only reveals what
                // it needs. setVisible with false keeps the view's space; setGone with false
                // removes it.
                helper.setGone(R.id.real_amount_rmb, false);
                helper.setGone(R.id.bottom_real_amount, false);
                helper.setGone(R.id.bottom_real_amount_rmb, false);
                helper.setGone(R.id.pay_end_time_title, false);
                helper.setGone(R.id.pay_end_time, false);
                helper.setGone(R.id.wait_get_fr_amount_mark, false);

                // Type 3 has two payment phases chosen by status. Status 1 pays the goods total
                // against end_pay_time. Any other status pays freight, and its button is active
                // only once freight_status is 1.
                if (item.getType() == 3) {
                    //集货
                    //订单状态等于1的时候为等待支付货款
                    if (item.getStatus() == 1) {
                        helper.setBackgroundRes(R.id.to_pay, R.drawable.bg_2conner_bottom_f44336);
                        helper.setTextColor(R.id.to_pay, Color.parseColor("#F44336"));
                        helper.setText(R.id.order_status_text, "待付款(货款总额)");
                        // Re-enabled explicitly because a recycled row may have been disabled by
                        // the pending-freight branch.
                        TextView to_pay = helper.getView(R.id.to_pay);
                        to_pay.setEnabled(true);
                        //显示成交货款
                        helper.setVisible(R.id.real_amount, true);
                        // The deal price is appended as returned, without the 0.00 formatting that
                        // type 1 rows use.
                        helper.setText(R.id.real_amount, mContext.getResources().getString(R.string.ok_auction_price) + item.getGoods().getCurrency_symbol() + item.getGoods().getDeal_price());

                        helper.setVisible(R.id.wait_get_fr_amount_mark, true);
                        // The label is built from string resources followed by order_amount, and
                        // the StringBuffer is passed straight to setText as a CharSequence.
                        helper.setText(R.id.wait_get_fr_amount_mark, new StringBuffer().append(mContext.getResources().getString(R.string.payment_amount)).append(mContext.getResources().getString(R.string.mh)).append(mContext.getResources().getString(R.string.rmb)).append(item.getOrder_amount()));

                        helper.setVisible(R.id.real_amount_rmb, false);

                        helper.setVisible(R.id.pay_end_time_title, true);
                        helper.setVisible(R.id.pay_end_time, true);
                        // A zero end_pay_time starts no timer, and the deadline text stays as last
                        // bound.
                        if (item.getEnd_pay_time() != 0) {
                            long l = item.getEnd_pay_time() * 1000L - lastTime;
                            // The holder may still run a timer from the order it showed before
                            // being recycled. That timer would keep overwriting pay_end_time, so
                            // it is cancelled before anything new is started.
                            if (helper.countDownTimer != null) {
                                helper.countDownTimer.cancel();
                            }
                            // Only a positive remaining length starts a timer; zero or less shows
                            // the closed text at once.
                            if (l > 0) {
                                // Ticks every 1000 ms. onTick ignores millis and recomputes the
                                // text from the device clock against the deadline, so the
                                // displayed time does not include the tempTime shift that set the
                                // timer's length.
                                helper.countDownTimer = new CountDownTimer(l, 1000) {
                                    @Override
                                    public void onTick(long millis) {
                                        // If the holder no longer finds the view, the tick writes
                                        // nothing.
                                        if (helper.getView(R.id.pay_end_time) == null) {
                                            return;
                                        }
                                        // Once the device clock passes the deadline, the text
                                        // flips to the closed state even if the timer, lengthened
                                        // by tempTime, is still running.
                                        if (item.getEnd_pay_time() * 1000L > System.currentTimeMillis()) {
                                            String time = TimeU.getDistanceTime(System.currentTimeMillis(), item.getEnd_pay_time() * 1000L);
                                            helper.setText(R.id.pay_end_time, time);
                                        } else {
                                            helper.setText(R.id.pay_end_time, "已截止");
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        helper.setText(R.id.pay_end_time, "已截止");
                                    }
                                }.start();
                                // Registered so stopCountDownTimer can cancel it. The key is the
                                // view's hashCode, so rebinding the same view replaces the old
                                // entry.
                                mCountDownMap.put(helper.getView(R.id.pay_end_time).hashCode(), helper.countDownTimer);
                            } else {
                                helper.setText(R.id.pay_end_time, "已截止");
                            }
                        }

                    } else {
                        helper.setText(R.id.order_status_text, "待付款（运费）");
                        //0未核算,1已核算
                        if (item.getFreight_status() == 0) {
                            // freight_status 0 means freight is not yet computed. The pay button
                            // is disabled and drawn in the same red with a low alpha byte, the
                            // goods amount moves to the bottom line, and no countdown starts.
                            TextView to_pay = helper.getView(R.id.to_pay);
                            helper.setBackgroundRes(R.id.to_pay, R.drawable.bg_2conner_bottom_4df44336);
                            helper.setTextColor(R.id.to_pay, Color.parseColor("#4df44336"));
                            to_pay.setEnabled(false);
                            //运费显示已选择的运送方式的状态
                            helper.setVisible(R.id.wait_get_fr_amount_mark, true);

                            helper.setVisible(R.id.bottom_real_amount, true);
                            // A missing order note yields the pending-freight text here and
                            // transport type 0 in the switch below.
                            String freight_info = item.getOrder_note() != null ? item.getOrder_note().getFreight_info() : "待核算";
                            helper.setText(R.id.wait_get_fr_amount_mark, new StringBuffer().append(mContext.getResources().getString(R.string.payment_amount)).append(mContext.getResources().getString(R.string.mh)).append(mContext.getResources().getString(R.string.rmb)).append(item.getOrder_amount()).append(" ").append(mContext.getResources().getString(R.string.freight)).append(mContext.getString(R.string.mh)).append(freight_info));
                            helper.setVisible(R.id.bottom_real_amount_rmb, false);
                            //成交货款
                            helper.setText(R.id.bottom_real_amount, mContext.getResources().getString(R.string.ok_auction_price) + item.getGoods().getCurrency_symbol() + item.getGoods().getDeal_price());

                            // tv_tran_type is shown only here and in the computed-freight branch;
                            // the opening reset of this case does not touch it.
                            helper.setGone(R.id.tv_tran_type, true);
                            // Transport types outside 0–2 match no case and leave tv_tran_type as
                            // last bound.
                            switch (item.getOrder_note() != null ? item.getOrder_note().getTransport_type() : 0) {
                                case 0:
                                    helper.setText(R.id.tv_tran_type, "未选择运输方式");
                                    break;
                                case 1:
                                    helper.setText(R.id.tv_tran_type, "已选择委托平台运输");
                                    break;
                                case 2:
                                    helper.setText(R.id.tv_tran_type, "已选择自提");
                                    break;
                            }

                        } else if (item.getFreight_status() == 1) {
                            // freight_status 1 means freight is computed. The button is re-enabled
                            // in full red, and the deadline now comes from the order note's
                            // pay_end_time rather than the order's end_pay_time.
                            helper.setBackgroundRes(R.id.to_pay, R.drawable.bg_2conner_bottom_f44336);
                            helper.setTextColor(R.id.to_pay, Color.parseColor("#F44336"));
                            TextView to_pay = helper.getView(R.id.to_pay);
                            to_pay.setEnabled(true);
                            helper.setVisible(R.id.real_amount, true);
                            helper.setVisible(R.id.real_amount_rmb, false);
                            //成交货款
                            helper.setText(R.id.real_amount, mContext.getResources().getString(R.string.ok_auction_price) + item.getGoods().getCurrency_symbol() + item.getGoods().getDeal_price());
                            //运费
                            helper.setVisible(R.id.wait_get_fr_amount_mark, true);
                            String freight_info = item.getOrder_note() != null ? item.getOrder_note().getFreight_info() : "待核算";
                            helper.setText(R.id.wait_get_fr_amount_mark, new StringBuffer().append(mContext.getResources().getString(R.string.payment_amount)).append(mContext.getResources().getString(R.string.mh)).append(mContext.getResources().getString(R.string.rmb)).append(item.getOrder_amount()).append(" ").append(mContext.getResources().getString(R.string.freight)).append(mContext.getString(R.string.mh)).append(freight_info));
                            //显示运输方式
                            helper.setGone(R.id.tv_tran_type, true);
                            helper.setGone(R.id.pay_end_time, false);
                            switch (item.getOrder_note() != null ? item.getOrder_note().getTransport_type() : 0) {
                                case 0:
                                    helper.setText(R.id.tv_tran_type, "未选择运输方式");
                                    break;
                                case 1:
                                    helper.setText(R.id.tv_tran_type, "已选择委托平台运输");
                                    break;
                                case 2:
                                    helper.setText(R.id.tv_tran_type, "已选择自提");
                                    break;
                            }
                            // Requires both a note and a non-zero pay_end_time. The tick below
                            // reads the note again on every second.
                            if (item.getOrder_note() != null && item.getOrder_note().getPay_end_time() != 0) {
                                long l = item.getOrder_note().getPay_end_time() * 1000L - lastTime;
                                if (helper.countDownTimer != null) {
                                    helper.countDownTimer.cancel();
                                }
                                if (l > 0) {
                                    helper.countDownTimer = new CountDownTimer(l, 1000) {
                                        @Override
                                        public void onTick(long millis) {
                                            if (helper.getView(R.id.pay_end_time) == null) {
                                                return;
                                            }
                                            if (item.getOrder_note().getPay_end_time() * 1000L > System.currentTimeMillis()) {
                                                String time = TimeU.getDistanceTime(System.currentTimeMillis(), item.getOrder_note().getPay_end_time() * 1000L);
                                                helper.setText(R.id.pay_end_time, time);
                                            } else {
                                                helper.setText(R.id.pay_end_time, "已截止");
                                            }
                                        }

                                        @Override
                                        public void onFinish() {
                                            helper.setText(R.id.pay_end_time, "已截止");
                                        }
                                    }.start();
                                    mCountDownMap.put(helper.getView(R.id.pay_end_time).hashCode(), helper.countDownTimer);
                                } else {
                                    helper.setText(R.id.pay_end_time, "已截止");
                                }
                            }
                        }
                    }
                } else {
                    // Types other than 3 have a single payment step, and the button is always
                    // enabled. A type other than 1 or 2 matches neither amount branch and keeps
                    // the recycled amount text.
                    helper.setText(R.id.order_status_text, mContext.getString(R.string.wait_pay));
                    helper.setVisible(R.id.real_amount, true);
                    helper.setVisible(R.id.pay_end_time_title, true);
                    helper.setVisible(R.id.pay_end_time, true);
                    helper.setBackgroundRes(R.id.to_pay, R.drawable.bg_2conner_bottom_f44336);
                    helper.setTextColor(R.id.to_pay, Color.parseColor("#F44336"));
                    TextView to_pay = helper.getView(R.id.to_pay);
                    to_pay.setEnabled(true);
                    // Type 2 shows the order amount in RMB. Type 1 shows the deal price with the
                    // goods' currency symbol, converted to a double and formatted through
                    // OtherUtils with the 0.00 pattern.
                    if (item.getType() == 2) {
                        helper.setText(R.id.real_amount, "商品金额:" + mContext.getResources().getString(R.string.rmb) + item.getOrder_amount());
                    } else if (item.getType() == 1) {
                        //拍卖
                        helper.setText(R.id.real_amount, mContext.getResources().getString(R.string.ok_auction_price) + item.getGoods().getCurrency_symbol() + OtherUtils.INSTANCE.getFormat("0.00").format(Double.valueOf(item.getGoods().getDeal_price())));
                    }
                    // Same countdown steps as the type 3 goods payment, reading end_pay_time on
                    // each tick.
                    if (item.getEnd_pay_time() != 0) {
                        long l = item.getEnd_pay_time() * 1000L - lastTime;
                        if (helper.countDownTimer != null) {
                            helper.countDownTimer.cancel();
                        }
                        if (l > 0) {
                            helper.countDownTimer = new CountDownTimer(l, 1000) {
                                @Override
                                public void onTick(long millis) {
                                    if (helper.getView(R.id.pay_end_time) == null) {
                                        return;
                                    }
                                    if (item.getEnd_pay_time() * 1000L > System.currentTimeMillis()) {
                                        String time = TimeU.getDistanceTime(System.currentTimeMillis(), item.getEnd_pay_time() * 1000L);
                                        helper.setText(R.id.pay_end_time, time);
                                    } else {
                                        helper.setText(R.id.pay_end_time, "已截止");
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    helper.setText(R.id.pay_end_time, "已截止");
                                }
                            }.start();
                            mCountDownMap.put(helper.getView(R.id.pay_end_time).hashCode(), helper.countDownTimer);
                        } else {
                            helper.setText(R.id.pay_end_time, "已截止");
                        }
                    }
                }
                // Registered for every wait-pay row, including the pending-freight state. The
                // button is disabled there, so taps do not reach the listener.
                helper.addOnClickListener(R.id.to_pay);
                break;
            case OrderBean.BUYER_ORDER_ITEM_TYPE_WAIT_SEND:
                // Both buttons are registered before the type check, so their clicks reach the
                // listener whenever they are shown.
                helper.addOnClickListener(R.id.refund_pay);
                helper.addOnClickListener(R.id.remind_send);
                // Type 3 rows have no send deadline in this state. The amount line, deadline
                // block, reminder and refund buttons are removed, and the separate amount and mark
                // views show instead.
                if (item.getType() == 3) {
                    helper.setGone(R.id.real_amount, false);
                    helper.setGone(R.id.send_end_view, false);
                    helper.setVisible(R.id.real_amount_rmb, false);

                    helper.setVisible(R.id.global_real_amount, true);
                    helper.setVisible(R.id.bottom_real_amount_rmb, false);
                    helper.setText(R.id.global_real_amount, mContext.getResources().getString(R.string.ok_auction_price) + item.getGoods().getCurrency_symbol() + item.getGoods().getDeal_price());

                    helper.setGone(R.id.remind_send, false);
                    helper.setGone(R.id.refund_pay, false);

                    helper.setVisible(R.id.global_mark, true);
                } else {
                    // Other types show the amount line and the send-deadline block, then style the
                    // reminder button and decide between refund and countdown.
                    helper.setGone(R.id.global_mark, false);
                    helper.setVisible(R.id.send_end_view, true);
                    helper.setGone(R.id.real_amount, true);
                    helper.setVisible(R.id.real_amount_rmb, false);
                    helper.setVisible(R.id.global_real_amount, false);
                    helper.setVisible(R.id.bottom_real_amount_rmb, false);
                    if (item.getType() == 2) {
                        helper.setText(R.id.real_amount, "商品金额:" + mContext.getResources().getString(R.string.rmb) + item.getOrder_amount());
                    } else if (item.getType() == 1) {
                        //拍卖
                        helper.setText(R.id.real_amount, mContext.getResources().getString(R.string.ok_auction_price) + item.getGoods().getCurrency_symbol() + OtherUtils.INSTANCE.getFormat("0.00").format(Double.valueOf(item.getGoods().getDeal_price())));
                    }

                    //0未提醒，1已提醒
                    if (item.getRemind_status() == 0) {
                        // remind_status 0 shows the reminder button in full red; any other value
                        // shows it in a pale red. It stays visible either way.
                        helper.setVisible(R.id.remind_send, true);
                        helper.setBackgroundRes(R.id.remind_send, R.drawable.bg_2conner_bottom_f44336);
                        helper.setTextColor(R.id.remind_send, Color.parseColor("#F44336"));
                    } else {
                        helper.setVisible(R.id.remind_send, true);
                        helper.setBackgroundRes(R.id.remind_send, R.drawable.bg_2conner_bottom_fbb4af);
                        helper.setTextColor(R.id.remind_send, Color.parseColor("#FBB4AF"));
                    }
                    //判断当前是否大于结束时间 大于 则显示申请退款
                    if ((item.getEnd_send_time() * 1000L) < System.currentTimeMillis()) {
                        // The deadline has already passed, for example end_send_time 1000 s
                        // against a clock of 1000500 ms. The old timer is cancelled, refund is
                        // offered and the timeout text replaces the countdown.
                        if (helper.countDownTimer != null) {
                            helper.countDownTimer.cancel();
                        }
                        helper.setVisible(R.id.refund_pay, true);
                        helper.setVisible(R.id.send_end_time_title, false);
                        helper.setText(R.id.send_end_time, "买家发货超时，可申请退款");
                    } else {
                        // Before the deadline, refund stays hidden. When the deadline passes
                        // during ticking, the timer changes only the text and title; refund_pay is
                        // set on the next bind.
                        helper.setVisible(R.id.refund_pay, false);
                        long l = item.getEnd_send_time() * 1000L - lastTime;
                        if (helper.countDownTimer != null) {
                            helper.countDownTimer.cancel();
                        }
                        if (l > 0) {
                            helper.countDownTimer = new CountDownTimer(l, 1000) {
                                @Override
                                public void onTick(long millis) {
                                    if (helper.getView(R.id.send_end_time) == null) {
                                        return;
                                    }
                                    if (item.getEnd_send_time() * 1000L > System.currentTimeMillis()) {
                                        // The title is shown again on each tick because an earlier
                                        // bind of this view may have hidden it.
                                        helper.setVisible(R.id.send_end_time_title, true);
                                        String time = TimeU.getDistanceTime(System.currentTimeMillis(), item.getEnd_send_time() * 1000L);
                                        helper.setText(R.id.send_end_time, time);
                                    } else {
                                        helper.setVisible(R.id.send_end_time_title, false);
                                        helper.setText(R.id.send_end_time, "买家发货超时，可申请退款");
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    helper.setVisible(R.id.send_end_time_title, false);
                                    helper.setText(R.id.send_end_time, "买家发货超时，可申请退款");
                                }
                            }.start();
                            mCountDownMap.put(helper.getView(R.id.send_end_time).hashCode(), helper.countDownTimer);
                        } else {
                            // Reached when the computed length is not positive although the check
                            // above saw a future deadline, because lastTime is read at a different
                            // moment and shifted by tempTime.
                            helper.setVisible(R.id.send_end_time_title, false);
                            helper.setText(R.id.send_end_time, "买家发货超时，可申请退款");
                        }
                    }
                }
                break;
            case OrderBean.BUYER_ORDER_ITEM_TYPE_WAIT_RECEIVE:
                //3的时候是等待收货 type 2 商品，1拍品
                if (item.getType() == 2) {
                    // Type 2 shows the order amount and type 1 the formatted deal price. Every
                    // other type shows the raw deal price plus its transport choice.
                    helper.setText(R.id.real_amount, "商品金额:" + mContext.getResources().getString(R.string.rmb) + item.getOrder_amount());
                    helper.setVisible(R.id.real_amount_rmb, false);
                } else if (item.getType() == 1) {
                    //拍卖
                    helper.setText(R.id.real_amount, mContext.getResources().getString(R.string.ok_auction_price) + item.getGoods().getCurrency_symbol() + OtherUtils.INSTANCE.getFormat("0.00").format(Double.valueOf(item.getGoods().getDeal_price())));
                    helper.setVisible(R.id.real_amount_rmb, false);
                } else {
                    //集货
                    helper.setText(R.id.real_amount, mContext.getResources().getString(R.string.ok_auction_price) + item.getGoods().getCurrency_symbol() + item.getGoods().getDeal_price());
                    helper.setVisible(R.id.real_amount_rmb, false);

                    switch (item.getOrder_note() != null ? item.getOrder_note().getTransport_type() : 0) {
                        case 0:
                            helper.setText(R.id.tv_tran_type, "未选择运输方式");
                            break;
                        case 1:
                            helper.setText(R.id.tv_tran_type, "已选择委托平台运输");
                            break;
                        case 2:
                            helper.setText(R.id.tv_tran_type, "已选择自提");
                            break;
                    }
                }
                // Unlike the other deadlines, auto_delivery_time is not checked for zero. With
                // tempTime at 0, a zero value gives a negative length and shows 0时0分 directly.
                long l = item.getAuto_delivery_time() * 1000L - lastTime;
                if (helper.countDownTimer != null) {
                    helper.countDownTimer.cancel();
                }
                if (l > 0) {
                    helper.countDownTimer = new CountDownTimer(l, 1000) {
                        @Override
                        public void onTick(long millis) {
                            if (helper.getView(R.id.make_sure_time) == null) {
                                return;
                            }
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
                    mCountDownMap.put(helper.getView(R.id.make_sure_time).hashCode(), helper.countDownTimer);
                    //小于7天
                    long dayTime = TimeU.getTimeToDay(System.currentTimeMillis(), item.getAuto_delivery_time() * 1000L);
                    // The extension button shows only while TimeU's day count is 1 to 6; for
                    // example, 3 shows it, and 0 or 7 removes it. Its click is registered only
                    // when shown, and when no timer starts its visibility is left as last bound.
                    if (dayTime < 7 && dayTime > 0) {
                        helper.setGone(R.id.tv_addtime, true);
                        helper.addOnClickListener(R.id.tv_addtime);
                    } else {
                        helper.setGone(R.id.tv_addtime, false);
                    }
                } else {
                    helper.setText(R.id.make_sure_time, "0时0分");
                }

                // Logistics and confirm-receipt clicks are registered for every row in this state.
                helper.addOnClickListener(R.id.see_logistics);
                helper.addOnClickListener(R.id.sure_receive);

                break;
            case OrderBean.BUYER_ORDER_ITEM_TYPE_SUC:
                // Type 3 completed rows show the goods and freight amounts plus the transport
                // choice. The comment and return buttons are removed, and delete is shown.
                if (item.getType() == 3) {
                    //集货
                    helper.setVisible(R.id.real_amount_rmb, false);
                    // Falls back to "待核算" when there is no order note. The transport switch below
                    // then falls back to type 0.
                    String freight_info = item.getOrder_note() != null ? item.getOrder_note().getFreight_info() : "待核算";
                    helper.setText(R.id.wait_get_fr_amount_mark, new StringBuffer().append(mContext.getResources().getString(R.string.payment_amount)).append(mContext.getResources().getString(R.string.mh)).append(mContext.getResources().getString(R.string.rmb)).append(item.getOrder_amount()).append(" ").append(mContext.getResources().getString(R.string.freight)).append(mContext.getString(R.string.mh)).append(freight_info));
                    helper.setVisible(R.id.wait_get_fr_amount_mark, true);
                    //成交货款
                    helper.setText(R.id.real_amount, mContext.getResources().getString(R.string.ok_auction_price) + item.getGoods().getCurrency_symbol() + item.getGoods().getDeal_price());

                    switch (item.getOrder_note() != null ? item.getOrder_note().getTransport_type() : 0) {
                        case 0:
                            helper.setText(R.id.tv_tran_type, "未选择运输方式");
                            break;
                        case 1:
                            helper.setText(R.id.tv_tran_type, "已选择委托平台运输");
                            break;
                        case 2:
                            helper.setText(R.id.tv_tran_type, "已选择自提");
                            // Self pickup overwrites the line set above with the payment amount
                            // alone, dropping the freight part.
                            helper.setText(R.id.wait_get_fr_amount_mark, new StringBuffer().append(mContext.getResources().getString(R.string.payment_amount)).append(mContext.getResources().getString(R.string.mh)).append(mContext.getResources().getString(R.string.rmb)).append(item.getOrder_amount()));
                            helper.setVisible(R.id.wait_get_fr_amount_mark, true);
                            break;
                    }
                    helper.setGone(R.id.go_comment, false);
                    helper.setGone(R.id.return_btn, false);
                    helper.setText(R.id.order_status_text, mContext.getString(R.string.order_finish));
                    helper.setVisible(R.id.delete_order_btn, true);

                } else {
                    // Types 1 and 2 show only the amount line; the freight line is hidden so a
                    // recycled type 3 row's text does not show.
                    helper.setVisible(R.id.real_amount_rmb, false);
                    helper.setVisible(R.id.wait_get_fr_amount_mark, false);
                    if (item.getType() == 1) {
                        helper.setText(R.id.real_amount, mContext.getResources().getString(R.string.ok_auction_price) + item.getGoods().getCurrency_symbol() + OtherUtils.INSTANCE.getFormat("0.00").format(Double.valueOf(item.getGoods().getDeal_price())));
                    } else if (item.getType() == 2) {
                        helper.setText(R.id.real_amount, "商品金额:" + mContext.getResources().getString(R.string.rmb) + item.getOrder_amount());
                    }

                    //0 未评论，1已评论
                    if (item.getComment_status() == 0) {
                        // comment_status 0 offers the comment button and 1 shows the finished
                        // status. Any other value leaves both as last bound.
                        helper.setText(R.id.order_status_text, mContext.getString(R.string.wait_comment));
                        helper.setGone(R.id.go_comment, true);
                    } else if (item.getComment_status() == 1) {
                        helper.setText(R.id.order_status_text, mContext.getString(R.string.order_finish));
                        helper.setGone(R.id.go_comment, false);
                    }

                    //待评论和订单完成时需判定退货按钮
                    //未申请退货或退货被拒绝、取消，且退货期限未到时展示，其余情况不展示
                    if (item.getReturn_stage() == 0 || item.getReturn_stage() == 5 || item.getReturn_stage() == 6) {
                        // end_return_time is in seconds, so the clock is divided by 1000 before
                        // comparing. Against 999999 ms (999 s), an end_return_time of 1000 shows
                        // the button; against 1000000 ms (1000 s), it hides it.
                        if (item.getEnd_return_time() > (System.currentTimeMillis() / 1000)) {
                            helper.setVisible(R.id.return_btn, true);
                        } else {
                            helper.setVisible(R.id.return_btn, false);
                        }
                    } else {
                        helper.setVisible(R.id.return_btn, false);
                    }
                }
                // completion_time is in seconds and is scaled to milliseconds before formatting.
                // This runs for both type branches.
                helper.setText(R.id.finish_order_time, CangBaoApp.getInstance().getString(R.string.order_finish_time) + TimeU.formatTime(item.getCompletion_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
                // All three buttons are registered even when hidden or removed, since hidden views
                // receive no taps.
                helper.addOnClickListener(R.id.delete_order_btn);
                helper.addOnClickListener(R.id.go_comment);
                helper.addOnClickListener(R.id.return_btn);
                break;
            case OrderBean.BUYER_ORDER_ITEM_TYPE_FAIL:
                helper.setVisible(R.id.fail_time, true);
                helper.setText(R.id.fail_time, CangBaoApp.getInstance().getString(R.string.fail_time) + TimeU.formatTime(item.getCompletion_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
                // When the reason is empty, the reason view is left as last bound.
                if (!TextUtils.isEmpty(item.getFail_reason())) {
                    helper.setVisible(R.id.fail_reason, true);
                    helper.setText(R.id.fail_reason, CangBaoApp.getInstance().getString(R.string.fail_reason) + item.getFail_reason());
                }
                // Type 3 failures show the payment and freight line; other types hide it.
                if (item.getType() == 3) {
                    //集货
                    String freight_info = item.getOrder_note() != null ? item.getOrder_note().getFreight_info() : "待核算";
                    helper.setText(R.id.wait_get_fr_amount_mark, new StringBuffer().append(mContext.getResources().getString(R.string.payment_amount)).append(mContext.getResources().getString(R.string.mh)).append(mContext.getResources().getString(R.string.rmb)).append(item.getOrder_amount()).append(" ").append(mContext.getResources().getString(R.string.freight)).append(mContext.getString(R.string.mh)).append(freight_info));
                    helper.setVisible(R.id.wait_get_fr_amount_mark, true);
                } else {
                    helper.setVisible(R.id.wait_get_fr_amount_mark, false);
                }
                // Delete is the only action registered for failed orders.
                helper.addOnClickListener(R.id.delete_order_btn);
                break;
            case OrderBean.BUYER_ORDER_ITEM_TYPE_WAIT_RETURN:
            case OrderBean.BUYER_ORDER_ITEM_TYPE_DOING_RETURN:
            case OrderBean.BUYER_ORDER_ITEM_TYPE_COMPLETE_RETURN:
                // Type 2 shows the order amount; every other type shows the raw deal price with
                // its currency symbol. Both also show the return amount in RMB.
                if (item.getType() == 2) {
                    helper.setText(R.id.real_amount, "商品金额:" + mContext.getResources().getString(R.string.rmb) + item.getOrder_amount());
                } else {
                    helper.setText(R.id.real_amount, mContext.getResources().getString(R.string.ok_auction_price) + item.getGoods().getCurrency_symbol() + item.getGoods().getDeal_price());
                }
                helper.setText(R.id.return_amount, "退款金额:" + mContext.getResources().getString(R.string.rmb) + item.getReturn_amount());
                break;
        }
    }

    /**
     * Stores the value convert subtracts from the clock. It affects only timers started by later
     * binds; timers already running keep the length they started with.
     */
    public void setGetTime(long tmpTime) {
        tempTime = tmpTime;
    }

    /**
     * Cancels every timer recorded in the map but leaves the entries in place. A later bind still
     * cancels the holder's own timer before starting a new one.
     */
    public void stopCountDownTimer() {
        if (mCountDownMap == null) return;
        int size = mCountDownMap.size();
        for (int i = 0; i < size; i++) {
            // Walks the SparseArray by index, since it has no iterator, and uses keyAt to look up
            // each timer by its view hash.
            CountDownTimer countDownTimer = mCountDownMap.get(mCountDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }
}
