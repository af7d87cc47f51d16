/*
 * Carries a save flag from the constructor, readable with isSave and replaceable with setSave.
 */
package com.obrolio.cangbao.core.event;

public class SavePicEvent {

    private boolean isSave;

    public SavePicEvent(boolean isSave) {
        this.isSave = isSave;
    }

    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean save) {
        isSave = save;
    }
}
