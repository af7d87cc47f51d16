package com.obrolio.cangbao;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

/** Logs the user in the way the app keeps it: login_status, authorization and the user id in "cangbao_sp". */
public final class LoggedIn {
    private LoggedIn() {
    }

    public static void asUser1() {
        RuntimeEnvironment.getApplication().getSharedPreferences("cangbao_sp", Context.MODE_PRIVATE).edit()
                .putBoolean("login_status", true)
                .putString("authorization", "Bearer stub-token")
                .putInt("user_id", 1)
                .commit();
    }
}
