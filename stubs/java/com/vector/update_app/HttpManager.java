/* Stand-in for UpdateAppUtils 3.5 (com.vector.update_app.HttpManager): the HTTP adapter the app supplies
 * (implemented by core.http.OkGoUpdateHttpUtil). Not the original library. */
package com.vector.update_app;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

public interface HttpManager extends Serializable {
    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    /** Downloads url into path/fileName, reporting through callback. */
    void download(String url, String path, String fileName, FileCallback callback);

    interface FileCallback {
        /** progress in 0..1, total in bytes. */
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }
}
