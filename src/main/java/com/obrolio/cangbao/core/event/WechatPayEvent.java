/*
 * Carries one string, stored as mScence by the constructor and returned by getScence.
 */
package com.obrolio.cangbao.core.event;

public class WechatPayEvent {

    String mScence;

    public WechatPayEvent(String scence) {
        mScence = scence;
    }

    public String getScence() {
        return mScence;
    }
}
