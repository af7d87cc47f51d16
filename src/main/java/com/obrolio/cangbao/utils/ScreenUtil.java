package com.obrolio.cangbao.utils;

import android.content.Context;

/**
 * 屏幕尺寸（单例）；the sizes come from DeviceUtils.
 */
public class ScreenUtil {

    private static volatile ScreenUtil sInstance;
    private final Context mContext;

    private ScreenUtil(Context context) {
        // The application context is kept so the singleton holds no Activity. The given context is
        // used only when that is null.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ScreenUtil getInstance(Context context) {
        // This is double-checked locking, with volatile. Later calls ignore their context
        // argument.
        if (sInstance == null) {
            synchronized (ScreenUtil.class) {
                if (sInstance == null) {
                    sInstance = new ScreenUtil(context);
                }
            }
        }
        return sInstance;
    }

    public int getScreenWidth() {
        return DeviceUtils.getScreenWidth(mContext);
    }

    public int getScreenHeight() {
        return DeviceUtils.getScreenHeight(mContext);
    }
}
