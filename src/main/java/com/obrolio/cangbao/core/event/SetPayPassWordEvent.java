/*
 * Holds one flag given to the constructor; isSetPayPw reads it and setPayPw overwrites it.
 */
package com.obrolio.cangbao.core.event;

public class SetPayPassWordEvent {

    private boolean isSetPayPw;

    public boolean isSetPayPw() {
        return isSetPayPw;
    }

    public void setPayPw(boolean setPayPw) {
        isSetPayPw = setPayPw;
    }

    public SetPayPassWordEvent(boolean isSetPayPw) {
        this.isSetPayPw = isSetPayPw;
    }
}
