package com.obrolio.cangbao.ui.personal.sellercenter;

import static com.obrolio.cangbao.StandIns.awaitNew;
import static com.obrolio.cangbao.StandIns.count;
import static com.obrolio.cangbao.StandIns.logIn;
import static com.obrolio.cangbao.StandIns.next;
import static com.obrolio.cangbao.StandIns.row;
import static com.obrolio.cangbao.StandIns.settle;
import static com.obrolio.cangbao.StandIns.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.flyco.tablayout.CommonTabLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.stubserver.RecordedCall;
import com.obrolio.cangbao.ui.MainActivity;
import com.obrolio.cangbao.ui.address.AddressManagerActivity;
import com.obrolio.cangbao.ui.personal.PersonalFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The seller's orders and one order, and a buyer's return request. */
@RunWith(RobolectricTestRunner.class)
public class SellerOrderJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    /** Me in seller mode, once the user has loaded; a click on `counter` opens the seller's orders. */
    private static Intent openOrdersFromMe(int counter) throws InterruptedException {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.main_tab_layout);
        ((View) tabs.getTitleView(3).getParent()).performClick();
        View me = null;
        for (int i = 0; i < 50 && (me == null || !"Collector Li".equals(text(me, R.id.login_user_name))); i++) {
            settle();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof PersonalFragment) me = f.getView();
            }
        }
        me.findViewById(R.id.change_mode_icon).performClick();
        me.findViewById(counter).performClick();
        return next(main, SellerOrderRootActivity.class);
    }

    /** The shown list of kind `type` (param1), looked for in nested pagers too. */
    private static RecyclerView list(FragmentManager fm, String type) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof SellerOrderListFragment && type.equals(f.getArguments().getString("param1"))) {
                return f.getView().findViewById(R.id.recycler_view);
            }
            RecyclerView inner = f.isAdded() ? list(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The row at `pos`: the list is scrolled to it first, as each row takes the list's whole height. */
    private static View shownRow(RecyclerView rows, int pos) {
        rows.scrollToPosition(pos);
        return row(rows, pos);
    }

    private static SellerOrderDetailActivity openDetail(Intent open) throws InterruptedException {
        String path = "seller/order/" + open.getIntExtra("order_id", 0);
        int before = count("GET", path);
        SellerOrderDetailActivity detail = Robolectric.buildActivity(SellerOrderDetailActivity.class, open).setup().get();
        awaitNew("GET", path, before);
        settle();
        return detail;
    }

    @Test
    public void allOrdersFromMeListEachStateAndOpenOne() throws Exception {
        Intent open = openOrdersFromMe(R.id.see_all_shop_order_view);
        assertEquals(0, open.getIntExtra("PAGE", -1));
        int lists = count("GET", "seller/order/column/all/1");
        SellerOrderRootActivity orders = Robolectric.buildActivity(SellerOrderRootActivity.class, open).setup().get();
        awaitNew("GET", "seller/order/column/all/1", lists);
        settle();
        RecyclerView rows = list(orders.getSupportFragmentManager(), "all");
        assertNotNull(rows);
        assertTrue(rows.getAdapter().getItemCount() >= 5);

        View waitPay = shownRow(rows, 1);
        assertEquals("Song dynasty celadon bowl", text(waitPay, R.id.order_goods_name));
        assertEquals("Porcelain Zhao", text(waitPay, R.id.order_seller_name));
        assertTrue(text(waitPay, R.id.pay_end_time).startsWith(orders.getString(R.string.pay_end_time)));
        View waitSend = shownRow(rows, 2);
        assertEquals("收货人：Porcelain Zhao", text(waitSend, R.id.receive_name));
        assertEquals("发货截止： ", text(waitSend, R.id.send_time_title));
        waitSend.findViewById(R.id.send_goods_btn).performClick();
        assertEquals(512, next(orders, SendGoodsActivity.class).getIntExtra("order_id", 0));

        waitSend.performClick();
        Intent toDetail = next(orders, SellerOrderDetailActivity.class);
        assertEquals(512, toDetail.getIntExtra("order_id", 0));
        SellerOrderDetailActivity detail = openDetail(toDetail);
        View shown = detail.findViewById(android.R.id.content);
        assertEquals("付款成功，等待发货", text(shown, R.id.order_stu_text));
        assertEquals("Tang tri-colour horse", text(shown, R.id.goods_name_text));
        assertEquals("Porcelain Zhao", text(shown, R.id.buyer_name));
        assertEquals("CB20240512", text(shown, R.id.order_id_text));
        assertEquals("Shanghai Huangpu District Nanjing Road No.3", text(shown, R.id.accept_address));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.send_goods_btn_view).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.agree_refuse_view).getVisibility());
    }

    @Test
    public void loadingMoreWhenTheServerHasNoFurtherPageKeepsTheListAndSaysSo() throws Exception {
        logIn();
        int lists = count("GET", "seller/order/column/pay/1");
        SellerOrderRootActivity orders = Robolectric.buildActivity(SellerOrderRootActivity.class,
                new Intent().putExtra("PAGE", 1)).setup().get();
        awaitNew("GET", "seller/order/column/pay/1", lists);
        settle();
        RecyclerView rows = list(orders.getSupportFragmentManager(), "pay");
        int shown = rows.getAdapter().getItemCount();
        assertTrue(shown > 1);

        int pages = count("GET", "seller/order/column/pay/2");
        rows.getRootView().requestLayout();
        ShadowLooper.idleMainLooper();
        rows.scrollBy(0, 100000); // to the list's end, then a finger drags it further up
        StandIns.pullUp((View) rows.getParent().getParent());
        awaitNew("GET", "seller/order/column/pay/2", pages);
        settle();
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, rows.getAdapter().getItemCount());
        assertEquals("Song dynasty celadon bowl", text(shownRow(rows, 1), R.id.order_goods_name));
    }

    @Test
    public void aReturnRequestFromAfterSalesGetsAReturnAddressAndIsAgreed() throws Exception {
        Intent open = openOrdersFromMe(R.id.seller_had_sell_view);
        assertEquals(5, open.getIntExtra("PAGE", -1));
        int lists = count("GET", "seller/order/column/return_wait/1");
        SellerOrderRootActivity orders = Robolectric.buildActivity(SellerOrderRootActivity.class, open).setup().get();
        awaitNew("GET", "seller/order/column/return_wait/1", lists);
        settle();
        RecyclerView rows = list(orders.getSupportFragmentManager(), "return_wait");
        assertEquals("the one order whose return waits", 1, rows.getAdapter().getItemCount());
        View request = shownRow(rows, 0);
        assertEquals("Ming cloisonne incense burner", text(request, R.id.order_goods_name));
        assertEquals("等待卖家处理", text(request, R.id.order_status_text));
        assertEquals("退款金额:¥5000.00", text(request, R.id.return_amount));
        request.performClick();

        SellerOrderDetailActivity detail = openDetail(next(orders, SellerOrderDetailActivity.class));
        View shown = detail.findViewById(android.R.id.content);
        assertEquals("买家申请退货退款，请您及时处理退货申请", text(shown, R.id.order_stu_text));
        assertEquals("收到商品破损", text(shown, R.id.return_reason_content));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.agree_refuse_view).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.receive_return_goods_view).getVisibility());

        detail.findViewById(R.id.return_address_view).performClick();
        Intent pick = next(detail, AddressManagerActivity.class);
        assertTrue(pick.getBooleanExtra("is_select", false));
        int addresses = count("PUT", "seller/order/return_address");
        int shows = count("GET", "seller/order/513");
        shadowOf(detail).receiveResult(pick, 200, new Intent().putExtra(Constants.ADDRESS_ID, 602));
        RecordedCall address = awaitNew("PUT", "seller/order/return_address", addresses);
        assertEquals("602", address.field("address_id"));
        assertEquals("513", address.field("order_id"));
        awaitNew("GET", "seller/order/513", shows);
        settle();
        assertEquals("Wang Fang 13800138002", text(shown, R.id.return_address_name));

        int agrees = count("POST", "seller/order/agree_return");
        int reloads = count("GET", "seller/order/513");
        detail.findViewById(R.id.agree_return_btn).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(agrees, count("POST", "seller/order/agree_return"));
        detail.findViewById(R.id.agree_return_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("513", awaitNew("POST", "seller/order/agree_return", agrees).field("order_id"));
        awaitNew("GET", "seller/order/513", reloads);
        settle();
        assertEquals("等待买家发回退货", text(shown, R.id.order_stu_text));
    }

    @Test
    public void refusingAReturnAsksForAReasonAndSendsTheOtherReasonsText() throws Exception {
        logIn();
        SellerOrderDetailActivity detail = openDetail(new Intent().putExtra("order_id", 513));
        detail.findViewById(R.id.disagree_return_btn).performClick();
        Intent toRefuse = next(detail, RefuseReturnGoodsActivity.class);
        assertEquals(513, toRefuse.getIntExtra("order_id", 0));
        RefuseReturnGoodsActivity refuse = Robolectric.buildActivity(RefuseReturnGoodsActivity.class, toRefuse).setup().get();
        settle();
        assertEquals("Ming cloisonne incense burner", text(refuse.findViewById(android.R.id.content), R.id.order_goods_name));

        int refusals = count("POST", "seller/order/refuse_return");
        refuse.findViewById(R.id.refuse_return_submit_btn).performClick();
        assertEquals("请拒绝退货理由", ShadowToast.getTextOfLatestToast());
        assertEquals(refusals, count("POST", "seller/order/refuse_return"));

        refuse.findViewById(R.id.select_return_reason_view).performClick();
        shownRow(ShadowDialog.getLatestDialog().findViewById(R.id._list), 1).performClick(); // 其他
        assertEquals("其他", text(refuse.findViewById(android.R.id.content), R.id.reason_tv));
        assertEquals(View.VISIBLE, refuse.findViewById(R.id.edit_view).getVisibility());
        ((EditText) refuse.findViewById(R.id.edt_content)).setText("The seal shows no damage in the photos");
        refuse.findViewById(R.id.refuse_return_submit_btn).performClick();
        RecordedCall call = awaitNew("POST", "seller/order/refuse_return", refusals);
        assertEquals("513", call.field("order_id"));
        assertEquals("2", call.field("refuse_reason"));
        assertEquals("The seal shows no damage in the photos", call.field("refuse_reason_other"));
        assertEquals("已拒绝退货申请", ShadowToast.getTextOfLatestToast());
        assertTrue(refuse.isFinishing());
        View refused = openDetail(new Intent().putExtra("order_id", 513)).findViewById(android.R.id.content);
        assertEquals("卖家已拒绝退货申请", text(refused, R.id.order_stu_text));
    }

    @Test
    public void returnedGoodsOnTheirWayBackAreConfirmedAsArrived() throws Exception {
        logIn();
        SellerOrderDetailActivity detail = openDetail(new Intent().putExtra("order_id", 514));
        View shown = detail.findViewById(android.R.id.content);
        assertEquals("请确认收货", text(shown, R.id.order_stu_text));
        assertEquals("SF Express（SF2000001）", text(shown, R.id.return_address_type));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.receive_return_goods_view).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.agree_refuse_view).getVisibility());
        assertFalse("the return address is settled", detail.findViewById(R.id.return_address_view).isEnabled());

        int confirms = count("POST", "seller/order/confirm_return");
        int reloads = count("GET", "seller/order/514");
        detail.findViewById(R.id.receive_return_goods_btn).performClick();
        assertEquals("514", awaitNew("POST", "seller/order/confirm_return", confirms).field("order_id"));
        awaitNew("GET", "seller/order/514", reloads);
        settle();
        assertEquals("退货成功", text(shown, R.id.order_stu_text));
    }
}
