/* Stand-in for PLDroidPlayer's AVOptions (com.pili.pldroid.player): a plain key/value map of player
 * options, not the original library. */
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    public static final String KEY_PREPARE_TIMEOUT = "timeout";
    public static final String KEY_LIVE_STREAMING = "live-streaming";
    public static final String KEY_MEDIACODEC = "mediacodec";
    public static final String KEY_PREFER_FORMAT = "prefer-format";
    public static final String KEY_FAST_OPEN = "fast-open";
    public static final String KEY_LOG_LEVEL = "log-level";

    public static final int PREFER_FORMAT_MP4 = 2;
    public static final int MEDIA_CODEC_AUTO = 2;

    private final Map<String, Integer> mIntegers = new HashMap<>();

    public void setInteger(String key, int value) {
        mIntegers.put(key, value);
    }

    public int getInteger(String key) {
        return getInteger(key, 0);
    }

    public int getInteger(String key, int defaultValue) {
        Integer value = mIntegers.get(key);
        return value != null ? value : defaultValue;
    }

    public boolean containsKey(String key) {
        return mIntegers.containsKey(key);
    }
}
