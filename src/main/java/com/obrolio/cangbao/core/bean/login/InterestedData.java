package com.obrolio.cangbao.core.bean.login;

import com.google.gson.annotations.SerializedName;

/**
 * One interest category from user/interest. selected is local UI state.
 */
public class InterestedData {

    @SerializedName("interest_id")
    private int interest_id;

    @SerializedName("interest_name")
    private String interest_name;

    /**
     * Not in the JSON: whether the user ticked it.
     */
    private boolean selected;

    /**
     * Gson maps the fields by name. selected starts false after each parse unless the JSON carries
     * a selected key.
     */
    public int getInterest_id() {
        return interest_id;
    }

    public void setInterest_id(int interest_id) {
        this.interest_id = interest_id;
    }

    public String getInterest_name() {
        return interest_name;
    }

    public void setInterest_name(String interest_name) {
        this.interest_name = interest_name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
