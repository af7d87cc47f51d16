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

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.stubserver.RecordedCall;
import com.obrolio.cangbao.ui.MainActivity;
import com.obrolio.cangbao.ui.address.AddressManagerActivity;
import com.obrolio.cangbao.ui.personal.AuctionGoodsManagerRootFragment;
import com.obrolio.cangbao.ui.personal.GoodsManagerActivity;
import com.obrolio.cangbao.ui.personal.PersonalFragment;
import com.obrolio.cangbao.ui.personal.SellerAuctionGoodsListFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;


/** Creating or editing a listing and saving it as a draft, and publishing a 宝库 shop item. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** Listings this test saved on the shared stand-in ("goods/draft" or "shop/draft", id), removed afterwards. */
    private final List<String[]> made = new ArrayList<>();

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    @After
    public void removeWhatThisTestSaved() throws Exception {
        for (String[] m : made) {
            StandIns.send("DELETE", m[0], "goods_id", m[1]);
        }
    }


    /** Me (seller mode) → 发布 → the release type sheet → 发拍品 or 发商品: the editor's intent. */
    private static Intent fromMe(boolean shop) throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.main_tab_layout);
        ((View) tabs.getTitleView(3).getParent()).performClick();
        settle();
        View me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment) {
                me = f.getView();
            }
        }
        me.findViewById(R.id.change_mode_icon).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        me.findViewById(R.id.publish_btn_view).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ReleaseTypeSelectDialog");
        sheet.getDialog().findViewById(shop ? R.id.seller_btn_fashangpin : R.id.seller_btn_fapaipin).performClick();
        Intent intent = next(main, EditPublishActivity.class);
        assertEquals(3, intent.getIntExtra("take_type", 0));
        return intent;
    }

    /** A small real image file, as the album picker hands back its path. */
    private String photo(String name, int rgb) throws Exception {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        File file = dir.newFile(name);
        ImageIO.write(image, "png", file);
        return file.getAbsolutePath();
    }

    /**
     * Taps the add-photo tile, answers as TakeVideoAndPhotoActivity does with the album's picks, and
     * waits for the photos' uploads to the Qiniu stand-in; returns the keys they were stored under.
     */
    private List<String> addPhotos(EditPublishActivity edit, String... paths) throws Exception {
        RecyclerView grid = edit.findViewById(R.id.pic_audio_list);
        settle();
        View addTile = row(grid, grid.getAdapter().getItemCount() - 1);
        addTile.findViewById(R.id.add_photo_view).performClick();
        Intent take = next(edit, TakeVideoAndPhotoActivity.class);
        assertEquals(2, take.getIntExtra("take_type", 0));

        int uploads = count("POST", "");
        shadowOf(edit).receiveResult(take, Constants.RESULT_CODE_TAKE,
                new Intent().putStringArrayListExtra("take_photo_local_path_list", new ArrayList<>(Arrays.asList(paths))));
        row(grid, 1);
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < paths.length; i++) {
            awaitNew("POST", "", uploads + i);
        }
        settle();
        // the uploads run side by side: each photo's key is found by its file's CRC32, which Qiniu sends
        List<RecordedCall> calls = StandIns.backend().calls("POST", "");
        for (String path : paths) {
            CRC32 crc = new CRC32();
            crc.update(Files.readAllBytes(new File(path).toPath()));
            for (RecordedCall c : calls.subList(uploads, calls.size())) {
                if (String.valueOf(crc.getValue()).equals(c.field("crc32"))) {
                    keys.add(c.field("key"));
                }
            }
        }
        return keys;
    }

    /** The category sheet (GET category): a top category, then its first sub-category. */
    private static void chooseCategory(EditPublishActivity edit, int parent) throws Exception {
        int before = count("GET", "category");
        edit.findViewById(R.id.classify_click_view).performClick();
        awaitNew("GET", "category", before);
        Dialog sheet = ShadowDialog.getLatestDialog();
        row(sheet.findViewById(R.id.rv_classify_parent), parent).performClick();
        row(sheet.findViewById(R.id.rv_classify_child), 0).performClick();
        assertFalse(sheet.isShowing());
    }

    private static Map<String, Object> stored(String resource, String title) {
        for (Map<String, Object> item : StandIns.backend().stored(resource)) {
            if (title.equals(item.get("title"))) {
                return item;
            }
        }
        return null;
    }

    private static String id(Map<String, Object> item) {
        return String.valueOf(((Number) item.get("goods_id")).longValue());
    }

    @Test
    public void anAuctionItemIsSavedAsADraftAndTheDraftReopensForAnUpdate() throws Exception {
        Intent intent = fromMe(false);
        assertEquals("auctioning", intent.getStringExtra("auctioning"));
        EditPublishActivity edit = Robolectric.buildActivity(EditPublishActivity.class, intent).setup().get();
        View screen = edit.findViewById(android.R.id.content);
        assertEquals("编辑拍品", text(screen, R.id.toolbar_title));

        List<String> keys = addPhotos(edit, photo("vase-front.png", 0x3366cc), photo("vase-foot.png", 0xcc6633));
        assertEquals(2, keys.size());
        RecyclerView grid = edit.findViewById(R.id.pic_audio_list);
        assertEquals("add-video tile, two photos, add-photo tile", 4, grid.getAdapter().getItemCount());
        assertEquals("(2/9)", text(row(grid, 3), R.id.photo_num));

        chooseCategory(edit, 1);
        assertEquals("Jade (small)", text(screen, R.id.classify_list_text));

        // the description is written on its own screen and handed back
        edit.findViewById(R.id.edit_des_view).performClick();
        Intent toText = next(edit, EditContentActivity.class);
        EditContentActivity content = Robolectric.buildActivity(EditContentActivity.class, toText).setup().get();
        ((EditText) content.findViewById(R.id.edit_content_et)).setText("Pale green, no cracks");
        content.findViewById(R.id.edit_content_done).performClick();
        shadowOf(edit).receiveResult(toText, shadowOf(content).getResultCode(), shadowOf(content).getResultIntent());
        assertEquals("Pale green, no cracks", text(screen, R.id.description_edit_text));

        // an attribute: 颜色 from the menu, its value typed in the text sheet
        edit.findViewById(R.id.add_info_item_icon).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        View colour = row(menu.findViewById(R.id.classify_list), 3);
        assertEquals("颜色", text(colour, R.id.item_text));
        colour.performClick();
        menu.findViewById(R.id.bt_confirm).performClick();
        RecyclerView attrs = edit.findViewById(R.id.details_list);
        row(attrs, 0).performClick();
        Dialog value = ShadowDialog.getLatestDialog();
        ((EditText) value.findViewById(R.id.editText)).setText("Green");
        value.findViewById(R.id.finish_btn).performClick();
        assertEquals("颜色", text(row(attrs, 0), R.id.other_title));
        assertEquals("Green", text(row(attrs, 0), R.id.other_content));

        // a one-letter name is refused: the draft button stays off, and nothing is sent
        EditText name = edit.findViewById(R.id.name_edit_text);
        name.setText("J");
        TextView draft = edit.findViewById(R.id.into_draft_btn);
        assertFalse(draft.isEnabled());
        int drafts = count("POST", "goods/draft");
        draft.performClick();
        assertEquals("拍品名字为2到20个字符", ShadowToast.getTextOfLatestToast());
        assertEquals(drafts, count("POST", "goods/draft"));

        name.setText("Jade cong tube");
        assertTrue(draft.isEnabled());
        draft.performClick();
        RecordedCall saved = awaitNew("POST", "goods/draft", drafts);
        settle();
        assertEquals("存入草稿成功", ShadowToast.getTextOfLatestToast());
        assertFalse("a saved draft is not saved twice", draft.isEnabled());
        assertEquals("121", saved.field("cate_id"));
        assertEquals("the photos in the grid's order", keys.get(0), saved.field("images[0]"));
        assertEquals(keys.get(1), saved.field("images[1]"));
        assertEquals(keys.get(0), saved.field("cover"));
        assertEquals("Green", saved.field("attr[颜色]"));
        Map<String, Object> record = stored("seller_goods", "Jade cong tube");
        assertNotNull(record);
        made.add(new String[]{"goods/draft", id(record)});
        assertEquals("Pale green, no cracks", record.get("desc"));
        assertEquals(keys.get(1), ((List<?>) record.get("images_key")).get(1));

        // it waits in 商品管理's 草稿箱
        GoodsManagerActivity manager = ListingJobsTest.goodsManager();
        Fragment root = ListingJobsTest.fragment(manager.getSupportFragmentManager().getFragments(), AuctionGoodsManagerRootFragment.class, null);
        int listed = count("GET", "goods/seller/column/draft/1");
        ListingJobsTest.segment(root, 3);
        awaitNew("GET", "goods/seller/column/draft/1", listed);
        settle();
        RecyclerView draftBox = ListingJobsTest.list(root, SellerAuctionGoodsListFragment.class, "draft", R.id.mRecyclerView);
        assertTrue(ListingJobsTest.position(draftBox, Integer.parseInt(id(record))) >= 0);

        // reopened from 商品管理 with its goods_id, the draft loads and is updated in place
        int id = Integer.parseInt(id(record));
        int loads = count("GET", "goods/edit/" + id);
        EditPublishActivity again = Robolectric.buildActivity(EditPublishActivity.class,
                new Intent().putExtra("auctioning", "auctioning").putExtra("goods_id", id)).setup().get();
        awaitNew("GET", "goods/edit/" + id, loads);
        settle();
        View reopened = again.findViewById(android.R.id.content);
        EditText name2 = again.findViewById(R.id.name_edit_text);
        assertEquals("Jade cong tube", name2.getText().toString());
        assertEquals("Jade (small)", text(reopened, R.id.classify_list_text));
        assertEquals("Pale green, no cracks", text(reopened, R.id.description_edit_text));
        name2.setText("Liangzhu jade cong");
        int updates = count("PUT", "goods/draft/" + id);
        again.findViewById(R.id.into_draft_btn).performClick();
        RecordedCall update = awaitNew("PUT", "goods/draft/" + id, updates);
        settle();
        assertEquals("更新草稿成功", ShadowToast.getTextOfLatestToast());
        List<?> loaded = (List<?>) record.get("images_key");
        assertEquals("the loaded photos go back as they were", loaded.get(0), update.field("images[0]"));
        assertEquals(loaded.get(1), update.field("images[1]"));
        assertEquals(record.get("cover_key"), update.field("cover"));
        assertEquals("121", update.field("cate_id"));
        assertEquals("Liangzhu jade cong", stored("seller_goods", "Liangzhu jade cong").get("title"));
        assertNull(stored("seller_goods", "Jade cong tube"));
    }

    /** A shop item filled in up to its price; returns the upload keys of its photos. */
    private List<String> fillShopItem(EditPublishActivity edit, String title) throws Exception {
        View screen = edit.findViewById(android.R.id.content);
        assertEquals("编辑商品", text(screen, R.id.toolbar_title));
        List<String> keys = addPhotos(edit, photo("burner-" + title.length() + "a.png", 0x996633),
                photo("burner-" + title.length() + "b.png", 0x339966));
        chooseCategory(edit, 0);
        assertEquals("Porcelain (small)", text(screen, R.id.classify_list_text));
        ((EditText) edit.findViewById(R.id.name_edit_text)).setText(title);
        ((EditText) edit.findViewById(R.id.seller_money_et)).setText("880");
        return keys;
    }

    @Test
    public void aShopItemIsSavedAsADraftThenPublishedWithTheDefaultAddress() throws Exception {
        Intent intent = fromMe(true);
        assertEquals("shop", intent.getStringExtra("auctioning"));
        EditPublishActivity edit = Robolectric.buildActivity(EditPublishActivity.class, intent).setup().get();
        List<String> keys = fillShopItem(edit, "Celadon burner");

        int drafts = count("POST", "shop/draft");
        edit.findViewById(R.id.shop_into_draft_tv).performClick();
        RecordedCall saved = awaitNew("POST", "shop/draft", drafts);
        settle();
        assertEquals("存入草稿成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", saved.field("shop_class"));
        assertEquals("880", saved.field("sell_price"));
        assertEquals("111", saved.field("cate_id"));
        assertEquals(keys.get(0), saved.field("images[0]"));
        assertEquals(keys.get(1), saved.field("images[1]"));
        Map<String, Object> draft = stored("seller_shop_goods", "Celadon burner");
        assertNotNull(draft);
        made.add(new String[]{"shop/draft", id(draft)});
        assertEquals(880.0, ((Number) draft.get("sell_price")).doubleValue(), 0);

        // 发布: the default address is looked up, and the draft is published with it
        int publishes = count("POST", "shop");
        edit.findViewById(R.id.shop_top_tip).performClick();
        RecordedCall published = awaitNew("POST", "shop", publishes);
        settle();
        assertEquals("601", published.field("address_id"));
        assertEquals("the draft is what is published", id(draft), published.field("goods_id"));
        assertEquals("1", published.field("return"));
        assertEquals(keys.get(0), published.field("cover"));
        // the draft itself is published: on show (status 1), out of 草稿箱
        Map<String, Object> item = stored("shop_goods", "Celadon burner");
        assertNotNull(item);
        assertEquals(id(draft), id(item));
        assertEquals(1, ((Number) stored("seller_shop_goods", "Celadon burner").get("status")).intValue());

        Intent toSuccess = next(edit, ReleaseGoodsSucActivity.class);
        assertEquals("shop", toSuccess.getStringExtra("auctioning"));
        assertEquals(id(item), String.valueOf(toSuccess.getIntExtra("goods_id", 0)));
        ReleaseGoodsSucActivity success = Robolectric.buildActivity(ReleaseGoodsSucActivity.class, toSuccess).setup().get();
        assertEquals(success.getString(R.string.live_release_shop_suc),
                text(success.findViewById(android.R.id.content), R.id.release_suc_tip));
        // its card is the shop item, as the shop screens load it
        assertTrue(StandIns.awaitCall("GET", "shop/" + id(item)));
        settle();
        assertEquals("Celadon burner", text(success.findViewById(android.R.id.content), R.id.release_suc_goods_title));
        assertTrue("the success page closes the editor", edit.isFinishing());
    }

    @Test
    public void withoutADefaultAddressPublishingAsksToAddOneAndPublishesNothing() throws Exception {
        List<String> defaults = new ArrayList<>();
        for (Map<String, Object> a : StandIns.backend().stored("addresses")) {
            if (((Number) a.get("default")).intValue() == 1) {
                defaults.add(String.valueOf(((Number) a.get("address_id")).longValue()));
            }
        }
        try {
            for (String address : defaults) {
                StandIns.send("PUT", "address", "address_id", address, "default", "0");
            }
            EditPublishActivity edit = Robolectric.buildActivity(EditPublishActivity.class, fromMe(true)).setup().get();
            fillShopItem(edit, "Celadon water pot");
            int lookups = count("GET", "address/default");
            int publishes = count("POST", "shop");
            edit.findViewById(R.id.shop_top_tip).performClick();
            awaitNew("GET", "address/default", lookups);
            settle();

            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(ask.isShowing());
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            Intent toAddresses = next(edit, AddressManagerActivity.class);
            assertTrue(toAddresses.getBooleanExtra("is_select", false));
            assertEquals(publishes, count("POST", "shop"));
        } finally {
            for (String address : defaults) {
                StandIns.send("PUT", "address", "address_id", address, "default", "1");
            }
        }
    }
}
