package com.obrolio.cangbao.ui.qiniu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.obrolio.cangbao.stubserver.LiveSocketStub;
import com.obrolio.cangbao.ui.qiniu.dialog.CloseDialog;
import com.obrolio.cangbao.ui.qiniu.dialog.LiveNewDialog;
import com.obrolio.cangbao.ui.qiniu.dialog.LiveSellClassificationDialog;
import com.obrolio.cangbao.ui.qiniu.dialog.LiveSellDialog;
import com.obrolio.cangbao.ui.qiniu.fragment.LiveAddAuctionFragment;
import com.zhihu.matisse.Matisse;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Prepare and start a live broadcast, host it, watch one (the room runs over the live socket
 * stand-in), and the older streaming screens, which nothing in the app opens.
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

    /** From 我的 (seller) → 直播: the statistics show, a title, 开启直播 → the live room screen. */
    private static Intent startLive(String title) throws InterruptedException {
        LiveBroadcastPrepareActivity prepare = Robolectric.buildActivity(LiveBroadcastPrepareActivity.class,
                new Intent()).setup().get();
        assertTrue(StandIns.awaitCall("GET", "live/mylive"));
        settle();
        assertEquals("1000", ((TextView) prepare.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("3", ((TextView) prepare.findViewById(R.id.tv_people)).getText().toString());
        // the time left until the seeded expiry (2031-01-01), a later time than now
        String left = ((TextView) prepare.findViewById(R.id.tv_surplus)).getText().toString();
        assertTrue(left, left.startsWith("剩余" + (1924992000000L - System.currentTimeMillis()) / 86400000L + "天"));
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

        // 上新 → 拍卖: cover, name, category, start price; the room sends its goods back
        int uploads = StandIns.count("POST", "");
        addAuctionGoods(host, "青花瓷瓶", "800");
        Api.GoodsAddReq added = Api.GoodsAddReq.parseFrom(socket().lastReceived(121));
        assertEquals(StandIns.awaitNew("POST", "", uploads).field("key"), added.getCover());
        assertEquals("青花瓷瓶", added.getName());
        assertEquals(800, added.getSp());
        assertEquals(111, added.getCid());
        assertEquals(View.GONE, host.findViewById(R.id.sell_goods).getVisibility());

        // 已上架: the goods listed; 热拍 puts them on show, 开拍 starts the auction
        View row = StandIns.row(sellList(host), 0);
        assertEquals("青花瓷瓶", StandIns.text(row, R.id.tv_title));
        assertEquals("未开始", StandIns.text(row, R.id.tv_status));
        row.findViewById(R.id.tv_hot).performClick();
        settle();
        assertEquals(1, Api.HotPushGoodsReq.parseFrom(socket().lastReceived(127)).getOpt());
        View screen = host.getWindow().getDecorView();
        assertEquals(View.VISIBLE, host.findViewById(R.id.sell_goods).getVisibility());
        assertEquals("青花瓷瓶", StandIns.text(screen, R.id.tv_goods_title));
        assertEquals("¥800", StandIns.text(screen, R.id.tv_goods_price));
        host.findViewById(R.id.img_start).performClick();
        settle();
        assertEquals(Api.HotPushGoodsReq.parseFrom(socket().lastReceived(127)).getGid(),
                Api.GoodsAuctionReq.parseFrom(socket().lastReceived(129)).getGid());
        assertEquals("直播中", StandIns.text(StandIns.row(sellList(host), 0), R.id.tv_status));

        // 关闭 → 结束直播: the room closes and the screen with it
        host.findViewById(R.id.img_close).performClick();
        ShadowLooper.idleMainLooper();
        CloseDialog close = (CloseDialog) host.getSupportFragmentManager().findFragmentByTag("CloseDialog");
        close.getDialog().findViewById(R.id.tv_close).performClick();
        settle();
        assertTrue(host.isFinishing());
        assertEquals("the room is gone", 0, StandIns.backend().live().sendToRoom(liveId, Api.MsgNoticeRes.newBuilder().build()));
    }

    private static LiveSocketStub socket() {
        return StandIns.backend().live();
    }

    /** 上新 (LiveNewDialog) → its 拍卖 form: picks a cover, the first category, a name and a start price, 保存. */
    private static void addAuctionGoods(LiveBroadcastActivity host, String name, String price) throws Exception {
        host.findViewById(R.id.iv_sws_new).performClick();
        settle();
        LiveNewDialog dialog = (LiveNewDialog) host.getSupportFragmentManager().findFragmentByTag("liveNewDialog");
        LiveAddAuctionFragment form = (LiveAddAuctionFragment) dialog.getChildFragmentManager().getFragments().get(0);
        View view = form.getView();
        view.findViewById(R.id.fm_auction_cover).performClick();
        File cover = File.createTempFile("goods", ".jpg");
        Files.write(cover.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH,
                        new ArrayList<>(Collections.singletonList(cover.getAbsolutePath()))));
        view.findViewById(R.id.ll_auction_classification).performClick();
        assertTrue(StandIns.awaitCall("GET", "category"));
        settle();
        LiveSellClassificationDialog categories = (LiveSellClassificationDialog)
                form.getChildFragmentManager().findFragmentByTag("LiveSellClassificationDialog");
        StandIns.row(categories.getDialog().findViewById(R.id.recycler_all), 0).findViewById(R.id.tv_category).performClick();
        ((EditText) view.findViewById(R.id.edit_auction_title)).setText(name);
        ((EditText) view.findViewById(R.id.edit_auction_start_price)).setText(price);
        view.findViewById(R.id.tv_auction_save).performClick();
        settle();
    }

    /** 已售 (LiveSellDialog): the auction goods page. */
    private static RecyclerView sellList(LiveBroadcastActivity host) throws InterruptedException {
        host.findViewById(R.id.iv_sws_sall).performClick();
        settle();
        LiveSellDialog dialog = (LiveSellDialog) host.getSupportFragmentManager().findFragmentByTag("liveSellDialog");
        return dialog.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_sell_goods);
    }

    @Test
    public void viewerJoinsALiveFromItsIdAndSeesTheStream() throws Exception {
        // RecyclerLiveAdapter opens the room with the feed's live_id
        Intent intent = new Intent().putExtra("live_id", "1001");
        WatchLiveActivity watch = Robolectric.buildActivity(WatchLiveActivity.class, intent).setup().get();
        assertTrue(StandIns.awaitCall("GET", "live/info/1001"));
        settle();
        assertEquals(1, ((RecyclerView) watch.findViewById(R.id.recycler_live)).getAdapter().getItemCount());
        assertEquals(1001, Api.JoinLiveReq.parseFrom(socket().lastReceived(117)).getLiveId());

        // what the room sends: the viewer screen has no comment, bid or goods views (nor input for
        // them); it only logs the room's messages and keeps showing the stream
        ShadowToast.reset();
        assertEquals("the viewer is in the room", 1, socket().sendToRoom(1001, Api.MsgNoticeRes.newBuilder()
                .setMsg(Api.Msg.newBuilder().setType(Api.MsgType.MSG_ENTER).setMessage("用户3 进入直播间"))
                .setBidder(Api.Bidder.newBuilder().setGid(1).setUid("3").setNickname("用户3").setPrice("900"))
                .setGHot(Api.GoodsInfo.newBuilder().setGid(1).setTitle("青花瓷瓶").setCover("c.jpg")).build()));
        settle();
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(1, ((RecyclerView) watch.findViewById(R.id.recycler_live)).getAdapter().getItemCount());
        assertTrue(!watch.isFinishing());
    }

    /** The server's refusals (3000 CurrencyRes): the host side shows each, the viewer only code 1000. */
    @Test
    public void refusalsFromTheLiveServerAreShown() throws Exception {
        ActivityController<LiveBroadcastPrepareActivity> prepare = Robolectric.buildActivity(
                LiveBroadcastPrepareActivity.class, new Intent()).setup();
        settle();
        assertTrue(socket().failTo(1, 1, "直播权限已过期"));
        settle();
        assertEquals("直播权限已过期", ShadowToast.getTextOfLatestToast());
        assertNull("no live room opens", shadowOf(prepare.get()).getNextStartedActivity());
        prepare.pause().stop().destroy();

        WatchLiveActivity watch = Robolectric.buildActivity(WatchLiveActivity.class,
                new Intent().putExtra("live_id", "1001")).setup().get();
        settle();
        ShadowToast.reset();
        socket().failTo(1, 1, "直播间人数已满");
        settle();
        assertEquals(0, ShadowToast.shownToastCount());
        socket().failTo(1, 1000, "直播已结束");
        settle();
        assertEquals("直播已结束", ShadowToast.getTextOfLatestToast());
        assertTrue(!watch.isFinishing());
    }

    /** The host screen follows the room: notices, the goods on show (none, passed), and a close from the server. */
    @Test
    public void hostScreenFollowsWhatTheRoomSends() throws Exception {
        Intent intent = startLive("杂项");
        int liveId = Integer.parseInt(intent.getStringExtra("push_url").replaceAll(".*/", ""));
        LiveBroadcastActivity host = Robolectric.buildActivity(LiveBroadcastActivity.class, intent).setup().get();
        settle();
        View screen = host.getWindow().getDecorView();

        // no goods from the room yet: 已售 asks the server for the live's goods
        int asked = StandIns.count("GET", "live/goods/3/1");
        RecyclerView goods = sellList(host);
        StandIns.awaitNew("GET", "live/goods/3/1", asked);
        settle();
        View row = StandIns.row(goods, 0);
        assertEquals("Qing dynasty blue-and-white vase", StandIns.text(row, R.id.tv_title));
        assertEquals("直播中", StandIns.text(row, R.id.tv_status));

        socket().sendToRoom(liveId, Api.MsgNoticeRes.newBuilder().setMsg(Api.Msg.newBuilder()
                .setType(Api.MsgType.MSG_WARN).setMessage("请勿发布违规内容")).build());
        settle();
        assertEquals("请勿发布违规内容", ShadowToast.getTextOfLatestToast());

        Api.GoodsInfo vase = Api.GoodsInfo.newBuilder().setGid(7).setStatus(0).setCover("c.jpg")
                .setTitle("青花瓷瓶").setSellPrice("800").build();
        socket().sendToRoom(liveId, Api.MsgNoticeRes.newBuilder().setGHot(vase.toBuilder().setStatus(5)).build());
        settle();
        assertEquals(View.VISIBLE, host.findViewById(R.id.sell_goods).getVisibility());
        assertEquals("已流拍", StandIns.text(screen, R.id.tv_goods_end_time));
        assertEquals("暂无出价", StandIns.text(screen, R.id.tv_goods_price));
        socket().sendToRoom(liveId, Api.MsgNoticeRes.newBuilder().setGHot(Api.GoodsInfo.newBuilder().setCover("0")).build());
        settle();
        assertEquals("cover \"0\": nothing on show", View.GONE, host.findViewById(R.id.sell_goods).getVisibility());

        socket().sendToRoom(liveId, Api.MsgNoticeRes.newBuilder()
                .setCloseLive(Api.CloseLive.newBuilder().setLiveId(liveId)).build());
        settle();
        assertTrue("closed by the server, without asking", host.isFinishing());
        assertNull(host.getSupportFragmentManager().findFragmentByTag("CloseDialog"));
    }

    /** The older screens, opened by the plain intents they are declared with (no extras). */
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
