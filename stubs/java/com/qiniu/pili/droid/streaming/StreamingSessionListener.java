/* Stand-in for PLDroidMediaStreaming's StreamingSessionListener (com.qiniu.pili.droid.streaming),
 * not the original library. The stand-in manager opens no camera or microphone, so it never calls these. */
package com.qiniu.pili.droid.streaming;

import android.hardware.Camera;

import java.util.List;

public interface StreamingSessionListener {
    boolean onRecordAudioFailedHandled(int code);

    boolean onRestartStreamingHandled(int code);

    Camera.Size onPreviewSizeSelected(List<Camera.Size> list);

    int onPreviewFpsSelected(List<int[]> supportedPreviewFpsRange);
}
