package com.obrolio.cangbao.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.stubserver.RecordedCall;
import com.obrolio.cangbao.ui.order.BuyerOrderRootActivity;
import com.obrolio.cangbao.ui.order.OrderPaySucActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Paying an order (wallet balance completes; Alipay ends unpaid; large sums warn first). */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }



    private static int count(String method, String path) {
        return StandIns.backend().calls(method, path).size();
    }

    /** The pay sheet as the order list opens it, over the list. */
    private static PayModeListBottomDialog paySheet(BuyerOrderRootActivity host, String amount) throws InterruptedException {
        int modes = count("GET", "pay/method/1");
        PayModeListBottomDialog sheet = new PayModeListBottomDialog();
        sheet.initPayData(true, amount, 501, Constants.PAY_SCENE_ORDER, "0");
        sheet.show(host.getSupportFragmentManager(), "PayModeListBottomDialog");
        ShadowLooper.idleMainLooper();
        StandIns.awaitNew("GET", "pay/method/1", modes);
        return sheet;
    }

    private static void choose(PayModeListBottomDialog sheet, int position) {
        RecyclerView list = sheet.getView().findViewById(R.id._list);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_root).performClick();
    }

    @Test
    public void theWalletBalancePaysAndAlipayEndsUnpaid() throws Exception {
        StandIns.logIn();
        BuyerOrderRootActivity host = Robolectric.buildActivity(BuyerOrderRootActivity.class).setup().get();
        PayModeListBottomDialog sheet = paySheet(host, "950.00");
        assertEquals("￥950.00", ((TextView) sheet.getView().findViewById(R.id.pay_money_tv)).getText().toString());

        int pays = count("POST", "pay/order");
        sheet.getView().findViewById(R.id.pay_btn).performClick(); // balance is chosen by default
        RecordedCall paid = StandIns.awaitNew("POST", "pay/order", pays);
        assertEquals("501", paid.field("order_id"));
        assertEquals("balance", paid.field("pay_type"));
        Intent success = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderPaySucActivity.class.getName(), success.getComponent().getClassName());

        PayModeListBottomDialog again = paySheet(host, "950.00");
        choose(again, 1); // Alipay
        pays = count("POST", "pay/order");
        again.getView().findViewById(R.id.pay_btn).performClick();
        assertEquals("alipay", StandIns.awaitNew("POST", "pay/order", pays).field("pay_type"));
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertNull("Alipay's stand-in does not pay", shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aLowBalanceOffersRechargeAndLargeSumsByOtherMeansWarnFirst() throws Exception {
        StandIns.logIn();
        BuyerOrderRootActivity host = Robolectric.buildActivity(BuyerOrderRootActivity.class).setup().get();
        PayModeListBottomDialog sheet = paySheet(host, "60000.00");
        RecyclerView list = sheet.getView().findViewById(R.id._list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recharge).getVisibility());

        int pays = count("POST", "pay/order");
        sheet.getView().findViewById(R.id.pay_btn).performClick(); // WeChat, over the limit
        ShadowLooper.idleMainLooper();
        assertNotNull(sheet.getChildFragmentManager().findFragmentByTag("PayModeListBottomDialog"));
        Thread.sleep(300);
        assertEquals(pays, count("POST", "pay/order"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recharge).performClick();
        Intent recharge = shadowOf(host).getNextStartedActivity();
        assertTrue(recharge.getComponent().getClassName().endsWith("RechargeActivity"));
    }
}
