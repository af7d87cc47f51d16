package com.obrolio.cangbao.ui.qiniu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obrolio.cangbao.Api;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.core.http.websocket.HttpWebSocket;
import com.obrolio.cangbao.ui.qiniu.ActionListActivity;
import com.obrolio.cangbao.ui.qiniu.SWCameraStreamingActivity;
import com.obrolio.cangbao.ui.qiniu.SWSOpenCameraStreamingActivity;
import com.obrolio.cangbao.ui.qiniu.dialog.CloseDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs L1–L4: prepare and start a live broadcast, host it, watch one (the room runs over the live socket
 * stand-in), and the older streaming screens, which nothing in the app opens (L4).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    @Before
    public void connectAndLogIn() throws InterruptedException {
        StandIns.logIn();
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            ShadowCamera.addCameraInfo(id, info);
        }
        // as SplashActivity does on start; a new connection is not logged in yet
        HttpWebSocket.Companion.getInstance().connect();
        HttpWebSocket.Companion.getInstance().setLogin(false);
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the socket's answers have come back. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /** L1 from 我的 (seller) → 直播: the statistics show, a title, 开启直播 → the live room screen. */
    private static Intent startLive(String title) throws InterruptedException {
        LiveBroadcastPrepareActivity prepare = Robolectric.buildActivity(LiveBroadcastPrepareActivity.class,
                new Intent()).setup().get();
        assertTrue(StandIns.awaitCall("GET", "live/mylive"));
        settle();
        assertEquals("1000", ((TextView) prepare.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("3", ((TextView) prepare.findViewById(R.id.tv_people)).getText().toString());
        ((EditText) prepare.findViewById(R.id.edit_title)).setText(title);
        prepare.findViewById(R.id.tv_open_stream).performClick();
        settle();
        Intent live = shadowOf(prepare).getNextStartedActivity();
        assertNotNull("the server's cl and ct open the live room", live);
        assertEquals(LiveBroadcastActivity.class.getName(), live.getComponent().getClassName());
        assertTrue(prepare.isFinishing());
        return live;
    }

    @Test
    public void sellerPreparesAndStartsALiveBroadcast() throws Exception {
        Intent live = startLive("今晚瓷器专场");
        assertTrue(live.getStringExtra("push_url").startsWith("rtmp://127.0.0.1/live/"));
        assertEquals("今晚瓷器专场", live.getStringExtra("ac"));
    }

    @Test
    public void hostSeesViewersAndBidsAndClosesTheRoom() throws Exception {
        Intent intent = startLive("玉器拍卖");
        int liveId = Integer.parseInt(intent.getStringExtra("push_url").replaceAll(".*/", ""));
        LiveBroadcastActivity host = Robolectric.buildActivity(LiveBroadcastActivity.class, intent).setup().get();
        settle();

        // a viewer comes in and bids; the room passes both to the host
        assertEquals(1, StandIns.backend().live().sendToRoom(liveId, Api.MsgNoticeRes.newBuilder()
                .setMsg(Api.Msg.newBuilder().setType(Api.MsgType.MSG_ENTER).setMessage("用户2 进入直播间"))
                .setAudience(Api.AudienceList.newBuilder().setPn("1").setNp("0")
                        .addList(Api.Audience.newBuilder().setUid("2").setNickname("用户2").setHeadIco("").setIsfv("0")))
                .build()));
        StandIns.backend().live().sendToRoom(liveId, Api.MsgNoticeRes.newBuilder()
                .setBidder(Api.Bidder.newBuilder().setGid(1).setUid("2").setNickname("用户2").setPrice("1200")).build());
        settle();
        assertEquals("1", ((TextView) host.findViewById(R.id.tv_user_num)).getText().toString());
        assertEquals(1, ((RecyclerView) host.findViewById(R.id.recycler_user_icon)).getAdapter().getItemCount());
        TextView offer = (TextView) ((FrameLayout) host.findViewById(R.id.deal_offer_view)).getChildAt(0);
        assertEquals(View.VISIBLE, offer.getVisibility());
        assertEquals("用户2 出价 ¥1200", offer.getText().toString());

        // 关闭 → 结束直播: the room closes and the screen with it
        host.findViewById(R.id.img_close).performClick();
        ShadowLooper.idleMainLooper();
        CloseDialog close = (CloseDialog) host.getSupportFragmentManager().findFragmentByTag("CloseDialog");
        close.getDialog().findViewById(R.id.tv_close).performClick();
        settle();
        assertTrue(host.isFinishing());
        assertEquals("the room is gone", 0, StandIns.backend().live().sendToRoom(liveId, Api.MsgNoticeRes.newBuilder().build()));
    }

    @Test
    public void viewerJoinsALiveFromItsIdAndSeesTheStream() throws Exception {
        // RecyclerLiveAdapter opens the room with the feed's live_id
        Intent intent = new Intent().putExtra("live_id", "1001");
        WatchLiveActivity watch = Robolectric.buildActivity(WatchLiveActivity.class, intent).setup().get();
        assertTrue(StandIns.awaitCall("GET", "live/info/1001"));
        settle();
        assertEquals(1, ((RecyclerView) watch.findViewById(R.id.recycler_live)).getAdapter().getItemCount());
        assertEquals("the viewer is in the room", 1, StandIns.backend().live().sendToRoom(1001,
                Api.MsgNoticeRes.newBuilder().setMsg(Api.Msg.newBuilder().setType(Api.MsgType.MSG_ENTER)
                        .setMessage("用户3 进入直播间")).build()));
    }

    /** L4: the older screens, opened by the plain intents they are declared with (no extras). */
    @Test
    public void olderStreamingScreensAskForTitleAndCoverAndOpenTheGoodsList() throws Exception {
        SWSOpenCameraStreamingActivity open = Robolectric.buildActivity(SWSOpenCameraStreamingActivity.class,
                new Intent()).setup().get();
        open.findViewById(R.id.tv_open_stream).performClick();
        assertEquals("请添加标题", ShadowToast.getTextOfLatestToast());
        ((EditText) open.findViewById(R.id.edit_sws_title)).setText("旧版直播");
        open.findViewById(R.id.tv_open_stream).performClick();
        assertEquals("请添加封面", ShadowToast.getTextOfLatestToast());
        open.findViewById(R.id.iv_close_sws).performClick();
        assertTrue(open.isFinishing());

        SWCameraStreamingActivity stream = Robolectric.buildActivity(SWCameraStreamingActivity.class,
                new Intent()).setup().get();
        assertTrue(StandIns.awaitCall("GET", "live/info/0"));
        assertEquals("0人观看", ((TextView) stream.findViewById(R.id.tv_user_bottom_num)).getText().toString());
        stream.findViewById(R.id.iv_sws_new).performClick();
        assertEquals(ActionListActivity.class.getName(),
                shadowOf(stream).getNextStartedActivity().getComponent().getClassName());
        stream.findViewById(R.id.iv_live_stop).performClick();
        assertTrue(stream.isFinishing());
    }
}
