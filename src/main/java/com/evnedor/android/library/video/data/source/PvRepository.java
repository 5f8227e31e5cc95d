/*
 * Injectable type that holds no state and has only a constructor.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into PvListPresenter; nothing in this version asks it for data.
 */
public class PvRepository {

    @Inject
    public PvRepository() {
    }
}
