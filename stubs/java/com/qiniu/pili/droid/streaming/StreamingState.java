/* Stand-in for PLDroidMediaStreaming's StreamingState (com.qiniu.pili.droid.streaming), not the original library.
 * Extras sent with a state by MediaStreamingManager: TORCH_INFO carries a Boolean (torch supported),
 * CAMERA_SWITCHED an Integer (camera id), the others null. */
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    /**
     * The library's enum has more states than these.
     */
    PREPARING,
    READY,
    CONNECTING,
    STREAMING,
    SHUTDOWN,
    IOERROR,
    DISCONNECTED,
    TORCH_INFO,
    CAMERA_SWITCHED
}
