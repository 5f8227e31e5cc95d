/*
 * Immutable: the ID is set once in the constructor and cannot change.
 */
package com.evnedor.android.library.video.event;

/**
 * Posted when a live page opens, with the ID of the channel entered.
 */
public class LiveEnterEvent {
    private final String liveId;

    public LiveEnterEvent(String liveId) {
        this.liveId = liveId;
    }
}
