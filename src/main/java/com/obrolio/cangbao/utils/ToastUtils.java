package com.obrolio.cangbao.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast 提示，safe to call from any thread.
 */
public class ToastUtils {

    /**
     * This handler is bound to the main looper, so toasts from background threads are posted to a
     * thread that has one.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void s(Context context, String msg) {
        if (context == null || msg == null) {
            return;
        }
        // On the main thread the toast is shown at once, without posting.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            sHandler.post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * 短视频 SDK 错误提示 for the recorder's error code.
     */
    public static void toastErrorCode(Context context, int errorCode) {
        s(context, "视频拍摄出错，错误码：" + errorCode);
    }
}
