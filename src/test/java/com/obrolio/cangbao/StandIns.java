package com.obrolio.cangbao;

import com.obrolio.cangbao.stubserver.BackendStub;

/**
 * Starts the stand-ins of the app's backend and live-room socket (stubs/server) once, and points the
 * app at them through its settings, before the app is created.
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
        }
        return backend;
    }

    /** Waits up to five seconds for the backend to have received method + path. */
    public static boolean awaitCall(String method, String path) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            if (!backend().calls(method, path).isEmpty()) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }
}
