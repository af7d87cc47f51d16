package com.obrolio.cangbao.core.bean.qinu;

import com.google.gson.annotations.SerializedName;

/**
 * A live room (live/info/{live_id}); view_url is the URL to play.
 */
public class SWSPullAllBean {

    /**
     * The id in the live/info/{live_id} path; 0 when the key is absent.
     */
    @SerializedName("live_id")
    private int live_id;

    @SerializedName("title")
    private String title;

    @SerializedName("cover")
    private String cover;

    /**
     * The address to play from, as opposed to the push address in SWSPullBean.publish_url.
     */
    @SerializedName("view_url")
    private String view_url;

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getView_url() {
        return view_url;
    }

    public void setView_url(String view_url) {
        this.view_url = view_url;
    }
}
