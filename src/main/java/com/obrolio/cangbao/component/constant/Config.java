package com.obrolio.cangbao.component.constant;

import android.os.Environment;

/**
 * 短视频录制/编辑用到的存储路径
 */
public class Config {

    /**
     * sd卡根目录
     */
    public static final String SDCARD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * 录制视频的存储目录，以分隔符结尾，调用方直接拼接文件名
     */
    public static final String VIDEO_STORAGE_DIR = SDCARD_DIR + "/cangbao/video/";
}
