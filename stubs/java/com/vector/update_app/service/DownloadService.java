/* Stand-in for UpdateAppUtils (com.vector.update_app.service.DownloadService): only its DownloadCallback; the
 * download itself runs in UpdateAppManager.download through the HttpManager, without a Service or notification.
 * Not the original library. */
package com.vector.update_app.service;

import java.io.File;

public final class DownloadService {
    private DownloadService() {
    }

    public interface DownloadCallback {
        void onStart();

        /** progress in 0..1, totalSize in bytes. */
        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        /** Returns true to go on to installing the file. */
        boolean onFinish(File file);

        void onError(String msg);

        /** Returns true when the caller installs the app itself. */
        boolean onInstallAppAndAppOnForeground(File file);
    }
}
