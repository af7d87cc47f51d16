/*
 * Wraps one success flag given to the constructor.
 */
package com.obrolio.cangbao.core.event;

public class DepositPayEvent {

    private boolean isSuc;

    public DepositPayEvent(boolean isSuc) {
        this.isSuc = isSuc;
    }
}
