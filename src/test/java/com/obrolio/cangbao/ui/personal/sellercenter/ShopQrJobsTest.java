package com.obrolio.cangbao.ui.personal.sellercenter;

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
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.stubserver.RecordedCall;
import com.obrolio.cangbao.ui.MainActivity;
import com.obrolio.cangbao.ui.address.AddressManagerActivity;
import com.obrolio.cangbao.ui.personal.PersonalFragment;
import com.obrolio.cangbao.widget.dialog.SharePosterDialogView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;


/** The seller's shop QR poster, saved to the gallery, and the application for a printed QR card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopQrJobsTest {

    private static final String SHOP_LINK = "https://www.share-portal.example/share/personal/?user_id=1";

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    /** The text of the QR code in the picture. */
    public static String qrText(Bitmap picture) throws Exception {
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText();
    }

    /** Me (seller) → 店铺二维码 (code_view): the poster dialog once the shop's card has loaded. */
    private static SharePosterDialogView openShopQr(MainActivity main) throws Exception {
        CommonTabLayout tabs = main.findViewById(R.id.main_tab_layout);
        ((View) tabs.getTitleView(3).getParent()).performClick();
        ShadowLooper.idleMainLooper();
        View me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment) {
                me = f.getView();
            }
        }
        me.findViewById(R.id.change_mode_icon).performClick();
        int cards = count("GET", "seller/card/1");
        me.findViewById(R.id.code_view).performClick();
        awaitNew("GET", "seller/card/1", cards);
        settle();
        SharePosterDialogView poster = (SharePosterDialogView) main.getSupportFragmentManager().findFragmentByTag("ReportSelectBottomDialog");
        assertNotNull("the poster is shown", poster);
        return poster;
    }

    @Test
    public void theShopPosterIsShownSavedToTheGalleryAndLeadsToTheCardApplication() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharePosterDialogView poster = openShopQr(main);
        View dialog = poster.getDialog().getWindow().getDecorView();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.send_view).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.share_view).getVisibility());
        ImageView card = dialog.findViewById(R.id.shop_user_poster_view);
        for (int i = 0; i < 50 && card.getDrawable() == null; i++) {
            settle();
        }
        assertNotNull("the poster shows the shop's card", card.getDrawable());

        // 保存: the poster goes to the gallery through the media store
        dialog.findViewById(R.id.save_btn).performClick();
        for (int i = 0; i < 50 && poster.isAdded(); i++) {
            settle();
        }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        try (Cursor saved = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DISPLAY_NAME + " LIKE 'cangbao_%' AND " + MediaStore.Images.Media.MIME_TYPE + " = 'image/jpeg'", null, null)) {
            assertEquals("one picture in the gallery", 1, saved.getCount());
            saved.moveToFirst();
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getLong(0)))) {
                assertEquals("the saved picture holds the shop's code", SHOP_LINK, qrText(BitmapFactory.decodeStream(in)));
            }
        }
        assertFalse(poster.isAdded());

        // 申请二维码名片 → the card form, its address picked from the address book
        poster = openShopQr(main);
        poster.getDialog().findViewById(R.id.send_btn).performClick();
        Intent toCard = next(main, RequestQrCardActivity.class);
        int conditions = count("GET", "seller/card_condition");
        RequestQrCardActivity apply = Robolectric.buildActivity(RequestQrCardActivity.class, toCard).setup().get();
        awaitNew("GET", "seller/card_condition", conditions);
        settle();
        View form = apply.findViewById(android.R.id.content);
        assertEquals("¥100.00", text(form, R.id.now_price));
        assertEquals("accept name 1", text(form, R.id.request_name));
        assertEquals("立即申请", text(form, R.id.request_btn));

        apply.findViewById(R.id.select_address_view).performClick();
        Intent toAddresses = next(apply, AddressManagerActivity.class);
        assertTrue(toAddresses.getBooleanExtra("is_select", false));
        int lists = count("GET", "address/column");
        AddressManagerActivity book = Robolectric.buildActivity(AddressManagerActivity.class, toAddresses).setup().get();
        awaitNew("GET", "address/column", lists);
        settle();
        RecyclerView addresses = book.findViewById(R.id.address_list_view);
        addresses.scrollToPosition(1); // each row is as tall as the list
        row(addresses, 1).performClick();
        assertTrue(book.isFinishing());
        shadowOf(apply).receiveResult(toAddresses, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        assertEquals("Wang Fang", text(form, R.id.request_name));
        assertEquals("13800138002", text(form, R.id.request_phone));

        int requests = count("POST", "seller/card");
        apply.findViewById(R.id.request_btn).performClick();
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, count("POST", "seller/card"));

        ((EditText) apply.findViewById(R.id.phone_et)).setText("13900139000");
        apply.findViewById(R.id.request_btn).performClick();
        RecordedCall sent = awaitNew("POST", "seller/card", requests);
        assertEquals("602", sent.field("address_id"));
        assertEquals("13900139000", sent.field("mobile"));
        settle();
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());
    }

    @Test
    public void aRefusedApplicationKeepsTheFormOpen() throws Exception {
        logIn();
        int conditions = count("GET", "seller/card_condition");
        RequestQrCardActivity apply = Robolectric.buildActivity(RequestQrCardActivity.class).setup().get();
        awaitNew("GET", "seller/card_condition", conditions);
        ((EditText) apply.findViewById(R.id.phone_et)).setText("13900139000");
        StandIns.backend().failNext("POST", "seller/card", 422, "名片库存不足");
        int requests = count("POST", "seller/card");
        apply.findViewById(R.id.request_btn).performClick();
        awaitNew("POST", "seller/card", requests);
        settle();
        assertEquals("申请失败", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());
    }
}
