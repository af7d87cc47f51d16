/* Stand-in for PLDroidShortVideo's PLMicrophoneSetting (com.qiniu.pili.droid.shortvideo), not the original library. */
package com.qiniu.pili.droid.shortvideo;

import android.media.AudioFormat;

public class PLMicrophoneSetting {
    private int mChannelConfig = AudioFormat.CHANNEL_IN_MONO;

    public PLMicrophoneSetting setChannelConfig(int channelConfig) {
        mChannelConfig = channelConfig;
        return this;
    }

    public int getChannelConfig() {
        return mChannelConfig;
    }
}
