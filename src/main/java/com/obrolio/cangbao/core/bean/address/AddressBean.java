/*
 * Carries one address record as Gson reads it from JSON; keys that are absent leave the int fields
 * at 0 and the string fields at null.
 */
package com.obrolio.cangbao.core.bean.address;

import com.google.gson.annotations.SerializedName;

/**
 * 用户常用地址类
 **/

public class AddressBean {

    @SerializedName("accept_name")
    private String accept_name;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("address_id")
    private int address_id;

    @SerializedName("pca_text")
    private String pca_text;

    /**
     * The JSON key default is a Java keyword, so the field takes another name and the annotation
     * maps it back; the value is a plain int with no meaning enforced here.
     */
    @SerializedName("default")
    private int defaultId;

    @SerializedName("address")
    private String address;

    /**
     * The three region codes have getters but no setters, so once Gson fills them the only way to
     * change them is to read a new object.
     */
    @SerializedName("province_code")
    private int province_code;

    @SerializedName("city_code")
    private int city_code;

    @SerializedName("area_code")
    private int area_code;

    public int getProvince_code() {
        return province_code;
    }

    public int getCity_code() {
        return city_code;
    }

    public int getArea_code() {
        return area_code;
    }

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public String getAccept_name() {
        return accept_name;
    }

    public void setAccept_name(String accept_name) {
        this.accept_name = accept_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPca_text() {
        return pca_text;
    }

    public void setPca_text(String pca_text) {
        this.pca_text = pca_text;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDefaultId() {
        return defaultId;
    }

    public void setDefaultId(int defaultId) {
        this.defaultId = defaultId;
    }
}
