package com.obrolio.cangbao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.PopupWindow;

import com.flyco.tablayout.CommonTabLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.ui.auction.MainRootFragment;
import com.obrolio.cangbao.ui.classify.AuctionGoodsClassifyFragment;
import com.obrolio.cangbao.ui.personal.PersonalFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The app's start from the launcher screen, and the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    private static SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        return splash;
    }

    @Test
    public void firstRunAsksConsentThenGuideThenMainAndLaterRunsGoStraightToMain() throws Exception {
        SplashActivity splash = launch();
        assertTrue("the device registers with the backend on start", StandIns.awaitCall("POST", "device"));
        PopupWindow consent = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("first run shows the consent popup", consent);
        assertTrue(consent.isShowing());

        consent.getContentView().findViewById(R.id.agree).performClick();
        Intent toGuide = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // with the phone book readable, the guide uploads it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.buildContentProvider(PhoneBook.class).create(ContactsContract.AUTHORITY);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        assertTrue(StandIns.awaitCall("POST", "device/mobile"));
        assertTrue(StandIns.backend().calls("POST", "device/mobile").get(0).field("mobile").contains("13800000000"));
        guide.findViewById(R.id.guide_skip).performClick();
        Intent toMain = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        SplashActivity again = launch();
        Intent direct = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), direct.getComponent().getClassName());
    }

    @Test
    public void refusingConsentClosesTheApp() {
        SplashActivity splash = launch();
        PopupWindow consent = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        consent.getContentView().findViewById(R.id.no_agree).performClick();

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void eachMainTabShowsItsFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.main_tab_layout);
        Class<?>[] expected = {MainRootFragment.class, AuctionGoodsClassifyFragment.class,
                MessageRootFragment.class, PersonalFragment.class};

        for (int i = expected.length - 1; i >= 0; i--) {
            ((View) tabs.getTitleView(i).getParent()).performClick();
            ShadowLooper.idleMainLooper();

            Fragment shown = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.main_container && !f.isHidden()) {
                    assertNull("one tab's fragment at a time", shown);
                    shown = f;
                }
            }
            assertNotNull(shown);
            assertEquals(expected[i], shown.getClass());
            assertNotNull(shown.getView());
            assertEquals(i, tabs.getCurrentTab());
        }
    }

    /** A phone book of one contact. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"张三", "138 0000 0000"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
