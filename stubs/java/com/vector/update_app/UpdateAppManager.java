/* Stand-in for UpdateAppUtils 3.5 (com.vector.update_app.UpdateAppManager): checkNewApp() GETs/POSTs the update
 * url through the app's HttpManager and hands the body to the UpdateCallback; download() fetches the bean's apk
 * through HttpManager.download into the cache dir and reports to a DownloadCallback, then asks the system to
 * install it. Callbacks run on the main thread. No notification, no DownloadService. Not the original library. */
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.vector.update_app.listener.IUpdateDialogFragmentListener;
import com.vector.update_app.service.DownloadService;
import com.vector.update_app.utils.AppUpdateUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {
    private static final String TAG = "UpdateAppManager";

    private final Activity mActivity;
    private final HttpManager mHttpManager;
    private final String mUpdateUrl;
    private final boolean mIsPost;
    private final boolean mDismissNotificationProgress;
    private final IUpdateDialogFragmentListener mDialogListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private UpdateAppBean mUpdateApp;

    private UpdateAppManager(Builder builder) {
        mActivity = builder.activity;
        mHttpManager = builder.httpManager;
        mUpdateUrl = builder.updateUrl;
        mIsPost = builder.isPost;
        mDismissNotificationProgress = builder.dismissNotificationProgress;
        mDialogListener = builder.dialogListener;
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mMainHandler.post(r);
        }
    }

    /** Asks the update url for the newest version and reports through callback. */
    public void checkNewApp(final UpdateCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onBefore();
        if (TextUtils.isEmpty(mUpdateUrl) || mHttpManager == null) {
            callback.onAfter();
            callback.noNewApp("update url or HttpManager not set");
            return;
        }
        Map<String, String> params = new HashMap<>();
        String versionName = AppUpdateUtils.getVersionName(mActivity);
        if (versionName.endsWith("-debug")) {
            versionName = versionName.substring(0, versionName.lastIndexOf('-'));
        }
        if (!TextUtils.isEmpty(versionName)) {
            params.put("version", versionName);
        }
        HttpManager.Callback httpCallback = new HttpManager.Callback() {
            @Override
            public void onResponse(final String result) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAfter();
                        if (result != null) {
                            processData(result, callback);
                        } else {
                            callback.noNewApp("empty response");
                        }
                    }
                });
            }

            @Override
            public void onError(final String error) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAfter();
                        callback.noNewApp(error);
                    }
                });
            }
        };
        if (mIsPost) {
            mHttpManager.asyncPost(mUpdateUrl, params, httpCallback);
        } else {
            mHttpManager.asyncGet(mUpdateUrl, params, httpCallback);
        }
    }

    private void processData(String result, UpdateCallback callback) {
        try {
            mUpdateApp = callback.parseJson(result);
        } catch (Exception e) {
            Log.w(TAG, "parseJson failed", e);
            callback.noNewApp(String.format("解析自定义更新配置消息出错[%s]", e.getMessage()));
            return;
        }
        if (mUpdateApp != null && mUpdateApp.isUpdate()) {
            callback.hasNewApp(mUpdateApp, this);
        } else {
            callback.noNewApp("没有新版本");
        }
    }

    private File targetDir() {
        return new File(mActivity.getCacheDir(), "update");
    }

    /** Shows a plain update dialog for the bean checkNewApp found: update downloads, cancel tells the listener. */
    public void showDialogFragment() {
        final UpdateAppBean bean = mUpdateApp;
        if (bean == null || mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // A plain AlertDialog; the library shows its own UpdateDialogFragment here.
        new AlertDialog.Builder(mActivity)
                .setTitle(String.format("是否升级到%s版本？", bean.getNewVersion()))
                .setMessage(bean.getUpdateLog() == null ? "" : bean.getUpdateLog())
                .setCancelable(!bean.isConstraint())
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download();
                    }
                })
                .setNegativeButton("暂不升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mDialogListener != null) {
                            mDialogListener.onUpdateNotifyDialogCancel(bean);
                        }
                    }
                })
                .show();
    }

    public void download() {
        download(null);
    }

    /** Downloads the new apk (the bean's apkFileUrl) and reports to callback (may be null). */
    public void download(final DownloadService.DownloadCallback callback) {
        final UpdateAppBean bean = mUpdateApp;
        String url = bean == null ? null : bean.getApkFileUrl();
        if (TextUtils.isEmpty(url) || mHttpManager == null) {
            if (callback != null) {
                callback.onError("下载地址为空");
            }
            return;
        }
        File dir = targetDir();
        if (!dir.exists() && !dir.mkdirs()) {
            if (callback != null) {
                callback.onError("无法创建目录 " + dir);
            }
            return;
        }
        String fileName = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(fileName)) {
            fileName = "update.apk";
        }
        mHttpManager.download(url, dir.getAbsolutePath(), fileName, new HttpManager.FileCallback() {
            private int oldRate = -1;

            @Override
            public void onBefore() {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onStart();
                        }
                    }
                });
            }

            @Override
            public void onProgress(final float progress, final long total) {
                final int rate = Math.round(progress * 100);
                if (rate == oldRate) {
                    return;
                }
                oldRate = rate;
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.setMax(total);
                            callback.onProgress(progress, total);
                        }
                    }
                });
            }

            @Override
            public void onError(final String error) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                });
            }

            @Override
            public void onResponse(final File file) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            if (!callback.onFinish(file)) {
                                return;
                            }
                            if (callback.onInstallAppAndAppOnForeground(file)) {
                                return;
                            }
                        }
                        installApp(file);
                    }
                });
            }
        });
    }

    private void installApp(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // A plain file Uri here; the library hands the installer a FileProvider content Uri on
            // Android 7 and later.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot start the installer for " + file, e);
        }
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private boolean isPost;
        private boolean dismissNotificationProgress;
        private IUpdateDialogFragmentListener dialogListener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setPost(boolean isPost) {
            this.isPost = isPost;
            return this;
        }

        /** No download notification (this stand-in never shows one). */
        public Builder dismissNotificationProgress() {
            this.dismissNotificationProgress = true;
            return this;
        }

        public Builder setUpdateDialogFragmentListener(IUpdateDialogFragmentListener listener) {
            this.dialogListener = listener;
            return this;
        }

        public UpdateAppManager build() {
            if (activity == null || httpManager == null || TextUtils.isEmpty(updateUrl)) {
                throw new NullPointerException("必须设置 activity、httpManager 和 updateUrl");
            }
            return new UpdateAppManager(this);
        }
    }
}
