package com.obrolio.cangbao.core.http;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新的网络请求: 检查新版本(get/post)和下载 apk。
 * Requests run on OkHttp's threads; every callback is posted to the main thread.
 */
public class OkGoUpdateHttpUtil implements HttpManager {

    /**
     * One shared client, so all requests reuse its connection pool and threads. It allows 15 s to
     * connect and 30 s for each read, not for the whole download.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Callbacks are posted here because OkHttp calls back on its own threads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The update check goes to the cangbao.update.url setting when it is set, else to the url the caller names. */
    private static String checkUrl(String url) {
        String setting = System.getProperty("cangbao.update.url");
        return setting == null || setting.isEmpty() ? url : setting;
    }

    /**
     * 异步get
     */
    @Override
    public void asyncGet(String url, Map<String, String> params, final Callback callBack) {
        // HttpUrl.parse returns null on a malformed URL instead of throwing. This error reaches
        // the callback on the caller's thread, not posted.
        HttpUrl httpUrl = HttpUrl.parse(checkUrl(url));
        if (httpUrl == null) {
            callBack.onError("bad url: " + url);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // addQueryParameter encodes key and value, so params need no pre-encoding.
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    /**
     * 异步post，参数以表单提交
     */
    @Override
    public void asyncPost(String url, Map<String, String> params, final Callback callBack) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Sent as application/x-www-form-urlencoded; FormBody encodes each pair.
                body.add(entry.getKey(), entry.getValue());
            }
        }
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException on a bad URL. It is caught so
            // the caller gets onError, on its own thread.
            request = new Request.Builder().url(checkUrl(url)).post(body.build()).build();
        } catch (IllegalArgumentException e) {
            callBack.onError(e.getMessage());
            return;
        }
        enqueue(request, callBack);
    }

    /**
     * 下载文件到 path/fileName，进度为 0~1
     */
    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        Request request;
        try {
            // The download URL is used as given and does not go through checkUrl.
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            callback.onError(e.getMessage());
            return;
        }
        // Runs on the caller's thread, and only once the URL has been accepted.
        callback.onBefore();
        final File file = new File(path, fileName);
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(callback, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx reply or a missing body ends here with "HTTP <code>". The response is
                // closed by hand because the try below is skipped.
                if (!response.isSuccessful() || body == null) {
                    postError(callback, "HTTP " + response.code());
                    response.close();
                    return;
                }
                // -1 when the length is unknown; then no progress is posted, only the final
                // onResponse.
                final long total = body.contentLength();
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    // The mkdirs result is not checked; if the directory is still missing,
                    // FileOutputStream throws an IOException.
                    dir.mkdirs();
                }
                // Both streams close when the block ends, before finally closes the response.
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastPercent = -1;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            // Only whole-percent steps are posted, so the UI is not flooded.
                            final int percent = (int) (done * 100 / total);
                            // For example, 4194304 bytes done of 8388608 gives 50, posted as 0.5
                            // with total. The long math keeps done * 100 from overflowing.
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                // percent is final within each pass, so each posted lambda keeps
                                // its own value.
                                MAIN.post(() -> callback.onProgress(percent / 100f, total));
                            }
                        }
                    }
                    out.flush();
                } catch (IOException e) {
                    // onResponse is never posted after an error.
                    postError(callback, e.getMessage());
                    return;
                } finally {
                    response.close();
                }
                // Posted after the streams and the response are closed, so the file is complete
                // when onResponse runs.
                MAIN.post(() -> callback.onResponse(file));
            }
        });
    }

    /**
     * Shared by asyncGet and asyncPost; each call posts exactly one of onResponse or onError.
     */
    private void enqueue(Request request, final Callback callBack) {
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getMessage may be null; it is passed on as is.
                final String msg = e.getMessage();
                MAIN.post(() -> callBack.onError(msg));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody body = response.body();
                    // body.string() reads the whole body here, off the main thread, and can be
                    // read only once.
                    final String result = body != null ? body.string() : "";
                    if (response.isSuccessful()) {
                        MAIN.post(() -> callBack.onResponse(result));
                    } else {
                        // Non-2xx replies still carry the body text in the error message.
                        MAIN.post(() -> callBack.onError("HTTP " + response.code() + " " + result));
                    }
                } catch (IOException e) {
                    final String msg = e.getMessage();
                    MAIN.post(() -> callBack.onError(msg));
                } finally {
                    // Runs on every path, including after body.string().
                    response.close();
                }
            }
        });
    }

    /**
     * Only download uses this, because its FileCallback is a different type from Callback.
     */
    private static void postError(final FileCallback callback, final String msg) {
        MAIN.post(() -> callback.onError(msg));
    }
}
