/*
 * Carries two token strings, one for images and one for video, read from JSON keys images_token
 * and video_token, and is Serializable so it can be stored or passed whole.
 */
package com.obrolio.cangbao.core.bean.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 七牛云Token
 **/
public class QiniuToken implements Serializable{
    @SerializedName("images_token")
    private String images_token;

    @SerializedName("video_token")
    private String video_token;

    /**
     * The empty constructor leaves both tokens null; the two-argument one sets both at once.
     */
    public QiniuToken() {
    }

    public QiniuToken(String images_token, String video_token) {
        this.images_token = images_token;
        this.video_token = video_token;
    }

    public String getImages_token() {
        return images_token;
    }

    public void setImages_token(String images_token) {
        this.images_token = images_token;
    }

    public String getVideo_token() {
        return video_token;
    }

    public void setVideo_token(String video_token) {
        this.video_token = video_token;
    }
}
