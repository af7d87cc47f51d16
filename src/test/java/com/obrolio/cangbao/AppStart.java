package com.obrolio.cangbao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import com.flyco.tablayout.CommonTabLayout;
import com.obrolio.cangbao.ui.GuideActivity;
import com.obrolio.cangbao.ui.MainActivity;
import com.obrolio.cangbao.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * The app's start as its users see it, in Robolectric (its host), against the stand-ins of
 * stubs/server: launcher screen, consent popup, guide, then each tab of the main screen. Each screen
 * is saved as a picture under target/screens/. README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    private final File dir = new File("target/screens");

    @Test
    public void start() throws Exception {
        StandIns.backend();
        dir.mkdirs();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        save("1-splash", splash.getWindow().getDecorView());
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);

        PopupWindow consent = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        save("2-consent", consent.getContentView());
        consent.getContentView().findViewById(R.id.agree).performClick();

        Intent toGuide = shadowOf(splash).getNextStartedActivity();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        save("3-guide", guide.getWindow().getDecorView());
        guide.findViewById(R.id.guide_skip).performClick();

        Intent toMain = shadowOf(guide).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.main_tab_layout);
        String[] names = {"4-main-home", "5-main-classify", "6-main-messages", "7-main-me"};
        for (int i = 0; i < names.length; i++) {
            int categoryCalls = StandIns.count("GET", "category");
            ((View) tabs.getTitleView(i).getParent()).performClick();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            if (i == 1) { // the classify tab's two category lists
                StandIns.awaitNew("GET", "category", categoryCalls + 1);
                StandIns.settle();
            }
            save(names[i], main.getWindow().getDecorView());
        }
        System.out.println("screens saved in " + dir.getAbsolutePath());
    }

    private void save(String name, View view) throws IOException {
        View root = view.getRootView();
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1280;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
