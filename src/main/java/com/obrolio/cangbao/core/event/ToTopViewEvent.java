package com.obrolio.cangbao.core.event;

/**
 * Shows (true) or hides (false) the back-to-top button of the main screen.
 */
public class ToTopViewEvent {

    private boolean isTop;

    /**
     * true shows the button, false hides it; fixed once built.
     */
    public ToTopViewEvent(boolean isTop) {
        this.isTop = isTop;
    }

    public boolean isTop() {
        return isTop;
    }
}
