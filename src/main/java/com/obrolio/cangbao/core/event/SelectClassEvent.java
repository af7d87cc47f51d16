package com.obrolio.cangbao.core.event;

/**
 * Sent by the multi-select category list when the selection limit is reached; count is the number selected.
 */
public class SelectClassEvent {

    private int count;

    /**
     * count is the selection size when the event was built; it is not updated later.
     */
    public SelectClassEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
