/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), not the original SDK. Alipay is a
 * payment service that can't be had here, and the served SDK waits forever for its own web
 * activity under Robolectric. This one answers at once: not paid (resultStatus 6001, cancelled),
 * unless a test's own call to setTestAnswerPaid(true) asks for a paid answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean testAnswerPaid;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the answer every later payV2 gives. */
    public static void setTestAnswerPaid(boolean paid) {
        testAnswerPaid = paid;
    }

    /**
     * showPayLoading is ignored here; the real PayTask shows a loading dialog when it is true.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (testAnswerPaid) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "no Alipay here: not paid");
        }
        return result;
    }
}
