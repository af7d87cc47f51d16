/* Stand-in for PLDroidMediaStreaming's StreamingStateChangedListener (com.qiniu.pili.droid.streaming),
 * not the original library. */
package com.qiniu.pili.droid.streaming;

public interface StreamingStateChangedListener {
    void onStateChanged(StreamingState state, Object extra);
}
