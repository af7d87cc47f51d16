/* Stand-in for the Getui push SDK's PushManager (com.igexin.sdk): there is no push service here; the
   client id is a random UUID kept in the SharedPreferences file "getui_stub", so it stays stable.
   Not the original library. */
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        getClientid(context);
    }

    public synchronized String getClientid(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        GTServiceManager.context = app;
        SharedPreferences sp = app.getSharedPreferences("getui_stub", Context.MODE_PRIVATE);
        String id = sp.getString("clientid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("clientid", id).apply();
        }
        return id;
    }
}
