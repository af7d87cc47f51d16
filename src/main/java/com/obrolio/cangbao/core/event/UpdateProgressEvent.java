package com.obrolio.cangbao.core.event;

/**
 * Carries the progress of the video being composed, from 0 to 1.
 */
public class UpdateProgressEvent {

    private float progress;

    /**
     * A fraction, not a percent: 0.5 means half done.
     */
    public UpdateProgressEvent(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }
}
