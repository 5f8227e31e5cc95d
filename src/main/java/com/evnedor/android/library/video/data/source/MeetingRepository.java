/*
 * Holds no data and defines no methods; the graph constructs it through its injectable
 * constructor.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into MeetingLivePresenter; nothing in this version asks it for data.
 */
public class MeetingRepository {

    @Inject
    public MeetingRepository() {
    }
}
