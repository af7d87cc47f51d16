package com.obrolio.cangbao.core.bean.publish;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a time choice: the tabs of the session dates, or the two levels of
 * assets/goods_time.json in the goods time dialog.
 */
public class TimeBean {

    /**
     * name is the text shown on the tab or in the dialog row.
     */
    @SerializedName("name")
    private String name;

    /**
     * yyyy-MM-dd; null for "all".
     */
    @SerializedName("date")
    private String date;

    /**
     * Not in the JSON: whether it is the picked entry.
     */
    private boolean select;

    /**
     * Second level; empty when there is none.
     */
    @SerializedName("child")
    private List<TimeBean> child = new ArrayList<>();

    /**
     * Needed by Gson: with a no-argument constructor the field initializer runs, so a missing
     * "child" key leaves an empty list.
     */
    public TimeBean() {
    }

    /**
     * Builds a one-level entry; child stays empty and select stays false.
     */
    public TimeBean(String name, String date) {
        this.name = name;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<TimeBean> getChild() {
        return child;
    }

    /**
     * Replaces the list outright; passing null breaks the "empty when none" rule above.
     */
    public void setChild(List<TimeBean> child) {
        this.child = child;
    }
}
