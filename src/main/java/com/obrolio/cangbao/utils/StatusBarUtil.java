package com.obrolio.cangbao.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.obrolio.cangbao.R;

/**
 * 沉浸式状态栏：the content is drawn under a transparent status bar, and setPaddingSmart pushes a
 * toolbar down by the status bar height.
 */
public class StatusBarUtil {

    public static void immersive(Activity activity) {
        immersive(activity.getWindow(), Color.TRANSPARENT);
    }

    public static void immersive(Window window, int color) {
        // Before Lollipop the status bar colour cannot be set, so a translucent bar is the only
        // way to draw under it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            return;
        }
        // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set, so it is cleared
        // first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The colour set below applies only with this flag set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int visibility = window.getDecorView().getSystemUiVisibility();
        // The existing flags are ORed in, not replaced. LAYOUT_FULLSCREEN lays content under the
        // bar, and LAYOUT_STABLE keeps the insets steady.
        visibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(visibility);
    }

    /**
     * Adds the status bar height to the view's top padding, and to its height when that is
     * fixed, so a toolbar under an immersive status bar keeps its content visible. Calling it
     * twice on one view adds the height only once.
     */
    public static void setPaddingSmart(Context context, View view) {
        if (view == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Object tag = view.getTag(R.id.status_bar_padding_applied);
        if (Boolean.TRUE.equals(tag)) {
            return;
        }
        // The tag is set before anything changes, so a second call returns early.
        view.setTag(R.id.status_bar_padding_applied, Boolean.TRUE);
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed height grows. MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 stay as they are.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // The framework dimen is looked up by name. When it is absent the id is 0 and the height
        // stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
