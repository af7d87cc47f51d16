/*
 * Stores one int position passed to its constructor.
 */
package com.obrolio.cangbao.core.event;

public class ShowMainViewEvent {

    private int position;

    public ShowMainViewEvent(int position) {
        this.position = position;
    }

}
