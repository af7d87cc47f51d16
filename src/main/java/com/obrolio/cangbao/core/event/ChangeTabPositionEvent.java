package com.obrolio.cangbao.core.event;

/**
 * Asks the main screen to switch to the tab with this name; kept apart from ChangeTabEvent so the two are subscribed separately.
 */
public class ChangeTabPositionEvent {

    /**
     * Matched by the tab's name rather than its index.
     */
    private String tabStr;

    public ChangeTabPositionEvent(String tabStr) {
        this.tabStr = tabStr;
    }

    public String getTabStr() {
        return tabStr;
    }
}
