package com.obrolio.cangbao.core.bean.global;

import com.google.gson.annotations.SerializedName;

/**
 * Holds a selectable currency entry. currency_id and currency_name come from annotated JSON keys,
 * while markID and isSelect have no annotation, so Gson would map them by their own field names.
 * Each constructor sets only one of the two identifiers.
 */
public class CurrencyBean {

    @SerializedName("currency_id")
    private int currency_id;
    @SerializedName("currency_name")
    private String currency_name;
    private String markID;
    private boolean isSelect;

    /**
     * Leaves currency_id at 0; the other constructor instead leaves markID null.
     */
    public CurrencyBean(String markID, String currency_name, boolean isSelect) {
        this.currency_name = currency_name;
        this.markID = markID;
        this.isSelect = isSelect;
    }

    public CurrencyBean(int currency_id, String currency_name, boolean isSelect) {
        this.currency_id = currency_id;
        this.currency_name = currency_name;
        this.isSelect = isSelect;
    }

    public int getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(int currency_id) {
        this.currency_id = currency_id;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Changes only this entry's flag; nothing here clears the flag on other entries.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getMarkID() {
        return markID;
    }

    public void setMarkID(String markID) {
        this.markID = markID;
    }
}
