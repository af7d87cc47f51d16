package com.obrolio.cangbao.widget.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 水平进度条弹窗（下载安装包）：one shared dialog; showing it again replaces the previous one.
 */
public class HProgressDialogUtils {

    private static ProgressDialog sHorizontalProgressDialog;

    private HProgressDialogUtils() {
    }

    public static void showHorizontalProgressDialog(Context context, String msg, boolean isShowSize) {
        // Any earlier dialog is closed first, so at most one is ever held.
        cancel();
        // A finishing activity cannot show a window. Returning here leaves no dialog held, so
        // setProgress then does nothing.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        sHorizontalProgressDialog = new ProgressDialog(context);
        sHorizontalProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        sHorizontalProgressDialog.setCanceledOnTouchOutside(false);
        // Back and outside touches do nothing; only reaching 100 in setProgress, or cancel(),
        // closes it.
        sHorizontalProgressDialog.setCancelable(false);
        sHorizontalProgressDialog.setMax(100);
        sHorizontalProgressDialog.setIndeterminate(false);
        if (msg != null && !msg.isEmpty()) {
            sHorizontalProgressDialog.setMessage(msg);
        }
        if (!isShowSize) {
            // A null format hides the "current/max" count beside the bar.
            sHorizontalProgressDialog.setProgressNumberFormat(null);
        }
        sHorizontalProgressDialog.show();
    }

    /**
     * @param current percent done, 0 to 100
     */
    public static void setProgress(int current) {
        if (sHorizontalProgressDialog == null) {
            return;
        }
        // Clamped, e.g. 120 becomes 100 and -5 becomes 0. Reaching the max closes and drops the
        // dialog, so later calls are ignored.
        sHorizontalProgressDialog.setProgress(Math.max(0, Math.min(current, 100)));
        if (sHorizontalProgressDialog.getProgress() >= sHorizontalProgressDialog.getMax()) {
            cancel();
        }
    }

    public static void cancel() {
        if (sHorizontalProgressDialog != null) {
            try {
                sHorizontalProgressDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // The window was already gone with its activity.
            }
            // Cleared even when dismiss threw, so the next show starts fresh.
            sHorizontalProgressDialog = null;
        }
    }
}
