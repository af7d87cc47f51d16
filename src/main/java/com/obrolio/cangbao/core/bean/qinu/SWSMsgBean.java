package com.obrolio.cangbao.core.bean.qinu;

import com.google.gson.annotations.SerializedName;

/**
 * The user's own live room (live/mylive); live_id is 0 when there is none.
 */
public class SWSMsgBean {

    /**
     * An int, so a missing or null live_id also reads as 0, the same as having no room.
     */
    @SerializedName("live_id")
    private int live_id;

    @SerializedName("title")
    private String title;

    @SerializedName("cover")
    private String cover;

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
}
