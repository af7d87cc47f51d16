package com.obrolio.cangbao.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 字符串处理
 */
public class StringUtils {

    /**
     * 去掉括号及其中内容，e.g. "05月12日(今天) 10:00" gives "05月12日 10:00"; both ASCII and
     * full-width brackets are removed.
     */
    public static String ClearBracket(String context) {
        if (TextUtils.isEmpty(context)) {
            return context;
        }
        // Each bracket pair goes with its contents. trim only strips the ends, so inner spaces
        // stay, as in "05月12日(今天) 10:00" giving "05月12日 10:00".
        return context.replaceAll("\\([^)]*\\)", "")
                .replaceAll("（[^）]*）", "")
                .replaceAll("\\[[^]]*]", "")
                .trim();
    }

    /**
     * 银行卡号中间用 * 代替，keeping the first 4 and last 4 digits; 8 or fewer digits are
     * returned unchanged.
     */
    public static String bankCardReplaceWithStar(String bankCard) {
        if (TextUtils.isEmpty(bankCard) || bankCard.length() <= 8) {
            return bankCard;
        }
        StringBuilder sb = new StringBuilder(bankCard.substring(0, 4));
        // For 16 characters this keeps 4, writes 8 stars, then keeps the last 4.
        for (int i = 4; i < bankCard.length() - 4; i++) {
            sb.append('*');
        }
        sb.append(bankCard.substring(bankCard.length() - 4));
        return sb.toString();
    }

    /**
     * UTF-8 URL encoding; null or empty input gives "".
     */
    public static String toURLEncoded(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            return "";
        }
        try {
            // Spaces become "+", as in form encoding. The catch returns "" for an unsupported
            // charset.
            return URLEncoder.encode(paramString, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
