package com.obrolio.cangbao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.ui.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** In-app web pages (agreements, help centre, external links) in WebDetailActivity. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    private static WebView webOf(WebDetailActivity page) {
        return (WebView) ((FrameLayout) page.findViewById(R.id.web_view)).getChildAt(0);
    }

    @Test
    public void theLoginAgreementOpensInTheWebPageWithThePagesOwnTitle() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.mark_text).performClick();
        Intent toPage = shadowOf(login).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), toPage.getComponent().getClassName());

        WebDetailActivity page = Robolectric.buildActivity(WebDetailActivity.class, toPage).setup().get();
        WebView web = webOf(page);
        assertEquals("https://www.sample-host.example/xieyi/usera.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "用户协议");
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.title)).getText().toString());

        page.findViewById(R.id.back_icon).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aFixedTitleStaysAndBackGoesBackInThePageFirst() {
        Intent help = new Intent(RuntimeEnvironment.getApplication(), WebDetailActivity.class)
                .putExtra(Constants.PROTOCAL_URL, "https://www.collector-app.example/help/index.html")
                .putExtra(Constants.TOOLBAR_TITLE, "帮助中心");
        WebDetailActivity page = Robolectric.buildActivity(WebDetailActivity.class, help).setup().get();
        WebView web = webOf(page);
        TextView title = page.findViewById(R.id.title);
        assertEquals("帮助中心", title.getText().toString());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Help");
        assertEquals("帮助中心", title.getText().toString());

        web.loadUrl("https://www.collector-app.example/help/rules.html");
        shadowOf(web).setCanGoBack(true);
        page.findViewById(R.id.back_icon).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(!page.isFinishing());
    }

    @Test
    public void anExternalLinkIsDecodedAndOpenedInTheWebPage() {
        String url = "https://www.collector-app.example/activity/spring.html";
        Intent link = new Intent(RuntimeEnvironment.getApplication(), TargetWebActivity.class)
                .putExtra("url", Base64.encodeToString(url.getBytes(), Base64.DEFAULT));
        TargetWebActivity target = Robolectric.buildActivity(TargetWebActivity.class, link).setup().get();
        Intent toPage = shadowOf(target).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), toPage.getComponent().getClassName());
        assertEquals(url, toPage.getStringExtra(Constants.PROTOCAL_URL));
        assertTrue(target.isFinishing());

        WebDetailActivity page = Robolectric.buildActivity(WebDetailActivity.class, toPage).setup().get();
        assertEquals(url, shadowOf(webOf(page)).getLastLoadedUrl());

        Intent empty = new Intent(RuntimeEnvironment.getApplication(), TargetWebActivity.class).putExtra("url", "");
        TargetWebActivity none = Robolectric.buildActivity(TargetWebActivity.class, empty).setup().get();
        assertNull(shadowOf(none).getNextStartedActivity());
        assertTrue(none.isFinishing());
    }
}
