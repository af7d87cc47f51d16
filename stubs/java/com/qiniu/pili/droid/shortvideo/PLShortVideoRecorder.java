/* Stand-in for PLDroidShortVideo's PLShortVideoRecorder (com.qiniu.pili.droid.shortvideo), not the
 * original library: no camera or microphone is opened and nothing is encoded. It keeps the section
 * bookkeeping and reports it to the PLRecordStateListener on the main looper:
 * prepare + resume -> onReady; beginSection -> onRecordStarted; endSection -> onRecordStopped,
 * onSectionIncreased(section ms, total ms, count) with durations measured by SystemClock.uptimeMillis;
 * reaching PLRecordSetting's max duration ends the section and reports onRecordCompleted;
 * deleteLastSection -> onSectionDecreased. concatSections writes a placeholder MP4 header at the
 * PLRecordSetting video file path (see MediaFiles) and reports onProgressUpdate(1) and
 * onSaveVideoSuccess(path). captureFrame gives a black PLVideoFrame of the preview (or encoding) size. */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PLShortVideoRecorder {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<Long> mSections = new ArrayList<>();

    private PLRecordStateListener mListener;
    private GLSurfaceView mPreview;
    private PLCameraSetting mCameraSetting;
    private PLVideoEncodeSetting mVideoEncodeSetting;
    private PLRecordSetting mRecordSetting;
    private PLCameraSetting.CAMERA_FACING_ID mFacing = PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;

    private boolean mPrepared;
    private boolean mResumed;
    private boolean mDestroyed;
    private boolean mRecording;
    private boolean mFlashEnabled;
    private long mSectionStartUptime;

    private final Runnable mMaxDurationReached = new Runnable() {
        @Override
        public void run() {
            if (mRecording) {
                endSection();
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onRecordCompleted();
                        }
                    }
                });
            }
        }
    };

    public void setRecordStateListener(PLRecordStateListener listener) {
        mListener = listener;
    }

    /**
     * microphoneSetting, audioEncodeSetting and faceBeautySetting are ignored in this stub, while
     * the library uses them to set up audio capture, audio encoding and the beauty filter.
     */
    public void prepare(GLSurfaceView preview, PLCameraSetting cameraSetting, PLMicrophoneSetting microphoneSetting,
                        PLVideoEncodeSetting videoEncodeSetting, PLAudioEncodeSetting audioEncodeSetting,
                        PLFaceBeautySetting faceBeautySetting, PLRecordSetting recordSetting) {
        mPreview = preview;
        mCameraSetting = cameraSetting;
        mVideoEncodeSetting = videoEncodeSetting;
        mRecordSetting = recordSetting;
        if (cameraSetting != null && cameraSetting.getCameraId() != null) {
            mFacing = cameraSetting.getCameraId();
        }
        mPrepared = true;
        if (mResumed) {
            reportReady();
        }
    }

    public void resume() {
        if (mDestroyed) {
            return;
        }
        mResumed = true;
        if (mPrepared) {
            reportReady();
        }
    }

    public void pause() {
        if (mRecording) {
            endSection();
        }
        mResumed = false;
    }

    public void destroy() {
        mRecording = false;
        mResumed = false;
        mDestroyed = true;
        mMainHandler.removeCallbacksAndMessages(null);
    }

    public boolean beginSection() {
        if (!isReady() || mRecording || totalDurationMs() >= maxDurationMs()) {
            return false;
        }
        mRecording = true;
        mSectionStartUptime = SystemClock.uptimeMillis();
        mMainHandler.postDelayed(mMaxDurationReached, maxDurationMs() - totalDurationMs());
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onRecordStarted();
                }
            }
        });
        return true;
    }

    public boolean endSection() {
        if (!mRecording) {
            return false;
        }
        mRecording = false;
        mMainHandler.removeCallbacks(mMaxDurationReached);
        final long section = Math.min(SystemClock.uptimeMillis() - mSectionStartUptime,
                maxDurationMs() - totalDurationMs());
        mSections.add(section);
        final long total = totalDurationMs();
        final int count = mSections.size();
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onRecordStopped();
                    mListener.onSectionIncreased(section, total, count);
                }
            }
        });
        return true;
    }

    public boolean deleteLastSection() {
        if (mRecording || mSections.isEmpty()) {
            return false;
        }
        final long section = mSections.remove(mSections.size() - 1);
        final long total = totalDurationMs();
        final int count = mSections.size();
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onSectionDecreased(section, total, count);
                }
            }
        });
        return true;
    }

    public void concatSections(final PLVideoSaveListener listener) {
        if (mRecording) {
            endSection();
        }
        final String path = mRecordSetting != null ? mRecordSetting.getVideoFilepath() : null;
        final long total = totalDurationMs();
        post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (path == null || mSections.isEmpty()) {
                    listener.onSaveVideoFailed(MediaFiles.ERROR_NOTHING_TO_SAVE);
                    return;
                }
                try {
                    MediaFiles.writePlaceholder(path, total);
                } catch (IOException e) {
                    listener.onSaveVideoFailed(MediaFiles.ERROR_IO);
                    return;
                }
                listener.onProgressUpdate(1f);
                listener.onSaveVideoSuccess(path);
            }
        });
    }

    public void captureFrame(final PLCaptureFrameListener listener) {
        final PLVideoFrame frame;
        if (!isReady()) {
            frame = null;
        } else if (mPreview != null && mPreview.getWidth() > 0 && mPreview.getHeight() > 0) {
            frame = new PLVideoFrame(mPreview.getWidth(), mPreview.getHeight());
        } else if (mVideoEncodeSetting != null) {
            frame = new PLVideoFrame(mVideoEncodeSetting.getVideoEncodingWidth(), mVideoEncodeSetting.getVideoEncodingHeight());
        } else {
            frame = null;
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onFrameCaptured(frame);
            }
        });
    }

    /** Toggles between the back and the front camera. */
    public void switchCamera() {
        mFacing = mFacing == PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT
                ? PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK
                : PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        mFlashEnabled = false;
    }

    /** Returns whether the flash state was applied: only a back camera on a device with a flash has one. */
    public boolean setFlashEnabled(boolean enabled) {
        Context context = mPreview != null ? mPreview.getContext() : null;
        boolean hasFlash = context != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
                && mFacing == PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK
                && Camera.getNumberOfCameras() > 0;
        if (!hasFlash) {
            return false;
        }
        // Only the flag changes in this stub, while the library turns the camera flash on or off.
        mFlashEnabled = enabled;
        return true;
    }

    private boolean isReady() {
        return mPrepared && mResumed && !mDestroyed;
    }

    private long totalDurationMs() {
        long total = 0;
        for (long section : mSections) {
            total += section;
        }
        return total;
    }

    private long maxDurationMs() {
        return mRecordSetting != null ? mRecordSetting.getMaxRecordDuration() : Long.MAX_VALUE / 2;
    }

    private void reportReady() {
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onReady();
                }
            }
        });
    }

    private void post(Runnable runnable) {
        if (!mDestroyed) {
            mMainHandler.post(runnable);
        }
    }
}
