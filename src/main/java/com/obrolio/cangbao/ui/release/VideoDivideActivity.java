package com.obrolio.cangbao.ui.release;

/**
 * 视频编辑页"封面"入口(VideoEditActivity 请求码 3):与 SelectVideoCoverActivity 同一选帧页面,
 * 返回 take_video_cover_path。
 */
public class VideoDivideActivity extends SelectVideoCoverActivity {
}
