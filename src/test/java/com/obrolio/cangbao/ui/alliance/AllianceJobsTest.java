package com.obrolio.cangbao.ui.alliance;

import static com.obrolio.cangbao.StandIns.awaitNew;
import static com.obrolio.cangbao.StandIns.count;
import static com.obrolio.cangbao.StandIns.logIn;
import static com.obrolio.cangbao.StandIns.next;
import static com.obrolio.cangbao.StandIns.row;
import static com.obrolio.cangbao.StandIns.settle;
import static com.obrolio.cangbao.StandIns.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.stubserver.RecordedCall;
import com.obrolio.cangbao.ui.deposit.GoodsDepositPayActivity;
import com.obrolio.cangbao.ui.global.view.RequestBidBottomDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The alliance home, an alliance session, a member store and an alliance lot. */
@RunWith(RobolectricTestRunner.class)
public class AllianceJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    @Test
    public void allianceHomeShowsIntroStoresAndHotSessions() throws Exception {
        int hot = count("GET", "auction/countries_antique_seller_hot/2/1");
        AllianceMainActivity home = Robolectric.buildActivity(AllianceMainActivity.class).setup().get();
        awaitNew("GET", "auction/countries_antique_seller_hot/2/1", hot);
        settle();

        assertEquals("note 1", text(home.getWindow().getDecorView(), R.id.tv_introduce));
        RecyclerView sessions = home.findViewById(R.id.rv_hot);
        assertEquals("Alliance Spring Session", text(row(sessions, 0), R.id.auction_name));
        row(sessions, 1).findViewById(R.id.card_view).performClick();
        assertEquals(202, next(home, AllianceSessionDetailsActivity.class).getIntExtra("id", 0));

        AhomeClassFragment page = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof AhomeClassFragment) page = (AhomeClassFragment) f;
        }
        assertNotNull("the store grid is shown", page);
        RecyclerView stores = page.getView().findViewById(R.id.rv_homeclass);
        assertEquals("Jade House Wang", text(row(stores, 1), R.id.home_grid_item_name));
        row(stores, 1).findViewById(R.id.ll_home_grid).performClick();
        assertEquals(2, next(home, AllianceStoreActivity.class).getIntExtra("auction_id", 0));
    }

    @Test
    public void allianceSessionShowsItsLotsAndCollectsTheSessionAndALot() throws Exception {
        logIn();
        int n = count("GET", "auction/auctions_list/202/1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllianceSessionDetailsActivity.class).putExtra("id", 202);
        AllianceSessionDetailsActivity session = Robolectric.buildActivity(AllianceSessionDetailsActivity.class, intent).setup().get();
        awaitNew("GET", "auction/auctions_list/202/1", n);
        settle();
        RecyclerView lots = session.findViewById(R.id.recycle_view);
        View header = row(lots, 0);
        assertEquals("Alliance Jade Session", text(header, R.id.session_name));
        assertEquals("Tang sancai horse", text(row(lots, 1), R.id.global_shop_name));
        assertEquals("its one lot", 2, lots.getAdapter().getItemCount());

        int collects = count("POST", "collection_auction");
        header.findViewById(R.id.session_collect).performClick();
        assertEquals("202", awaitNew("POST", "collection_auction", collects).field("auction_id"));
        assertEquals(session.getString(R.string.alliance_session_collected), text(header, R.id.session_collect));
        int deletes = count("DELETE", "collection_auction");
        header.findViewById(R.id.session_collect).performClick();
        assertEquals("202", awaitNew("DELETE", "collection_auction", deletes).field("auction_id"));

        int goods = count("POST", "collection");
        row(lots, 1).findViewById(R.id.collect_icon).performClick();
        RecordedCall collect = awaitNew("POST", "collection", goods);
        assertEquals("402", collect.field("goods_id"));
        assertEquals("1", collect.field("type"));
        assertTrue(row(lots, 1).findViewById(R.id.collect_icon).isSelected());

        row(lots, 1).findViewById(R.id.card_view).performClick();
        Intent toLot = next(session, AllianceGoodsDetailsActivity.class);
        assertEquals(402, toLot.getIntExtra("goods_id", 0));
        assertEquals(1, toLot.getIntExtra("type", 0));
    }

    @Test
    public void memberStoreIsFollowedSwitchesToShopGoodsAndCollectsAGood() throws Exception {
        logIn();
        int n = count("GET", "auction/seller_cards_list/2/1/1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllianceStoreActivity.class).putExtra("auction_id", 2);
        AllianceStoreActivity store = Robolectric.buildActivity(AllianceStoreActivity.class, intent).setup().get();
        awaitNew("GET", "auction/seller_cards_list/2/1/1", n);
        settle();
        RecyclerView goods = store.findViewById(R.id.recycle_view);
        View header = row(goods, 0);
        assertEquals("Jade House Wang", text(header, R.id.store_name));
        assertEquals("followed already", store.getString(R.string.alliance_store_followed), text(header, R.id.store_follow));

        int unfollows = count("DELETE", "follow");
        header.findViewById(R.id.store_follow).performClick();
        assertEquals("2", awaitNew("DELETE", "follow", unfollows).field("user_id"));
        int reloads = count("GET", "auction/seller_cards_list/2/1/1");
        AllianceStoreActivity reopened = Robolectric.buildActivity(AllianceStoreActivity.class, intent).setup().get();
        awaitNew("GET", "auction/seller_cards_list/2/1/1", reloads);
        settle();
        assertEquals("reopened, unfollowed", store.getString(R.string.alliance_store_follow),
                text(row(reopened.findViewById(R.id.recycle_view), 0), R.id.store_follow));
        int follows = count("POST", "follow");
        header.findViewById(R.id.store_follow).performClick();
        assertEquals("2", awaitNew("POST", "follow", follows).field("user_id"));
        assertEquals(store.getString(R.string.alliance_store_followed), text(header, R.id.store_follow));

        int collects = count("POST", "collection");
        row(goods, 1).findViewById(R.id.collect_icon).performClick();
        RecordedCall collect = awaitNew("POST", "collection", collects);
        assertEquals("402", collect.field("goods_id"));
        assertEquals("1", collect.field("type"));

        int shop = count("GET", "auction/seller_cards_list/2/2/1");
        header.findViewById(R.id.tab_shop).performClick();
        awaitNew("GET", "auction/seller_cards_list/2/2/1", shop);
        settle();
        assertTrue(header.findViewById(R.id.tab_shop).isSelected());
        assertEquals("the store has no shop goods", 1, goods.getAdapter().getItemCount());
    }

    @Test
    public void allianceLotIsCollectedAndBidOnThroughTheGlobalDeposit() throws Exception {
        logIn();
        int n = count("GET", "auction/auctions_goods_details/1/402");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllianceGoodsDetailsActivity.class)
                .putExtra("type", 1).putExtra("goods_id", 402);
        AllianceGoodsDetailsActivity lot = Robolectric.buildActivity(AllianceGoodsDetailsActivity.class, intent).setup().get();
        awaitNew("GET", "auction/auctions_goods_details/1/402", n);
        settle();
        View screen = lot.getWindow().getDecorView();
        assertEquals("Tang sancai horse", text(screen, R.id.goods_name));
        assertEquals("起拍价：", text(screen, R.id.start_price));
        assertEquals("¥2000", text(screen, R.id.start_price_tv));

        int collects = count("POST", "collection");
        lot.findViewById(R.id.collection).performClick();
        RecordedCall collect = awaitNew("POST", "collection", collects);
        assertEquals("402", collect.field("goods_id"));
        assertEquals("1", collect.field("type"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        lot.findViewById(R.id.request_auc).performClick();
        ShadowLooper.idleMainLooper();
        RequestBidBottomDialog sheet = (RequestBidBottomDialog) lot.getSupportFragmentManager().findFragmentByTag("RequestBidBottomDialog");
        assertNotNull("the commission bid sheet opens", sheet);
        assertEquals("2001", text(sheet.getView(), R.id.et_price));
        sheet.getView().findViewById(R.id.tv_entrust_price).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_view).performClick();
        Intent toPay = next(lot, GoodsDepositPayActivity.class);
        assertEquals(402, toPay.getIntExtra("goods_id", 0));
        assertEquals("global", toPay.getStringExtra("auction_default"));
        assertEquals(2001, toPay.getIntExtra("outpice", 0));
    }
}
