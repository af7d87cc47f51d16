package com.obrolio.cangbao.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.core.http.websocket.HttpWebSocket;
import com.obrolio.cangbao.stubserver.RecordedCall;
import com.zhihu.matisse.Matisse;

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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;


/** Phone + SMS login, WeChat login and phone binding, and completing or editing the profile. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    /** The live socket is connected at the start (SplashActivity), before any login. */
    @Before
    public void connectTheSocketAsTheStartDoes() {
        HttpWebSocket.Companion.getInstance().connect();
    }

    @After
    public void forgetWechatAndRestoreTheUser() throws Exception {
        backendUser("nick_name", "Collector Li");
        System.clearProperty("sharesdk.wechat.token");
        System.clearProperty("sharesdk.wechat.openid");
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("cangbao_sp", Context.MODE_PRIVATE);
    }


    private static void awaitToast(String expected) throws InterruptedException {
        for (int i = 0; i < 50 && !expected.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    private static void awaitFinishing(Activity activity) throws InterruptedException {
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
    }

    /** Sets a field of the stand-in's logged-in user through its own PUT user route (test set-up). */
    private static void backendUser(String field, String value) throws Exception {
        StandIns.send("PUT", "user", field, value);
    }

    private static LoginActivity typePhoneAndCode(String phone, String code) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone_edit)).setText(phone);
        ((EditText) login.findViewById(R.id.login_verification_code_edit)).setText(code);
        return login;
    }

    @Test
    public void smsCodeThenLoginStoresTheSessionAndCloses() throws Exception {
        LoginActivity login = typePhoneAndCode("13800138001", "");
        int sms = StandIns.backend().calls("POST", "verify/sms").size();
        login.findViewById(R.id.verify_btn).performClick();
        RecordedCall code = StandIns.awaitNew("POST", "verify/sms", sms);
        assertEquals("13800138001", code.field("mobile"));
        assertEquals("1", code.field("type"));
        ShadowLooper.idleMainLooper();
        assertEquals(login.getString(R.string.verify_code_is_send), ShadowToast.getTextOfLatestToast());
        assertTrue(((TextView) login.findViewById(R.id.verify_btn)).getText().toString().endsWith("s后重新获取"));

        ((EditText) login.findViewById(R.id.login_verification_code_edit)).setText("1234");
        assertTrue(login.findViewById(R.id.login_btn).isEnabled());
        int logins = StandIns.backend().calls("POST", "login").size();
        login.findViewById(R.id.login_btn).performClick();
        RecordedCall sent = StandIns.awaitNew("POST", "login", logins);
        assertEquals("1234", sent.field("code"));
        awaitFinishing(login);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().getBoolean("login_status", false));
        assertTrue(prefs().getString("authorization", "").startsWith("Bearer stub-token-"));
        assertNull("a user with a nickname does not go to the profile editor", shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWrongPhoneGetsNoCodeAndCannotLogIn() throws Exception {
        LoginActivity login = typePhoneAndCode("1380013800", "1234");
        assertFalse("ten digits keep login disabled", login.findViewById(R.id.login_btn).isEnabled());
        int sms = StandIns.backend().calls("POST", "verify/sms").size();
        login.findViewById(R.id.verify_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(sms, StandIns.backend().calls("POST", "verify/sms").size());

        ((EditText) login.findViewById(R.id.login_verification_code_edit)).setText("");
        ((EditText) login.findViewById(R.id.login_phone_edit)).setText("13800138001");
        assertFalse("no code keeps login disabled", login.findViewById(R.id.login_btn).isEnabled());
    }

    @Test
    public void aNewUserWithoutNicknameIsSentToTheProfileEditor() throws Exception {
        backendUser("nick_name", "");
        LoginActivity login = typePhoneAndCode("13900139000", "5678");
        login.findViewById(R.id.login_btn).performClick();
        awaitFinishing(login);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(EditUserBaseInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("edit_info_type", 0));

        EditUserBaseInfoActivity edit = Robolectric.buildActivity(EditUserBaseInfoActivity.class, next).setup().get();
        assertTrue("a new user may skip", edit.findViewById(R.id.ignore).isShown());
    }

    @Test
    public void wechatLoginOfAnUnboundAccountBindsAPhoneThenLaterLogsInDirectly() throws Exception {
        System.setProperty("sharesdk.wechat.token", "wx-token");
        System.setProperty("sharesdk.wechat.openid", "wx-openid");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        int checks = StandIns.backend().calls("POST", "login/wechat").size();
        login.findViewById(R.id.wechat_login_icon).performClick();
        RecordedCall check = StandIns.awaitNew("POST", "login/wechat", checks);
        assertEquals("wx-openid", check.field("openid"));
        assertEquals("wx-token", check.field("access_token"));
        awaitFinishing(login);
        Intent toBind = shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneNumberActivity.class.getName(), toBind.getComponent().getClassName());
        assertEquals("wx-openid", toBind.getStringExtra(Constants.OPEN_ID));

        BindPhoneNumberActivity bind = Robolectric.buildActivity(BindPhoneNumberActivity.class, toBind).setup().get();
        ((EditText) bind.findViewById(R.id.login_phone_edit)).setText("13700137000");
        int sms = StandIns.backend().calls("POST", "verify/sms").size();
        bind.findViewById(R.id.verify_btn).performClick();
        assertEquals("13700137000", StandIns.awaitNew("POST", "verify/sms", sms).field("mobile"));
        ((EditText) bind.findViewById(R.id.login_verification_code_edit)).setText("2468");
        int binds = StandIns.backend().calls("POST", "login/bind").size();
        bind.findViewById(R.id.login_btn).performClick();
        RecordedCall bound = StandIns.awaitNew("POST", "login/bind", binds);
        assertEquals("13700137000", bound.field("mobile"));
        assertEquals("2468", bound.field("code"));
        assertEquals("wx-openid", bound.field("openid"));
        awaitFinishing(bind);
        assertTrue(prefs().getBoolean("login_status", false));

        // the bound account now logs straight in
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.findViewById(R.id.wechat_login_icon).performClick();
        awaitFinishing(again);
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theProfileShowsTheUserAndEachEditReachesTheBackend() throws Exception {
        StandIns.logIn();
        EditUserBaseInfoActivity edit = Robolectric.buildActivity(EditUserBaseInfoActivity.class).setup().get();
        TextView nick = edit.findViewById(R.id.nick_name);
        for (int i = 0; i < 50 && nick.getText().length() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Collector Li", nick.getText().toString());
        assertEquals("Collector of antiques", ((TextView) edit.findViewById(R.id.profile)).getText().toString());
        assertEquals(edit.getString(R.string.male), ((TextView) edit.findViewById(R.id.gender_text)).getText().toString());
        assertEquals("Beijing Dongcheng District No.1", ((TextView) edit.findViewById(R.id.belong_where)).getText().toString());
        assertEquals("Porcelain (small)等2个分类", ((TextView) edit.findViewById(R.id.classify_text)).getText().toString());
        assertFalse("no skip when opened from settings", edit.findViewById(R.id.ignore).isShown());

        // nickname
        nick.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("Jade Lover");
        int puts = StandIns.backend().calls("PUT", "user").size();
        dialog.findViewById(R.id.finish_btn).performClick();
        assertEquals("Jade Lover", StandIns.awaitNew("PUT", "user", puts).field("nick_name"));
        assertEquals("Jade Lover", nick.getText().toString());
        awaitToast("更新昵称成功");

        // gender: the picker opens on 男, and confirming it unmoved sends 男
        edit.findViewById(R.id.select_gender).performClick();
        puts = StandIns.backend().calls("PUT", "user").size();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        assertEquals("1", StandIns.awaitNew("PUT", "user", puts).field("sex"));

        // avatar: picked image, uploaded to the upload host, its key saved
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        edit.findViewById(R.id.update_head_img).performClick();
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = new File(edit.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getAbsolutePath());
        Intent picked = new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        puts = StandIns.backend().calls("PUT", "user").size();
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, picked);
        RecordedCall icon = StandIns.awaitNew("PUT", "user", puts);
        assertNotNull(icon.field("user_icon"));
        assertFalse(icon.field("user_icon").isEmpty());
        awaitToast("更新头像成功");
    }

    private static Dialog awaitNewDialog(Dialog previous) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest != previous && latest.isShowing()) {
                return latest;
            }
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("no new dialog");
    }

    @Test
    public void theRegionCanBePickedAgainAfterTheFirstPick() throws Exception {
        StandIns.logIn();
        EditUserBaseInfoActivity edit = Robolectric.buildActivity(EditUserBaseInfoActivity.class).setup().get();
        TextView region = edit.findViewById(R.id.belong_where);
        for (int pick = 0; pick < 2; pick++) {
            Dialog before = ShadowDialog.getLatestDialog();
            edit.findViewById(R.id.select_belong_view).performClick();
            Dialog picker = awaitNewDialog(before);
            int puts = StandIns.backend().calls("PUT", "user").size();
            picker.findViewById(R.id.tv_confirm).performClick();
            String areaCode = StandIns.awaitNew("PUT", "user", puts).field("area_code");
            assertNotNull(areaCode);
            assertFalse(areaCode.isEmpty());
            assertFalse(picker.isShowing());
            assertEquals(3, region.getText().toString().split(" ").length);
        }
    }
}
