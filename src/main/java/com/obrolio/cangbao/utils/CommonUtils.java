package com.obrolio.cangbao.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.obrolio.cangbao.app.CangBaoApp;

/**
 * 通用工具：尺寸换算、网络状态、提示信息
 */
public class CommonUtils {

    /**
     * dp 转 px, using the application's display metrics; e.g. 15f on a density-3 screen gives 45.
     */
    public static int dp2px(float dp) {
        float density = CangBaoApp.getInstance().getResources().getDisplayMetrics().density;
        // The 0.5 rounds to the nearest pixel instead of truncating: 1f at density 2.75 gives
        // 3.25, so 3 px where a plain cast would give 2.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 检查当前网络是否可用
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) CangBaoApp.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service the device is reported as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null, which also counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * Short toast; a finished or missing activity shows nothing.
     */
    public static void showMessage(Activity activity, String msg) {
        // A finishing activity or null text shows nothing and raises no error.
        if (activity == null || activity.isFinishing() || msg == null) {
            return;
        }
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Short snackbar at the bottom of the activity's content view.
     */
    public static void showSnackMessage(Activity activity, String msg) {
        if (activity == null || msg == null) {
            return;
        }
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Without a content view the message falls back to a toast.
        if (view == null) {
            showMessage(activity, msg);
            return;
        }
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * 自动弹出软键盘: focuses the field and opens the keyboard once the window is laid out.
     */
    public static void autoKeyboardBounce(Activity activity, EditText editText) {
        if (activity == null || editText == null) {
            return;
        }
        // Focusable in touch mode is needed for requestFocus to succeed while the user is touching
        // the screen.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The 300 ms delay lets the window gain focus first; showSoftInput does nothing for a view
        // that is not yet focused in a focused window.
        editText.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 300);
    }
}
