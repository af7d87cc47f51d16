package com.obrolio.cangbao.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * 微信相关
 */
public class WechatUtil {

    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * 打开微信 on its launcher screen; without WeChat installed a toast says so.
     */
    public static void openWechatApp(Context context) {
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // WeChat's launcher activity is targeted by explicit class name. Any failure to start
            // it, not only a missing app, shows the install toast.
            intent.setComponent(new ComponentName(WECHAT_PACKAGE, "com.tencent.mm.ui.LauncherUI"));
            // NEW_TASK lets a non-Activity context start the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.s(context, "请先安装微信");
        }
    }

    public static boolean isWechatInstalled(Context context) {
        try {
            // Flags 0 means only the package's existence is checked.
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
