/*
 * Wraps a single int position supplied at construction.
 */
package com.obrolio.cangbao.core.event;

public class ShowOrderListViewEvent {

    private int position;

    public ShowOrderListViewEvent(int position) {
        this.position = position;
    }
}
