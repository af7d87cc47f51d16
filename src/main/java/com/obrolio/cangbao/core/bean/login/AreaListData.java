package com.obrolio.cangbao.core.bean.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Bundles three region lists, each nested one level deeper than the last: provinces, then lists of
 * cities, then lists of lists of areas, read from JSON keys province, city and area. Being
 * Serializable lets it be passed whole, which also needs AreaBean to be serializable.
 */
public class AreaListData implements Serializable {

    @SerializedName("province")
    private List<AreaBean> provinceList = new ArrayList<AreaBean>();
    @SerializedName("city")
    private List<List<AreaBean>> cityList = new ArrayList<List<AreaBean>>();
    @SerializedName("area")
    private List<List<List<AreaBean>>> areaList = new ArrayList<List<List<AreaBean>>>();

    /**
     * Stores the given lists as they are, so a null argument replaces the empty list set at the
     * field.
     */
    public AreaListData(List<AreaBean> provinceList, List<List<AreaBean>> cityList, List<List<List<AreaBean>>> areaList) {
        this.provinceList = provinceList;
        this.cityList = cityList;
        this.areaList = areaList;
    }

    public List<AreaBean> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<AreaBean> provinceList) {
        this.provinceList = provinceList;
    }

    public List<List<AreaBean>> getCityList() {
        return cityList;
    }

    public void setCityList(List<List<AreaBean>> cityList) {
        this.cityList = cityList;
    }

    public List<List<List<AreaBean>>> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<List<List<AreaBean>>> areaList) {
        this.areaList = areaList;
    }
}
