package com.obrolio.cangbao.utils;

import android.content.Context;

/**
 * 支付客户端检测
 */
public class AlipayUtil {

    /**
     * 是否安装了微信（微信支付前检查）
     */
    public static boolean hasInstalledWXPayClient(Context context) {
        // A null context returns false without calling WechatUtil.
        return context != null && WechatUtil.isWechatInstalled(context);
    }
}
