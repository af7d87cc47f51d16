package com.obrolio.cangbao.core.bean.login;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One province, city or area from address/area/{area_id}.
 */
public class AreaBean implements Serializable {

    /**
     * Serializable, so any field added must be serializable as well.
     */
    @SerializedName("area_id")
    private int area_id;

    @SerializedName("area_name")
    private String area_name;

    /**
     * Points to the area_id of the level above. Missing keys leave it at 0.
     */
    @SerializedName("parent_id")
    private int parent_id;

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }
}
