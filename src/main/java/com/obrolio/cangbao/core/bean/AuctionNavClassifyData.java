/*
 * Holds a nav_name label paired with a mark string, set by the constructor and changeable through
 * setters. Being Serializable, it can be passed around whole.
 */
package com.obrolio.cangbao.core.bean;

import java.io.Serializable;

public class AuctionNavClassifyData implements Serializable {
    private String nav_name;
    private String mark;

    /**
     * Both values are stored as given, with no null check.
     */
    public AuctionNavClassifyData(String nav_name, String mark) {
        this.nav_name = nav_name;
        this.mark = mark;
    }

    public void setNav_name(String nav_name){
        this.nav_name = nav_name;
    }

    public String getNav_name(){
        return nav_name;
    }

    public void setMark(String mark){
        this.mark = mark;
    }

    public String getMark(){
        return mark;
    }
}
