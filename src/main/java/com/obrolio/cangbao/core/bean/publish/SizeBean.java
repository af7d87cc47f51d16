package com.obrolio.cangbao.core.bean.publish;


/**
 * A size entry of the size dialog: title, number and unit.
 */
public class SizeBean {

    private String title;

    /**
     * A String that may be null or empty. Parse it before any arithmetic.
     */
    private String number;

    /**
     * Unit, for example "cm".
     */
    private String uni;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUni() {
        return uni;
    }

    public void setUni(String uni) {
        this.uni = uni;
    }
}
