/*
 * Holds one identity record that Gson reads: an id, the name, card, positive and back strings, and
 * a default value. Two records are compared by value, with equals and hashCode built from the same
 * fields.
 */
package com.obrolio.cangbao.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ClearanceBean {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("card")
    private String card;

    @SerializedName("positive")
    private String positive;

    @SerializedName("back")
    private String back;

    /**
     * The JSON key is default, which is a Java keyword, so the field is named defaultId and the
     * annotation maps it.
     */
    @SerializedName("default")
    private int defaultId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCard() {
        return card;
    }

    public String getPositive() {
        return positive;
    }

    public String getBack() {
        return back;
    }

    public int getDefaultId() {
        return defaultId;
    }

    /**
     * Two beans are equal only when all six fields match. For example, beans with the same id but
     * different card values are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ClearanceBean that = (ClearanceBean) o;
        return id == that.id && defaultId == that.defaultId && Objects.equals(name, that.name) && Objects.equals(card, that.card) && Objects.equals(positive, that.positive) && Objects.equals(back, that.back);
    }

    /**
     * Hashes the same six fields that equals compares, so equal beans get equal hashes and work in
     * hash sets or as map keys.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, card, positive, back, defaultId);
    }
}
