/*
 * Carries one type string, set once in the constructor and read through getmType.
 */
package com.obrolio.cangbao.core.event;

public class ReleaseContinueEvent {

    String mType;

    public ReleaseContinueEvent(String type) {
        mType = type;
    }

    public String getmType() {
        return mType;
    }
}
