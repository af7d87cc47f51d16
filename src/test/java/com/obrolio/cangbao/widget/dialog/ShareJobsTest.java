package com.obrolio.cangbao.widget.dialog;

import static com.obrolio.cangbao.StandIns.awaitNew;
import static com.obrolio.cangbao.StandIns.count;
import static com.obrolio.cangbao.StandIns.logIn;
import static com.obrolio.cangbao.StandIns.row;
import static com.obrolio.cangbao.StandIns.settle;
import static com.obrolio.cangbao.StandIns.next;
import static com.obrolio.cangbao.StandIns.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obrolio.cangbao.ui.auction.view.CustomGoodsReviewActivity;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.obrolio.cangbao.ui.personal.sellercenter.ShopQrJobsTest.qrText;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.stubserver.RecordedCall;
import com.obrolio.cangbao.ui.global.GlobalAuctionDetailsActivity;
import com.obrolio.cangbao.widget.ReportSelectBottomDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.TextView;

import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/** Share a global lot to WeChat, copy its link, share and save its poster, its one-key pictures and a previewed picture; report it. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    /**
     * Glide's singleton outlives a test's app within the sandbox: its pool would hand the pictures
     * decoded here bitmaps of the tests before, at their screen's density (AppStart's xhdpi), and the
     * QR code drawn on them would be scaled down to that density.
     */
    @Before
    public void freshGlide() {
        Glide.tearDown();
    }

    private static GlobalAuctionDetailsActivity lot() throws Exception {
        return lot(401);
    }

    private static GlobalAuctionDetailsActivity lot(int goodsId) throws Exception {
        logIn();
        int n = count("GET", "auction/goods/" + goodsId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GlobalAuctionDetailsActivity.class).putExtra("goods_id", goodsId);
        GlobalAuctionDetailsActivity lot = Robolectric.buildActivity(GlobalAuctionDetailsActivity.class, intent).setup().get();
        awaitNew("GET", "auction/goods/" + goodsId, n);
        settle();
        return lot;
    }

    private static View share(FragmentActivity lot) throws Exception {
        lot.findViewById(R.id.share_icon).performClick();
        settle();
        ShareBottomDialog sheet = (ShareBottomDialog) lot.getSupportFragmentManager().findFragmentByTag("ShareBottomDialog");
        assertNotNull("the share sheet is shown", sheet);
        return sheet.getDialog().getWindow().getDecorView();
    }

    @Test
    public void globalLotIsSharedToWeChatAndItsLinkCopied() throws Exception {
        GlobalAuctionDetailsActivity lot = lot();
        View sheet = share(lot);
        sheet.findViewById(R.id.share_link_view).performClick();
        settle();
        assertEquals("链接已经复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) lot.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = cm.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.startsWith("Ming lacquer box 👉https://www.share-portal.example/share/global_goods/?goods_id=401&share_id=1👈"));

        View again = share(lot);
        assertEquals(View.VISIBLE, again.findViewById(R.id.report_view).getVisibility());
        again.findViewById(R.id.share_weixin_view).performClick();
        settle();
        Platform.ShareParams sent = ShareSDK.getPlatform(Wechat.NAME).getLastShared();
        assertNotNull("shared to WeChat", sent);
        assertEquals("https://www.share-portal.example/share/global_goods/?goods_id=401&share_id=1", sent.getUrl());
        assertEquals("/pages/videos/global?id=401&share_id=1", sent.getWxPath());
        assertEquals("Ming lacquer box— 藏宝", sent.getTitle());
    }

    @Test
    public void globalLotIsReportedFromTheShareSheet() throws Exception {
        GlobalAuctionDetailsActivity lot = lot();
        share(lot).findViewById(R.id.report_view).performClick();
        settle();
        ReportSelectBottomDialog report = (ReportSelectBottomDialog) lot.getSupportFragmentManager().findFragmentByTag("ReportSelectBottomDialog");
        assertNotNull("the reasons are shown", report);
        RecyclerView reasons = report.getDialog().findViewById(R.id._list);
        int reports = count("POST", "report");
        row(reasons, 0).performClick();
        RecordedCall call = awaitNew("POST", "report", reports);
        assertEquals("1", call.field("type"));
        assertEquals("401", call.field("mix_id"));
        assertEquals("1", call.field("reason_id"));
        settle();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    /** 海报: the lot's poster, with the QR code the app makes of the lot's link, shown and saved, then shared. */
    private static View poster(GlobalAuctionDetailsActivity lot) throws Exception {
        share(lot).findViewById(R.id.share_poster_view).performClick();
        settle();
        SharePosterDialogView poster = (SharePosterDialogView) lot.getSupportFragmentManager().findFragmentByTag("SharePosterDialogView");
        assertNotNull("the poster is shown", poster);
        View view = poster.getDialog().getWindow().getDecorView();
        for (int i = 0; i < 50 && view.findViewById(R.id.item_layout_1).getVisibility() != View.VISIBLE; i++) {
            settle();
        }
        return view;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h800dp-xxhdpi") // a phone's screen, tall enough for the whole poster
    public void theLotsPosterCarriesItsLinkAsAQrCodeAndIsSavedAndShared() throws Exception {
        String link = "https://www.share-portal.example/share/global_goods/?goods_id=401&share_id=1";
        GlobalAuctionDetailsActivity lot = lot();
        View poster = poster(lot);
        assertEquals("Ming lacquer box", ((TextView) poster.findViewById(R.id.name1)).getText().toString());

        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        List<String> before = pictures.exists() ? Arrays.asList(pictures.list()) : Collections.<String>emptyList();
        poster.findViewById(R.id.save_to_local).performClick();
        settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File saved = null;
        for (File f : pictures.listFiles()) {
            if (!before.contains(f.getName())) {
                saved = f;
            }
        }
        assertNotNull("the poster is saved", saved);
        assertEquals("the saved poster's code opens the lot", link, qrText(BitmapFactory.decodeFile(saved.getPath())));

        poster(lot).findViewById(R.id.share_to_friend).performClick();
        settle();
        Platform.ShareParams sent = ShareSDK.getPlatform(Wechat.NAME).getLastShared();
        assertEquals(Platform.SHARE_IMAGE, sent.getShareType());
        assertEquals("the shared poster's code opens the lot", link, qrText(sent.getImageData()));
    }

    /** Lot 404 (shared_lots in the stand-in's seed): its two pictures are data: URLs, so they load here. */
    private static final String LOT_404 = "https://www.share-portal.example/share/global_goods/?goods_id=404&share_id=1";

    private static File pictures() {
        return RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    private static List<File> savedSince(List<String> before) {
        List<File> saved = new ArrayList<>();
        File[] now = pictures().listFiles();
        for (File f : now == null ? new File[0] : now) {
            if (!before.contains(f.getName())) {
                saved.add(f);
            }
        }
        return saved;
    }

    private static List<String> picturesNow() {
        String[] now = pictures().list();
        return now == null ? new ArrayList<>() : Arrays.asList(now);
    }

    /** 一键分享: each of the lot's pictures is saved with the lot's QR code drawn on it, the text copied, WeChat opened. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void oneKeyShareSavesEachPictureWithTheLotsQrCodeAndOpensWeChat() throws Exception {
        GlobalAuctionDetailsActivity lot = lot(404);
        List<String> before = picturesNow();
        share(lot).findViewById(R.id.one_key_share_view).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 打开微信
        Intent wechat = null;
        for (int i = 0; i < 50 && wechat == null; i++) {
            settle();
            wechat = shadowOf(lot).getNextStartedActivity();
        }
        assertNotNull("WeChat is opened", wechat);
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        ClipboardManager cm = (ClipboardManager) lot.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Song celadon bowl 👉" + LOT_404 + "👈 Global lot Song celadon bowl", cm.getPrimaryClip().getItemAt(0).getText().toString());
        List<File> saved = savedSince(before);
        assertEquals("both pictures are saved", 2, saved.size());
        for (File f : saved) {
            Bitmap picture = BitmapFactory.decodeFile(f.getPath());
            assertEquals(480, picture.getWidth());
            assertEquals("the saved picture's code opens the lot", LOT_404, qrText(picture));
        }
    }

    private static ImageView firstImage(View v) {
        if (v instanceof ImageView) {
            return (ImageView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ImageView found = firstImage(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The lot's picture, opened from its banner: the preview's share sheet saves it, and shares it to WeChat with the lot's QR code. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aLotPictureIsSavedAndSharedWithTheLotsQrCodeFromItsPreview() throws Exception {
        GlobalAuctionDetailsActivity lot = lot(404);
        firstImage(lot.findViewById(R.id.banner_view)).performClick();
        Intent toPreview = next(lot, CustomGoodsReviewActivity.class);
        CustomGoodsReviewActivity preview = Robolectric.buildActivity(CustomGoodsReviewActivity.class, toPreview).setup().get();
        assertEquals("1/2", text(preview.findViewById(android.R.id.content), R.id.ltAddDot));

        List<String> before = picturesNow();
        View sheet = share(preview);
        assertEquals(View.GONE, sheet.findViewById(R.id.share_link_view).getVisibility());
        sheet.findViewById(R.id.save_to_local).performClick();
        for (int i = 0; i < 50 && savedSince(before).isEmpty(); i++) {
            settle();
        }
        settle();
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        List<File> saved = savedSince(before);
        assertEquals(1, saved.size());
        Bitmap picture = BitmapFactory.decodeFile(saved.get(0).getPath());
        assertEquals(480, picture.getWidth());
        assertEquals(360, picture.getHeight());

        Platform wx = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams last = wx.getLastShared();
        share(preview).findViewById(R.id.share_weixin_view).performClick();
        for (int i = 0; i < 50 && wx.getLastShared() == last; i++) {
            settle();
        }
        Platform.ShareParams sent = wx.getLastShared();
        assertEquals(Platform.SHARE_IMAGE, sent.getShareType());
        assertEquals(480, sent.getImageData().getWidth());
        assertEquals("the shared picture's code opens the lot", LOT_404, qrText(sent.getImageData()));
    }
}
