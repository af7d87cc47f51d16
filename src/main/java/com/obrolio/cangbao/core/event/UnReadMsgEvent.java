package com.obrolio.cangbao.core.event;

/**
 * Carries the number of unread messages for the badge on the personal page.
 */
public class UnReadMsgEvent {

    private int count;

    /**
     * 0 means there are no unread messages.
     */
    public UnReadMsgEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
