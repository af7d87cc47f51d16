package com.obrolio.cangbao.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.ui.order.adapter.BuyerOrderListAdapter;
import com.obrolio.cangbao.stubserver.RecordedCall;
import com.obrolio.cangbao.ui.TransportTypeActivity;
import com.obrolio.cangbao.ui.coupons.view.ChooseCouponsActivity;
import android.widget.RadioButton;
import com.obrolio.cangbao.ui.personal.LogisticsInfoActivity;
import com.obrolio.cangbao.ui.shop.PayModeListBottomDialog;
import org.robolectric.shadows.ShadowActivity;
import com.obrolio.cangbao.widget.commentStarView.StarBarView;
import com.zhy.view.flowlayout.TagFlowLayout;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** My orders by status, one order (coupon, then pay), return and ship back, logistics, review; the order detail's buttons. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }



    static int count(String method, String path) {
        return StandIns.backend().calls(method, path).size();
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The buyer's list of kind `type` (param1), looked for in nested pagers too (the after-sales tabs). */
    static RecyclerView list(FragmentManager fm, String type) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof BuyerOrderListFragment && type.equals(f.getArguments().getString("param1"))) {
                return f.getView().findViewById(R.id.recyclerView);
            }
            RecyclerView inner = f.isAdded() ? list(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The adapter position of the order at that id. */
    static int position(RecyclerView rows, int orderId) {
        List<OrderBean> orders = ((BuyerOrderListAdapter) rows.getAdapter()).getData();
        int position = 0;
        while (orders.get(position).getOrder_id() != orderId) {
            position++;
        }
        return position;
    }

    /** The state the after-sales tab `type` (售后, page 5) shows on that order's row, freshly loaded. */
    static String afterSales(String type, int orderId) throws InterruptedException {
        int lists = count("GET", "order/scroll/" + type);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyerOrderRootActivity.class).putExtra("PAGE", 5);
        BuyerOrderRootActivity root = Robolectric.buildActivity(BuyerOrderRootActivity.class, open).setup().get();
        StandIns.settle();
        for (Fragment f : root.getSupportFragmentManager().getFragments()) {
            if (f instanceof BuyerOrderReturnRootFragment) { // its tab of that kind, which loads when shown
                ((ViewPager) f.getView().findViewById(R.id.viewpager)).setCurrentItem(Arrays.asList("return_wait", "return_doing").indexOf(type));
            }
        }
        StandIns.awaitNew("GET", "order/scroll/" + type, lists);
        RecyclerView rows = list(root.getSupportFragmentManager(), type);
        return StandIns.text(row(rows, position(rows, orderId)), R.id.order_status_text);
    }

    @Test
    public void theToSendTabListsOrdersAndRemindsTheSellerAndOpensAnOrder() throws Exception {
        StandIns.logIn();
        int lists = count("GET", "order/scroll/send");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyerOrderRootActivity.class).putExtra("PAGE", 2);
        BuyerOrderRootActivity activity = Robolectric.buildActivity(BuyerOrderRootActivity.class, open).setup().get();
        StandIns.awaitNew("GET", "order/scroll/send", lists);
        RecyclerView rows = list(activity.getSupportFragmentManager(), "send");
        assertNotNull(rows);
        assertEquals("the paid order alone, not the unpaid 501", 1, rows.getAdapter().getItemCount());
        View paid = row(rows, 0);
        assertEquals("Hetian jade pendant", ((TextView) paid.findViewById(R.id.order_goods_name)).getText().toString());

        int reminds = count("POST", "order/remind");
        paid.findViewById(R.id.remind_send).performClick();
        assertEquals("502", StandIns.awaitNew("POST", "order/remind", reminds).field("order_id"));
        assertEquals("提醒成功", ShadowToast.getTextOfLatestToast());

        row(rows, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyerOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(502, detail.getIntExtra("order_id", 0));

        // the paid order (status 2) opens as paid and awaiting shipment, as it is listed
        int details = count("GET", "order/502");
        BuyerOrderDetailActivity order = Robolectric.buildActivity(BuyerOrderDetailActivity.class, detail).setup().get();
        StandIns.awaitNew("GET", "order/502", details);
        StandIns.settle();
        assertEquals("付款成功，待发货", ((TextView) order.findViewById(R.id.order_suc_stu_text)).getText().toString());
        assertEquals(View.GONE, order.findViewById(R.id.fail_top_view).getVisibility());
        assertEquals("the seller was reminded once", View.GONE, order.findViewById(R.id.remind_send).getVisibility());
        // its amounts add up: the hammer price less the coupon (no freight on a lot the seller ships) is what was paid
        assertEquals("¥2000", ((TextView) order.findViewById(R.id.get_amount)).getText().toString());
        assertEquals("-¥50.00", ((TextView) order.findViewById(R.id.show_coupon_price_tv)).getText().toString());
        assertEquals("已付：¥1950.00", ((TextView) order.findViewById(R.id.all_amount_title)).getText().toString()
                + ((TextView) order.findViewById(R.id.rmd_all_amount)).getText().toString());
    }

    @Test
    public void aTabWithNoOrdersShowsItsEmptyView() throws Exception {
        StandIns.logIn();
        int lists = count("GET", "order/scroll/receive");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyerOrderRootActivity.class).putExtra("PAGE", 3);
        BuyerOrderRootActivity activity = Robolectric.buildActivity(BuyerOrderRootActivity.class, open).setup().get();
        StandIns.awaitNew("GET", "order/scroll/receive", lists);
        StandIns.settle();
        RecyclerView rows = list(activity.getSupportFragmentManager(), "receive");
        assertEquals("no order awaits receipt", 0, ((BuyerOrderListAdapter) rows.getAdapter()).getData().size());
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.recyclerView) == rows) {
                assertEquals(View.VISIBLE, ((BuyerOrderListFragment) f).mEmptyView.getVisibility());
            }
        }
    }

    @Test
    public void logisticsShowTheCourierAndItsTraces() throws Exception {
        StandIns.logIn();
        int before = count("GET", "delivery/buyer/501");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LogisticsInfoActivity.class)
                .putExtra("order_id", 501).putExtra("role", "buyer").putExtra("type", "1");
        LogisticsInfoActivity activity = Robolectric.buildActivity(LogisticsInfoActivity.class, open).setup().get();
        RecordedCall call = StandIns.awaitNew("GET", "delivery/buyer/501", before);
        assertEquals("1", call.queryParam("type"));
        View first = row(activity.findViewById(R.id.logistic_rv), 0);
        assertEquals("SF Express：", ((TextView) first.findViewById(R.id.logistic_name_tv)).getText().toString());
        assertEquals("SF1000001", ((TextView) first.findViewById(R.id.logistic_code_tv)).getText().toString());
    }

    @Test
    public void anOrderWithNoCourierRecordYetOpensWithoutAnError() throws Exception {
        StandIns.logIn();
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            int before = count("GET", "delivery/buyer/503");
            Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyerOrderDetailActivity.class).putExtra("order_id", 503);
            Robolectric.buildActivity(BuyerOrderDetailActivity.class, open).setup();
            StandIns.awaitNew("GET", "delivery/buyer/503", before);
            StandIns.settle();
            assertEquals("[]", errors.toString());
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void aReturnNeedsAReasonAndAnAmountWithinWhatWasPaid() throws Exception {
        StandIns.logIn();
        int details = count("GET", "order/502");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ReturnGoodsActivity.class)
                .putExtra("order_id", 502).putExtra("is_jump_detail", true);
        ReturnGoodsActivity activity = Robolectric.buildActivity(ReturnGoodsActivity.class, open).setup().get();
        StandIns.awaitNew("GET", "order/502", details);
        EditText amount = activity.findViewById(R.id.return_money_ev);
        assertEquals("what was paid", "1950.00", amount.getText().toString());
        int returns = count("POST", "order/return");

        activity.findViewById(R.id.return_submit_btn).performClick();
        assertEquals("请选择申请原因", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.select_return_reason_view).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        row(reasons.findViewById(R.id._list), 2).performClick(); // 收到商品破损
        assertEquals("收到商品破损", ((TextView) activity.findViewById(R.id.reason_tv)).getText().toString());

        amount.setText("."); // a lone point is no amount
        activity.findViewById(R.id.return_submit_btn).performClick();
        assertEquals(activity.getString(R.string.return_money_error), ShadowToast.getTextOfLatestToast());

        amount.setText("2000.00"); // the hammer price, more than was paid after the coupon
        activity.findViewById(R.id.return_submit_btn).performClick();
        assertEquals(activity.getString(R.string.return_money_error), ShadowToast.getTextOfLatestToast());
        assertEquals(returns, count("POST", "order/return"));

        amount.setText("150.00");
        activity.findViewById(R.id.return_submit_btn).performClick();
        RecordedCall sent = StandIns.awaitNew("POST", "order/return", returns);
        assertEquals("502", sent.field("order_id"));
        assertEquals("150.00", sent.field("return_amount"));
        assertEquals("2", sent.field("return_reason"));
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyerOrderDetailActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("等待卖家处理", afterSales("return_wait", 502));
    }

    @Test
    public void afterTheSellerAgreesTheGoodsAreShippedBack() throws Exception {
        StandIns.logIn();
        int details = count("GET", "order/502");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ReBackGoodsActivity.class).putExtra("order_id", 502);
        ReBackGoodsActivity activity = Robolectric.buildActivity(ReBackGoodsActivity.class, open).setup().get();
        StandIns.awaitNew("GET", "order/502", details);

        int companies = count("GET", "delivery/company");
        activity.findViewById(R.id.select_freight_view).performClick();
        StandIns.awaitNew("GET", "delivery/company", companies);
        Dialog couriers = ShadowDialog.getLatestDialog();
        row(couriers.findViewById(R.id._list), 1).performClick();
        assertEquals("EMS", ((TextView) activity.findViewById(R.id.freight_tv)).getText().toString());

        int sent = count("POST", "delivery/return");
        ((EditText) activity.findViewById(R.id.delivery_code_et)).setText("EMS778899");
        activity.findViewById(R.id.reback_submit_btn).performClick();
        RecordedCall call = StandIns.awaitNew("POST", "delivery/return", sent);
        assertEquals("502", call.field("order_id"));
        assertEquals("EMS", call.field("freight_code"));
        assertEquals("EMS778899", call.field("delivery_code"));
        assertTrue(activity.isFinishing());
        assertEquals("等待卖家收货", afterSales("return_doing", 502));
    }

    @Test
    public void aReviewSendsStarsUpToThreeTagsAnonymityAndText() throws Exception {
        StandIns.logIn();
        int details = count("GET", "order/501");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("order_id", 501);
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, open).setup().get();
        StandIns.awaitNew("GET", "order/501", details);
        assertEquals("Qing dynasty blue-and-white vase", ((TextView) activity.findViewById(R.id.order_goods_name)).getText().toString());

        StarBarView stars = activity.findViewById(R.id.star_view);
        stars.setStarRating(5f);
        stars.performClick();
        TagFlowLayout tags = activity.findViewById(R.id.tag_view);
        assertEquals("包装精美", ((TextView) ((ViewGroup) tags.getChildAt(0)).getChildAt(0)).getText().toString());
        for (int i = 0; i < 4; i++) {
            tags.getChildAt(i).performClick();
        }
        assertEquals("最多只能选择三个标签", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.select_text).performClick(); // named, not anonymous
        ((EditText) activity.findViewById(R.id.edt_content)).setText("Lovely vase");
        int appraisals = count("POST", "appraise");
        activity.findViewById(R.id.finish_btn).performClick();
        RecordedCall sent = StandIns.awaitNew("POST", "appraise", appraisals);
        assertEquals("501", sent.field("order_id"));
        assertEquals("5", sent.field("star"));
        assertEquals("0", sent.field("anonymous"));
        assertEquals("Lovely vase", sent.field("desc"));
        assertEquals(3, sent.fields.get("seller_tag[]").size());
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentSucActivity.class.getName(), done.getComponent().getClassName());
    }

    @Test
    public void anUnpaidOrderTakesACouponAndIsPaidWithIt() throws Exception {
        StandIns.logIn();
        int details = count("GET", "order/501");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyerOrderDetailActivity.class).putExtra("order_id", 501);
        BuyerOrderDetailActivity activity = Robolectric.buildActivity(BuyerOrderDetailActivity.class, open).setup().get();
        StandIns.awaitNew("GET", "order/501", details);

        activity.findViewById(R.id.rl_coupon).performClick();
        ShadowActivity.IntentForResult choose = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ChooseCouponsActivity.class.getName(), choose.intent.getComponent().getClassName());
        assertEquals("501", choose.intent.getStringExtra("order_id"));
        shadowOf(activity).receiveResult(choose.intent, 10000,
                new Intent().putExtra("coupon_id", "1").putExtra("coupon_price", "1000"));

        int modes = count("GET", "pay/method/1");
        activity.findViewById(R.id.to_pay_btn).performClick();
        StandIns.awaitNew("GET", "pay/method/1", modes);
        PayModeListBottomDialog sheet = (PayModeListBottomDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("PayModeListBottomDialog");
        assertNotNull(sheet);
        int pays = count("POST", "pay/order");
        sheet.getView().findViewById(R.id.pay_btn).performClick();
        RecordedCall paid = StandIns.awaitNew("POST", "pay/order", pays);
        assertEquals("501", paid.field("order_id"));
        assertEquals("1", paid.field("coupon_id"));
        assertEquals(OrderPaySucActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Picks a transport in the order's dialog, confirms it on TransportTypeActivity, returns the answer. */
    private static RecordedCall chooseTransport(BuyerOrderDetailActivity order, boolean platform, boolean insure)
            throws InterruptedException {
        order.findViewById(R.id.tv_modity).performClick();
        Dialog kinds = ShadowDialog.getLatestDialog();
        if (platform) {
            ((RadioButton) kinds.findViewById(R.id.rb_platform_for_transportation)).setChecked(true);
        }
        kinds.findViewById(R.id.tv_next).performClick();
        ShadowActivity.IntentForResult toTransport = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(TransportTypeActivity.class.getName(), toTransport.intent.getComponent().getClassName());
        assertEquals(platform ? "1" : "2", toTransport.intent.getStringExtra("isTransport_Type"));

        TransportTypeActivity transport = Robolectric.buildActivity(TransportTypeActivity.class, toTransport.intent).setup().get();
        transport.findViewById(R.id.transport_confirm).performClick();
        if (platform) {
            ShadowDialog.getLatestDialog().findViewById(insure ? R.id.tv_buy_now : R.id.tv_no_need).performClick();
        }
        assertTrue(transport.isFinishing());
        int puts = count("PUT", "order/transport");
        shadowOf(order).receiveResult(toTransport.intent, shadowOf(transport).getResultCode(), shadowOf(transport).getResultIntent());
        return StandIns.awaitNew("PUT", "order/transport", puts);
    }

    @Test
    public void theTransportIsChosenOnTransportTypeActivityAndSaved() throws Exception {
        StandIns.logIn();
        int details = count("GET", "order/501");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyerOrderDetailActivity.class).putExtra("order_id", 501);
        BuyerOrderDetailActivity activity = Robolectric.buildActivity(BuyerOrderDetailActivity.class, open).setup().get();
        StandIns.awaitNew("GET", "order/501", details);

        RecordedCall self = chooseTransport(activity, false, false);
        assertEquals("501", self.field("order_id"));
        assertEquals("2", self.field("transport_type"));
        assertEquals("0", self.field("is_premium"));

        RecordedCall insured = chooseTransport(activity, true, true);
        assertEquals("1", insured.field("transport_type"));
        assertEquals("1", insured.field("is_premium"));
        assertEquals(activity.getString(R.string.buy_insurance), ((TextView) activity.findViewById(R.id.tv_insurance_type)).getText().toString());
    }

    /** The detail of the order at that id, opened as the buyer's list opens it (a click on its row). */
    private static BuyerOrderDetailActivity openFromList(BuyerOrderRootActivity list, RecyclerView rows, int orderId)
            throws InterruptedException {
        row(rows, position(rows, orderId)).performClick();
        Intent open = StandIns.next(list, BuyerOrderDetailActivity.class);
        int details = count("GET", "order/" + orderId);
        BuyerOrderDetailActivity detail = Robolectric.buildActivity(BuyerOrderDetailActivity.class, open).setup().get();
        StandIns.awaitNew("GET", "order/" + orderId, details);
        return detail;
    }

    /** The shown button with these words in one of the detail's bars. */
    private static View button(BuyerOrderDetailActivity detail, int bar, String words) {
        ArrayList<View> found = new ArrayList<>();
        detail.findViewById(bar).findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(words, 1, found.size());
        assertTrue(words, found.get(0).isShown());
        return found.get(0);
    }

    @Test
    public void theDetailsButtonsReviewReturnShipBackCancelDeleteAndContact() throws Exception {
        StandIns.logIn();
        int lists = count("GET", "order/scroll/all");
        BuyerOrderRootActivity list = Robolectric.buildActivity(BuyerOrderRootActivity.class).setup().get();
        StandIns.awaitNew("GET", "order/scroll/all", lists);
        RecyclerView rows = list(list.getSupportFragmentManager(), "all");

        BuyerOrderDetailActivity done = openFromList(list, rows, 503); // done, not reviewed, within its return time
        button(done, R.id.wait_comment_bottom_view, "去评价").performClick();
        assertEquals(503, StandIns.next(done, CommentActivity.class).getIntExtra("order_id", 0));
        button(done, R.id.wait_comment_bottom_view, "申请退货").performClick();
        assertEquals(503, StandIns.next(done, ReturnGoodsActivity.class).getIntExtra("order_id", 0));

        BuyerOrderDetailActivity agreed = openFromList(list, rows, 504); // the seller agreed to its return
        button(agreed, R.id.cancle_back_connect_view, "发回退货").performClick();
        assertEquals(504, StandIns.next(agreed, ReBackGoodsActivity.class).getIntExtra("order_id", 0));
        button(agreed, R.id.cancle_back_connect_view, "联系卖家").performClick();
        Intent chat = shadowOf(agreed).getNextStartedActivity();
        assertEquals("/conversation/private", chat.getData().getPath());
        assertEquals("2", chat.getData().getQueryParameter("targetId"));
        int cancels = count("POST", "order/cancel_return");
        int reloads = count("GET", "order/504");
        button(agreed, R.id.cancle_back_connect_view, "取消申请").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("504", StandIns.awaitNew("POST", "order/cancel_return", cancels).field("order_id"));
        StandIns.awaitNew("GET", "order/504", reloads);
        assertEquals("您已取消退货申请", ((TextView) agreed.findViewById(R.id.return_title)).getText().toString());

        BuyerOrderDetailActivity global = openFromList(list, rows, 506); // a global lot's order, done
        button(global, R.id.only_connect_our, "联系客服").performClick();
        assertEquals("/conversation/customer_service", shadowOf(global).getNextStartedActivity().getData().getPath());

        BuyerOrderDetailActivity failed = openFromList(list, rows, 505); // failed (status 3)
        int deletes = count("DELETE", "order");
        button(failed, R.id.fail_bottom_view, "删除订单").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("505", StandIns.awaitNew("DELETE", "order", deletes).field("order_id"));
        assertTrue(failed.isFinishing());
    }
}
