/*
 * Carries one manager flag, set in the constructor and changeable later with setIsManager.
 */
package com.obrolio.cangbao.core.event;

public class IsManagerEvent {

    private boolean isManager;

    public boolean isManager() {
        return isManager;
    }

    public void setIsManager(boolean isManager) {
        this.isManager = isManager;
    }

    public IsManagerEvent(boolean isManager) {
        this.isManager = isManager;
    }
}
