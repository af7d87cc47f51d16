package com.obrolio.cangbao.utils;

import com.qiniu.pili.droid.shortvideo.PLCameraSetting;

/**
 * 短视频录制参数，indexed by position.
 */
public class RecordSettings {

    /** 录制速度 */
    public static final double[] RECORD_SPEED_ARRAY = {0.5, 0.75, 1, 1.5, 2};

    /** 预览比例 */
    public static final PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO[] PREVIEW_SIZE_RATIO_ARRAY = {
            PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_4_3,
            PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9
    };

    /** 声道数 */
    public static final int[] AUDIO_CHANNEL_NUM_ARRAY = {1, 2};

    /** 编码码率（bps） */
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = {
            500 * 1000,
            800 * 1000,
            1000 * 1000,
            1200 * 1000,
            1600 * 1000,
            2000 * 1000,
            2500 * 1000,
            4000 * 1000,
            8000 * 1000
    };
}
