/* Stand-in for PLDroidMediaStreaming's StreamStatusCallback (com.qiniu.pili.droid.streaming), not the original library. */
package com.qiniu.pili.droid.streaming;

public interface StreamStatusCallback {
    void notifyStreamStatusChanged(StreamingProfile.StreamStatus status);
}
