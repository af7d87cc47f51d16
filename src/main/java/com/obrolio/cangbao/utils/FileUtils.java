package com.obrolio.cangbao.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.obrolio.cangbao.component.constant.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 将 assets 目录中的文件复制到 SD 卡。The copy runs on a background thread, so the callback set right
 * after copyAssetsToSD is in place before it finishes; the callback runs on the main thread.
 */
public class FileUtils {

    private static volatile FileUtils sInstance;
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile FileOperateCallback mCallback;
    private volatile boolean mDone;
    private volatile String mError;

    private FileUtils(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static FileUtils getInstance(Context context) {
        if (sInstance == null) {
            synchronized (FileUtils.class) {
                if (sInstance == null) {
                    sInstance = new FileUtils(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Copies assets/assetDir into Config.SDCARD_DIR + sdDir, keeping files that already exist
     * with the same size.
     *
     * @param assetDir e.g. "video"
     * @param sdDir    e.g. "/cangbao/video/"
     */
    public FileUtils copyAssetsToSD(final String assetDir, final String sdDir) {
        mDone = false;
        mError = null;
        mCallback = null;
        new Thread(() -> {
            try {
                copyAssetsToDst(assetDir, Config.SDCARD_DIR + sdDir);
            } catch (Exception e) {
                mError = e.getMessage() == null ? e.toString() : e.getMessage();
            }
            mDone = true;
            mHandler.post(this::deliver);
        }, "copy-assets").start();
        return this;
    }

    /**
     * Copies what uri holds into a new file in the cache folder, for a picked image whose file
     * path the media store doesn't give.
     */
    public static File copyToCache(Context context, Uri uri) throws IOException {
        File out = new File(context.getCacheDir(), "cover_" + System.currentTimeMillis());
        try (InputStream is = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (is == null) {
                throw new IOException("no stream for " + uri);
            }
            copy(is, os);
        }
        return out;
    }

    private static void copy(InputStream is, OutputStream os) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = is.read(buffer)) != -1) {
            os.write(buffer, 0, len);
        }
    }

    public void setFileOperateCallback(FileOperateCallback callback) {
        mCallback = callback;
        // The copy may already be over (a tiny or empty asset folder).
        if (mDone) {
            mHandler.post(this::deliver);
        }
    }

    private void deliver() {
        FileOperateCallback callback = mCallback;
        if (callback == null || !mDone) {
            return;
        }
        mCallback = null;
        if (mError == null) {
            callback.onSuccess();
        } else {
            callback.onFailed(mError);
        }
    }

    private void copyAssetsToDst(String srcPath, String dstPath) throws IOException {
        String[] names = mContext.getAssets().list(srcPath);
        if (names != null && names.length > 0) {
            File dir = new File(dstPath);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dstPath);
            }
            for (String name : names) {
                String src = srcPath.isEmpty() ? name : srcPath + "/" + name;
                copyAssetsToDst(src, new File(dir, name).getPath());
            }
        } else {
            File out = new File(dstPath);
            try (InputStream is = mContext.getAssets().open(srcPath)) {
                if (out.exists() && out.length() == is.available()) {
                    return;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    copy(is, os);
                    os.flush();
                }
            }
        }
    }

    public interface FileOperateCallback {
        void onSuccess();

        void onFailed(String error);
    }
}
