/*
 * Holds one courier option as a name and a code, plus a selected flag that either constructor or
 * setSelect can set.
 */
package com.obrolio.cangbao.core.bean;

import com.google.gson.annotations.SerializedName;

public class FreightData {

    @SerializedName("freight_name")
    private String freight_name;

    @SerializedName("freight_code")
    private String freight_code;

    private boolean isSelect;

    public String getFreight_code() {
        return freight_code;
    }

    public void setFreight_code(String freight_code) {
        this.freight_code = freight_code;
    }

    public String getFreight_name() {
        return freight_name;
    }

    public void setFreight_name(String freight_name) {
        this.freight_name = freight_name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Leaves isSelect as false, so the option starts out unselected.
     */
    public FreightData(String freight_name, String freight_code){
        this.freight_name = freight_name;
        this.freight_code = freight_code;
    }

    /**
     * Sets the selected state at creation time, for example to mark one option as chosen by
     * default.
     */
    public FreightData(String freight_name, String freight_code,boolean isSelect){
        this.freight_name = freight_name;
        this.freight_code = freight_code;
        this.isSelect = isSelect;
    }

}
