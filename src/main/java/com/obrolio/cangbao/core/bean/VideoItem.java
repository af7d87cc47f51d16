package com.obrolio.cangbao.core.bean;

/**
 * A local short video and its cover image.
 */
public class VideoItem {

    private String mVideoPath;
    private String mCoverPath;

    /**
     * Paths are stored as given; nothing checks that either file exists or that the arguments are
     * non-null.
     */
    public VideoItem(String videoPath, String coverPath) {
        this.mVideoPath = videoPath;
        this.mCoverPath = coverPath;
    }

    public String getmVideoPath() {
        return mVideoPath;
    }

    public void setmVideoPath(String videoPath) {
        this.mVideoPath = videoPath;
    }

    public String getmCoverPath() {
        return mCoverPath;
    }

    public void setmCoverPath(String coverPath) {
        this.mCoverPath = coverPath;
    }
}
