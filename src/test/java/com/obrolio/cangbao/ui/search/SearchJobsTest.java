package com.obrolio.cangbao.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.db.SearchHistoryDataDao;
import com.obrolio.cangbao.stubserver.RecordedCall;
import com.obrolio.cangbao.ui.MainActivity;
import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsActivity;
import com.obrolio.cangbao.ui.global.GlobalClubDetailsActivity;
import com.obrolio.cangbao.ui.global.GlobalRowDetailsActivity;
import com.obrolio.cangbao.ui.personal.PersonalCenterActivity;
import com.obrolio.cangbao.widget.flow.FlowLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Search across everything with its history, and the "more" result screens. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /** A letter each seeded name holds: every group finds its three, enough for its "more" link. */
    private static final String KEYWORD = "e";

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    @Test
    public void searchShowsEachGroupAndItsKeywordStaysInHistoryAfterReopening() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.search_view).performClick();
        Intent toSearch = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), toSearch.getComponent().getClassName());

        ActivityController<SearchActivity> first = Robolectric.buildActivity(SearchActivity.class, toSearch).setup();
        SearchActivity search = first.get();
        assertEquals(View.VISIBLE, search.findViewById(R.id.no_history_view).getVisibility());
        keyboard(search, true);
        ((EditText) search.findViewById(R.id.search_edit)).setText("jade"); // a narrower word: only what holds it
        assertTrue(StandIns.awaitCall("GET", "search/all/jade"));
        StandIns.settle();
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.cn_goods_rv)).getAdapter().getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.auction_row_rv).getVisibility());
        ((EditText) search.findViewById(R.id.search_edit)).setText(KEYWORD);
        assertTrue(StandIns.awaitCall("GET", "search/all/" + KEYWORD));
        StandIns.settle();
        for (int[] group : new int[][]{{R.id.cn_goods_rv, R.id.cn_count_tv}, {R.id.global_goods_rv, R.id.global_count_tv},
                {R.id.club_rv, R.id.club_count_tv}, {R.id.auction_row_rv, R.id.row_count_tv}, {R.id.shop_rv, R.id.shop_count_tv}}) {
            RecyclerView list = search.findViewById(group[0]);
            assertEquals(View.VISIBLE, list.getVisibility());
            assertTrue(list.getAdapter().getItemCount() >= 3);
            assertTrue(((TextView) search.findViewById(group[1])).getText().toString().startsWith("约" + list.getAdapter().getItemCount()));
        }
        item(search.findViewById(R.id.cn_goods_rv), 0).performClick();
        Intent toGoods = shadowOf(search).getNextStartedActivity();
        assertEquals(AuctionGoodsDetailsActivity.class.getName(), toGoods.getComponent().getClassName());
        assertEquals(101, toGoods.getIntExtra("goods_id", 0));

        // closing the keyboard keeps the keyword; it is there when the search screen opens again
        keyboard(search, false);
        StandIns.settle();
        first.pause().stop().destroy();
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        FlowLayout history = again.findViewById(R.id.fl_search_history);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(1, history.getChildCount());
        assertEquals(KEYWORD, ((TextView) history.getChildAt(0)).getText().toString());
        assertEquals(KEYWORD, historyDao().loadAll().get(0).getKeyword());

        int searches = StandIns.backend().calls("GET", "search/all/" + KEYWORD).size();
        history.getChildAt(0).performClick();
        assertEquals(KEYWORD, ((EditText) again.findViewById(R.id.search_edit)).getText().toString());
        awaitNewCall("search/all/" + KEYWORD, searches + 1);

        again.findViewById(R.id.iv_search_del).performClick();
        ShadowLooper.idleMainLooper();
        again.findViewById(R.id.iv_search_history_del_all).performClick();
        StandIns.settle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.no_history_view).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.fl_search_history).getVisibility());
        assertTrue(historyDao().loadAll().isEmpty());
    }

    private static SearchHistoryDataDao historyDao() {
        return CangBaoApp.getInstance().getDaoSession().getSearchHistoryDataDao();
    }

    @Test
    public void historyKeepsTheEightLatestKeywordsNewestFirstAndASearchedAgainKeywordOnce() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.search_edit);
        for (String keyword : new String[]{"k1", "k2", "k3", "k4", "k5", "k6", "k7", "k8", "k9", "k3"}) {
            keyboard(search, true);
            box.setText(keyword);
            keyboard(search, false);
            StandIns.settle();
        }

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        FlowLayout history = again.findViewById(R.id.fl_search_history);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < history.getChildCount(); i++) {
            shown.append(((TextView) history.getChildAt(i)).getText()).append(' ');
        }
        assertEquals("k3 k9 k8 k7 k6 k5 k4 k2 ", shown.toString());
    }

    @Test
    public void aFailedSearchLeavesTheScreenStanding() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread mainThread = Looper.getMainLooper().getThread();
        Thread.UncaughtExceptionHandler previous = mainThread.getUncaughtExceptionHandler();
        mainThread.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // a lone "." can't be a path segment of search/all/{search}: the search fails
            ((EditText) search.findViewById(R.id.search_edit)).setText(".");
            StandIns.settle();
        } finally {
            mainThread.setUncaughtExceptionHandler(previous);
        }

        assertTrue("the app crashed: " + crashes, crashes.isEmpty());
        assertFalse(search.isFinishing());
        assertEquals(".", ((EditText) search.findViewById(R.id.search_edit)).getText().toString());
    }

    @Test
    public void moreDomesticGoodsListsThemAndOpensOne() throws Exception {
        ResultNormalGoodsListActivity list = more(R.id.more_cn_goods_icon, ResultNormalGoodsListActivity.class, "search/normal");
        RecordedCall call = lastCall("GET", "search/normal");
        assertEquals(KEYWORD, call.queryParam("search"));
        assertEquals("1", call.queryParam("page"));
        assertEquals(KEYWORD, ((TextView) list.findViewById(R.id.search_edit)).getText().toString());

        RecyclerView goods = list.findViewById(R.id.normal_goods_rv);
        assertTrue(goods.getAdapter().getItemCount() >= 3);
        item(goods, 1).performClick();
        Intent toGoods = shadowOf(list).getNextStartedActivity();
        assertEquals(AuctionGoodsDetailsActivity.class.getName(), toGoods.getComponent().getClassName());
        assertEquals(102, toGoods.getIntExtra("goods_id", 0));
    }

    @Test
    public void domesticFiltersSendTheirMarksAndSortsAndAnEmptyNextPageKeepsTheList() throws Exception {
        ResultNormalGoodsListActivity list = more(R.id.more_cn_goods_icon, ResultNormalGoodsListActivity.class, "search/normal");
        RecyclerView tags = list.findViewById(R.id.classified_filter_rv);
        list.findViewById(R.id.filter_title_view).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.classified_filter_view).getVisibility());

        StandIns.settle(); // the list's own first calls are in
        int before = StandIns.backend().calls("GET", "search/normal").size();
        item(tags, 1).performClick(); // 老货
        item(tags, 4).performClick(); // 包退
        assertEquals("\"oldgoods\",\"refund\"", awaitNewCall("search/normal", before + 2).queryParam("mark"));
        item(tags, 0).performClick(); // 全部
        assertNull(awaitNewCall("search/normal", before + 3).queryParam("mark"));

        list.findViewById(R.id.start_time_view).performClick();
        item(list.findViewById(R.id.start_time_rv), 1).performClick(); // 最近上拍
        assertEquals("newest", awaitNewCall("search/normal", before + 4).queryParam("time_sort"));
        StandIns.settle();
        assertEquals("the latest to start, goods 103", "¥3000", ((TextView) item(list.findViewById(R.id.normal_goods_rv), 0).findViewById(R.id.goods_price)).getText().toString());
        list.findViewById(R.id.start_time_view).performClick();
        item(list.findViewById(R.id.start_time_rv), 0).performClick(); // 默认排序
        assertNull(awaitNewCall("search/normal", before + 5).queryParam("time_sort"));

        list.findViewById(R.id.price_title_view).performClick();
        item(list.findViewById(R.id.price_filter_rv), 2).performClick(); // 价格最高
        assertEquals("pricedesc", awaitNewCall("search/normal", before + 6).queryParam("price_sort"));
        assertEquals("价格最高", ((TextView) list.findViewById(R.id.price_title)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.price_filter_view).getVisibility());
        StandIns.settle();
        assertEquals("¥3000", ((TextView) item(list.findViewById(R.id.normal_goods_rv), 0).findViewById(R.id.goods_price)).getText().toString());
        // the sort already chosen only closes the panel
        list.findViewById(R.id.price_title_view).performClick();
        item(list.findViewById(R.id.price_filter_rv), 2).performClick();
        StandIns.settle();
        assertEquals(before + 6, StandIns.backend().calls("GET", "search/normal").size());

        // page 2 is empty at the stand-in: the goods stay and the user is told
        int shown = ((RecyclerView) list.findViewById(R.id.normal_goods_rv)).getAdapter().getItemCount();
        loadMore(list.findViewById(R.id.normal_goods_rv));
        assertEquals("2", awaitNewCall("search/normal", before + 7).queryParam("page"));
        assertEquals(shown, ((RecyclerView) list.findViewById(R.id.normal_goods_rv)).getAdapter().getItemCount());
        assertEquals(list.getString(R.string.load_more_no_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreGlobalGoodsFiltersByCategoryCurrencyAndTimeAndCollects() throws Exception {
        logIn();
        ResultGlobalGoodsListActivity list = more(R.id.more_global_goods_icon, ResultGlobalGoodsListActivity.class, "search/global");
        assertTrue(StandIns.awaitCall("GET", "category"));
        assertTrue(StandIns.awaitCall("GET", "auction/currency"));
        RecordedCall first = lastCall("GET", "search/global");
        assertEquals(KEYWORD, first.queryParam("search"));
        assertEquals("0", first.queryParam("cate_id"));
        RecyclerView goods = list.findViewById(R.id.global_goods_rv);
        assertEquals(3, goods.getAdapter().getItemCount());
        int before = StandIns.backend().calls("GET", "search/global").size();

        // category: a root opens its children, a child filters
        list.findViewById(R.id.classified_title_view).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.classified_filter_view).getVisibility());
        item(list.findViewById(R.id.classified_root_rv), 1).performClick(); // Bronze
        RecyclerView children = list.findViewById(R.id.classified_child_rv);
        assertEquals(View.VISIBLE, children.getVisibility());
        item(children, 0).performClick(); // Bronze (small)
        assertEquals("141", awaitNewCall("search/global", before + 1).queryParam("cate_id"));
        assertEquals("Bronze (small)", ((TextView) list.findViewById(R.id.classified_title)).getText().toString());

        // other filters: two currencies and "近一周", sent on confirm with the category kept
        list.findViewById(R.id.filter_title_view).performClick();
        RecyclerView coins = list.findViewById(R.id.coin_rv);
        item(coins, 2).performClick(); // USD (after 全部 and CNY)
        item(coins, 3).performClick(); // JPY
        item(list.findViewById(R.id.select_start_time_rv), 1).performClick();
        assertFalse(((TextView) list.findViewById(R.id.start_time)).getText().toString().isEmpty());
        list.findViewById(R.id.confirm_tv).performClick();
        RecordedCall filtered = awaitNewCall("search/global", before + 2);
        assertEquals("2,3", filtered.queryParam("currency"));
        assertEquals("141", filtered.queryParam("cate_id"));
        long start = Long.parseLong(filtered.queryParam("start_time"));
        assertEquals(518400L, Long.parseLong(filtered.queryParam("end_time")) - start);
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - start) < 60);

        // reset clears currency and time, keeps the category
        list.findViewById(R.id.filter_title_view).performClick();
        list.findViewById(R.id.reset_tv).performClick();
        list.findViewById(R.id.confirm_tv).performClick();
        RecordedCall reset = awaitNewCall("search/global", before + 3);
        assertNull(reset.queryParam("currency"));
        assertNull(reset.queryParam("start_time"));
        assertEquals("141", reset.queryParam("cate_id"));

        // collect, then un-collect, the first goods
        goods = list.findViewById(R.id.global_goods_rv);
        int goodsId = 401;
        int collects = count("POST", "collection");
        item(goods, 0).findViewById(R.id.collect_icon).performClick();
        RecordedCall collect = awaitNewCall("POST", "collection", collects + 1);
        assertEquals(String.valueOf(goodsId), collect.field("goods_id"));
        assertEquals("3", collect.field("type"));
        assertTrue(item(goods, 0).findViewById(R.id.collect_icon).isSelected());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        int uncollects = count("DELETE", "collection");
        item(goods, 0).findViewById(R.id.collect_icon).performClick();
        assertEquals(String.valueOf(goodsId), awaitNewCall("DELETE", "collection", uncollects + 1).field("goods_id"));
        assertFalse(item(goods, 0).findViewById(R.id.collect_icon).isSelected());

        // a price range lists the lots priced within it
        list.findViewById(R.id.filter_title_view).performClick();
        ((TextView) list.findViewById(R.id.start_price)).setText("1500");
        ((TextView) list.findViewById(R.id.end_price)).setText("2500");
        list.findViewById(R.id.confirm_tv).performClick();
        RecordedCall priced = awaitNewCall("search/global", before + 4);
        assertEquals("1500", priced.queryParam("min_price"));
        StandIns.settle();
        goods = list.findViewById(R.id.global_goods_rv);
        assertEquals(1, goods.getAdapter().getItemCount());
        assertEquals("Tang sancai horse", ((TextView) item(goods, 0).findViewById(R.id.global_shop_name)).getText().toString());
    }

    @Test
    public void moreAuctionHousesSessionsAndShopsListThemAndOpenOne() throws Exception {
        logIn();
        ResultAuctionRowListActivity rows = more(R.id.more_row_icon, ResultAuctionRowListActivity.class, "search/auction_house");
        assertEquals(KEYWORD, lastCall("GET", "search/auction_house").queryParam("search"));
        RecyclerView rowList = rows.findViewById(R.id.search_result_rv);
        assertEquals(3, rowList.getAdapter().getItemCount());
        item(rowList, 0).performClick();
        Intent toRow = shadowOf(rows).getNextStartedActivity();
        assertEquals(GlobalRowDetailsActivity.class.getName(), toRow.getComponent().getClassName());
        assertEquals(31, toRow.getIntExtra("row_id", 0));

        ResultAuctionClubListActivity clubs = more(R.id.more_club_icon, ResultAuctionClubListActivity.class, "search/auction_hall");
        assertEquals(KEYWORD, lastCall("GET", "search/auction_hall").queryParam("search"));
        RecyclerView clubList = clubs.findViewById(R.id.recycler_view);
        assertEquals(3, clubList.getAdapter().getItemCount());
        int collects = count("POST", "collection_auction");
        item(clubList, 0).findViewById(R.id.collect_icon).performClick();
        assertEquals("201", awaitNewCall("POST", "collection_auction", collects + 1).field("auction_id"));
        assertTrue(item(clubList, 0).findViewById(R.id.collect_icon).isSelected());
        int uncollects = count("DELETE", "collection_auction");
        item(clubList, 0).findViewById(R.id.collect_icon).performClick();
        assertEquals("201", awaitNewCall("DELETE", "collection_auction", uncollects + 1).field("auction_id"));
        item(clubList, 1).performClick();
        Intent toClub = shadowOf(clubs).getNextStartedActivity();
        assertEquals(GlobalClubDetailsActivity.class.getName(), toClub.getComponent().getClassName());
        assertEquals(202, toClub.getIntExtra("club_id", 0));

        SearchShopListActivity shops = more(R.id.more_shop_icon, SearchShopListActivity.class, "search/seller");
        assertEquals(KEYWORD, lastCall("GET", "search/seller").queryParam("search"));
        RecyclerView shopList = shops.findViewById(R.id.recycler_view);
        assertTrue(shopList.getAdapter().getItemCount() >= 2);
        item(shopList, 1).performClick();
        Intent toShop = shadowOf(shops).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), toShop.getComponent().getClassName());
        assertEquals(2, toShop.getIntExtra(Constants.USER_ID, 0));
    }

    // ---------------------------------------------------------------------------------------------

    /**
     * Searches KEYWORD on the search screen, taps a group's "more" link, opens the screen it starts
     * and waits for that screen's first GET of listPath.
     */
    private static <T extends Activity> T more(int moreLink, Class<T> screen, String listPath) throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        int before = StandIns.backend().calls("GET", "search/all/" + KEYWORD).size();
        ((EditText) search.findViewById(R.id.search_edit)).setText(KEYWORD);
        awaitNewCall("search/all/" + KEYWORD, before + 1);
        StandIns.settle();
        View link = search.findViewById(moreLink);
        assertEquals(View.VISIBLE, link.getVisibility());
        link.performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(KEYWORD, intent.getStringExtra(Constants.SEARCH_MARK));
        int lists = count("GET", listPath);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        awaitNewCall(listPath, lists + 1);
        return activity;
    }

    static void logIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("cangbao_sp", Context.MODE_PRIVATE).edit()
                .putString("authorization", "Bearer search-jobs").putBoolean("login_status", true).commit();
    }

    /** The keyboard shows or hides: the window's visible frame loses or regains 300 px of height. */
    private static void keyboard(Activity activity, boolean shown) {
        View decor = activity.getWindow().getDecorView();
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(frame.height() + (shown ? -300 : 300));
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
    }

    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    static RecordedCall lastCall(String method, String path) {
        List<RecordedCall> calls = StandIns.backend().calls(method, path);
        assertFalse(method + " " + path + " reached the backend", calls.isEmpty());
        return calls.get(calls.size() - 1);
    }

    /** Waits for the count-th GET of path and answers it. */
    static RecordedCall awaitNewCall(String path, int count) throws InterruptedException {
        return awaitNewCall("GET", path, count);
    }

    static RecordedCall awaitNewCall(String method, String path, int count) throws InterruptedException {
        for (int i = 0; i < 50 && StandIns.backend().calls(method, path).size() < count; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        List<RecordedCall> calls = StandIns.backend().calls(method, path);
        assertTrue(method + " " + path + " #" + count, calls.size() >= count);
        StandIns.settle();
        return calls.get(count - 1);
    }

    static int count(String method, String path) {
        return StandIns.backend().calls(method, path).size();
    }


    /** The user scrolls the list to its end and drags it further up (the refresh layout's load-more). */
    static void loadMore(RecyclerView list) {
        list.getRootView().requestLayout();
        ShadowLooper.idleMainLooper();
        list.scrollBy(0, 10000);
        StandIns.pullUp((View) list.getParent());
    }

}
