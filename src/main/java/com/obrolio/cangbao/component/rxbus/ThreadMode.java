package com.obrolio.cangbao.component.rxbus;

/**
 * Selects the thread a subscriber method runs on when an event is posted through the bus.
 */
public enum ThreadMode {
    /**
     * Subscriber will be called in RxBus.post()'s thread.
     */
    CURRENT_THREAD,

    /**
     * Subscriber will be called in Android's main thread (UI thread).
     */
    MAIN,

    /**
     * Subscriber will be called in a new thread.
     */
    NEW_THREAD
}
