package com.obrolio.cangbao.core.event;

/**
 * Sets the picture at this position of the publish list as the goods cover.
 */
public class SetCoverEvent {

    private int postion;

    /**
     * The field and its getter are both spelt postion, so callers use getPostion.
     */
    public SetCoverEvent(int postion) {
        this.postion = postion;
    }

    public int getPostion() {
        return postion;
    }
}
