/*
 * Carries one int count, set in the constructor or later through setSaveNum, and read with
 * getSaveNum.
 */
package com.obrolio.cangbao.core.event;

public class SavePicNumEvent {

    private int saveNum;

    public SavePicNumEvent(int saveNum) {
        this.saveNum = saveNum;
    }

    public int getSaveNum() {
        return saveNum;
    }

    public void setSaveNum(int saveNum) {
        this.saveNum = saveNum;
    }
}
