package com.obrolio.cangbao.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.stubserver.RecordedCall;
import com.obrolio.cangbao.ui.MainActivity;
import com.obrolio.cangbao.ui.WebDetailActivity;
import com.obrolio.cangbao.ui.personal.certification.CertificationBaseInfoActivity;
import com.obrolio.cangbao.ui.personal.certification.CertificationBookActivity;
import com.obrolio.cangbao.ui.personal.certification.CertificationInFailActivity;
import com.obrolio.cangbao.ui.personal.certification.CertificationInWaitingActivity;
import com.obrolio.cangbao.ui.personal.certification.CertificationOtherInfoActivity;
import com.obrolio.cangbao.ui.personal.setting.SettingActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;


/** Seller certification and its status, and the "Me" dashboard. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    @Before
    public void logIn() {
        StandIns.logIn();
    }

    /** Opens the main screen's 我的 tab and returns its fragment's view once the user has loaded. */
    private static View openMe(MainActivity main) throws InterruptedException {
        CommonTabLayout tabs = main.findViewById(R.id.main_tab_layout);
        ((View) tabs.getTitleView(3).getParent()).performClick();
        View me = null;
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof PersonalFragment) {
                    me = f.getView();
                }
            }
            if (me != null && "Collector Li".equals(text(me, R.id.login_user_name))) {
                break;
            }
            Thread.sleep(100);
        }
        return me;
    }

    private static Intent awaitStarted(android.app.Activity activity) throws InterruptedException {
        Intent next = shadowOf(activity).getNextStartedActivity();
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Sets the stand-in's certification status through its own POST authenticate route (test set-up). */
    private static void certificationStatus(int status) throws Exception {
        StandIns.send("POST", "authenticate", "status", String.valueOf(status));
    }

    @Test
    public void meShowsTheUserCountersBothModesAndItsShortcuts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = openMe(main);
        assertEquals("Collector Li", text(me, R.id.login_user_name));
        assertEquals("the follows held", String.valueOf(StandIns.backend().stored("follows").size()), text(me, R.id.follow_count_tv));
        assertEquals("the goods and sessions collected", String.valueOf(StandIns.backend().stored("collected_goods").size()
                + StandIns.backend().stored("collected_clubs").size()), text(me, R.id.collect_count_tv));
        assertEquals(View.VISIBLE, me.findViewById(R.id.certified_icon).getVisibility());
        assertEquals(View.VISIBLE, me.findViewById(R.id.buyer_wait_pay_count).getVisibility());
        assertEquals("the unpaid orders held", String.valueOf(StandIns.backend().stored("orders").stream().filter(o -> o.get("status").equals(1.0)).count()),
                text(me, R.id.buyer_wait_pay_count));
        assertEquals(View.VISIBLE, me.findViewById(R.id.wait_comment_count).getVisibility());
        assertTrue(me.findViewById(R.id.buyer_view).isShown());

        me.findViewById(R.id.change_mode_icon).performClick();
        assertTrue(me.findViewById(R.id.seller_view).isShown());
        assertEquals(View.GONE, me.findViewById(R.id.buyer_view).getVisibility());
        assertEquals("100.00元", text(me, R.id.deal_amount));
        assertEquals("3笔", text(me, R.id.deal_amount_count));
        assertEquals("the shop's unpaid orders 501 and 511", "2", text(me, R.id.seller_wait_pay_count));
        for (int i = 0; i < 50 && !"100.00".equals(text(me, R.id.code_count)); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("the shop score", "100.00", text(me, R.id.code_count));

        me.findViewById(R.id.seller_setting_view).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        me.findViewById(R.id.change_mode_icon).performClick();
        me.findViewById(R.id.help_center).performClick();
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("帮助中心", help.getStringExtra(Constants.TOOLBAR_TITLE));
    }

    @Test
    public void certificationUnderReviewOpensTheWaitingScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = openMe(main);
        me.findViewById(R.id.certification_view).performClick();
        assertTrue(StandIns.awaitCall("GET", "authenticate"));
        Intent next = awaitStarted(main);
        assertEquals(CertificationInWaitingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aFailedCertificationShowsTheReasonAndAppliesAgainThroughTheAgreement() throws Exception {
        certificationStatus(3);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = openMe(main);
            me.findViewById(R.id.certification_view).performClick();
            Intent toFail = awaitStarted(main);
            assertEquals(CertificationInFailActivity.class.getName(), toFail.getComponent().getClassName());

            CertificationInFailActivity fail = Robolectric.buildActivity(CertificationInFailActivity.class, toFail).setup().get();
            TextView reason = fail.findViewById(R.id.fail_reason);
            for (int i = 0; i < 50 && !reason.getText().toString().endsWith("fail reason 1"); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("失败原因：fail reason 1", reason.getText().toString());
            fail.findViewById(R.id.post_again).performClick();
            Intent toBook = shadowOf(fail).getNextStartedActivity();
            assertEquals(CertificationBookActivity.class.getName(), toBook.getComponent().getClassName());

            CertificationBookActivity book = Robolectric.buildActivity(CertificationBookActivity.class, toBook).setup().get();
            book.findViewById(R.id.agree).performClick();
            assertEquals(CertificationBaseInfoActivity.class.getName(),
                    shadowOf(book).getNextStartedActivity().getComponent().getClassName());
            assertTrue(book.isFinishing());
        } finally {
            certificationStatus(1);
        }
    }

    @Test
    public void submittingThePersonalApplicationPostsItAndWaitsForReview() throws Exception {
        // the extras CertificationBaseInfoActivity passes for a personal application
        ArrayList<String> cates = new ArrayList<>();
        cates.add("111");
        Intent fromBaseInfo = new Intent().putExtra(Constants.CERTIFICATE_TYPE, "1")
                .putExtra("personal_real_name", "Li Ming").putExtra("personal_id", "110101199001011230")
                .putExtra("personal_phone", "13800138001").putExtra("personal_wechat", "liming")
                .putStringArrayListExtra("personal_cate_id", cates).putExtra("personal_area_code", "110101")
                .putExtra("personal_address", "Dongcheng No.1").putExtra("personal_id_path", "id-front.jpg")
                .putExtra("personal_hand_id_path", "id-hand.jpg");
        CertificationOtherInfoActivity other = Robolectric.buildActivity(CertificationOtherInfoActivity.class,
                fromBaseInfo.setClass(org.robolectric.RuntimeEnvironment.getApplication(), CertificationOtherInfoActivity.class))
                .setup().get();
        assertTrue(other.findViewById(R.id.personal_other_info_view).isShown());
        int before = StandIns.backend().calls("POST", "authenticate").size();
        other.findViewById(R.id.next_btn).performClick();
        Intent next = awaitStarted(other);
        List<RecordedCall> posted = StandIns.backend().calls("POST", "authenticate");
        assertEquals(before + 1, posted.size());
        RecordedCall sent = posted.get(before);
        assertEquals("1", sent.field("class"));
        assertEquals("Li Ming", sent.field("name"));
        assertEquals("110101199001011230", sent.field("card"));
        assertEquals("13800138001", sent.field("mobile"));
        assertEquals("110101", sent.field("area_code"));
        assertEquals("id-front.jpg", sent.field("card_photo_positive"));
        assertEquals("id-hand.jpg", sent.field("card_photo_hand"));
        assertEquals(CertificationInWaitingActivity.class.getName(), next.getComponent().getClassName());
    }
}
