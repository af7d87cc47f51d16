/* Stand-in for RongCloud's RongPushClient (io.rong.push): there is no Huawei push channel here, so
   recording a notification open does nothing; not the original library. */
package io.rong.push;

import android.content.Intent;

public class RongPushClient {
    public static void recordHWNotificationEvent(Intent intent) {
    }
}
