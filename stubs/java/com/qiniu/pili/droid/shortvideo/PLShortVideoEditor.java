/* Stand-in for PLDroidShortVideo's PLShortVideoEditor (com.qiniu.pili.droid.shortvideo), not the
 * original library: no video is decoded, filtered or drawn. getDurationMs() is the source file's
 * duration (MediaMetadataRetriever, or the duration the recorder stand-in gave its placeholder, else 0).
 * startPlayback reports onSurfaceCreated/onSurfaceChanged to the filter listener and stopPlayback
 * onSurfaceDestroy (no onDrawFrame: no frames). save() copies the source to the destination file and
 * reports onProgressUpdate(1) and onSaveVideoSuccess(dest), or onSaveVideoFailed; all on the main looper. */
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class PLShortVideoEditor {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final GLSurfaceView mPreview;
    private final PLVideoEditSetting mSetting;
    private final long mDurationMs;

    private PLVideoSaveListener mSaveListener;
    private PLVideoFilterListener mFilterListener;
    private boolean mPlaying;

    public PLShortVideoEditor(GLSurfaceView preview, PLVideoEditSetting setting) {
        mPreview = preview;
        mSetting = setting;
        mDurationMs = MediaFiles.durationMs(setting != null ? setting.getSourceFilepath() : null);
    }

    public long getDurationMs() {
        return mDurationMs;
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        mSaveListener = listener;
    }

    public void startPlayback(final PLVideoFilterListener listener) {
        if (mPlaying) {
            return;
        }
        mPlaying = true;
        mFilterListener = listener;
        if (listener == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSurfaceCreated();
                listener.onSurfaceChanged(mPreview != null ? mPreview.getWidth() : 0,
                        mPreview != null ? mPreview.getHeight() : 0);
            }
        });
    }

    public void resumePlayback() {
        mPlaying = true;
    }

    public void stopPlayback() {
        if (!mPlaying) {
            return;
        }
        mPlaying = false;
        final PLVideoFilterListener listener = mFilterListener;
        mFilterListener = null;
        if (listener != null) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSurfaceDestroy();
                }
            });
        }
    }

    public void save() {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                PLVideoSaveListener listener = mSaveListener;
                String source = mSetting != null ? mSetting.getSourceFilepath() : null;
                String dest = mSetting != null ? mSetting.getDestFilepath() : null;
                if (source == null || dest == null) {
                    if (listener != null) {
                        listener.onSaveVideoFailed(MediaFiles.ERROR_NOTHING_TO_SAVE);
                    }
                    return;
                }
                try {
                    MediaFiles.copy(source, dest);
                } catch (IOException e) {
                    if (listener != null) {
                        listener.onSaveVideoFailed(MediaFiles.ERROR_IO);
                    }
                    return;
                }
                if (listener != null) {
                    listener.onProgressUpdate(1f);
                    listener.onSaveVideoSuccess(dest);
                }
            }
        });
    }
}
