/*
 * Gson-mapped bean for a version response, where each @SerializedName gives the JSON key its field
 * is read from and the getters only read. Fields that are absent from the JSON keep Java defaults,
 * which is 0 for id and type and null for the strings.
 */
package com.obrolio.cangbao.core.response;

import com.google.gson.annotations.SerializedName;

/**
 * 版本信息响应bean
 */

public class VersionResponse {

    @SerializedName("id")
    private int id;

    @SerializedName("version")
    private String version;

    @SerializedName("platform")
    private String platform;

    @SerializedName("title")
    private String title;

    @SerializedName("desc")
    private String desc;

    @SerializedName("type")
    private int type;

    /**
     * The JSON key "download_url" fills this field, which getDownload_url returns unchanged.
     */
    @SerializedName("download_url")
    private String download_url;


    public int getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }

    public String getDownload_url() {
        return download_url;
    }
}
