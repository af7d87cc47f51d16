/* Stand-in for the Getui push SDK's GTServiceManager (com.igexin.sdk): only the static application
   context field, set once PushManager is used. Not the original library. */
package com.igexin.sdk;

import android.content.Context;

public class GTServiceManager {
    public static Context context;
}
