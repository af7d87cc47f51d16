/* Stand-in for PLDroidMediaStreaming's StreamingProfile (com.qiniu.pili.droid.streaming), not the
 * original library: holds the encoding choices and the publish URL; nothing is encoded. */
package com.qiniu.pili.droid.streaming;

import java.net.URI;
import java.net.URISyntaxException;

public class StreamingProfile {
    public static final int VIDEO_ENCODING_HEIGHT_480 = 1;

    public enum EncoderRCModes {
        QUALITY_PRIORITY,
        BITRATE_PRIORITY
    }

    /** Transfer figures reported to a StreamStatusCallback. */
    public static class StreamStatus {
        public final int videoFps;
        public final int audioFps;
        public final long totalAVBitrate;

        StreamStatus(int videoFps, int audioFps, long totalAVBitrate) {
            this.videoFps = videoFps;
            this.audioFps = audioFps;
            this.totalAVBitrate = totalAVBitrate;
        }
    }

    private int mVideoQuality;
    private int mAudioQuality;
    private int mEncodingSizeLevel;
    private EncoderRCModes mEncoderRCMode = EncoderRCModes.QUALITY_PRIORITY;
    private String mPublishUrl;

    public StreamingProfile setVideoQuality(int quality) {
        mVideoQuality = quality;
        return this;
    }

    public StreamingProfile setAudioQuality(int quality) {
        mAudioQuality = quality;
        return this;
    }

    public StreamingProfile setEncodingSizeLevel(int level) {
        mEncodingSizeLevel = level;
        return this;
    }

    public StreamingProfile setEncoderRCMode(EncoderRCModes mode) {
        mEncoderRCMode = mode;
        return this;
    }

    /** Checks that the URL parses, as the original does before keeping it. */
    public StreamingProfile setPublishUrl(String url) throws URISyntaxException {
        new URI(url);
        mPublishUrl = url;
        return this;
    }

    String getPublishUrl() {
        return mPublishUrl;
    }
}
