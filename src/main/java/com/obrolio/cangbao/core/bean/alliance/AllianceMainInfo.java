package com.obrolio.cangbao.core.bean.alliance;

import com.google.gson.annotations.SerializedName;

/**
 * Head of the alliance main page (auction/countries_antique/1).
 */
public class AllianceMainInfo {

    @SerializedName("id")
    private int id;

    @SerializedName("cover")
    private String cover;

    /**
     * Accessor names keep the field's snake_case spelling, as in getNick_name.
     */
    @SerializedName("nick_name")
    private String nick_name;

    /**
     * Introduction, shown folded.
     */
    @SerializedName("note")
    private String note;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
