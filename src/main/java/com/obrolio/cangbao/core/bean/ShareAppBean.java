package com.obrolio.cangbao.core.bean;

import com.google.gson.annotations.SerializedName;

/**
 * App share card from GET appshare.
 */
public class ShareAppBean {

    /**
     * Not Serializable, unlike the other beans, so it cannot go into an intent as a Serializable
     * extra; pass its fields instead.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("desc")
    private String desc;

    /**
     * Link the share opens.
     */
    @SerializedName("url")
    private String url;

    /**
     * Image URL shown with the share.
     */
    @SerializedName("logo")
    private String logo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
