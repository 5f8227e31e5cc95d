/*
 * Stores nothing and offers no methods; the graph builds it through its injectable constructor.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into HuDongPresenter, MeetingLivePresenter; nothing in this version asks it for data.
 */
public class LiveInteractionCache {

    @Inject
    public LiveInteractionCache() {
    }
}
