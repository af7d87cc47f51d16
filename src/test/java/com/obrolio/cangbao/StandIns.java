package com.obrolio.cangbao;

import android.content.Context;

import com.obrolio.cangbao.stubserver.BackendStub;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the stand-ins of the app's backend, live-room socket and upload host (stubs/server) once,
 * and points the app at them through its settings, before the app is created.
 */
public final class StandIns {
    private static BackendStub backend;

    private StandIns() {
    }

    public static synchronized BackendStub backend() {
        if (backend == null) {
            backend = BackendStub.start();
            System.setProperty("cangbao.api.host", backend.baseUrl());
            System.setProperty("cangbao.ws.url", backend.wsUrl());
            System.setProperty("cangbao.qiniu.host", backend.hostAndPort());
        }
        return backend;
    }

    /** Logs the seeded buyer (user 1) in, the way the app keeps its session. */
    public static void logIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("cangbao_sp", Context.MODE_PRIVATE).edit()
                .putString("login_token", "{\"access_token\":\"t-buyer\",\"token_type\":\"Bearer\",\"user_id\":1}")
                .putString("authorization", "Bearer t-buyer").putBoolean("login_status", true).commit();
    }

    /**
     * Waits up to five seconds for the backend to have received method + path, running the app's
     * main looper meanwhile (answers and background work come back through it).
     */
    public static boolean awaitCall(String method, String path) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            if (!backend().calls(method, path).isEmpty()) {
                return true;
            }
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return false;
    }
}
