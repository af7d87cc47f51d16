package com.obrolio.cangbao.ui.personal.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.ui.MainActivity;
import com.obrolio.cangbao.ui.WebDetailActivity;
import com.obrolio.cangbao.ui.login.EditUserBaseInfoActivity;
import com.obrolio.cangbao.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.obrolio.cangbao.stubserver.RecordedCall;

import java.io.File;
import java.util.List;
import java.io.FileOutputStream;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Log out and the cancellation page, the settings hub, about us and the update check, feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    private MockWebServer updateHost;

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    @Before
    public void logIn() {
        StandIns.logIn();
    }

    @After
    public void stopUpdateHost() throws Exception {
        System.clearProperty("cangbao.update.url");
        if (updateHost != null) {
            updateHost.shutdown();
        }
    }

    private static void awaitText(TextView view, String expected) throws InterruptedException {
        for (int i = 0; i < 50 && !expected.equals(view.getText().toString()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expected, view.getText().toString());
    }

    /** The update host answers this version and type (1 optional, else forced). */
    private void updateHostAnswers(String version, int type) throws Exception {
        String body = "{\"status_code\":200,\"message\":\"ok\",\"data\":{\"version\":\"" + version
                + "\",\"type\":" + type + ",\"desc\":\"fixes\",\"download_url\":\"http://127.0.0.1:1/app.apk\"}}";
        updateHost = new MockWebServer();
        updateHost.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(body);
            }
        });
        updateHost.start();
        System.setProperty("cangbao.update.url", updateHost.url("/version").toString());
    }

    @Test
    public void settingsShowTheAccountClearTheCacheAndOpenTheirLinks() throws Exception {
        File cache = new File(Constants.PATH_CACHE);
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "img.cache"))) {
            out.write(new byte[4096]);
        }
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView name = setting.findViewById(R.id.account_name);
        awaitText(name, "Collector Li");
        TextView cacheSize = setting.findViewById(R.id.clean_cache);
        assertFalse("the cache holds the file", "0K".equals(cacheSize.getText().toString()));

        setting.findViewById(R.id.clean_cache_view).performClick();
        assertEquals("0K", cacheSize.getText().toString());

        int[] links = {R.id.about_me_view, R.id.edit_mine_view, R.id.opinion_view, R.id.unsubscribe_btn};
        Class<?>[] screens = {AboutUsActivity.class, EditUserBaseInfoActivity.class, OpinionActivity.class,
                UnsubscribeActivity.class};
        for (int i = 0; i < links.length; i++) {
            setting.findViewById(links[i]).performClick();
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(setting).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void logOutAsksFirstThenEndsTheSessionAndOpensLogin() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.out_login_view).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(setting.isFinishing());

        int before = StandIns.backend().calls("GET", "login_out").size();
        setting.findViewById(R.id.out_login_view).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 50 && !setting.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(before + 1, StandIns.backend().calls("GET", "login_out").size());
        assertTrue(setting.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("cangbao_sp", Context.MODE_PRIVATE)
                .getBoolean("login_status", true));

        UnsubscribeActivity cancel = Robolectric.buildActivity(UnsubscribeActivity.class).setup().get();
        assertEquals("注销账户", ((TextView) cancel.findViewById(R.id.tv_title)).getText().toString().trim());
        cancel.findViewById(R.id.iv_Back).performClick();
        assertTrue(cancel.isFinishing());
    }

    @Test
    public void aboutUsShowsTheVersionLinksTheAgreementsAndSaysWhenUpToDate() throws Exception {
        System.setProperty("cangbao.update.url", StandIns.backend().baseUrl() + "version");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView versionInfo = about.findViewById(R.id.version_info);
        String installed = about.getString(R.string.edition) + " V1.0.0";
        assertEquals(installed, ((TextView) about.findViewById(R.id.version_code)).getText().toString());
        awaitText(versionInfo, installed);

        about.findViewById(R.id.check_version_view).performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        about.findViewById(R.id.privacy_view).performClick();
        ShadowLooper.idleMainLooper();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra(Constants.PROTOCAL_URL).endsWith("/xieyi/rivacy.html"));
    }

    @Test
    public void aNewerVersionIsOfferedAndAForcedOneCannotBeDeclined() throws Exception {
        updateHostAnswers("1.0.1", 1);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        awaitText(about.findViewById(R.id.version_info), "检测到新版本V1.0.1");
        about.findViewById(R.id.check_version_view).performClick();
        android.app.AlertDialog optional = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否升级到1.0.1版本？", shadowOf(optional).getTitle().toString());
        optional.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse("an optional update can be declined", about.isFinishing());
        updateHost.shutdown();

        // the main screen's check (VersionUtils): a forced update can't be declined, declining closes the app's screen
        updateHostAnswers("2.0.0", 0);
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.app.AlertDialog forced = null;
        for (int i = 0; i < 50 && forced == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown instanceof android.app.AlertDialog && shown.isShowing()
                        && "是否升级到2.0.0版本？".equals(String.valueOf(shadowOf((android.app.AlertDialog) shown).getTitle()))) {
                    forced = (android.app.AlertDialog) shown;
                }
            }
        }
        assertNotNull("a newer version shows the update dialog", forced);
        assertFalse(shadowOf(forced).isCancelable());
        forced.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(host.isFinishing());
    }

    @Test
    public void feedbackOfFiveCharactersOrMoreIsSentAndThanked() throws Exception {
        OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        EditText content = opinion.findViewById(R.id.edt_content);
        content.setText("abcd");
        opinion.findViewById(R.id.submit_btn).performClick();
        assertEquals("请填写您遇到的问题", ShadowToast.getTextOfLatestToast());

        int before = StandIns.backend().calls("POST", "feedback").size();
        content.setText("拍品详情页打不开");
        assertEquals("8/200", ((TextView) opinion.findViewById(R.id.tv_content_count)).getText().toString());
        ((EditText) opinion.findViewById(R.id.edt_connect)).setText("13800138001");
        opinion.findViewById(R.id.submit_btn).performClick();
        for (int i = 0; i < 50 && !opinion.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        List<RecordedCall> sent = StandIns.backend().calls("POST", "feedback");
        assertEquals(before + 1, sent.size());
        assertEquals("拍品详情页打不开", sent.get(before).field("desc"));
        assertEquals("13800138001", sent.get(before).field("call"));
        assertTrue(opinion.isFinishing());
        assertEquals("您的反馈已提交，谢谢！", ShadowToast.getTextOfLatestToast());
    }
}
