package com.obrolio.cangbao.ui.coupons.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.stubserver.RecordedCall;
import com.obrolio.cangbao.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Managing my coupons (list, delete, redeem, use), and choosing a coupon for an order. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }



    private static int count(String method, String path) {
        return StandIns.backend().calls(method, path).size();
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void myUnusedCouponsAreListedDeletedRedeemedAndUsed() throws Exception {
        StandIns.logIn();
        int lists = count("GET", "coupon/column/0/1");
        CouponsActivity activity = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        StandIns.awaitNew("GET", "coupon/column/0/1", lists);
        View page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DoNotUserCouponsFragment) page = f.getView();
        }
        assertNotNull("the unused tab is shown", page);
        RecyclerView rows = page.findViewById(R.id.coupons_rv);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("50", ((TextView) row(rows, 0).findViewById(R.id.money_tv)).getText().toString());

        // delete the first, after confirming
        int deletes = count("DELETE", "coupon");
        row(rows, 0).findViewById(R.id.delete_tv).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(confirm);
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("801", StandIns.awaitNew("DELETE", "coupon", deletes).field("id"));
        assertEquals(1, rows.getAdapter().getItemCount());

        // redeem a code: it reaches the backend and the list reloads with the code's coupon
        lists = count("GET", "coupon/column/0/1");
        int redeems = count("POST", "coupon/exchange");
        ((EditText) page.findViewById(R.id.code_et)).setText("SPRING2024");
        page.findViewById(R.id.exchange_tv).performClick();
        assertEquals("SPRING2024", StandIns.awaitNew("POST", "coupon/exchange", redeems).field("code"));
        StandIns.awaitNew("GET", "coupon/column/0/1", lists);
        assertEquals("", ((EditText) page.findViewById(R.id.code_et)).getText().toString());

        // "use" opens the main screen on the page of the coupon's kind: a global (type 3) coupon goes to page 3
        RecyclerView reloaded = page.findViewById(R.id.coupons_rv);
        int global = -1, redeemed = -1;
        for (int i = 0; i < reloaded.getAdapter().getItemCount(); i++) {
            String money = ((TextView) row(reloaded, i).findViewById(R.id.money_tv)).getText().toString();
            if ("1000".equals(money)) global = i;
            if ("30".equals(money)) redeemed = i;
        }
        assertTrue("the code's coupon is listed", redeemed >= 0);
        row(reloaded, global).findViewById(R.id.use_tv).performClick();
        Intent use = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), use.getComponent().getClassName());
        assertEquals(3, use.getIntExtra("PAGE", 0));
    }

    private ChooseCouponsActivity choose(String couponId) throws InterruptedException {
        StandIns.logIn();
        int before = count("GET", "coupon/usable/502");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseCouponsActivity.class)
                .putExtra("order_id", "502").putExtra("coupon_id", couponId);
        ChooseCouponsActivity activity = Robolectric.buildActivity(ChooseCouponsActivity.class, intent).setup().get();
        StandIns.awaitNew("GET", "coupon/usable/502", before);
        return activity;
    }

    @Test
    public void choosingAUsableCouponReturnsItToTheOrder() throws Exception {
        ChooseCouponsActivity activity = choose("0");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_line).getVisibility());
        RecyclerView usable = activity.findViewById(R.id.use_coupons_rv);
        assertEquals("the order of 1950.00 reaches the coupon for orders over 200, not the one over 10000", 1, usable.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.disuse_coupons_rv)).getAdapter().getItemCount());

        row(usable, 0).findViewById(R.id.cl).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(10000, shadowOf(activity).getResultCode());
        assertEquals("801", shadowOf(activity).getResultIntent().getStringExtra("coupon_id"));
        assertEquals("50", shadowOf(activity).getResultIntent().getStringExtra("coupon_price"));
    }

    @Test
    public void redeemingInlineReloadsAndNoCouponOrBackAnswerZeroOrMinusOne() throws Exception {
        ChooseCouponsActivity activity = choose("1");
        int redeems = count("POST", "coupon/exchange");
        ((EditText) activity.findViewById(R.id.code_et)).setText("WINTER-2077");
        activity.findViewById(R.id.exchange_tv).performClick();
        StandIns.awaitNew("POST", "coupon/exchange", redeems);
        StandIns.settle();
        assertEquals("an unknown code is refused with the backend's message", "兑换码无效", ShadowToast.getTextOfLatestToast());

        redeems = count("POST", "coupon/exchange");
        int lists = count("GET", "coupon/usable/502");
        ((EditText) activity.findViewById(R.id.code_et)).setText("ORDER10");
        activity.findViewById(R.id.exchange_tv).performClick();
        assertEquals("ORDER10", StandIns.awaitNew("POST", "coupon/exchange", redeems).field("code"));
        StandIns.awaitNew("GET", "coupon/usable/502", lists);
        StandIns.settle();
        RecyclerView usable = activity.findViewById(R.id.use_coupons_rv);
        int last = usable.getAdapter().getItemCount() - 1;
        assertEquals("the code's coupon is usable on the order of 1950.00", "10", ((TextView) row(usable, last).findViewById(R.id.money_tv)).getText().toString());

        activity.findViewById(R.id.not_use_coupons_tv).performClick();
        assertEquals(10000, shadowOf(activity).getResultCode());
        assertEquals("0", shadowOf(activity).getResultIntent().getStringExtra("coupon_id"));

        ChooseCouponsActivity again = choose("1");
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(again.isFinishing());
        assertEquals("-1", shadowOf(again).getResultIntent().getStringExtra("coupon_id"));
    }
}
