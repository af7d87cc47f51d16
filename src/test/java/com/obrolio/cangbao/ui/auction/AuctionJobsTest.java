package com.obrolio.cangbao.ui.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.stubserver.RecordedCall;
import com.obrolio.cangbao.ui.MainActivity;
import com.obrolio.cangbao.ui.deposit.GoodsDepositPayActivity;
import com.obrolio.cangbao.ui.deposit.GoodsDepositPaySucActivity;
import com.obrolio.cangbao.ui.find.MainFindRootFragment;
import com.obrolio.cangbao.ui.global.GlobalAuctionDetailsActivity;
import com.obrolio.cangbao.ui.order.BuyerOrderDetailActivity;
import com.obrolio.cangbao.ui.personal.PersonalCenterActivity;
import com.obrolio.cangbao.ui.personal.sellercenter.ScanActivity;
import com.obrolio.cangbao.ui.shop.ShopCreateOrderActivity;
import com.obrolio.cangbao.widget.zxing.QRCodeEncoder;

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
import java.util.List;
import java.util.function.BooleanSupplier;

/** Home feed, scan, domestic auctions, video feed, goods page, bid, deposit, shop buy. */
@RunWith(RobolectricTestRunner.class)
public class AuctionJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    /** Logs in the way the app keeps it (PreferenceHelper, "cangbao_sp"), as a buyer who is not the seller. */
    private static void logIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("cangbao_sp", 0).edit()
                .putBoolean("login_status", true)
                .putString("authorization", "Bearer buyer")
                .putInt("user_id", 9)
                .commit();
    }

    private static void until(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("timed out: " + what);
    }

    /** Calls the backend had before this test, which the test's checks leave aside. */
    private int earlier;

    @Before
    public void markTheBackendCalls() {
        earlier = StandIns.backend().calls().size();
    }

    private List<RecordedCall> sent(String method, String path) {
        List<RecordedCall> all = StandIns.backend().calls();
        List<RecordedCall> out = new ArrayList<>();
        for (RecordedCall c : all.subList(earlier, all.size())) {
            if (c.method.equals(method) && c.path.equals(path)) {
                out.add(c);
            }
        }
        return out;
    }

    /** The latest call of this test with method + path, waiting for one. */
    private RecordedCall last(String method, String path) throws InterruptedException {
        until(method + " " + path, () -> !sent(method, path).isEmpty());
        List<RecordedCall> calls = sent(method, path);
        return calls.get(calls.size() - 1);
    }

    private int count(String method, String path) {
        return sent(method, path).size();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            T inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static View item(RecyclerView list, int adapterPosition) throws InterruptedException {
        list.scrollToPosition(adapterPosition);
        until("row " + adapterPosition, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(adapterPosition) != null;
        });
        return list.findViewHolderForAdapterPosition(adapterPosition).itemView;
    }

    private static void clickPositive(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("opens " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeFeedShowsBannerHotSessionsAndGlobalLotsAndOpensOrCollectsALot() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFindRootFragment find = fragment(main.getSupportFragmentManager(), MainFindRootFragment.class);
        assertNotNull("首页 is the default sub-tab", find);
        RecyclerView grid = find.getView().findViewById(R.id.root_rv);
        BaseQuickAdapter<AuctionGoodsBean, ?> lots = (BaseQuickAdapter<AuctionGoodsBean, ?>) grid.getAdapter();
        until("the feed", () -> lots.getData().size() == 3 && count("GET", "slideshow") > 0 && count("GET", "category") > 0);
        assertEquals("3", last("GET", "category").queryParam("type"));
        RecyclerView hotClubs = find.getView().findViewById(R.id.hot_auction_rv);
        until("hot sessions", () -> hotClubs.getAdapter().getItemCount() > 0);
        assertNotNull("the category pager is filled", ((android.support.v4.view.ViewPager)
                find.getView().findViewById(R.id.classic_view)).getAdapter());

        View first = item(grid, lots.getHeaderLayoutCount());
        first.findViewById(R.id.collect_icon).performClick();
        RecordedCall collect = last("POST", "collection");
        assertEquals(String.valueOf(lots.getData().get(0).getGoods_id()), collect.field("goods_id"));
        until("collected", () -> lots.getData().get(0).isCollect());
        item(grid, lots.getHeaderLayoutCount()).findViewById(R.id.collect_icon).performClick(); // a second tap takes it back, as the lot was
        assertEquals(collect.field("goods_id"), last("DELETE", "collection").field("goods_id"));
        until("not collected", () -> !lots.getData().get(0).isCollect());

        item(grid, lots.getHeaderLayoutCount()).performClick();
        Intent detail = next(main, GlobalAuctionDetailsActivity.class);
        assertEquals(lots.getData().get(0).getGoods_id(), detail.getIntExtra("goods_id", 0));
    }

    private static Intent scanFromHome(MainActivity main) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainRootFragment home = fragment(main.getSupportFragmentManager(), MainRootFragment.class);
        home.getView().findViewById(R.id.scan_button).performClick();
        ShadowLooper.idleMainLooper();
        Intent toScan = next(main, ScanActivity.class);
        assertEquals(1, toScan.getIntExtra("scan_type", 0));
        return toScan;
    }

    /** Scans a QR code the app itself makes and hands the result back to the home screen. */
    private static void scan(MainActivity main, Intent toScan, String text) {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, toScan).setup().get();
        Bitmap code = QRCodeEncoder.create2DCode(text, null, 400, 400);
        ((cn.bingoogolapple.qrcode.zbar.ZBarView) scan.findViewById(R.id.zbarview)).decodeQRCode(code);
        assertTrue(scan.isFinishing());
        assertEquals(200, shadowOf(scan).getResultCode());
        shadowOf(main).receiveResult(toScan, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void scanningAShopCodeOpensThatSellersPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent toScan = scanFromHome(main);
        scan(main, toScan, "https://www.auction-app.example/shop?user_id=42");

        Intent shop = next(main, PersonalCenterActivity.class);
        assertEquals(42, shop.getIntExtra("user_id", 0));
    }

    @Test
    public void codesWithoutANumericUserIdOpenNothingAndSaySo() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        scan(main, scanFromHome(main), "https://www.auction-app.example/about");
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("无法识别该二维码", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100); // the scan button takes one tap a second

        scan(main, scanFromHome(main), "https://www.auction-app.example/shop?user_id=abc");
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("扫描结果解析失败，请再次扫描", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void domesticTabListsHotAndMarkedLotsAndOpensThem() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainRootFragment home = fragment(main.getSupportFragmentManager(), MainRootFragment.class);
        com.obrolio.cangbao.ui.find.view.TextChangeTabLayout tabs = home.getView().findViewById(R.id.auction_root_tab);
        ((View) tabs.getTitleView(2).getParent()).performClick();
        ShadowLooper.idleMainLooper();
        AuctionGoodRootListFragment domestic = fragment(main.getSupportFragmentManager(), AuctionGoodRootListFragment.class);
        assertNotNull(domestic);
        RecyclerView hot = domestic.getView().findViewById(R.id.rv_auction_hot);
        RecyclerView list = domestic.getView().findViewById(R.id.auction_list_recycler_view);
        until("both lists", () -> hot.getAdapter().getItemCount() == 3 && list.getAdapter().getItemCount() == 3);
        boolean hotAsked = false;
        boolean oldGoodsAsked = false;
        for (RecordedCall c : sent("GET", "search/normal")) {
            hotAsked |= "hot".equals(c.queryParam("mark"));
            oldGoodsAsked |= "oldgoods".equals(c.queryParam("mark"));
        }
        assertTrue("hot lots are asked for", hotAsked);
        assertTrue("the first tab (老货) is asked for", oldGoodsAsked);

        domestic.getView().findViewById(R.id.card_view).performClick();
        next(main, AuctionRecommendActivity.class);

        item(list, 1).performClick();
        Intent detail = next(main, AuctionGoodsDetailsActivity.class);
        assertEquals(102, detail.getIntExtra("goods_id", 0));
        assertEquals("oldgoods", detail.getStringExtra("mark"));
    }

    @Test
    public void videoFeedLoadsEachPageAndActsOnIt() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionGoodsDetailsRootActivity.class)
                .putExtra("goods_ids", new int[]{101, 102});
        AuctionGoodsDetailsRootActivity feed = Robolectric.buildActivity(AuctionGoodsDetailsRootActivity.class, intent)
                .setup().get();
        RecyclerView pages = feed.findViewById(R.id.auction_list_recycler_view);
        View page = item(pages, 0);
        until("page 1 filled", () -> "¥1000".contentEquals(((TextView) page.findViewById(R.id.price_amount)).getText()));
        assertEquals("/goods/101", "/" + last("GET", "goods/101").path);

        View second = item(pages, 1);
        assertEquals("goods/102", last("GET", "goods/102").path);
        TextView likes = second.findViewById(R.id.like_text);
        until("page 2 filled", () -> "4".contentEquals(likes.getText()));
        second.findViewById(R.id.like_click_view).performClick();
        until("liked", () -> "5".contentEquals(likes.getText()));
        assertEquals("102", last("POST", "up").field("goods_id"));

        TextView follow = second.findViewById(R.id.focus_icon);
        assertEquals("seller 2 is followed", feed.getString(R.string.isfollow), follow.getText().toString());
        follow.performClick();
        assertEquals("2", last("DELETE", "follow").field("user_id"));
        until("unfollowed", () -> feed.getString(R.string.follow).contentEquals(follow.getText()));
        follow.performClick();
        assertEquals("2", last("POST", "follow").field("user_id"));
    }

    private static AuctionGoodsDetailsActivity openGoods(int goodsId, boolean shop) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionGoodsDetailsActivity.class)
                .putExtra("goods_id", goodsId);
        if (shop) {
            intent.putExtra("auctioning", "shop");
        }
        AuctionGoodsDetailsActivity page = Robolectric.buildActivity(AuctionGoodsDetailsActivity.class, intent).setup().get();
        until("the goods page", () -> ((android.support.v4.view.ViewPager) page.findViewById(R.id.main_view_page)).getAdapter() != null);
        return page;
    }

    /** The details tab (the second when there is a video). */
    private static AuctionGoodsBaseDetailsFragment detailsTab(AuctionGoodsDetailsActivity page) throws Exception {
        com.flyco.tablayout.CommonTabLayout tabs = page.findViewById(R.id.tab_layout);
        ((View) tabs.getTitleView(1).getParent()).performClick();
        ShadowLooper.idleMainLooper();
        AuctionGoodsBaseDetailsFragment details = fragment(page.getSupportFragmentManager(), AuctionGoodsBaseDetailsFragment.class);
        assertNotNull(details);
        until("details shown", () -> details.getView() != null
                && ((TextView) details.getView().findViewById(R.id.details_goods_name)).getText().length() > 0);
        return details;
    }

    @Test
    public void goodsPageShowsVideoAndDetailTabsPhotosAndTakesALike() throws Exception {
        logIn();
        AuctionGoodsDetailsActivity page = openGoods(101, false);
        assertEquals(2, ((android.support.v4.view.ViewPager) page.findViewById(R.id.main_view_page)).getAdapter().getCount());
        TextView likes = page.findViewById(R.id.like_text);
        assertEquals("3", likes.getText().toString());
        page.findViewById(R.id.like_click_view).performClick();
        assertEquals("101", last("POST", "up").field("goods_id"));
        until("like counted", () -> "4".contentEquals(likes.getText()));

        // on the video, a reply to a comment and then a comment on the goods itself
        View video = fragment(page.getSupportFragmentManager(), AuctionGoodsDetailsVideoFragment.class).getView();
        RecyclerView comments = video.findViewById(R.id.all_comment_list);
        until("comments", () -> comments.getAdapter().getItemCount() > 0);
        StandIns.row(comments, 0).findViewById(R.id.all_comment_content).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.editText)).setText("How old is it?");
        reply.findViewById(R.id.finish_btn).performClick();
        until("reply sent", () -> count("POST", "comment") == 1);
        video.findViewById(R.id.comment_click_view).performClick();
        Dialog write = ShadowDialog.getLatestDialog();
        ((EditText) write.findViewById(R.id.editText)).setText("A fine glaze");
        write.findViewById(R.id.finish_btn).performClick();
        until("comment sent", () -> count("POST", "comment") == 2);
        assertEquals("A fine glaze", last("POST", "comment").field("comment"));
        assertEquals("not a reply", "0", last("POST", "comment").field("comment_id"));

        View details = detailsTab(page).getView();
        assertEquals("Qing dynasty blue-and-white vase", ((TextView) details.findViewById(R.id.details_goods_name)).getText().toString());
        RecyclerView photos = details.findViewById(R.id.goods_img_list);
        assertEquals(View.VISIBLE, photos.getVisibility());
        assertEquals(2, photos.getAdapter().getItemCount());

        openGoods(151, true);
        assertEquals("a 宝库 item loads from the shop", "shop/151", last("GET", "shop/151").path);
    }

    @Test
    public void goodsPageOpenedAgainShowsTheLikeFollowAndCollectionHeld() throws Exception {
        logIn();
        AuctionGoodsDetailsActivity page = openGoods(103, false);
        TextView likes = page.findViewById(R.id.like_text);
        assertEquals("5", likes.getText().toString());
        page.findViewById(R.id.like_click_view).performClick();
        until("like counted", () -> "6".contentEquals(likes.getText()));
        View details = detailsTab(page).getView();
        details.findViewById(R.id.focus_icon).performClick();
        assertEquals("3", last("POST", "follow").field("user_id"));
        details.findViewById(R.id.collection_icon).performClick();
        assertEquals("103", last("POST", "collection").field("goods_id"));

        AuctionGoodsDetailsActivity again = openGoods(103, false);
        assertEquals("6", ((TextView) again.findViewById(R.id.like_text)).getText().toString());
        View shown = detailsTab(again).getView();
        assertEquals(R.drawable.detail_has_follow, shadowOf(((ImageView) shown.findViewById(R.id.focus_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.xiangqing_tab_btn_shoucang_pre, shadowOf(((ImageView) shown.findViewById(R.id.collection_icon)).getDrawable()).getCreatedFromResId());
        shown.findViewById(R.id.focus_icon).performClick(); // and unfollowing takes it back, as seller 3 was
        assertEquals("3", last("DELETE", "follow").field("user_id"));
    }

    @Test
    public void likingWhileLoggedOutAsksToLogIn() throws Exception {
        AuctionGoodsDetailsActivity page = openGoods(101, false);
        int ups = count("POST", "up");
        page.findViewById(R.id.like_click_view).performClick();
        next(page, com.obrolio.cangbao.ui.login.LoginActivity.class);
        assertEquals(ups, count("POST", "up"));
    }

    private static Dialog bidSheet(View details) throws Exception {
        details.findViewById(R.id.bid_textview).performClick();
        until("the bid sheet", () -> ShadowDialog.getLatestDialog() instanceof com.obrolio.cangbao.widget.ActionBidBottomDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void biddingSendsTheNextStepAndBuyingSendsTheDirectPrice() throws Exception {
        logIn();
        AuctionGoodsDetailsActivity page = openGoods(101, false);
        View details = detailsTab(page).getView();
        Dialog sheet = bidSheet(details);
        EditText price = sheet.findViewById(R.id.bid_edittext);
        assertEquals("now 1000 + step 100", "1100", price.getText().toString());

        sheet.findViewById(R.id.bid_icon).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        clickPositive(confirm);
        RecordedCall bid = last("POST", "bidder");
        assertEquals("101", bid.field("goods_id"));
        assertEquals("1", bid.field("offer_method"));
        assertEquals("1100", bid.field("offer_price"));
        until("bid toast", () -> "出价成功".equals(ShadowToast.getTextOfLatestToast()));

        int bids = count("POST", "bidder");
        Dialog again = bidSheet(details);
        again.findViewById(R.id.direct_price_view).performClick();
        clickPositive(ShadowDialog.getLatestDialog());
        until("direct buy sent", () -> count("POST", "bidder") == bids + 1);
        RecordedCall buy = last("POST", "bidder");
        assertEquals("2", buy.field("offer_method"));
        assertEquals("5000", buy.field("offer_price"));
        until("its order opens", () -> shadowOf(page).peekNextStartedActivity() != null);
        BuyerOrderDetailActivity order = Robolectric.buildActivity(BuyerOrderDetailActivity.class, next(page, BuyerOrderDetailActivity.class)).setup().get();
        until("the order of the lot", () -> "Qing dynasty blue-and-white vase".contentEquals(((TextView) order.findViewById(R.id.goods_name)).getText()));
        assertEquals("the deal is the price paid", "成交价：¥5000.00", ((TextView) order.findViewById(R.id.global_deal_price)).getText().toString());
    }

    @Test
    public void bidSheetKeepsThePriceBetweenTheMinimumAndTheDirectPrice() throws Exception {
        logIn();
        Dialog sheet = bidSheet(detailsTab(openGoods(101, false)).getView());
        EditText price = sheet.findViewById(R.id.bid_edittext);
        sheet.findViewById(R.id.cut_icon).performClick();
        assertEquals("never below the minimum bid", "1100", price.getText().toString());

        price.setText("4950");
        sheet.findViewById(R.id.plus_icon).performClick();
        assertEquals("stops at the direct price", "5000", price.getText().toString());
        int bids = count("POST", "bidder");
        sheet.findViewById(R.id.bid_icon).performClick();
        clickPositive(ShadowDialog.getLatestDialog());
        until("sent", () -> count("POST", "bidder") == bids + 1);
        assertEquals("reaching it makes a direct purchase", "2", last("POST", "bidder").field("offer_method"));

        price.setText("4900");
        sheet.findViewById(R.id.bid_icon).performClick();
        clickPositive(ShadowDialog.getLatestDialog());
        until("sent", () -> count("POST", "bidder") == bids + 2);
        assertEquals("a price typed below it again is a plain bid", "1", last("POST", "bidder").field("offer_method"));
        assertEquals("4900", last("POST", "bidder").field("offer_price"));

        price.setText("9000");
        assertEquals("typing above it is capped", "5000", price.getText().toString());
    }

    @Test
    public void aLotWhoseDepositIsUnpaidSendsTheBidderToPayIt() throws Exception {
        logIn();
        AuctionGoodsDetailsActivity page = openGoods(102, false);
        Dialog sheet = bidSheet(detailsTab(page).getView());
        assertEquals(View.GONE, sheet.findViewById(R.id.normal_bit_view).getVisibility());
        int bids = count("POST", "bidder");
        sheet.findViewById(R.id.pay_deposit_view).performClick();
        Intent pay = next(page, GoodsDepositPayActivity.class);
        assertEquals(102, pay.getIntExtra("goods_id", 0));
        assertEquals(bids, count("POST", "bidder"));
    }

    private static GoodsDepositPayActivity depositPage(int goodsId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDepositPayActivity.class)
                .putExtra("goods_id", goodsId);
        GoodsDepositPayActivity page = Robolectric.buildActivity(GoodsDepositPayActivity.class, intent).setup().get();
        RecyclerView modes = page.findViewById(R.id.rv_pay_mode_list);
        until("pay modes", () -> modes.getAdapter().getItemCount() == 3);
        return page;
    }

    @Test
    public void depositIsPaidFromTheWalletBalance() throws Exception {
        logIn();
        GoodsDepositPayActivity page = depositPage(101);
        assertEquals("¥1000", ((TextView) page.findViewById(R.id.bond_price_tv)).getText().toString());
        page.findViewById(R.id.sure_pay).performClick();
        RecordedCall pay = last("POST", "pay/deposit");
        assertEquals("101", pay.field("goods_id"));
        assertEquals("1", pay.field("role"));
        assertEquals("balance", pay.field("pay_type"));
        until("paid", () -> page.isFinishing());
        next(page, GoodsDepositPaySucActivity.class);
    }

    @Test
    public void aBalanceBelowTheDepositPicksWeChatAndOutsidePaymentsEndUnpaid() throws Exception {
        logIn();
        GoodsDepositPayActivity page = depositPage(102);
        RecyclerView modes = page.findViewById(R.id.rv_pay_mode_list);
        List<com.obrolio.cangbao.core.bean.order.PayMode> list =
                ((BaseQuickAdapter<com.obrolio.cangbao.core.bean.order.PayMode, ?>) modes.getAdapter()).getData();
        assertTrue("balance 1000 < deposit 2000", list.get(0).isIs2Recharge());
        page.findViewById(R.id.sure_pay).performClick();
        assertEquals("wechat", last("POST", "pay/deposit").field("pay_type"));

        item(modes, 1).findViewById(R.id.rl_root).performClick();
        int pays = count("POST", "pay/deposit");
        page.findViewById(R.id.sure_pay).performClick();
        until("alipay asked", () -> count("POST", "pay/deposit") == pays + 1);
        assertEquals("alipay", last("POST", "pay/deposit").field("pay_type"));
        ShadowLooper.idleMainLooper();
        assertTrue("still unpaid", !page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void goodsPageCommentsBidHistoryFollowCollectAndSeller() throws Exception {
        logIn();
        AuctionGoodsDetailsActivity page = openGoods(101, false);
        View details = detailsTab(page).getView();

        details.findViewById(R.id.comment_more_btn).performClick();
        assertEquals("comment/column/101/1/1", last("GET", "comment/column/101/1/1").path);
        until("comments sheet", () -> ShadowDialog.getLatestDialog() instanceof com.obrolio.cangbao.widget.AuctionCommentBottomDialog);
        ShadowDialog.getLatestDialog().dismiss();

        details.findViewById(R.id.bit_more_btn).performClick();
        last("GET", "bidder/list/101/1");
        until("bid history sheet", () -> ShadowDialog.getLatestDialog() instanceof com.obrolio.cangbao.widget.AuctionBidRecordBottomDialog);
        ShadowDialog.getLatestDialog().dismiss();

        details.findViewById(R.id.focus_icon).performClick();
        assertEquals("1", last("POST", "follow").field("user_id"));
        details.findViewById(R.id.collection_icon).performClick();
        assertEquals("101", last("POST", "collection").field("goods_id"));

        details.findViewById(R.id.comment_click_view).performClick();
        ShadowLooper.idleMainLooper();
        Dialog write = ShadowDialog.getLatestDialog();
        EditText text = write.findViewById(R.id.editText);
        text.setText("Is there a certificate?");
        write.findViewById(R.id.finish_btn).performClick();
        RecordedCall comment = last("POST", "comment");
        assertEquals("Is there a certificate?", comment.field("comment"));

        details.findViewById(R.id.maijia_icon).performClick();
        assertEquals(1, next(page, PersonalCenterActivity.class).getIntExtra("user_id", 0));
    }

    @Test
    public void shopItemIsOrderedToTheDefaultAddressAndGoesToPay() throws Exception {
        logIn();
        AuctionGoodsDetailsActivity page = openGoods(152, true);
        View details = detailsTab(page).getView();
        View buy = details.findViewById(R.id.shop_buy_textview).isShown()
                ? details.findViewById(R.id.shop_buy_textview) : details.findViewById(R.id.shop_buy_nomessage_textview);
        buy.performClick();
        Intent toOrder = next(page, ShopCreateOrderActivity.class);
        assertEquals(152, toOrder.getIntExtra("goods_id", 0));

        ShopCreateOrderActivity order = Robolectric.buildActivity(ShopCreateOrderActivity.class, toOrder).setup().get();
        until("goods and address", () -> ((TextView) order.findViewById(R.id.goods_price)).getText().toString().equals("商品金额：¥2000")
                && "Li Ming".contentEquals(((TextView) order.findViewById(R.id.accept_name)).getText()));
        order.findViewById(R.id.commit_order).performClick();
        clickPositive(ShadowDialog.getLatestDialog());
        RecordedCall sent = last("POST", "shop/order");
        assertEquals("152", sent.field("goods_id"));
        assertEquals("601", sent.field("address_id"));
        until("order made", order::isFinishing);
        Intent toPay = next(order, BuyerOrderDetailActivity.class);
        assertEquals("order_opera_pay", toPay.getStringExtra("order_opera"));
        BuyerOrderDetailActivity made = Robolectric.buildActivity(BuyerOrderDetailActivity.class, toPay).setup().get();
        until("the order of the item", () -> "Calligraphy scroll".contentEquals(((TextView) made.findViewById(R.id.goods_name)).getText()));
        assertEquals("Li Ming", ((TextView) made.findViewById(R.id.buyer_name)).getText().toString());
    }

    @Test
    public void anAddressChosenFromTheListReplacesTheDefault() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopCreateOrderActivity.class).putExtra("goods_id", 152);
        ShopCreateOrderActivity order = Robolectric.buildActivity(ShopCreateOrderActivity.class, intent).setup().get();
        until("default address", () -> "Li Ming".contentEquals(((TextView) order.findViewById(R.id.accept_name)).getText()));
        order.findViewById(R.id.buyer_info_view).performClick();
        Intent toChoose = next(order, com.obrolio.cangbao.ui.address.AddressManagerActivity.class);
        assertTrue(toChoose.getBooleanExtra("is_select", false));
        shadowOf(order).receiveResult(toChoose, 200, new Intent()
                .putExtra("address_id", 602).putExtra("address_name", "Wang Fang"));
        assertEquals("Wang Fang", ((TextView) order.findViewById(R.id.accept_name)).getText().toString());

        order.findViewById(R.id.commit_order).performClick();
        clickPositive(ShadowDialog.getLatestDialog());
        assertEquals("602", last("POST", "shop/order").field("address_id"));
    }
}
