package com.obrolio.cangbao.utils;

import android.util.Log;

/**
 * 日志输出，统一 tag
 */
public class LogHelper {

    private static final String TAG = "CangBao";

    public static void d(String msg) {
        // String.valueOf turns a null message into "null"; Log rejects a null message.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
