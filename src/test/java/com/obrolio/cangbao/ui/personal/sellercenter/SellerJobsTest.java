package com.obrolio.cangbao.ui.personal.sellercenter;

import static com.obrolio.cangbao.StandIns.awaitNew;
import static com.obrolio.cangbao.StandIns.count;
import static com.obrolio.cangbao.StandIns.logIn;
import static com.obrolio.cangbao.StandIns.next;
import static com.obrolio.cangbao.StandIns.row;
import static com.obrolio.cangbao.StandIns.settle;
import static com.obrolio.cangbao.StandIns.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.view.View;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.ui.MainActivity;
import com.obrolio.cangbao.widget.dialog.SharePosterDialogView;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.ui.personal.PersonalCenterActivity;
import com.obrolio.cangbao.ui.personal.ShopDetailInfoActivity;
import com.obrolio.cangbao.stubserver.RecordedCall;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shipping an order, and a shop's page with its details and reviews. */
@RunWith(RobolectricTestRunner.class)
public class SellerJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    @Test
    public void shippingSendsTheChosenCourierAndTrackingNumber() throws Exception {
        logIn();
        int before = count("POST", "delivery");
        SendGoodsActivity send = Robolectric.buildActivity(SendGoodsActivity.class,
                new Intent().putExtra("order_id", 515)).setup().get(); // paid, awaiting shipment
        settle();
        send.findViewById(R.id.send_submit_btn).performClick();
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());

        send.findViewById(R.id.select_freight_view).performClick();
        awaitNew("GET", "delivery/company", 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView couriers = dialog.findViewById(R.id._list);
        row(couriers, 0).performClick();
        assertEquals("SF Express", text(send.findViewById(android.R.id.content), R.id.freight_tv));

        send.findViewById(R.id.send_submit_btn).performClick();
        assertEquals("请输入运单号", ShadowToast.getTextOfLatestToast());
        assertEquals(before, count("POST", "delivery"));

        ((EditText) send.findViewById(R.id.delivery_code_et)).setText("SF123456789");
        send.findViewById(R.id.send_submit_btn).performClick();
        RecordedCall call = awaitNew("POST", "delivery", before);
        assertEquals("515", call.field("order_id"));
        assertEquals("SF", call.field("freight_code"));
        assertEquals("SF123456789", call.field("delivery_code"));
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isFinishing());

        int shows = count("GET", "seller/order/515");
        SellerOrderDetailActivity shipped = Robolectric.buildActivity(SellerOrderDetailActivity.class,
                new Intent().putExtra("order_id", 515)).setup().get();
        awaitNew("GET", "seller/order/515", shows);
        settle();
        assertEquals("已发货，等待确认收货", text(shipped.findViewById(android.R.id.content), R.id.order_stu_text));
    }

    @Test
    public void aShopPageShowsTheSellerFollowsAndOpensItsDetailsAndReviews() throws Exception {
        logIn();
        StandIns.send("DELETE", "follow", "user_id", "2"); // not followed yet: the seeds and other tests may hold a follow of 2
        int follows = count("POST", "follow");
        int unfollows = count("DELETE", "follow");
        int infos = count("GET", "seller/2");
        PersonalCenterActivity shop = Robolectric.buildActivity(PersonalCenterActivity.class,
                new Intent().putExtra(Constants.USER_ID, 2)).setup().get();
        awaitNew("GET", "seller/2", infos);
        settle();
        assertEquals("Jade House Wang", text(shop.findViewById(android.R.id.content), R.id.account_name));

        shop.findViewById(R.id.shop_focus_select_icon).performClick();
        assertEquals("2", awaitNew("POST", "follow", follows).field("user_id"));
        shop.findViewById(R.id.shop_focus_select_icon).performClick();
        assertEquals("2", awaitNew("DELETE", "follow", unfollows).field("user_id"));

        shop.findViewById(R.id.score_view_tv).performClick();
        Intent toDetails = next(shop, ShopDetailInfoActivity.class);
        int reviews = count("GET", "appraise/column/2/1");
        ShopDetailInfoActivity details = Robolectric.buildActivity(ShopDetailInfoActivity.class, toDetails).setup().get();
        awaitNew("GET", "appraise/column/2/1", reviews);
        settle();
        assertEquals("Jade House Wang", text(details.findViewById(android.R.id.content), R.id.shop_name));
        RecyclerView comments = details.findViewById(R.id.appraise_list);
        assertTrue(comments.getAdapter().getItemCount() > 0);
    }

}
