package com.obrolio.cangbao.core.bean.qinu;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of POST live: the URL to push the stream to.
 */
public class SWSPullBean {

    /**
     * 0 when the reply carries no live_id.
     */
    @SerializedName("live_id")
    private int live_id;

    /**
     * The address the stream is pushed to, not played from; see SWSPullAllBean.view_url.
     */
    @SerializedName("publish_url")
    private String publish_url;

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public String getPublish_url() {
        return publish_url;
    }

    public void setPublish_url(String publish_url) {
        this.publish_url = publish_url;
    }
}
