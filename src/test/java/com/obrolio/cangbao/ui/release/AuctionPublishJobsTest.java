package com.obrolio.cangbao.ui.release;

import static com.obrolio.cangbao.StandIns.awaitNew;
import static com.obrolio.cangbao.StandIns.count;
import static com.obrolio.cangbao.StandIns.next;
import static com.obrolio.cangbao.StandIns.row;
import static com.obrolio.cangbao.StandIns.settle;
import static com.obrolio.cangbao.StandIns.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.stubserver.RecordedCall;
import com.obrolio.cangbao.ui.address.AddressManagerActivity;
import com.obrolio.cangbao.ui.auction.view.PriceMarkDialog;
import com.obrolio.cangbao.ui.deposit.SellerGoodsDepositPayActivity;
import com.obrolio.cangbao.ui.deposit.SellerGoodsDepositPaySucActivity;
import com.obrolio.cangbao.widget.PublishEndTimeBottomDialog;
import com.obrolio.cangbao.ui.release.view.SelectBondPriceDialog;

import org.junit.After;
import org.junit.Before;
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
import java.util.Calendar;
import java.util.List;
import java.util.Map;


/** Auction terms and publishing, and the seller's listing deposit. */
@RunWith(RobolectricTestRunner.class)
public class AuctionPublishJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    /** Goods these tests published; taken off the shared stand-in again so other tests' lists stay as seeded. */
    private final List<Integer> published = new ArrayList<>();

    @Before
    public void logIn() {
        StandIns.logIn();
    }

    @After
    public void removeWhatWasPublished() throws Exception {
        for (int goodsId : published) {
            StandIns.send("DELETE", "goods/draft", "goods_id", String.valueOf(goodsId));
        }
    }

    /** The screen after publishing; the goods it names was made by this test. */
    private Intent publishedThen(ReleaseAuctionGoodsActivity screen, Class<?> expected) {
        Intent intent = next(screen, expected);
        published.add(intent.getIntExtra("goods_id", 0));
        return intent;
    }

    /** The terms screen, opened with the extras EditPublishActivity's 下一步 puts (auction mode). */
    private static ReleaseAuctionGoodsActivity termsScreen(int goodsId, String mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseAuctionGoodsActivity.class)
                .putExtra("video_key", "video-1")
                .putStringArrayListExtra("photoKeyList", new ArrayList<>(Arrays.asList("photo-1", "photo-2")))
                .putExtra("cover_key", "cover-1")
                .putExtra("name", "Ming bronze mirror")
                .putExtra("des", "A bronze mirror with a dragon")
                .putExtra("cate_id", "7")
                .putExtra("goods_id", goodsId)
                .putExtra("auctioning", mode)
                .putExtra("other", "[{\"title\":\"尺寸\",\"content\":\"10cm\"}]");
        return Robolectric.buildActivity(ReleaseAuctionGoodsActivity.class, intent).setup().get();
    }

    /** Types as a user does, one character at a time at the cursor. */
    private static void type(ReleaseAuctionGoodsActivity screen, int id, String chars) {
        EditText field = screen.findViewById(id);
        for (char c : chars.toCharArray()) {
            field.setSelection(field.length());
            field.getText().insert(field.getSelectionEnd(), String.valueOf(c));
        }
    }

    private static String field(ReleaseAuctionGoodsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void chooseEndTimeTomorrowAt20(ReleaseAuctionGoodsActivity screen) {
        screen.findViewById(R.id.end_time_item_click_view).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof PublishEndTimeBottomDialog);
        row(sheet.findViewById(R.id.end_time_list), 1).findViewById(R.id.item_time_20).performClick();
        assertFalse(sheet.isShowing());
    }

    private static void chooseDeposit(ReleaseAuctionGoodsActivity screen, int position) {
        screen.findViewById(R.id.bond_view).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof SelectBondPriceDialog);
        row(sheet.findViewById(R.id.list), position).performClick();
        assertFalse(sheet.isShowing());
    }

    private static RecordedCall publish(ReleaseAuctionGoodsActivity screen) throws InterruptedException {
        int before = count("POST", "goods");
        screen.findViewById(R.id.publish_btn).performClick();
        RecordedCall sent = awaitNew("POST", "goods", before);
        settle();
        return sent;
    }

    private static Map<String, Object> storedGoods(int goodsId) {
        for (Map<String, Object> g : StandIns.backend().stored("goods")) {
            if (((Number) g.get("goods_id")).intValue() == goodsId) {
                return g;
            }
        }
        throw new AssertionError("no stored goods " + goodsId);
    }

    @Test
    public void termsSetThroughTheScreenArePublishedAndADepositLeadsToPayingIt() throws Exception {
        ReleaseAuctionGoodsActivity screen = termsScreen(0, "auctioning");
        type(screen, R.id.start_price_editText, "500");
        type(screen, R.id.add_price_editText, "20");
        type(screen, R.id.reference_editText, "800");
        type(screen, R.id.one_price_editText, "3000");
        screen.findViewById(R.id.info_icon).performClick();
        ShadowLooper.idleMainLooper();
        Fragment note = screen.getSupportFragmentManager().findFragmentByTag("SearchActivity");
        assertTrue("the step's price note is shown", note instanceof PriceMarkDialog);
        assertEquals("加价幅度说明", text(note.getView(), R.id.price_mark_title));
        note.getView().findViewById(R.id.price_mark_confirm).performClick();
        ShadowLooper.idleMainLooper();

        chooseEndTimeTomorrowAt20(screen);
        assertTrue(field(screen, R.id.end_time_text).endsWith("(明天) 20:00"));
        chooseDeposit(screen, 4);
        assertEquals("100", field(screen, R.id.bond_tv));
        screen.findViewById(R.id.secret_view).performClick();   // show the guide price
        screen.findViewById(R.id.baotui_view).performClick();   // no returns
        screen.findViewById(R.id.old_icon).performClick();      // an old piece
        screen.findViewById(R.id.into_treasure_btn).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.shop_view).getVisibility());
        type(screen, R.id.seller_money_et, "2500");

        RecordedCall sent = publish(screen);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 1);
        end.set(Calendar.HOUR_OF_DAY, 20);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        assertEquals("601", sent.field("address_id"));
        assertEquals("Ming bronze mirror", sent.field("title"));
        assertEquals("cover-1", sent.field("cover"));
        assertEquals("video-1", sent.field("video"));
        assertEquals("photo-2", sent.field("images[1]"));
        assertEquals("10cm", sent.field("attr[尺寸]"));
        assertEquals("7", sent.field("cate_id"));
        assertEquals("500", sent.field("start_price"));
        assertEquals("20", sent.field("range_price"));
        assertEquals("800", sent.field("guide_price"));
        assertEquals("3000", sent.field("direct_price"));
        assertEquals("100", sent.field("deposit_price"));
        assertEquals(String.valueOf(end.getTimeInMillis() / 1000), sent.field("end_time"));
        assertEquals("0", sent.field("hide_guide"));
        assertEquals("0", sent.field("return"));
        assertEquals("1", sent.field("quality"));
        assertEquals("1", sent.field("auto_into"));
        assertEquals("1", sent.field("shop_class"));
        assertEquals("2500", sent.field("sell_price"));
        assertNull("a new item has no goods_id", sent.field("goods_id"));

        Intent toDeposit = publishedThen(screen, SellerGoodsDepositPayActivity.class);
        int goodsId = toDeposit.getIntExtra("goods_id", 0);
        Map<String, Object> stored = storedGoods(goodsId);
        assertEquals("Ming bronze mirror", stored.get("title"));
        assertEquals(100, ((Number) stored.get("deposit_price")).intValue());
        assertEquals(500, ((Number) stored.get("start_price")).intValue());
    }

    @Test
    public void aShopItemTurnedIntoAnAuctionKeepsItsPricesAndWithoutDepositIsDone() throws Exception {
        int asked = count("GET", "shop/edit/152");
        ReleaseAuctionGoodsActivity screen = termsScreen(152, "shop_to_auc");
        awaitNew("GET", "shop/edit/152", asked);
        assertEquals("2000", field(screen, R.id.start_price_editText));
        assertEquals("2000", field(screen, R.id.one_price_editText));
        assertEquals("2000", field(screen, R.id.seller_money_et));
        assertTrue(screen.findViewById(R.id.into_treasure_btn).isSelected());

        chooseEndTimeTomorrowAt20(screen);
        chooseDeposit(screen, 0);   // 无需保证金
        RecordedCall sent = publish(screen);
        assertEquals("152", sent.field("goods_id"));
        assertEquals("0", sent.field("deposit_price"));
        assertEquals("2000", sent.field("range_price"));
        assertEquals("1", sent.field("auto_into"));

        Intent done = publishedThen(screen, ReleaseGoodsSucActivity.class);
        assertEquals("auctioning", done.getStringExtra("auctioning"));
        assertEquals("Ming bronze mirror", storedGoods(done.getIntExtra("goods_id", 0)).get("title"));
    }

    @Test
    public void termRules() throws Exception {
        ReleaseAuctionGoodsActivity screen = termsScreen(0, "auctioning");
        TextView publish = screen.findViewById(R.id.publish_btn);
        assertEquals("publish is dimmed until an end time is chosen", 0x63FFFFFF, publish.getCurrentTextColor());

        type(screen, R.id.start_price_editText, "05");
        assertEquals("no leading zero before digits", "0", field(screen, R.id.start_price_editText));
        EditText start = screen.findViewById(R.id.start_price_editText);
        start.setText("105");
        start.setSelection(1);
        start.getText().delete(0, 1);
        assertEquals("deleting the first digit drops the zero it leaves", "5", field(screen, R.id.start_price_editText));
        start.setText("");
        type(screen, R.id.start_price_editText, "12345678");
        assertEquals("at most 9999999", "1234567", field(screen, R.id.start_price_editText));
        type(screen, R.id.add_price_editText, "0");
        assertEquals("a step of 0 is cleared", "", field(screen, R.id.add_price_editText));
        type(screen, R.id.one_price_editText, "0");
        assertEquals("a direct price of 0 is cleared", "", field(screen, R.id.one_price_editText));

        chooseEndTimeTomorrowAt20(screen);
        assertEquals(0xFFFFFFFF, publish.getCurrentTextColor());

        // empty step, direct and guide price and no deposit chosen: the defaults go out
        RecordedCall sent = publish(screen);
        assertEquals("1234567", sent.field("start_price"));
        assertEquals("1", sent.field("range_price"));
        assertEquals("0", sent.field("direct_price"));
        assertNull(sent.field("guide_price"));
        assertEquals("1", sent.field("hide_guide"));
        assertEquals("1", sent.field("return"));
        assertEquals("0", sent.field("deposit_price"));
        assertEquals("0", sent.field("auto_into"));
        publishedThen(screen, ReleaseGoodsSucActivity.class);
    }

    @Test
    public void failedAnswersKeepTheSellerOnTheTerms() throws Exception {
        // no default address to be had: the seller is asked to add one, nothing is published
        int goods = count("POST", "goods");
        ReleaseAuctionGoodsActivity screen = termsScreen(0, "auctioning");
        chooseEndTimeTomorrowAt20(screen);
        StandIns.backend().failNext("GET", "address/default", 500, "server busy");
        int asked = count("GET", "address/default");
        screen.findViewById(R.id.publish_btn).performClick();
        awaitNew("GET", "address/default", asked);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof AlertDialog);
        assertTrue(ask.isShowing());
        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent toAddresses = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddressManagerActivity.class.getName(), toAddresses.getComponent().getClassName());
        assertTrue(toAddresses.getBooleanExtra("is_select", false));
        assertEquals(goods, count("POST", "goods"));

        // the backend refuses the item: its message is shown and the screen stays
        ReleaseAuctionGoodsActivity again = termsScreen(0, "auctioning");
        chooseEndTimeTomorrowAt20(again);
        StandIns.backend().failNext("POST", "goods", 422, "拍品信息不完整");
        again.findViewById(R.id.publish_btn).performClick();
        awaitNew("POST", "goods", goods);
        settle();
        assertEquals("拍品信息不完整", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(again).getNextStartedActivity());
        assertFalse(again.isFinishing());
        assertFalse("the loading view is gone", ShadowDialog.getLatestDialog().isShowing());
    }


    private static SellerGoodsDepositPayActivity depositScreen(int goodsId) throws InterruptedException {
        int modes = count("GET", "pay/method/2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellerGoodsDepositPayActivity.class)
                .putExtra("goods_id", goodsId);
        SellerGoodsDepositPayActivity screen = Robolectric.buildActivity(SellerGoodsDepositPayActivity.class, intent).setup().get();
        awaitNew("GET", "pay/method/2", modes);
        settle();
        return screen;
    }

    @Test
    public void theSellersDepositIsPaidFromTheWallet() throws Exception {
        SellerGoodsDepositPayActivity screen = depositScreen(101);
        assertEquals("¥1000", text(screen.getWindow().getDecorView(), R.id.bond_price_tv));
        assertEquals("起拍价：¥1000", text(screen.getWindow().getDecorView(), R.id.start_price_tv));

        int pays = count("POST", "pay/deposit");
        screen.findViewById(R.id.sure_pay).performClick();   // the balance covers it and is chosen
        RecordedCall paid = awaitNew("POST", "pay/deposit", pays);
        assertEquals("101", paid.field("goods_id"));
        assertEquals("2", paid.field("role"));
        assertEquals("balance", paid.field("pay_type"));
        Intent toSuc = next(screen, SellerGoodsDepositPaySucActivity.class);
        assertTrue(screen.isFinishing());

        SellerGoodsDepositPaySucActivity suc = Robolectric.buildActivity(SellerGoodsDepositPaySucActivity.class, toSuc).setup().get();
        assertEquals("保证金支付成功", text(suc.getWindow().getDecorView(), R.id.pay_title_tv));
        suc.findViewById(R.id.finish_btn).performClick();
        Intent done = next(suc, ReleaseGoodsSucActivity.class);
        assertEquals(101, done.getIntExtra("goods_id", 0));
    }

    @Test
    public void aBalanceShortOfTheDepositOffersOutsidePaymentsWhichEndUnpaid() throws Exception {
        SellerGoodsDepositPayActivity screen = depositScreen(102);   // deposit 2000, balance 1000
        RecyclerView modes = screen.findViewById(R.id.pay_method_list);
        assertEquals(View.VISIBLE, row(modes, 0).findViewById(R.id.recharge).getVisibility());

        row(modes, 1).findViewById(R.id.rl_root).performClick();   // Alipay
        int pays = count("POST", "pay/deposit");
        screen.findViewById(R.id.sure_pay).performClick();
        RecordedCall asked = awaitNew("POST", "pay/deposit", pays);
        assertEquals("alipay", asked.field("pay_type"));
        assertEquals("2", asked.field("role"));
        settle();
        assertNull("Alipay's stand-in does not pay", shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
