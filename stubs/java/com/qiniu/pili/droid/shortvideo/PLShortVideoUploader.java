/* Stand-in for PLDroidShortVideo's PLShortVideoUploader (com.qiniu.pili.droid.shortvideo), not the
 * original library: it uploads the file with the Qiniu storage SDK (com.qiniu.android.storage.UploadManager,
 * default configuration, no key so the token's rules name the file) and passes on its progress
 * (fraction 0..1) and result: onUploadVideoSuccess(response JSON) when the response is OK, else
 * onUploadVideoFailed(statusCode, error). The storage SDK calls back on the main looper. Listeners are
 * read when each callback arrives, so they may be set after startUpload. */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import org.json.JSONObject;

public class PLShortVideoUploader {
    private final Context mContext;
    private final PLUploadSetting mSetting;
    private UploadManager mUploadManager;
    private volatile PLUploadProgressListener mProgressListener;
    private volatile PLUploadResultListener mResultListener;

    public PLShortVideoUploader(Context context, PLUploadSetting setting) {
        mContext = context;
        mSetting = setting;
    }

    public void setUploadProgressListener(PLUploadProgressListener listener) {
        mProgressListener = listener;
    }

    public void setUploadResultListener(PLUploadResultListener listener) {
        mResultListener = listener;
    }

    public void startUpload(final String filePath, String token) {
        if (mUploadManager == null) {
            // the app's setting for its upload host (cangbao.qiniu.host) applies here too
            String host = System.getProperty("cangbao.qiniu.host");
            mUploadManager = host == null ? new UploadManager() : new UploadManager(new Configuration.Builder()
                    .zone(new FixedZone(new String[]{host})).useHttps(false).build());
        }
        UpProgressHandler progress = new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                PLUploadProgressListener listener = mProgressListener;
                if (listener != null) {
                    listener.onUploadProgress(filePath, percent);
                }
            }
        };
        UploadOptions options = new UploadOptions(null, null, false, progress, null);
        mUploadManager.put(filePath, null, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                PLUploadResultListener listener = mResultListener;
                if (listener == null) {
                    return;
                }
                if (info != null && info.isOK() && response != null) {
                    listener.onUploadVideoSuccess(response);
                } else {
                    listener.onUploadVideoFailed(info != null ? info.statusCode : -1,
                            info != null ? info.error : "no response");
                }
            }
        }, options);
    }
}
