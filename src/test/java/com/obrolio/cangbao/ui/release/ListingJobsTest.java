package com.obrolio.cangbao.ui.release;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.component.constant.Config;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.ui.personal.AuctionGoodsManagerRootFragment;
import com.obrolio.cangbao.ui.personal.GoodsManagerActivity;
import com.obrolio.cangbao.ui.personal.SellerAuctionGoodsListFragment;
import com.obrolio.cangbao.ui.personal.ShopGoodsManagerRootFragment;
import com.obrolio.cangbao.ui.shop.SellerShopGoodsListFragment;
import com.obrolio.cangbao.widget.AudioMixSettingDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhihu.matisse.Matisse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Shooting or picking media for a listing and editing the video, and managing my listings. */
@RunWith(RobolectricTestRunner.class)
public class ListingJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    /** The listing editor as the publish dialog opens it for a shop item. */
    private static EditPublishActivity newListing() throws Exception {
        logIn();
        EditPublishActivity edit = Robolectric.buildActivity(EditPublishActivity.class,
                new Intent().putExtra("take_type", 3).putExtra("auctioning", "shop")).setup().get();
        settle();
        return edit;
    }

    private static ShadowActivity.IntentForResult started(Activity from, Class<?> expected) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("a screen was opened for a result", next);
        assertEquals(expected.getName(), next.intent.getComponent().getClassName());
        return next;
    }

    /** Holds the record button for `ms` and lets go. */
    private static void record(TakeVideoAndPhotoActivity take, long ms) {
        take.findViewById(R.id.record).performClick();
        try {
            Thread.sleep(ms); // the screen times a section by the wall clock, the recorder by the system clock
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        take.findViewById(R.id.record).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Hands a finished screen's answer back to the screen that opened it, under the request code it
     * asked with (receiveResult would look it up by the intent, alike for both editors of a trim).
     */
    private static Intent answer(Activity child, Activity parent, ShadowActivity.IntentForResult request) {
        assertTrue(child.isFinishing());
        int code = shadowOf(child).getResultCode();
        Intent data = shadowOf(child).getResultIntent();
        shadowOf(parent).callOnActivityResult(request.requestCode, code, data);
        ShadowLooper.idleMainLooper();
        return data;
    }

    private static Bitmap frame() {
        return Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void aRecordedVideoGetsACoverAndMusicAndComesBackToTheListingWhichUploadsIt() throws Exception {
        EditPublishActivity edit = newListing();
        RecyclerView grid = edit.findViewById(R.id.pic_audio_list);
        row(grid, 0).findViewById(R.id.add_video_view).performClick();
        ShadowActivity.IntentForResult toCamera = started(edit, TakeVideoAndPhotoActivity.class);
        assertEquals(1, toCamera.intent.getIntExtra("take_type", 0));

        TakeVideoAndPhotoActivity take = Robolectric.buildActivity(TakeVideoAndPhotoActivity.class, toCamera.intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue("the camera is ready", take.findViewById(R.id.record).isEnabled());
        record(take, 2500);
        record(take, 2000);
        take.findViewById(R.id.take_video_next_step_btn).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult toEditor = started(take, VideoEditActivity.class);
        String recorded = toEditor.intent.getStringExtra("take_video_local_path");
        assertTrue(recorded, recorded.startsWith(Config.VIDEO_STORAGE_DIR) && new File(recorded).length() > 0);
        ShadowMediaMetadataRetriever.addFrame(recorded, 0, frame());

        VideoEditActivity editor = Robolectric.buildActivity(VideoEditActivity.class, toEditor.intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(editor.isFinishing());

        // 封面: the cover screen shows the clip's frames and keeps the chosen one
        editor.findViewById(R.id.cut_cover_btn).performClick();
        ShadowActivity.IntentForResult toCover = started(editor, VideoDivideActivity.class);
        VideoDivideActivity cover = Robolectric.buildActivity(VideoDivideActivity.class, toCover.intent).setup().get();
        FrameListView frames = cover.findViewById(R.id.frame_list_view);
        for (int i = 0; i < 50 && frames.getFrameCount() == 0; i++) {
            settle();
        }
        assertTrue(frames.getFrameCount() > 0);
        cover.findViewById(R.id.cover_done_btn).performClick();
        String coverPath = answer(cover, editor, toCover).getStringExtra("take_video_cover_path");
        assertTrue(new File(coverPath).length() > 0);

        // 音乐: the music files are copied out and the mix dialog opens
        View musicButton = ((ViewGroup) ((ViewGroup) editor.findViewById(R.id.cut_cover_btn).getParent().getParent()).getChildAt(2)).getChildAt(0);
        musicButton.performClick();
        for (int i = 0; i < 50 && !(ShadowDialog.getLatestDialog() instanceof AudioMixSettingDialog); i++) {
            settle();
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof AudioMixSettingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(new File(Config.SDCARD_DIR + "/cangbao/music/music_1.mp3").isFile());
        ShadowDialog.getLatestDialog().dismiss();

        // 完成: the edited clip and the chosen cover go back through the camera screen to the listing
        findByText(editor.getWindow().getDecorView(), "完成").performClick();
        settle();
        Intent edited = answer(editor, take, toEditor);
        assertEquals(Constants.RESULT_CODE_EDIT_VIDEO, shadowOf(editor).getResultCode());
        String video = edited.getStringExtra("take_video_local_path");
        assertTrue(video, video.endsWith("edit.mp4") && new File(video).isFile());
        assertEquals(coverPath, edited.getStringExtra("take_video_cover_path"));

        int uploads = count("POST", "");
        Intent taken = answer(take, edit, toCamera);
        assertEquals(Constants.RESULT_CODE_TAKE, shadowOf(take).getResultCode());
        assertEquals(video, taken.getStringExtra("take_video_local_path"));
        assertEquals(coverPath, taken.getStringExtra("take_video_cover_path"));

        BaseQuickAdapter<?, ?> tiles = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        PublishReviewBean first = (PublishReviewBean) tiles.getData().get(0);
        assertTrue(first.isVideo());
        assertEquals(video, first.getVideoPath());
        assertEquals(coverPath, first.getCoverPath());
        assertTrue("the add-photo tile follows", ((PublishReviewBean) tiles.getData().get(1)).isAddPhotoIcon());
        row(grid, 0);
        awaitNew("POST", "", uploads + 1);
        List<String> sent = new ArrayList<>();
        for (Map<String, Object> u : StandIns.backend().stored("uploads")) {
            sent.add(String.valueOf(u.get("file_name")));
        }
        assertTrue(sent.toString(), sent.contains(new File(video).getName()) && sent.contains(new File(coverPath).getName()));
    }

    @Test
    public void photosTakenWithTheCameraJoinTheListingAndATenthOrAShortVideoIsRefused() throws Exception {
        EditPublishActivity edit = newListing();
        RecyclerView grid = edit.findViewById(R.id.pic_audio_list);
        row(grid, 1).findViewById(R.id.add_photo_view).performClick();
        ShadowActivity.IntentForResult toCamera = started(edit, TakeVideoAndPhotoActivity.class);
        assertEquals(2, toCamera.intent.getIntExtra("take_type", 0));
        TakeVideoAndPhotoActivity take = Robolectric.buildActivity(TakeVideoAndPhotoActivity.class, toCamera.intent).setup().get();
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 9; i++) {
            take.findViewById(R.id.take_photo_btn).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals("9/9", text(take.findViewById(android.R.id.content), R.id.photo_count));
        take.findViewById(R.id.take_photo_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("最多拍摄9张照片", ShadowToast.getTextOfLatestToast());
        assertEquals("9/9", text(take.findViewById(android.R.id.content), R.id.photo_count));

        take.findViewById(R.id.take_photo_next_step_btn).performClick();
        ArrayList<String> photos = answer(take, edit, toCamera).getStringArrayListExtra("take_photo_local_path_list");
        assertEquals(9, photos.size());
        assertTrue(new File(photos.get(0)).length() > 0);
        List<?> tiles = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        assertEquals("the add-video tile and nine photos, no add-photo tile", 10, tiles.size());
        assertTrue(((PublishReviewBean) tiles.get(0)).isAddVideoIcon());
        assertEquals(photos.get(8), ((PublishReviewBean) tiles.get(9)).getPhotoPath());
        assertEquals("the first photo is the cover", photos.get(0), ((PublishReviewBean) tiles.get(1)).getCoverPath());

        // a video under three seconds isn't taken on to the editor
        row(grid, 0).findViewById(R.id.add_video_view).performClick();
        ShadowActivity.IntentForResult toVideo = started(edit, TakeVideoAndPhotoActivity.class);
        TakeVideoAndPhotoActivity video = Robolectric.buildActivity(TakeVideoAndPhotoActivity.class, toVideo.intent).setup().get();
        ShadowLooper.idleMainLooper();
        video.findViewById(R.id.take_video_next_step_btn).performClick();
        assertEquals("视频须大于三秒", ShadowToast.getTextOfLatestToast());
        record(video, 1500);
        video.findViewById(R.id.take_video_next_step_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("视频须大于三秒", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(video).getNextStartedActivityForResult());
    }

    /** The album tab of the camera screen, then the dialog's button `id`: the picker it opens. */
    private static ShadowActivity.IntentForResult album(TakeVideoAndPhotoActivity take, int id, int requestCode) {
        com.flyco.tablayout.CommonTabLayout tabs = take.findViewById(R.id.release_bottom_bar);
        ((View) tabs.getTitleView(0).getParent()).performClick();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(take).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals(requestCode, picker.requestCode);
        return picker;
    }

    private static File file(String name) throws Exception {
        File f = new File(Config.SDCARD_DIR + "/DCIM/" + name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[2048]);
        }
        return f;
    }

    @Test
    public void aLongAlbumVideoIsTrimmedTheTrimmedClipsCoverReachesTheListingAndAlbumPhotosJoinIt() throws Exception {
        EditPublishActivity edit = newListing();
        RecyclerView grid = edit.findViewById(R.id.pic_audio_list);
        row(grid, 0).findViewById(R.id.add_video_view).performClick();
        ShadowActivity.IntentForResult toCamera = started(edit, TakeVideoAndPhotoActivity.class);
        TakeVideoAndPhotoActivity take = Robolectric.buildActivity(TakeVideoAndPhotoActivity.class, toCamera.intent).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult picker = album(take, R.id.select_video, Constants.REQUEST_CODE_CHOOSE_VIDEO);
        File longVideo = file("long.mp4");
        ShadowMediaMetadataRetriever.addMetadata(longVideo.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "40000");
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(longVideo.getPath()),
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 64, 64), new byte[4096]);
        shadowOf(take).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(longVideo)));
        ShadowActivity.IntentForResult toEditor = started(take, VideoEditActivity.class);
        assertEquals(longVideo.getPath(), toEditor.intent.getStringExtra("take_video_local_path"));

        // over 30 s: the editor sends the clip to 裁剪 at once, which keeps the first 30 s
        VideoEditActivity editor = Robolectric.buildActivity(VideoEditActivity.class, toEditor.intent).setup().get();
        ShadowActivity.IntentForResult toTrim = started(editor, VideoTrimActivity.class);
        VideoTrimActivity trim = Robolectric.buildActivity(VideoTrimActivity.class, toTrim.intent).setup().get();
        assertEquals("0.0秒 - 30.0秒(共30.0秒)", text(trim.findViewById(android.R.id.content), R.id.trim_range_tv));
        trim.findViewById(R.id.trim_done_btn).performClick();
        String trimmed = answer(trim, editor, toTrim).getStringExtra("take_video_local_path");
        assertTrue(trimmed, new File(trimmed).length() > 0);
        ShadowActivity.IntentForResult toSecond = started(editor, VideoEditActivity.class);
        assertEquals(355, toSecond.requestCode);
        assertEquals(trimmed, toSecond.intent.getStringExtra("take_video_local_path"));

        // the trimmed clip gets its own editor; a cover is chosen there and 完成 goes back
        ShadowMediaMetadataRetriever.addMetadata(trimmed, MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        ShadowMediaMetadataRetriever.addFrame(trimmed, 0, frame());
        VideoEditActivity second = Robolectric.buildActivity(VideoEditActivity.class, toSecond.intent).setup().get();
        ShadowLooper.idleMainLooper();
        second.findViewById(R.id.cut_cover_btn).performClick();
        ShadowActivity.IntentForResult toCover = started(second, VideoDivideActivity.class);
        VideoDivideActivity cover = Robolectric.buildActivity(VideoDivideActivity.class, toCover.intent).setup().get();
        FrameListView frames = cover.findViewById(R.id.frame_list_view);
        for (int i = 0; i < 50 && frames.getFrameCount() == 0; i++) {
            settle();
        }
        cover.findViewById(R.id.cover_done_btn).performClick();
        String coverPath = answer(cover, second, toCover).getStringExtra("take_video_cover_path");
        assertTrue(new File(coverPath).length() > 0);
        findByText(second.getWindow().getDecorView(), "完成").performClick();
        settle();
        String video = answer(second, editor, toSecond).getStringExtra("take_video_local_path");
        assertTrue(video, video.endsWith("edit.mp4") && new File(video).isFile());

        Intent edited = answer(editor, take, toEditor);
        assertEquals(Constants.RESULT_CODE_EDIT_VIDEO, shadowOf(editor).getResultCode());
        assertEquals(video, edited.getStringExtra("take_video_local_path"));
        assertEquals(coverPath, edited.getStringExtra("take_video_cover_path"));
        answer(take, edit, toCamera);
        BaseQuickAdapter<?, ?> tiles = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        PublishReviewBean first = (PublishReviewBean) tiles.getData().get(0);
        assertEquals(video, first.getVideoPath());
        assertEquals("the cover chosen on the trimmed clip", coverPath, first.getCoverPath());

        // 相册选照片: two photos picked in the album join the listing after the video
        row(grid, 1).findViewById(R.id.add_photo_view).performClick();
        ShadowActivity.IntentForResult toPhotos = started(edit, TakeVideoAndPhotoActivity.class);
        TakeVideoAndPhotoActivity photos = Robolectric.buildActivity(TakeVideoAndPhotoActivity.class, toPhotos.intent).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult gallery = album(photos, R.id.select_photo, Constants.REQUEST_CODE_CHOOSE_PHOTO);
        assertTrue(gallery.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        android.net.Uri a = android.net.Uri.fromFile(file("a.jpg"));
        android.net.Uri b = android.net.Uri.fromFile(file("b.jpg"));
        android.content.ClipData chosen = android.content.ClipData.newRawUri("", a);
        chosen.addItem(new android.content.ClipData.Item(b));
        Intent picked = new Intent();
        picked.setClipData(chosen);
        shadowOf(photos).receiveResult(gallery.intent, Activity.RESULT_OK, picked);
        answer(photos, edit, toPhotos);
        List<?> data = tiles.getData();
        assertEquals(a.getPath(), ((PublishReviewBean) data.get(1)).getPhotoPath());
        assertEquals(b.getPath(), ((PublishReviewBean) data.get(2)).getPhotoPath());
        assertTrue(((PublishReviewBean) data.get(3)).isAddPhotoIcon());
    }

    /** 商品管理 as Me (seller) opens it. */
    static GoodsManagerActivity goodsManager() {
        logIn();
        return Robolectric.buildActivity(GoodsManagerActivity.class, new Intent().putExtra("PAGE", 0)).setup().get();
    }

    static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type, String listType) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && (listType == null || listType.equals(f.getArguments().getString("param1")))) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + listType);
    }

    static RecyclerView list(Fragment root, Class<? extends Fragment> type, String listType, int id) {
        return fragment(root.getChildFragmentManager().getFragments(), type, listType).getView().findViewById(id);
    }

    /** A tap on tab i of a segmented tab bar. */
    static void segment(Fragment root, int i) {
        ViewGroup tabs = root.getView().findViewById(R.id.auction_good_manager_slide_tab);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
        ShadowLooper.idleMainLooper();
    }

    static int position(RecyclerView list, int goodsId) {
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((AuctionGoodsBean) data.get(i)).getGoods_id() == goodsId) return i;
        }
        return -1;
    }

    private static void confirm(Dialog ask) {
        assertTrue(ask.isShowing());
        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void myAuctionLotsAreTakenDownAndADraftIsEditedOrDeleted() throws Exception {
        int doing = count("GET", "goods/seller/column/doing/1");
        GoodsManagerActivity manager = goodsManager();
        awaitNew("GET", "goods/seller/column/doing/1", doing);
        settle();
        Fragment root = fragment(manager.getSupportFragmentManager().getFragments(), AuctionGoodsManagerRootFragment.class, null);
        RecyclerView onSale = list(root, SellerAuctionGoodsListFragment.class, "doing", R.id.mRecyclerView);
        View lot = row(onSale, position(onSale, 181));
        assertEquals("K6 lot on sale", text(lot, R.id.auction_goods_name));
        assertEquals("竞拍中", text(lot, R.id.auction_stu_text));
        assertEquals("当前价格：¥1800", text(lot, R.id.auction_goods_price_or_fails));

        int downs = count("PUT", "goods/down");
        int reloads = count("GET", "goods/seller/column/doing/1");
        lot.findViewById(R.id.undercarriage_btn).performClick();
        confirm(ShadowDialog.getLatestDialog());
        assertEquals("181", awaitNew("PUT", "goods/down", downs).field("goods_id"));
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        awaitNew("GET", "goods/seller/column/doing/1", reloads);

        // 草稿箱
        int drafts = count("GET", "goods/seller/column/draft/1");
        segment(root, 3);
        awaitNew("GET", "goods/seller/column/draft/1", drafts);
        settle();
        RecyclerView draftList = list(root, SellerAuctionGoodsListFragment.class, "draft", R.id.mRecyclerView);
        View draft = row(draftList, position(draftList, 182));
        assertEquals("K6 draft lot", text(draft, R.id.auction_goods_name));
        assertEquals(View.VISIBLE, draft.findViewById(R.id.edit_btn).getVisibility());
        draft.findViewById(R.id.edit_btn).performClick();
        Intent toEdit = next(manager, EditPublishActivity.class);
        assertEquals(182, toEdit.getIntExtra("goods_id", 0));
        assertEquals("auctioning", toEdit.getStringExtra("auctioning"));

        int deletes = count("DELETE", "goods/draft");
        reloads = count("GET", "goods/seller/column/draft/1");
        draft.findViewById(R.id.delete_btn).performClick();
        confirm(ShadowDialog.getLatestDialog());
        assertEquals("182", awaitNew("DELETE", "goods/draft", deletes).field("goods_id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        awaitNew("GET", "goods/seller/column/draft/1", reloads);
        settle();
        assertEquals("the deleted draft is gone from the list", -1, position(draftList, 182));
        assertEquals("a lot on sale is no draft", -1, position(draftList, 181));

        // scrolled to the end, the next page comes back empty: the list stays as it was
        int shown = draftList.getAdapter().getItemCount();
        int page2 = count("GET", "goods/seller/column/draft/2");
        draftList.getRootView().requestLayout();
        ShadowLooper.idleMainLooper();
        draftList.scrollBy(0, 10000);
        StandIns.pullUp((View) draftList.getParent().getParent());
        awaitNew("GET", "goods/seller/column/draft/2", page2);
        settle();
        assertEquals(manager.getString(R.string.load_more_no_data), ShadowToast.getTextOfLatestToast());
        assertEquals(shown, draftList.getAdapter().getItemCount());
    }

    @Test
    public void myShopItemsAreTakenDownAndADraftIsEditedOrDeletedOnceThoughConfirmedTwice() throws Exception {
        GoodsManagerActivity manager = goodsManager();
        settle();
        int show = count("GET", "shop/seller/column/show/1");
        com.flyco.tablayout.CommonTabLayout tabs = manager.findViewById(R.id._tab);
        ((View) tabs.getTitleView(1).getParent()).performClick();
        awaitNew("GET", "shop/seller/column/show/1", show);
        settle();
        Fragment root = fragment(manager.getSupportFragmentManager().getFragments(), ShopGoodsManagerRootFragment.class, null);
        RecyclerView showing = list(root, SellerShopGoodsListFragment.class, "show", R.id.recylerview);
        View item = row(showing, position(showing, 191));
        assertEquals("K6 shop item on show", text(item, R.id.auction_goods_name));
        assertEquals("商品金额：¥900", text(item, R.id.auction_goods_price_or_fails));

        int downs = count("PUT", "shop/down");
        item.findViewById(R.id.undercarriage_btn).performClick();
        confirm(ShadowDialog.getLatestDialog());
        assertEquals("191", awaitNew("PUT", "shop/down", downs).field("goods_id"));
        settle();
        assertEquals("the item taken down leaves the list", -1, position(showing, 191));

        // 草稿箱
        int drafts = count("GET", "shop/seller/column/draft/1");
        segment(root, 3);
        awaitNew("GET", "shop/seller/column/draft/1", drafts);
        settle();
        RecyclerView draftList = list(root, SellerShopGoodsListFragment.class, "draft", R.id.recylerview);
        int at = position(draftList, 192);
        assertEquals("the seeded draft is the last row", draftList.getAdapter().getItemCount() - 1, at);
        View draft = row(draftList, at);
        draft.findViewById(R.id.edit_btn).performClick();
        Intent toEdit = next(manager, EditPublishActivity.class);
        assertEquals(192, toEdit.getIntExtra("goods_id", 0));
        assertEquals("shop", toEdit.getStringExtra("auctioning"));
        assertTrue(toEdit.getBooleanExtra("is_draft", false));

        // a double tap on 删除 asks twice; confirming both deletes the one draft once
        int deletes = count("DELETE", "shop/draft");
        draft.findViewById(R.id.delete_btn).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        draft.findViewById(R.id.delete_btn).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        confirm(second);
        assertEquals("192", awaitNew("DELETE", "shop/draft", deletes).field("goods_id"));
        settle();
        assertEquals(-1, position(draftList, 192));
        int left = draftList.getAdapter().getItemCount();
        confirm(first);
        settle();
        assertEquals(deletes + 1, count("DELETE", "shop/draft"));
        assertEquals(left, draftList.getAdapter().getItemCount());
    }



    private static View findByText(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findByText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
