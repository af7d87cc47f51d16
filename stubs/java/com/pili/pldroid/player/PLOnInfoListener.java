/* Stand-in for PLDroidPlayer's PLOnInfoListener (com.pili.pldroid.player), not the original library. */
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    /** The first video frame was rendered. */
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    void onInfo(int what, int extra);
}
