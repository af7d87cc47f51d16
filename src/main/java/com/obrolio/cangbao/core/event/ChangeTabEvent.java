/*
 * Carries a tab string set by the constructor and changeable later through setTabStr.
 */
package com.obrolio.cangbao.core.event;

public class ChangeTabEvent {

    private String tabStr;

    public String getTabStr() {
        return tabStr;
    }

    public void setTabStr(String tabStr) {
        this.tabStr = tabStr;
    }

    public ChangeTabEvent(String tabStr){
        this.tabStr = tabStr;
    }
}
