package com.obrolio.cangbao.ui.personal.personalList;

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

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.stubserver.RecordedCall;
import com.obrolio.cangbao.ui.global.GlobalAuctionDetailsActivity;
import com.obrolio.cangbao.ui.personal.PersonalCenterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Who I follow and my fans, my collections, the auctions I have bid in. */
@RunWith(RobolectricTestRunner.class)
public class MyListsJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    private static <T extends Fragment> T page(android.support.v4.app.FragmentActivity a, Class<T> type, int param1) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getArguments().getInt("param1") == param1) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + param1);
    }

    @Test
    public void followListOpensAndUnfollowsASellerAndAFanIsFollowedBackAndUnfollowed() throws Exception {
        logIn();
        int f = count("GET", "follow/column/fans/1");
        FansListActivity fans = Robolectric.buildActivity(FansListActivity.class).setup().get();
        awaitNew("GET", "follow/column/fans/1", f);
        settle();
        RecyclerView fanList = fans.findViewById(R.id.recyclerview);
        View fan = row(fanList, 1);
        assertEquals("Porcelain Zhao", text(fan, R.id.follow_name));
        assertEquals(View.VISIBLE, fan.findViewById(R.id.add_follow).getVisibility());
        int posts = count("POST", "follow");
        fan.findViewById(R.id.add_follow).performClick();
        assertEquals("3", awaitNew("POST", "follow", posts).field("user_id"));
        settle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, row(fanList, 1).findViewById(R.id.has_follow).getVisibility());
        assertTrue(row(fanList, 1).findViewById(R.id.add_follow).getVisibility() != View.VISIBLE);

        int n = count("GET", "follow/column/seller/1");
        FollowActivity follows = Robolectric.buildActivity(FollowActivity.class).setup().get();
        awaitNew("GET", "follow/column/seller/1", n);
        settle();
        RecyclerView list = follows.findViewById(R.id.recyclerview);
        assertEquals("Jade House Wang", text(row(list, 0), R.id.follow_name));
        int last = list.getAdapter().getItemCount() - 1;
        assertEquals("the fan followed back", "Porcelain Zhao", text(row(list, last), R.id.follow_name));
        row(list, last).performClick();
        assertEquals(3, next(follows, PersonalCenterActivity.class).getIntExtra("user_id", 0));

        // 已关注 unfollows the seller of the row, which leaves the list
        int deletes = count("DELETE", "follow");
        row(list, 0).findViewById(R.id.has_follow).performClick();
        assertEquals("2", awaitNew("DELETE", "follow", deletes).field("user_id"));
        settle();
        assertEquals("取关成功", ShadowToast.getTextOfLatestToast());
        assertEquals(last, list.getAdapter().getItemCount());
        assertFalse("Jade House Wang".equals(text(row(list, 0), R.id.follow_name)));

        // and 已关注 unfollows the fan again
        int unfollows = count("DELETE", "follow");
        row(fanList, 1).findViewById(R.id.has_follow).performClick();
        assertEquals("3", awaitNew("DELETE", "follow", unfollows).field("user_id"));
        settle();
        assertEquals("取关成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, row(fanList, 1).findViewById(R.id.add_follow).getVisibility());
    }

    @Test
    public void collectionsListGlobalLotsAndBatchDeleteTheSelected() throws Exception {
        logIn();
        int n = count("GET", "collection/column/3/1");
        CollectionRootActivity root = Robolectric.buildActivity(CollectionRootActivity.class).setup().get();
        awaitNew("GET", "collection/column/3/1", n);
        settle();
        CollectionRootListFragment global = page(root, CollectionRootListFragment.class, 3);
        RecyclerView lots = global.getView().findViewById(R.id.auction_list_recycler_view);
        // the two seeded lots first; lots other tests collected on the shared stand-in follow them
        assertTrue(lots.getAdapter().getItemCount() >= 2);
        row(lots, 0).performClick();
        assertEquals(402, next(root, GlobalAuctionDetailsActivity.class).getIntExtra("goods_id", 0));

        root.findViewById(R.id.manager_btn).performClick();
        settle();
        View delete = global.getView().findViewById(R.id.delete_collect_btn);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.select_all_btn).getVisibility());
        row(lots, 1).performClick();
        settle();
        assertTrue("a selected row enables delete", delete.isEnabled());
        int deletes = count("DELETE", "collection/batch");
        int reloads = count("GET", "collection/column/3/1");
        delete.performClick();
        RecordedCall batch = awaitNew("DELETE", "collection/batch", deletes);
        assertEquals(java.util.Collections.singletonList("403"), batch.fields.get("ids[]"));
        assertEquals("3", batch.field("type"));
        awaitNew("GET", "collection/column/3/1", reloads);
        settle();
        assertEquals(View.VISIBLE, root.findViewById(R.id.manager_btn).getVisibility());
    }

    @Test
    public void joinedGlobalAuctionsListAndACommissionBidIsCancelled() throws Exception {
        logIn();
        int n = count("GET", "bidder/column/2/1");
        HasJoinAucRootActivity root = Robolectric.buildActivity(HasJoinAucRootActivity.class).setup().get();
        awaitNew("GET", "bidder/column/2/1", n);
        settle();
        HasJoinAuctionGoodListFragment global = page(root, HasJoinAuctionGoodListFragment.class, 2);
        RecyclerView lots = global.getView().findViewById(R.id.auction_list_recycler_view);
        assertEquals("the global lots joined, not the domestic ones", 2, lots.getAdapter().getItemCount());
        View led = row(lots, 1);
        assertEquals("Jade cicada", text(led, R.id.auction_goods_name));
        assertEquals(View.VISIBLE, led.findViewById(R.id.cancel_price).getVisibility());
        assertTrue("a won bid can't be cancelled", row(lots, 0).findViewById(R.id.cancel_price).getVisibility() != View.VISIBLE);

        led.findViewById(R.id.continue_price).performClick();
        assertEquals(403, next(root, GlobalAuctionDetailsActivity.class).getIntExtra("goods_id", 0));

        led.findViewById(R.id.cancel_price).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(ask);
        int cancels = count("POST", "bidder/cancel");
        int reloads = count("GET", "bidder/column/2/1");
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("403", awaitNew("POST", "bidder/cancel", cancels).field("goods_id"));
        awaitNew("GET", "bidder/column/2/1", reloads);
        settle();
        assertFalse("a cancelled bid can't be cancelled again", row(lots, 1).findViewById(R.id.cancel_price).isEnabled());
    }
}
