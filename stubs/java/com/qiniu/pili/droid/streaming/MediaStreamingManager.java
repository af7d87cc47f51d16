/* Stand-in for PLDroidMediaStreaming's MediaStreamingManager (com.qiniu.pili.droid.streaming), not the
 * original library: no camera is opened, nothing is drawn on the GLSurfaceView, encoded or pushed.
 * It keeps the session state and reports it to the listeners on the main looper:
 * prepare -> READY; resume -> PREPARING, READY, TORCH_INFO(Boolean torch supported);
 * startStreaming (any thread; needs prepare and a publish URL) -> CONNECTING, STREAMING and one
 * StreamStatus with zero figures (nothing is encoded); pause -> SHUTDOWN if streaming;
 * switchCamera -> CAMERA_SWITCHED(Integer camera id), TORCH_INFO; turnLightOn/Off -> TORCH_INFO and
 * true when the current camera has a torch. Cameras are those android.hardware.Camera reports
 * (under Robolectric: registered with ShadowCamera). After destroy nothing more is reported. */
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class MediaStreamingManager {
    private final Context mContext;
    private final GLSurfaceView mPreview;
    private final AVCodecType mCodecType;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private CameraStreamingSetting mCameraSetting;
    private StreamingProfile mProfile;
    private StreamingStateChangedListener mStateListener;
    private StreamingSessionListener mSessionListener;
    private StreamStatusCallback mStatusCallback;

    private boolean mPrepared;
    private boolean mResumed;
    private volatile boolean mStreaming;
    private volatile boolean mDestroyed;
    private boolean mLightOn;
    private int mCameraId;

    /**
     * codecType is kept but never read in this stub, while the library chooses its encoders by it.
     */
    public MediaStreamingManager(Context context, GLSurfaceView preview, AVCodecType codecType) {
        mContext = context;
        mPreview = preview;
        mCodecType = codecType;
    }

    public synchronized boolean prepare(CameraStreamingSetting cameraSetting, StreamingProfile profile) {
        if (mDestroyed) {
            return false;
        }
        mCameraSetting = cameraSetting;
        mProfile = profile;
        mCameraId = cameraSetting != null ? cameraSetting.getCameraIdToOpen() : 0;
        mPrepared = true;
        report(StreamingState.READY, null);
        return true;
    }

    public synchronized boolean resume() {
        if (mDestroyed || !mPrepared) {
            return false;
        }
        mResumed = true;
        report(StreamingState.PREPARING, null);
        report(StreamingState.READY, null);
        report(StreamingState.TORCH_INFO, hasTorch());
        return true;
    }

    public synchronized void pause() {
        mResumed = false;
        mLightOn = false;
        if (mStreaming) {
            mStreaming = false;
            report(StreamingState.SHUTDOWN, null);
        }
    }

    public synchronized void destroy() {
        mDestroyed = true;
        mResumed = false;
        mStreaming = false;
        mMainHandler.removeCallbacksAndMessages(null);
    }

    public synchronized boolean startStreaming() {
        if (mDestroyed || !mPrepared || mProfile == null || mProfile.getPublishUrl() == null) {
            return false;
        }
        if (mStreaming) {
            return true;
        }
        mStreaming = true;
        report(StreamingState.CONNECTING, null);
        report(StreamingState.STREAMING, null);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                StreamStatusCallback callback = mStatusCallback;
                if (callback != null && mStreaming) {
                    callback.notifyStreamStatusChanged(new StreamingProfile.StreamStatus(0, 0, 0));
                }
            }
        });
        return true;
    }

    /** Switches to the next camera the device has. */
    public synchronized boolean switchCamera() {
        int count = CameraStreamingSetting.getNumberOfCameras();
        if (count < 2) {
            return false;
        }
        return switchTo((mCameraId + 1) % count);
    }

    public synchronized boolean switchCamera(CameraStreamingSetting.CAMERA_FACING_ID facingId) {
        return switchTo(facingId.ordinal());
    }

    public synchronized boolean turnLightOn() {
        boolean torch = hasTorch();
        report(StreamingState.TORCH_INFO, torch);
        if (!torch) {
            return false;
        }
        // Only the flag changes in this stub, while the library switches the camera torch on.
        mLightOn = true;
        return true;
    }

    public synchronized boolean turnLightOff() {
        boolean torch = hasTorch();
        report(StreamingState.TORCH_INFO, torch);
        if (!torch) {
            return false;
        }
        mLightOn = false;
        return true;
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        mStateListener = listener;
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
        mSessionListener = listener;
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
        mStatusCallback = callback;
    }

    private boolean switchTo(int cameraId) {
        if (mDestroyed || cameraId < 0 || cameraId >= CameraStreamingSetting.getNumberOfCameras()) {
            return false;
        }
        mCameraId = cameraId;
        mLightOn = false;
        report(StreamingState.CAMERA_SWITCHED, cameraId);
        report(StreamingState.TORCH_INFO, hasTorch());
        return true;
    }

    private boolean hasTorch() {
        return CameraStreamingSetting.hasTorch(mContext, mCameraId);
    }

    private void report(final StreamingState state, final Object extra) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                StreamingStateChangedListener listener = mStateListener;
                if (listener != null && !mDestroyed) {
                    listener.onStateChanged(state, extra);
                }
            }
        });
    }
}
