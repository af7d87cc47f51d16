package com.obrolio.cangbao.ui.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.stubserver.RecordedCall;
import com.obrolio.cangbao.ui.MainActivity;
import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsActivity;
import com.obrolio.cangbao.ui.global.GlobalAuctionDetailsActivity;
import com.obrolio.cangbao.ui.search.ClassicResultActivity;
import com.obrolio.cangbao.widget.verticaltablayout.VerticalTabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Browsing the categories of the classify tab, and the goods of one category. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    /** MainActivity on its classify tab, with the categories loaded. */
    private static MainActivity classifyTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.main_tab_layout);
        ((View) tabs.getTitleView(1).getParent()).performClick();
        assertTrue(StandIns.awaitCall("GET", "category"));
        StandIns.settle();
        return main;
    }

    @Test
    public void categoriesShowAsTabsWithTheirSubCategoriesAndTheGlobalFilterPicksATab() throws Exception {
        MainActivity main = classifyTab();
        List<RecordedCall> calls = StandIns.backend().calls("GET", "category");
        assertTrue(calls.stream().anyMatch(c -> "1".equals(c.queryParam("type"))));
        assertTrue(calls.stream().anyMatch(c -> "2".equals(c.queryParam("type"))));

        VerticalTabLayout tabs = main.findViewById(R.id.navigation_tab_layout);
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"全球拍", "Porcelain", "Jade", "Calligraphy"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        assertEquals(0, tabs.getSelectedTabPosition());
        RecyclerView groups = main.findViewById(R.id.navigation_RecyclerView);
        assertEquals(2, groups.getAdapter().getItemCount());
        View bronze = item(groups, 0);
        assertEquals("Bronze", ((TextView) bronze.findViewById(R.id.item_navigation_tv)).getText().toString());
        TagFlowLayout tags = bronze.findViewById(R.id.item_navigation_flow_layout);
        assertEquals("Bronze (small)", ((TextView) tags.getChildAt(0).findViewById(R.id.navigation_title)).getText().toString());

        tabs.getTabAt(1).performClick();
        assertEquals(1, groups.getAdapter().getItemCount());
        assertEquals("Porcelain", ((TextView) item(groups, 0).findViewById(R.id.item_navigation_tv)).getText().toString());

        // the global filter: a grid of all categories; one of them picks its tab and closes the filter
        main.findViewById(R.id.arrow).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.global_filter_view).getVisibility());
        RecyclerView grid = main.findViewById(R.id.global_filter_grid_rv);
        assertEquals(4, grid.getAdapter().getItemCount());
        item(grid, 2).performClick();
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals(View.GONE, main.findViewById(R.id.global_filter_view).getVisibility());
        assertEquals("Jade", ((TextView) item(groups, 0).findViewById(R.id.item_navigation_tv)).getText().toString());
    }

    @Test
    public void aDomesticTabShowsItsSubCategoriesAsTagsThatOpenTheirGoods() throws Exception {
        MainActivity main = classifyTab();
        ((VerticalTabLayout) main.findViewById(R.id.navigation_tab_layout)).getTabAt(1).performClick();
        TagFlowLayout tags = item(main.findViewById(R.id.navigation_RecyclerView), 0).findViewById(R.id.item_navigation_flow_layout);
        assertEquals("Porcelain (small)", ((TextView) tags.getChildAt(0).findViewById(R.id.navigation_title)).getText().toString());
        tags.getChildAt(0).performClick();
        Intent toResult = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassicResultActivity.class.getName(), toResult.getComponent().getClassName());
        assertEquals(111, toResult.getIntExtra(Constants.SEARCH_ID, 0));
        assertEquals(1, toResult.getIntExtra(Constants.SEARCH_TYPE, 0));
    }

    @Test
    public void aGlobalSubCategoryListsItsGlobalGoodsWhichCanBeCollected() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("cangbao_sp", Context.MODE_PRIVATE).edit()
                .putString("authorization", "Bearer classify-jobs").putBoolean("login_status", true).commit();
        MainActivity main = classifyTab();
        View bronze = item(main.findViewById(R.id.navigation_RecyclerView), 0);
        TagFlowLayout tags = bronze.findViewById(R.id.item_navigation_flow_layout);
        tags.getChildAt(0).performClick();
        Intent toResult = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassicResultActivity.class.getName(), toResult.getComponent().getClassName());
        assertEquals("Bronze (small)", toResult.getStringExtra(Constants.SEARCH_TITLE));

        int before = StandIns.backend().calls("GET", "search/global").size();
        ClassicResultActivity result = Robolectric.buildActivity(ClassicResultActivity.class, toResult).setup().get();
        RecordedCall call = awaitNewCall("search/global", before + 1);
        assertEquals("141", call.queryParam("cate_id"));
        assertEquals("1", call.queryParam("page"));
        assertEquals("Bronze (small)", ((TextView) result.findViewById(R.id.search_title)).getText().toString());
        RecyclerView goods = result.findViewById(R.id.auction_list_recycler_view);
        assertEquals(3, goods.getAdapter().getItemCount());

        int collects = StandIns.backend().calls("POST", "collection").size();
        item(goods, 1).findViewById(R.id.collect_icon).performClick();
        for (int i = 0; i < 50 && StandIns.backend().calls("POST", "collection").size() == collects; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        StandIns.settle();
        RecordedCall collect = StandIns.backend().calls("POST", "collection").get(collects);
        assertEquals("402", collect.field("goods_id"));
        assertEquals("3", collect.field("type"));
        assertTrue(item(goods, 1).findViewById(R.id.collect_icon).isSelected());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        item(goods, 0).performClick();
        Intent toGoods = shadowOf(result).getNextStartedActivity();
        assertEquals(GlobalAuctionDetailsActivity.class.getName(), toGoods.getComponent().getClassName());
        assertEquals(401, toGoods.getIntExtra("goods_id", 0));
    }

    @Test
    public void aDomesticSubCategoryFromTheGlobalFilterListsItsGoods() throws Exception {
        MainActivity main = classifyTab();
        VerticalTabLayout tabs = main.findViewById(R.id.navigation_tab_layout);
        tabs.getTabAt(1).performClick();
        main.findViewById(R.id.arrow).performClick();
        RecyclerView line = main.findViewById(R.id.global_filter_ll_rv);
        assertEquals(1, line.getAdapter().getItemCount());
        item(line, 0).performClick();
        Intent toResult = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassicResultActivity.class.getName(), toResult.getComponent().getClassName());
        assertEquals(View.GONE, main.findViewById(R.id.global_filter_view).getVisibility());

        int before = StandIns.backend().calls("GET", "search/normal").size();
        ClassicResultActivity result = Robolectric.buildActivity(ClassicResultActivity.class, toResult).setup().get();
        RecordedCall call = awaitNewCall("search/normal", before + 1);
        assertEquals("111", call.queryParam("cate_id"));
        assertEquals("Porcelain (small)", ((TextView) result.findViewById(R.id.search_title)).getText().toString());
        RecyclerView goods = result.findViewById(R.id.auction_list_recycler_view);
        assertEquals("the two porcelain lots", 2, goods.getAdapter().getItemCount());
        item(goods, 1).performClick();
        Intent toGoods = shadowOf(result).getNextStartedActivity();
        assertEquals(AuctionGoodsDetailsActivity.class.getName(), toGoods.getComponent().getClassName());
        assertEquals(103, toGoods.getIntExtra("goods_id", 0));
        assertFalse(result.isFinishing());
    }

    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecordedCall awaitNewCall(String path, int count) throws InterruptedException {
        for (int i = 0; i < 50 && StandIns.backend().calls("GET", path).size() < count; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        List<RecordedCall> calls = StandIns.backend().calls("GET", path);
        assertTrue("GET " + path + " #" + count, calls.size() >= count);
        StandIns.settle();
        return calls.get(count - 1);
    }

}
