package com.obrolio.cangbao.ui.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.obrolio.cangbao.StandIns.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.stubserver.RecordedCall;
import com.obrolio.cangbao.ui.MainActivity;
import com.obrolio.cangbao.ui.auction.MainRootFragment;
import com.obrolio.cangbao.ui.deposit.GoodsDepositPayActivity;
import com.obrolio.cangbao.ui.find.view.TextChangeTabLayout;
import com.obrolio.cangbao.ui.global.view.RequestBidBottomDialog;
import com.obrolio.cangbao.ui.personal.wallet.TopUpDepositAccountActivity;
import com.obrolio.cangbao.utils.TimeU;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The 全球拍 tab, sessions, auction houses, a global lot and a commission bid on it. */
@RunWith(RobolectricTestRunner.class)
public class GlobalJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    @Test
    public void globalTabShowsHotHousesAndSessionsAndCollectsASession() throws Exception {
        logIn();
        int hot = count("GET", "hot_auction_house");
        int halls = count("GET", "search/auction_hall");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainRootFragment root = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainRootFragment) root = (MainRootFragment) f;
        }
        TextChangeTabLayout tabs = root.getView().findViewById(R.id.auction_root_tab);
        ((View) tabs.getTitleView(1).getParent()).performClick();
        awaitNew("GET", "hot_auction_house", hot);
        awaitNew("GET", "search/auction_hall", halls);
        settle();

        MainGlobalAucRootFragment global = null;
        for (Fragment f : root.getChildFragmentManager().getFragments()) {
            if (f instanceof MainGlobalAucRootFragment) global = (MainGlobalAucRootFragment) f;
        }
        RecyclerView sessions = global.getView().findViewById(R.id.recycle_view);
        View header = row(sessions, 0);
        RecyclerView houses = header.findViewById(R.id.hot_row_rv);
        assertEquals("Tokyo Antiques House", text(row(houses, 0), R.id.row_name));
        assertEquals("Spring Fine Art Sale", text(row(sessions, 1), R.id.global_club_name));
        assertEquals("Autumn Porcelain Sale", text(row(sessions, 2), R.id.global_club_name));

        row(sessions, 2).performClick();
        assertEquals(202, next(main, GlobalClubDetailsActivity.class).getIntExtra("club_id", 0));
        row(houses, 1).performClick();
        assertEquals(32, next(main, GlobalRowDetailsActivity.class).getIntExtra("row_id", 0));

        int collects = count("POST", "collection_auction");
        row(sessions, 1).findViewById(R.id.collect_icon).performClick();
        assertEquals("201", awaitNew("POST", "collection_auction", collects).field("auction_id"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        int deletes = count("DELETE", "collection_auction");
        row(sessions, 1).findViewById(R.id.collect_icon).performClick();
        assertEquals("201", awaitNew("DELETE", "collection_auction", deletes).field("auction_id"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allSessionsListHasADayTabPerDateThatAsksForThatDate() throws Exception {
        int halls = count("GET", "search/auction_hall");
        GlobalAuctionClubListActivity list = Robolectric.buildActivity(GlobalAuctionClubListActivity.class).setup().get();
        RecordedCall all = awaitNew("GET", "search/auction_hall", halls);
        assertEquals("", all.queryParam("time"));
        settle();

        ViewPager pager = list.findViewById(R.id.viewpager);
        assertEquals(16, pager.getAdapter().getCount());
        assertEquals("全部", pager.getAdapter().getPageTitle(0));
        RecyclerView clubs = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycle_view);
        assertEquals("Spring Fine Art Sale", text(row(clubs, 0), R.id.global_club_name));
        assertEquals(3, clubs.getAdapter().getItemCount());

        halls = count("GET", "search/auction_hall");
        pager.setCurrentItem(1, false);
        RecordedCall day = awaitNew("GET", "search/auction_hall", halls);
        String title = pager.getAdapter().getPageTitle(1).toString();          // MM月dd日
        String time = day.queryParam("time");                                     // yyyy-MM-dd
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals(title, time.substring(5, 7) + "月" + time.substring(8, 10) + "日");
        RecyclerView dayClubs = list.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycle_view);
        assertEquals("the winter sale is not on that day", 2, dayClubs.getAdapter().getItemCount());

        row(clubs, 1).performClick();
        assertEquals(202, next(list, GlobalClubDetailsActivity.class).getIntExtra("club_id", 0));
    }

    private GlobalClubDetailsActivity openSession(int clubId) throws Exception {
        int lots = count("GET", "search/global");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GlobalClubDetailsActivity.class).putExtra("club_id", clubId);
        GlobalClubDetailsActivity session = Robolectric.buildActivity(GlobalClubDetailsActivity.class, intent).setup().get();
        assertEquals(String.valueOf(clubId), awaitNew("GET", "search/global", lots).queryParam("auction_id"));
        settle();
        return session;
    }

    @Test
    public void sessionShowsItsLotsAndIsSearchedCollectedAndOpensALot() throws Exception {
        GlobalClubDetailsActivity session = openSession(202);
        RecyclerView lots = session.findViewById(R.id.recycler_view);
        View header = row(lots, 0);
        assertEquals("Autumn Porcelain Sale", text(header, R.id.club_name));
        assertEquals("拍品数量：1", text(header, R.id.goods_num));
        assertEquals("Jade cicada", text(row(lots, 1), R.id.global_shop_name));
        assertEquals("the session's one lot", 2, lots.getAdapter().getItemCount());

        int searches = count("GET", "search/global");
        ((EditText) header.findViewById(R.id.search_edit)).setText(" cicada ");
        RecordedCall search = awaitNew("GET", "search/global", searches);
        assertEquals("cicada", search.queryParam("search"));
        assertEquals("202", search.queryParam("auction_id"));

        int collects = count("POST", "collection_auction");
        header.findViewById(R.id.collect_club_icon).performClick();
        assertEquals("202", awaitNew("POST", "collection_auction", collects).field("auction_id"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        int deletes = count("DELETE", "collection_auction");
        header.findViewById(R.id.collect_club_icon).performClick();
        assertEquals("202", awaitNew("DELETE", "collection_auction", deletes).field("auction_id"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());

        row(lots, 1).performClick();
        assertEquals(403, next(session, GlobalAuctionDetailsActivity.class).getIntExtra("goods_id", 0));
    }

    @Test
    public void lotAndPriceSortTabsToggleTheirOrderAndClearEachOther() throws Exception {
        GlobalClubDetailsActivity session = openSession(201);
        View header = row((RecyclerView) session.findViewById(R.id.recycler_view), 0);

        int n = count("GET", "search/global");
        header.findViewById(R.id.lot_view).performClick();
        RecordedCall first = awaitNew("GET", "search/global", n);
        assertEquals("lotdesc", first.queryParam("lot_sort"));
        assertNull(first.queryParam("price_sort"));
        settle();
        assertEquals("Tang sancai horse", text(row((RecyclerView) session.findViewById(R.id.recycler_view), 1), R.id.global_shop_name));

        n = count("GET", "search/global");
        header.findViewById(R.id.lot_view).performClick();
        assertEquals("lotasc", awaitNew("GET", "search/global", n).queryParam("lot_sort"));
        settle();
        assertEquals("Ming lacquer box", text(row((RecyclerView) session.findViewById(R.id.recycler_view), 1), R.id.global_shop_name));

        n = count("GET", "search/global");
        header.findViewById(R.id.price_view).performClick();
        RecordedCall price = awaitNew("GET", "search/global", n);
        assertEquals("pricedesc", price.queryParam("price_sort"));
        assertNull(price.queryParam("lot_sort"));
        settle();
        assertEquals("¥2000", text(row((RecyclerView) session.findViewById(R.id.recycler_view), 1), R.id.price));

        n = count("GET", "search/global");
        header.findViewById(R.id.default_view).performClick();
        RecordedCall plain = awaitNew("GET", "search/global", n);
        assertNull(plain.queryParam("price_sort"));
        assertNull(plain.queryParam("lot_sort"));
    }

    @Test
    public void houseListOpensAHouseWithItsProfileAndSessions() throws Exception {
        int rows = count("GET", "auction/seller/1");
        GlobalAuctionRowListActivity list = Robolectric.buildActivity(GlobalAuctionRowListActivity.class).setup().get();
        awaitNew("GET", "auction/seller/1", rows);
        settle();
        RecyclerView houses = list.findViewById(R.id.recycle_view);
        row(houses, 1).performClick();
        Intent toHouse = next(list, GlobalRowDetailsActivity.class);
        assertEquals(32, toHouse.getIntExtra("row_id", 0));

        int halls = count("GET", "search/auction_hall");
        GlobalRowDetailsActivity house = Robolectric.buildActivity(GlobalRowDetailsActivity.class, toHouse).setup().get();
        assertEquals("32", awaitNew("GET", "search/auction_hall", halls).queryParam("seller_id"));
        settle();
        RecyclerView sessions = house.findViewById(R.id.recycle_view);
        View header = row(sessions, 0);
        assertEquals("London Oriental Art", text(header, R.id.row_name));
        assertEquals(1, sessions.getAdapter().getItemCount() - 1);
        row(sessions, 1).performClick();
        assertEquals(202, next(house, GlobalClubDetailsActivity.class).getIntExtra("club_id", 0));
    }

    private GlobalAuctionDetailsActivity openLot(int goodsId) throws Exception {
        int n = count("GET", "auction/goods/" + goodsId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GlobalAuctionDetailsActivity.class).putExtra("goods_id", goodsId);
        GlobalAuctionDetailsActivity lot = Robolectric.buildActivity(GlobalAuctionDetailsActivity.class, intent).setup().get();
        awaitNew("GET", "auction/goods/" + goodsId, n);
        settle();
        return lot;
    }

    @Test
    public void globalLotShowsItsDetailsAndIsCollected() throws Exception {
        logIn();
        GlobalAuctionDetailsActivity lot = openLot(401);
        assertEquals("Ming lacquer box", text(lot.getWindow().getDecorView(), R.id.goods_name));
        assertEquals("（3）", text(lot.getWindow().getDecorView(), R.id.bid_record_count));
        assertEquals("the recommended lot's start", TimeU.formatTime(1700000000L * 1000, "yyyy-MM-dd HH:mm:ss"),
                text(row((RecyclerView) lot.findViewById(R.id.rv_recommend_list), 0), R.id.start_time));

        int collects = count("POST", "collection");
        lot.findViewById(R.id.collection_btn).performClick();
        RecordedCall collect = awaitNew("POST", "collection", collects);
        assertEquals("401", collect.field("goods_id"));
        assertEquals("3", collect.field("type"));
        int deletes = count("DELETE", "collection");
        lot.findViewById(R.id.collection_btn).performClick();
        assertEquals("401", awaitNew("DELETE", "collection", deletes).field("goods_id"));

        lot.findViewById(R.id.auc_club_item_view).performClick();
        assertEquals(201, next(lot, GlobalClubDetailsActivity.class).getIntExtra("club_id", 0));
        lot.findViewById(R.id.auc_raw_item_view).performClick(); // the house that holds session 201
        assertEquals(31, next(lot, GlobalRowDetailsActivity.class).getIntExtra("row_id", 0));
    }

    @Test
    public void aLotWithNoPicturesShowsItsCover() throws Exception {
        GlobalAuctionDetailsActivity lot = openLot(405);
        assertEquals("Han bronze mirror", text(lot.getWindow().getDecorView(), R.id.goods_name));
        assertEquals(1, ((ViewPager) lot.findViewById(R.id.banner_view)).getAdapter().getCount());
    }

    /** Opens the bid sheet, agreeing to the bid hint first as a first-time bidder does. */
    private RequestBidBottomDialog openBidSheet(GlobalAuctionDetailsActivity lot) {
        lot.findViewById(R.id.request_auc_tv).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue("the bid hint comes first", hint.isShowing());
        hint.findViewById(R.id.tv_bid_hint_agree).performClick();
        lot.findViewById(R.id.request_auc_tv).performClick();
        ShadowLooper.idleMainLooper();
        RequestBidBottomDialog sheet = (RequestBidBottomDialog) lot.getSupportFragmentManager().findFragmentByTag("RequestBidBottomDialog");
        assertNotNull(sheet);
        return sheet;
    }

    @Test
    public void commissionBidPaysTheRealTimeGlobalDepositThenShowsEntrusted() throws Exception {
        logIn();
        GlobalAuctionDetailsActivity lot = openLot(401);
        RequestBidBottomDialog sheet = openBidSheet(lot);
        View sheetView = sheet.getView();
        assertEquals("1001", text(sheetView, R.id.et_price));
        assertTrue(text(sheetView, R.id.tv_margin), text(sheetView, R.id.tv_margin).startsWith("需补缴保证金"));

        sheetView.findViewById(R.id.tv_entrust_price).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_view).performClick();
        Intent toPay = next(lot, GoodsDepositPayActivity.class);
        assertEquals(401, toPay.getIntExtra("goods_id", 0));
        assertEquals("global", toPay.getStringExtra("auction_default"));
        assertEquals(1001, toPay.getIntExtra("outpice", 0));

        int modes = count("GET", "pay/method/" + Constants.PAY_SCENE_BOND);
        GoodsDepositPayActivity pay = Robolectric.buildActivity(GoodsDepositPayActivity.class, toPay).setup().get();
        awaitNew("GET", "pay/method/" + Constants.PAY_SCENE_BOND, modes);
        settle();
        RecyclerView payModes = pay.findViewById(R.id.rv_pay_mode_list);
        row(payModes, 0).findViewById(R.id.rl_root).performClick();     // the wallet balance
        int pays = count("POST", "pay/globalDeposit");
        pay.findViewById(R.id.sure_pay).performClick();
        RecordedCall paid = awaitNew("POST", "pay/globalDeposit", pays);
        assertEquals("401", paid.field("goods_id"));
        assertEquals("1001", paid.field("bid_price"));
        assertEquals("balance", paid.field("pay_type"));
        settle();
        assertTrue(pay.isFinishing());

        Dialog entrusted = ShadowDialog.getLatestDialog();
        assertTrue(entrusted.isShowing());
        assertEquals("委托成功", text(entrusted.getWindow().getDecorView(), R.id.mark_title));
    }

    @Test
    public void bidUnderTheNextStepIsRefusedAndAShortDepositAccountLeadsToTopUp() throws Exception {
        logIn();
        GlobalAuctionDetailsActivity lot = openLot(401);
        RequestBidBottomDialog sheet = openBidSheet(lot);
        View sheetView = sheet.getView();
        int bids = count("POST", "bidder/global");
        Dialog before = ShadowDialog.getLatestDialog();

        ((EditText) sheetView.findViewById(R.id.et_price)).setText("1000");
        sheetView.findViewById(R.id.tv_entrust_price).performClick();
        assertEquals("不得低于¥1001", ShadowToast.getTextOfLatestToast());
        assertTrue("no confirmation", ShadowDialog.getLatestDialog() == before);

        ((EditText) sheetView.findViewById(R.id.et_price)).setText("1001");
        sheetView.findViewById(R.id.rb_margin_user).performClick();
        sheetView.findViewById(R.id.tv_entrust_price).performClick();
        Dialog shortOfMoney = ShadowDialog.getLatestDialog();
        assertEquals(lot.getString(R.string.lack_of_balance), text(shortOfMoney.getWindow().getDecorView(), R.id.mark_title));
        shortOfMoney.findViewById(R.id.yes_view).performClick();
        next(lot, TopUpDepositAccountActivity.class);
        settle();
        assertEquals("nothing was bid", bids, count("POST", "bidder/global"));
    }
}
