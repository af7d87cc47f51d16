package com.obrolio.cangbao.core.event;

/**
 * Selects or clears every item of the collection list in edit mode.
 */
public class SelectAllEvent {

    private boolean isSelectAll;

    /**
     * true selects every item, false clears the whole selection.
     */
    public SelectAllEvent(boolean isSelectAll) {
        this.isSelectAll = isSelectAll;
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }
}
