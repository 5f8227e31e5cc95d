/*
 * Injectable type with no fields or methods; it has only a constructor for the graph to call.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into LiveProgramPresenter; nothing in this version asks it for data.
 */
public class LiveMainSource {

    @Inject
    public LiveMainSource() {
    }
}
