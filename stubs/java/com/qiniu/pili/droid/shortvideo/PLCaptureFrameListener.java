/* Stand-in for PLDroidShortVideo's PLCaptureFrameListener (com.qiniu.pili.droid.shortvideo), not the original library. */
package com.qiniu.pili.droid.shortvideo;

public interface PLCaptureFrameListener {
    /** frame is null when no frame could be captured. */
    void onFrameCaptured(PLVideoFrame frame);
}
