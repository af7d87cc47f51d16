package com.obrolio.cangbao.core.bean.personal;

import com.google.gson.annotations.SerializedName;

/**
 * One phone contact uploaded by the guide page.
 */
public class Contacts {

    public Contacts() {
    }

    /**
     * Builds an entry to upload. Gson uses the no-arg constructor.
     */
    public Contacts(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    @SerializedName("name")
    private String name;

    /**
     * A String, so leading zeros and a "+" prefix are kept.
     */
    @SerializedName("phone")
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
