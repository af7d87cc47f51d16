package com.obrolio.cangbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.stubserver.RecordedCall;

import com.obrolio.cangbao.stubserver.BackendStub;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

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
        }
        // Each Robolectric sandbox (a test of another graphics mode or SDK gets its own) has its own
        // StandIns and stand-in, so the app is pointed at this sandbox's one on each use.
        System.setProperty("cangbao.api.host", backend.baseUrl());
        System.setProperty("cangbao.ws.url", backend.wsUrl());
        System.setProperty("cangbao.qiniu.host", backend.hostAndPort());
        return backend;
    }

    /** Logs the seeded buyer (user 1) in, the way the app keeps its session. */
    public static void logIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("cangbao_sp", Context.MODE_PRIVATE).edit()
                .putString("login_token", "{\"access_token\":\"t-buyer\",\"token_type\":\"Bearer\",\"user_id\":1}")
                .putString("authorization", "Bearer t-buyer").putBoolean("login_status", true)
                .putInt(Constants.USER_ID, 1).commit();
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

    public static int count(String method, String path) {
        return backend().calls(method, path).size();
    }

    /** Waits for a call made after `before` calls of that kind, running the main looper. */
    public static RecordedCall awaitNew(String method, String path, int before) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            List<RecordedCall> calls = backend().calls(method, path);
            if (calls.size() > before) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
                return calls.get(calls.size() - 1);
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no new " + method + " /" + path);
    }

    /** Lets answers come back through the main looper. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The row at adapter position `pos`, laid out on a tall screen so it is bound. */
    public static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("row " + pos + " is shown", holder);
        return holder.itemView;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a screen was opened", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A finger drags the list up from near its bottom and lets go (the refresh layout's load-more). */
    public static void pullUp(View refresh) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 400, 0));
        for (int y = 380; y >= 40; y -= 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 400 - y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, 40, 0));
    }

    /** Test set-up on the stand-in through its own routes, as the app would send them (a form of name, value pairs). */
    public static void send(String method, String path, String... form) throws java.io.IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        new OkHttpClient().newCall(new Request.Builder().url(backend().baseUrl() + path)
                .method(method, body.build()).build()).execute().close();
    }
}
