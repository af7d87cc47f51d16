/* Stand-in for PLDroidShortVideo's PLVideoEncodeSetting (com.qiniu.pili.droid.shortvideo), not the original library. */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLVideoEncodeSetting {

    /** Encoding sizes (width x height, portrait). */
    public enum VIDEO_ENCODING_SIZE_LEVEL {
        VIDEO_ENCODING_SIZE_LEVEL_480P_1(480, 854),
        VIDEO_ENCODING_SIZE_LEVEL_720P_3(720, 1280);

        final int width;
        final int height;

        VIDEO_ENCODING_SIZE_LEVEL(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public enum ProfileMode {
        BASELINE,
        MAIN,
        HIGH
    }

    public enum BitrateMode {
        QUALITY_PRIORITY,
        BITRATE_PRIORITY
    }

    private final Context mContext;
    private VIDEO_ENCODING_SIZE_LEVEL mSizeLevel = VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_480P_1;
    private int mBitrate;
    private boolean mHWCodecEnabled = true;
    private boolean mConstFrameRate;
    private int mFps = 30;
    private ProfileMode mProfileMode = ProfileMode.BASELINE;
    private BitrateMode mBitrateMode = BitrateMode.QUALITY_PRIORITY;

    public PLVideoEncodeSetting(Context context) {
        mContext = context;
    }

    public PLVideoEncodeSetting setEncodingSizeLevel(VIDEO_ENCODING_SIZE_LEVEL level) {
        mSizeLevel = level;
        return this;
    }

    /**
     * Bitrate, hardware codec, constant frame rate, fps, profile and bitrate mode are stored but
     * never read in this stub, while the library encodes with them.
     */
    public PLVideoEncodeSetting setEncodingBitrate(int bitrate) {
        mBitrate = bitrate;
        return this;
    }

    public PLVideoEncodeSetting setHWCodecEnabled(boolean enabled) {
        mHWCodecEnabled = enabled;
        return this;
    }

    public PLVideoEncodeSetting setConstFrameRateEnabled(boolean enabled) {
        mConstFrameRate = enabled;
        return this;
    }

    public PLVideoEncodeSetting setEncodingFps(int fps) {
        mFps = fps;
        return this;
    }

    public PLVideoEncodeSetting setProfileMode(ProfileMode mode) {
        mProfileMode = mode;
        return this;
    }

    public PLVideoEncodeSetting setEncodingBitrateMode(BitrateMode mode) {
        mBitrateMode = mode;
        return this;
    }

    int getVideoEncodingWidth() {
        return mSizeLevel.width;
    }

    int getVideoEncodingHeight() {
        return mSizeLevel.height;
    }
}
